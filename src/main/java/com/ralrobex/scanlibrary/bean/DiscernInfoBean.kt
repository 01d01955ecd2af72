package com.ralrobex.scanlibrary.bean

import java.io.Serializable

/**
 * One entry of a recognition result: the label (root) and the recognised object (keyword), or
 * the name of the plant, animal, dish ..., with the similarity score.
 * Serializable so a list of them can travel as an Intent extra.
 */
data class DiscernInfoBean(
        val root: String?,
        val keyword: String?,
        val score: String?,
        val name: String?
) : Serializable
