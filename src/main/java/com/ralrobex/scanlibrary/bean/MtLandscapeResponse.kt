package com.ralrobex.scanlibrary.bean

/**
 * Answer of the landscape-denoise request; a null media list means the request failed.
 */
data class MtLandscapeResponse(
        val media_info_list: List<MediaInfo>?
) {
    /**
     * One processed picture; media_data is the picture as Base64 text.
     */
    data class MediaInfo(
            val media_data: String?
    )
}
