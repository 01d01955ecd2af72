package com.ralrobex.scanlibrary.bean

/**
 * Answer of the bank card recognition.
 */
data class CardInfoBean(
        val bank_name: String?,
        val bank_card_number: String?,
        val valid_date: String?,
        val holder_name: String?
)
