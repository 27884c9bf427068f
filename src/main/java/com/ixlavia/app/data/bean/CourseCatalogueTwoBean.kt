/*
 * Middle level of the catalogue, between the chapters and the CourseCatalogueThreeBean classrooms.
 */
package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A section of the course catalogue tree. */
data class CourseCatalogueTwoBean(
    val id: String? = null,
    val name: String? = null,
    val children: List<CourseCatalogueThreeBean>? = null
) : BaseExpandNode() {
    /**
     * Each read returns a fresh copy of children, so editing the returned list leaves children
     * unchanged.
     */
    override val childNode: MutableList<BaseNode>? get() = children?.toMutableList()
}
