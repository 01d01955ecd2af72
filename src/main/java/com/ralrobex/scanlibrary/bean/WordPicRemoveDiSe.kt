/*
 * Pairs a log_id string with a result string, both non-null.
 */
package com.ralrobex.scanlibrary.bean

data class WordPicRemoveDiSe(
        val log_id: String,
        val result: String
)
