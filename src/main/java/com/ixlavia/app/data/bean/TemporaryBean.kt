package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/** A school visited as a guest; a leaf of the temporary-access tree. */
data class TemporaryBean(
    val tenantId: String? = null,
    val logo: String? = null,
    val projectName: String? = null,
    val universityName: String? = null
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null
}
