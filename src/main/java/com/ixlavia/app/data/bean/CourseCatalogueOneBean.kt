/*
 * Top level of a three-level catalogue: chapters hold CourseCatalogueTwoBean sections, which hold
 * classrooms.
 */
package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A chapter of the course catalogue tree. */
data class CourseCatalogueOneBean(
    val id: String? = null,
    val name: String? = null,
    val children: List<CourseCatalogueTwoBean>? = null
) : BaseExpandNode() {
    /**
     * Each read builds a new list, and null children make the chapter a leaf.
     */
    override val childNode: MutableList<BaseNode>? get() = children?.toMutableList()
}
