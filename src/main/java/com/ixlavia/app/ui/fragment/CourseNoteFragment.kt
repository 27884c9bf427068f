/*
 * Pages through my notes for the current classroom: load(page) builds the request from
 * mStudyTypeBean, and mNotesStatus fills the adapter, replacing the list on page 1 and appending
 * after. Tapping a note opens it in a NoteDetailPopup, and the add button opens
 * AddCourseNoteActivity with the same ids. Refresh, retry and "refresh_Interaction" all reload
 * from page 1, and the host moves the fragment to another classroom through loadNote or
 * loadNewNote.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.ClassroomNodesBody
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.vm.CourseNoteViewModel
import com.ixlavia.app.databinding.FragmentCourseNoteBinding
import com.ixlavia.app.ui.AddCourseNoteActivity
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** My notes of the classroom: the list, a note's detail, and writing a new one. */
class CourseNoteFragment : BaseVMFragment<CourseNoteViewModel>() {

    companion object {
        fun newInstance(studyTypeBean: StudyTypeBean?) = CourseNoteFragment().apply {
            arguments = Bundle().apply { putParcelable("StudyTypeBean", studyTypeBean) }
        }
    }

    private var mStudyTypeBean: StudyTypeBean? = null
    private val binding get() = FragmentCourseNoteBinding.bind(requireView())
    private val mAdapter = NoteAdapter()

    override fun setLayoutResId(): Int = R.layout.fragment_course_note

    override fun initVM(): CourseNoteViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mNotesStatus.observe(this) { status ->
            status.showSuccess?.let { page ->
                binding.refreshLayout.finishRefresh()
                if ((page.current ?: 1) <= 1) mAdapter.setList(page.records) else mAdapter.addData(page.records.orEmpty())
                // A missing pages value counts as 0 and ends load-more; current 1 of pages 3
                // leaves it open.
                if ((page.current ?: 1) >= (page.pages ?: 0)) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                // The empty view shows only when no notes are held after this page, not when a
                // later page comes back empty.
                if (mAdapter.data.isEmpty()) binding.loading.showEmpty() else binding.loading.showContent()
            }
            status.showError?.let {
                binding.refreshLayout.finishRefresh()
                binding.loading.showError()
                showToast(it)
            }
        }
    }

    override fun initView() {
        mStudyTypeBean = arguments?.getParcelable("StudyTypeBean")
        // The layout's tab strip is not used here and is hidden.
        binding.llTab.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        // The next page comes from the rows held: 20 notes give 20 / 10 + 1 = page 3.
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(mAdapter.data.size / PAGE_SIZE + 1) }
        binding.loading.setRetryListener { load(1) }
        mAdapter.setOnItemClickListener { _, _, position ->
            XPopup.Builder(requireContext()).isViewMode(true).asCustom(NoteDetailPopup(requireContext(), mAdapter.getItem(position))).show()
        }
        binding.sbAdd.setOnClickListener { AddCourseNoteActivity.startActivity(requireContext(), mStudyTypeBean, null) }
        LiveEventBus.get("refresh_Interaction", Boolean::class.java).observe(this) { load(1) }
    }

    override fun initData() {
        load(1)
    }

    fun loadNote(classroomId: String?) {
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = classroomId)
        // Without a view, nothing is requested; only the field changes.
        if (view != null) load(1)
    }

    fun loadNewNote(data: ClassRoomActivityDetailBean) {
        // Also swaps classId and courseId for those of the activity detail, with
        // currentSelectedContentID as the classroom.
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = data.currentSelectedContentID, classId = data.classId, courseId = data.courseId)
        if (view != null) load(1)
    }

    private fun load(page: Int) {
        val bean = mStudyTypeBean
        // Unlike appraisals, notes are filtered by classroom and student as well as by class and
        // course.
        val model = ClassroomNodesBody(bean?.classId, bean?.classroomID, bean?.courseId, bean?.studentId)
        mViewModel.getClassroomNodes(ClassroomNotesPageBody(page, PAGE_SIZE, model))
    }

    private class NoteAdapter : BaseQuickAdapter<ClassroomNodesBean.Note, BaseViewHolder>(R.layout.item_course_note), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ClassroomNodesBean.Note) {
            // Note content is HTML; it is turned into plain text and trimmed, so "<p>Hello</p>"
            // shows as "Hello" with no surrounding line breaks.
            holder.setText(R.id.tvNoteContent, Html.fromHtml(item.content.orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString().trim())
            // The created time is what goes into tvNoteName.
            holder.setText(R.id.tvNoteName, item.createdTime)
        }
    }
}

private const val PAGE_SIZE = 10
