/*
 * Lists the classroom's questions, with a switch between everyone's and mine, pull-to-refresh,
 * load-more and an ask button. All loads go through load(page), which reads the current ids and
 * the mine flag; page 1 replaces the list and later pages append. Switching the filter,
 * refreshing, retrying or receiving "refresh_Interaction" restarts at page 1.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.CourseQuestionBody
import com.ixlavia.app.data.bean.body.QuestionCountBody
import com.ixlavia.app.data.vm.CourseQaViewModel
import com.ixlavia.app.databinding.FragmentCourseQaBinding
import com.ixlavia.app.ui.adapter.CourseQaAdapter
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The classroom's questions and answers: everyone's or only mine, and asking a new one. */
class CourseQaFragment : BaseVMFragment<CourseQaViewModel>() {

    companion object {
        fun newInstance(studyTypeBean: StudyTypeBean?) = CourseQaFragment().apply {
            arguments = Bundle().apply { putParcelable("StudyTypeBean", studyTypeBean) }
        }
    }

    /** The ids of the classroom shown; the activity moves it with loadQa / loadNewQa. */
    private var mStudyTypeBean: StudyTypeBean? = null
    private val binding get() = FragmentCourseQaBinding.bind(requireView())
    private val mAdapter = CourseQaAdapter()
    /**
     * True when only my questions are shown; load then adds the student id to the query.
     */
    private var mine = false

    override fun setLayoutResId(): Int = R.layout.fragment_course_qa

    override fun initVM(): CourseQaViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mQuestionStatus.observe(this) { status ->
            status.showSuccess?.let { page ->
                binding.refreshLayout.finishRefresh()
                if ((page.current ?: 1) <= 1) mAdapter.setList(page.records) else mAdapter.addData(page.records.orEmpty())
                // A missing pages value counts as 0 and ends load-more at once; current 1 of pages
                // 2 leaves it open for page 2.
                if ((page.current ?: 1) >= (page.pages ?: 0)) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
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
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        // The next page comes from the rows held: 10 questions give 10 / 10 + 1 = page 2.
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(mAdapter.data.size / PAGE_SIZE + 1) }
        binding.loading.setRetryListener { load(1) }
        binding.sbAll.setOnClickListener { selectMine(false) }
        binding.sbMine.setOnClickListener { selectMine(true) }
        binding.sbAsk.setOnClickListener {
            // A new popup is built on each tap, so it gets the ids current at that moment; it
            // moves up with the keyboard.
            XPopup.Builder(requireContext()).isViewMode(true).moveUpToKeyboard(true).asCustom(QaAddPopup(requireContext(), mStudyTypeBean)).show()
        }
        // The all tab starts selected, matching mine = false.
        binding.sbAll.isSelected = true
        LiveEventBus.get("refresh_Interaction", Boolean::class.java).observe(this) { load(1) }
    }

    override fun initData() {
        load(1)
    }

    fun loadQa(classroomId: String?) {
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = classroomId)
        // Without a view, only the field changes and nothing is requested.
        if (view != null) load(1)
    }

    fun loadNewQa(data: ClassRoomActivityDetailBean) {
        // Also takes classId and courseId from the activity detail, with currentSelectedContentID
        // as the classroom.
        mStudyTypeBean = mStudyTypeBean?.copy(classroomID = data.currentSelectedContentID, classId = data.classId, courseId = data.courseId)
        if (view != null) load(1)
    }

    private fun selectMine(mine: Boolean) {
        // Picking the tab that is already selected still reloads from page 1.
        this.mine = mine
        binding.sbAll.isSelected = !mine
        binding.sbMine.isSelected = mine
        load(1)
    }

    private fun load(page: Int) {
        val bean = mStudyTypeBean
        // The student id goes in only for mine; for everyone's questions it is null.
        val model = QuestionCountBody(bean?.classId, bean?.classroomID, bean?.courseId, if (mine) bean?.studentId else null)
        mViewModel.getClassroomQuestionList(CourseQuestionBody(page, PAGE_SIZE, model))
    }
}

/** Rows a list page asks the server for. */
private const val PAGE_SIZE = 10
