/*
 * Builds the course catalogue from three requests that initData sends together (chapters, teachers
 * and my learning situation), each with its own observer. A header inflated in initView carries
 * the course name, the teacher row, and the counts and progress that those observers fill in.
 * learningId holds the classroom being played: it drives the adapter's highlight and is set either
 * by the first chapter load or by a tap, each of which posts an ActBean to the host.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActBean
import com.ixlavia.app.data.bean.CourseCatalogueThreeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.vm.CourseCatalogueViewModel
import com.ixlavia.app.databinding.FragmentCourseCatalogueBinding
import com.ixlavia.app.databinding.LayoutCourseCatalogueTopBinding
import com.ixlavia.app.ui.adapter.CourseCatalogueAdapter
import com.ixlavia.app.ui.adapter.CourseTopTeacherAdapter
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The course's catalogue with its teachers and my progress. The first load picks the classroom to play
 * ("first_act": the one the page named, else the first); a tap on a classroom asks for it ("act_click").
 */
class CourseCatalogueFragment : BaseVMFragment<CourseCatalogueViewModel>() {

    companion object {
        fun newInstance(studyTypeBean: StudyTypeBean?) = CourseCatalogueFragment().apply {
            arguments = Bundle().apply { putParcelable("StudyTypeBean", studyTypeBean) }
        }
    }

    private val mStudyTypeBean: StudyTypeBean? by lazy { arguments?.getParcelable("StudyTypeBean") }
    private val binding get() = FragmentCourseCatalogueBinding.bind(requireView())
    /**
     * Inflated in initView; the chapter and situation observers write to it, so initView must run
     * before their first result.
     */
    private lateinit var top: LayoutCourseCatalogueTopBinding
    private val mAdapter = CourseCatalogueAdapter(1)
    private val mTeacherAdapter = CourseTopTeacherAdapter()
    private var learningId: String? = null

    override fun setLayoutResId(): Int = R.layout.fragment_course_catalogue

    override fun initVM(): CourseCatalogueViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mChapterStatus.observe(this) { status ->
            status.showSuccess?.let { chapters ->
                chapters.forEach { chapter ->
                    chapter.isExpanded = true
                    chapter.children?.forEach { it.isExpanded = true }
                }
                // Chapters and their children are marked expanded before setList, and the counts
                // below read mAdapter.data rather than the chapters list.
                mAdapter.setList(chapters)
                val classrooms = mAdapter.data.filterIsInstance<CourseCatalogueThreeBean>()
                top.tvSectionNum.text = classrooms.size.toString()
                // A classroom counts as done when learnProcess parses to 100 or more: "100" and
                // "100.0" count, while "99.5", null or non-numeric values do not.
                top.tvSectionDoneNum.text = classrooms.count { (it.learnProcess?.toDoubleOrNull() ?: 0.0) >= 100 }.toString()
                binding.loading.showContent()
                // Runs only while nothing is selected. A reload through "refresh_catalogue" keeps
                // the current classroom and posts no second "first_act"; with no classrooms,
                // learningId stays null and the next load tries again.
                if (learningId == null) {
                    val first = classrooms.firstOrNull { it.classroomId == mStudyTypeBean?.classroomID } ?: classrooms.firstOrNull()
                    first?.let {
                        learningId = it.classroomId
                        LiveEventBus.get("first_act", ActBean::class.java).post(ActBean(it.classroomType, it.classroomId, it.learnProcess))
                    }
                }
                // Applied again after every setList, so the highlight survives a reload.
                mAdapter.setLearning(learningId)
            }
            status.showError?.let {
                binding.loading.showError()
                showToast(it)
            }
        }
        mViewModel.mTeacherStatus.observe(this) { status -> status.showSuccess?.let { mTeacherAdapter.setList(it) } }
        // A missing learningProgress shows as 0%.
        mViewModel.mSituationStatus.observe(this) { status ->
            status.showSuccess?.let { top.tvSectionProgress.text = "已学习${it.learningProgress ?: "0"}%" }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        top = LayoutCourseCatalogueTopBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
        top.tvCatalogueName.text = mStudyTypeBean?.courseName
        top.rvTeacher.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        top.rvTeacher.adapter = mTeacherAdapter
        mAdapter.addHeaderView(top.root)
        binding.recyclerView.adapter = mAdapter
        binding.loading.setRetryListener { initData() }
        mAdapter.addChildClickViewIds(R.id.ivArrow, R.id.ivArrow2)
        // A tap on either arrow only expands or collapses that row.
        mAdapter.setOnItemChildClickListener { _, _, position -> mAdapter.expandOrCollapse(position) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? CourseCatalogueThreeBean ?: return@setOnItemClickListener
            // Tapping the classroom already being played does nothing, so "act_click" is posted
            // only on a change; rows that are not classrooms are ignored above.
            if (item.classroomId == learningId) return@setOnItemClickListener
            learningId = item.classroomId
            mAdapter.setLearning(learningId)
            LiveEventBus.get("act_click", ActBean::class.java).post(ActBean(item.classroomType, item.classroomId, item.learnProcess))
        }
        LiveEventBus.get("refresh_catalogue", Boolean::class.java).observe(this) { initData() }
    }

    override fun initData() {
        binding.loading.showLoading()
        mStudyTypeBean.let {
            // The ids may be null; all three requests are sent anyway, and only a chapter error
            // switches the page to its error view.
            mViewModel.getCourseChapter(it?.classId, it?.courseId, it?.studentId)
            mViewModel.getCourseTeacherList(it?.courseId)
            mViewModel.getCourseSituation(it?.classId, it?.courseId, it?.studentId)
        }
    }
}
