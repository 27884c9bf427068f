/*
 * Collects a course appraisal and submits it through the view model. The course comes from an
 * optional StudyTypeBean extra, and the rating bar's label follows the stars. A successful submit
 * notifies interaction lists through an event and closes the screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.AddEvaluationBody
import com.ixlavia.app.data.vm.CourseAddAppraiseViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getCourseName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_course_add_appraise.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Appraises the course: 1 to 5 stars, a comment, optionally anonymous. */
class CourseAddAppraiseActivity : BaseVMActivity<CourseAddAppraiseViewModel>() {

    companion object {
        fun startActivity(context: Context, studyTypeBean: StudyTypeBean?) {
            val intent = Intent(context, CourseAddAppraiseActivity::class.java)
            // The bean may be null; it is then stored as null, and every id in the submission is
            // null too.
            intent.putExtras(Bundle().apply { putParcelable("StudyTypeBean", studyTypeBean) })
            ActivityUtils.startActivity(intent)
        }

        /**
         * One label per whole star, from one star at index 0 to five stars at index 4.
         */
        private val TIPS = listOf("很差", "差", "一般", "好", "很好")
    }
    private val mStudyTypeBean: StudyTypeBean? by lazy { intent.extras?.getParcelable("StudyTypeBean") }

    override fun setLayoutId(): Int = R.layout.activity_course_add_appraise

    override fun initVM(): CourseAddAppraiseViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mAddStatus.observe(this) { status ->
            if (status.showLoading) showProgressDialog("正在提交") else dismissProgressDialog()
            status.showSuccess?.let {
                showToast("评价成功")
                LiveEventBus.get("refresh_Interaction", Boolean::class.java).post(true)
                finish()
            }
            status.showError?.let { showToast(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ -> if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish() }
        // Without a bean, the course name falls back to getCourseName().
        tvCourseName.text = mStudyTypeBean?.courseName ?: getCourseName()
        // The rating is truncated: 3.5 stars gives index 2, the third label; 0 stars gives -1, so
        // the label is blank.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            tvRatingTip.text = TIPS.getOrElse(rating.toInt() - 1) { "" }
        }
        btnAppraise.setOnClickListener {
            when {
                // Anything below one star counts as no rating.
                ratingBar.rating < 1 -> showToast("请为课程打分")
                etContent.textEx.isBlank() -> showToast("请输入评价内容")
                else -> mStudyTypeBean.let {
                    // The check box is sent as 1 when ticked and 0 otherwise, together with the
                    // raw star value.
                    mViewModel.addEvaluation(AddEvaluationBody(it?.classId, it?.courseId, it?.studentId,
                        etContent.textEx, ratingBar.rating, if (checkBox.isChecked) 1 else 0))
                }
            }
        }
    }

    override fun initData() {}
}
