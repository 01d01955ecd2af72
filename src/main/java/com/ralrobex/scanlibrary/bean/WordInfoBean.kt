package com.ralrobex.scanlibrary.bean

/**
 * Answer of the text recognition: one entry per recognised line.
 */
data class WordInfoBean(
        val words_result: List<WordsResultBean>?
) {
    /**
     * One recognised line of text.
     */
    data class WordsResultBean(
            val words: String?
    )
}
