package com.ralrobex.scanlibrary.bean

/**
 * Answer of the red wine recognition; the details are filled only when hasdetail is 1.
 */
data class RedWineBean(
        val wineNameCn: String?,
        val hasdetail: Int,
        val classifyByColor: String?,
        val subRegionCn: String?,
        val color: String?,
        val wineryCn: String?,
        val regionCn: String?,
        val description: String?
)
