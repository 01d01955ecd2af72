package com.ralrobex.scanlibrary.bean

/**
 * Answer of the currency recognition and of the picture services: image (or image_processed) is
 * the resulting picture as Base64 text. The screens also wrap a plain text in currencyName.
 */
data class CurrencyInfoBean(
        val currencyName: String?,
        val hasdetail: Int,
        val currencyCode: String?,
        val currencyDenomination: String?,
        val year: String?,
        val log_id: String?,
        val image_processed: String?,
        val image: String?
)
