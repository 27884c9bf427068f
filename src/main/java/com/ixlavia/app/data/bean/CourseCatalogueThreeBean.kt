package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/** A classroom of the course catalogue; classroomDuration in ms, learnProcess in percent. */
data class CourseCatalogueThreeBean(
    val classroomId: String? = null,
    val name: String? = null,
    val classroomType: String? = null,
    val classroomDuration: String? = null,
    val learnProcess: String? = null,
    var isLearning: Boolean = false
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null
}
