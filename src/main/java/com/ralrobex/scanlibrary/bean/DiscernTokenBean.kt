package com.ralrobex.scanlibrary.bean

/**
 * Answer of the token request; access_token goes with every recognition request.
 */
data class DiscernTokenBean(
        val access_token: String?
)
