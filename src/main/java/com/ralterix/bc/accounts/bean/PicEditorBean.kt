/*
 * Mutable data class holding an integer image value with a title and subtitle.
 */
package com.ralterix.bc.accounts.bean

data class PicEditorBean(var picImag: Int, var picTitle: String, var picSubTitle: String)
