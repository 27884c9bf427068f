/*
 * Lists a course's appraisals in two RecyclerViews, pinned records above the rest, with
 * pull-to-refresh, load-more on the lower list and a button to write one. Every load goes through
 * load(page), and each page from mEvaluationStatus is split between the two adapters. Page 1
 * replaces both lists and later pages append. The host can point the fragment at another classroom
 * with loadAppraise or loadNewAppraise.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.EvaluationPageBody
import com.ixlavia.app.data.bean.body.EvaluationPageModel
import com.ixlavia.app.data.vm.CourseAppraiseViewModel
import com.ixlavia.app.databinding.FragmentCourseAppraiseBinding
import com.ixlavia.app.ui.CourseAddAppraiseActivity
import com.ixlavia.app.ui.adapter.CourseAppraiseAdapter
import com.ixlavia.app.ui.adapter.CourseTopAppraiseAdapter
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The course's appraisals, pinned ones first, and appraising it. */
class CourseAppraiseFragment : BaseVMFragment<CourseAppraiseViewModel>() {

    companion object {
        fun newInstance(studyTypeBean: StudyTypeBean?) = CourseAppraiseFragment().apply {
            arguments = Bundle().apply { putParcelable("StudyTypeBean", studyTypeBean) }
        }
    }

    private var mStudyTypeBean: StudyTypeBean? = null
    /**
     * Binds afresh on each access and needs the view, so it only works while the fragment has a
     * view.
     */
    private val binding get() = FragmentCourseAppraiseBinding.bind(requireView())
    private val mTopAdapter = CourseTopAppraiseAdapter()
    private val mAdapter = CourseAppraiseAdapter()

    override fun setLayoutResId(): Int = R.layout.fragment_course_appraise

    override fun initVM(): CourseAppraiseViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mEvaluationStatus.observe(this) { status ->
            status.showSuccess?.let { page ->
                binding.refreshLayout.finishRefresh()
                // Records whose isTop is exactly "1" go to the pinned list; any other value, null
                // included, goes to the main list.
                val (top, rest) = page.records.orEmpty().partition { it.isTop == "1" }
                if ((page.current ?: 1) <= 1) {
                    mTopAdapter.setList(top)
                    mAdapter.setList(rest)
                } else {
                    mTopAdapter.addData(top)
                    mAdapter.addData(rest)
                }
                // A missing current counts as page 1 and a missing pages as 0, so such a response
                // ends load-more; current 2 of pages 3 leaves it open.
                if ((page.current ?: 1) >= (page.pages ?: 0)) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                if (mTopAdapter.data.isEmpty() && mAdapter.data.isEmpty()) binding.loading.showEmpty() else binding.loading.showContent()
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
        binding.topRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.topRecyclerView.adapter = mTopAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        // The next page comes from the rows held in both lists: 2 pinned plus 8 others make 10,
        // and 10 / 10 + 1 asks for page 2. Pinned rows count because they arrived in the same
        // pages.
        mAdapter.loadMoreModule.setOnLoadMoreListener { load((mTopAdapter.data.size + mAdapter.data.size) / PAGE_SIZE + 1) }
        binding.loading.setRetryListener { load(1) }
        binding.sbAppraise.setOnClickListener { CourseAddAppraiseActivity.startActivity(requireContext(), mStudyTypeBean) }
        // The note and question fragments observe the same key, so one post reloads all three
        // lists.
        LiveEventBus.get("refresh_Interaction", Boolean::class.java).observe(this) { load(1) }
    }

    override fun initData() {
        load(1)
    }

    /** Appraisals belong to the course, so another classroom of it shows the same ones. */
    fun loadAppraise(classroomId: String?) {
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = classroomId)
        // With no view yet, nothing is requested; only the field changes.
        if (view != null) load(1)
    }

    fun loadNewAppraise(data: ClassRoomActivityDetailBean) {
        // Unlike loadAppraise, this also replaces classId and courseId, which are the ids load
        // sends, so this call can change the list.
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = data.currentSelectedContentID, classId = data.classId, courseId = data.courseId)
        if (view != null) load(1)
    }

    private fun load(page: Int) {
        mViewModel.getEvaluation(EvaluationPageBody(page, PAGE_SIZE, EvaluationPageModel(mStudyTypeBean?.classId, mStudyTypeBean?.courseId)))
    }
}

private const val PAGE_SIZE = 10
