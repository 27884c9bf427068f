package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.CourseCatalogueThreeBean
import com.ixlavia.app.data.bean.CourseCatalogueTwoBean

/**
 * The course's chapters, sections and classrooms as a tree; openType 1 shows each classroom's progress.
 * The row of the classroom being learned is marked with setLearning.
 */
class CourseCatalogueAdapter(openType: Int = 0) : BaseNodeAdapter() {

    init {
        addNodeProvider(NameProvider(0, R.layout.item_course_catalogue_one, R.id.tvOne))
        addNodeProvider(NameProvider(1, R.layout.item_course_catalogue_two, R.id.tvTwo))
        addNodeProvider(CourseCatalogueThreeProvider(openType))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is CourseCatalogueOneBean -> 0
        is CourseCatalogueTwoBean -> 1
        else -> 2
    }

    /** Marks the classroom [classroomId] as the one being learned and returns its row (0 when not shown). */
    fun setLearning(classroomId: String?): Int {
        var position = 0
        data.forEachIndexed { i, node ->
            if (node is CourseCatalogueThreeBean) {
                node.isLearning = node.classroomId == classroomId
                if (node.isLearning) position = i
            }
        }
        notifyDataSetChanged()
        return position
    }

    private class NameProvider(override val itemViewType: Int, override val layoutId: Int, private val nameId: Int) :
        BaseNodeProvider() {
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            helper.setText(nameId, (item as? CourseCatalogueOneBean)?.name ?: (item as CourseCatalogueTwoBean).name)
        }
    }
}
