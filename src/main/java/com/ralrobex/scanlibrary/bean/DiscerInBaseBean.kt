/*
 * Holds a list of DiscernInfoBean entries under one result field.
 */
package com.ralrobex.scanlibrary.bean

data class DiscerInBaseBean(
        val result: ArrayList<DiscernInfoBean>
)
