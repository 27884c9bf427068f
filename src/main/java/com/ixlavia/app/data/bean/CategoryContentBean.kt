package com.ixlavia.app.data.bean

/** One album item; type.code "PIC" is a picture (pic), anything else a video (video). thumbed 1 = liked. */
data class CategoryContentBean(
    val id: String? = null,
    val name: String? = null,
    val materialCategoryName: String? = null,
    val introduce: String? = null,
    val type: EnumBean? = null,
    val pic: String? = null,
    val video: String? = null,
    var thumbs: String? = null,
    var thumbed: Int? = null
)
