package com.ixlavia.app.data.bean

/** materialContent is the JSON of a MaterialContentBean. */
data class MaterialRelationsBean(val materialContent: String? = null)
