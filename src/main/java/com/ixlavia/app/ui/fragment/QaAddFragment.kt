/*
 * Lets the user write a question for one classroom, submit it through QaAddViewModel, and keep an
 * unsent draft. The StudyTypeBean from the arguments supplies the ids for the request body and the
 * classroomID that keys the draft. initView restores the draft and wires the close and release
 * buttons. startObserve turns each status from the view model into progress, toast and bus events.
 * The "qa_add_success" and "qa_add_dismiss" events it posts are what make QaAddPopup close.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.AddQuestionBody
import com.ixlavia.app.data.vm.QaAddViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getKeepQa
import com.ixlavia.base.removeKeepQa
import com.ixlavia.base.setKeepQa
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_qa_add.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QaAddFragment : BaseVMFragment<QaAddViewModel>() {

    companion object {
        /**
         * A null bean is allowed; every id read from it later, including the draft key, is then
         * null.
         */
        fun newInstance(studyTypeBean: StudyTypeBean?): QaAddFragment {
            val fragment = QaAddFragment()
            val bundle = Bundle()
            bundle.putParcelable("StudyTypeBean", studyTypeBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily on first use, so it depends on arguments already being set, as newInstance does.
     */
    private val mStudyTypeBean: StudyTypeBean? by lazy {
        arguments?.getParcelable("StudyTypeBean")
    }

    override fun setLayoutResId(): Int = R.layout.fragment_qa_add

    override fun initVM(): QaAddViewModel = getViewModel()

    override fun startObserve() {
        // Each field is checked on its own, so one status can hide the progress dialog, show an
        // error toast and also trigger the error-code actions below.
        mViewModel.mAddQuestionStatus.observe(this, {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            if (it.showEnd) {
                dismissProgressDialog()
                showToast("提问成功")
                LiveEventBus.get("qa_add_success", Boolean::class.java).post(true)
            }

            it.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }

            // Code 40001 logs the user out through LogoutUtils, and 40008 posts "handler_999".
            it.errorCode?.apply {
                if (toInt() == 40001) LogoutUtils.logOut()
            }

            it.errorCode?.apply {
                if (toInt() == 40008) LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    override fun initView() {
        ivClose.setOnClickListener {
            // With text present, both dialog buttons close the dialog, then either save or drop
            // the draft, and post "qa_add_dismiss" so the popup closes. With empty text the draft
            // is dropped without asking.
            if (etContent.textEx.isNotEmpty()) {
                val dialog = EnsureDialog()
                dialog.title("温馨提示")
                dialog.message("将此次编辑保留")
                dialog.confirmBtn("保留") { smartDialog, i, o ->
                    dialog.dismiss()
                    setKeepQa(mStudyTypeBean?.classroomID, etContent.textEx)
                    LiveEventBus.get("qa_add_dismiss", Boolean::class.java).post(true)
                }
                dialog.cancelBtn("不保留") { smartDialog, i, o ->
                    dialog.dismiss()
                    removeKeepQa(mStudyTypeBean?.classroomID)
                    LiveEventBus.get("qa_add_dismiss", Boolean::class.java).post(true)
                }
                dialog.showInFragment(this)
            } else {
                removeKeepQa(mStudyTypeBean?.classroomID)
                LiveEventBus.get("qa_add_dismiss", Boolean::class.java).post(true)
            }
        }

        // A draft saved earlier under the same classroomID appears again when the question form is
        // reopened.
        val keepQa = getKeepQa(mStudyTypeBean?.classroomID)
        etContent.setTextEx(keepQa)

        sbRelease.setOnClickListener {
            // Only a fully empty string is refused; whitespace-only text still goes out.
            if (etContent.textEx.isEmpty()) {
                showToast("请先输入问题")
                return@setOnClickListener
            }

            // Positional arguments: class id, classroom id, course id, student id, then the
            // question text.
            val addQuestionBody = AddQuestionBody(
                mStudyTypeBean?.classId,
                mStudyTypeBean?.classroomID,
                mStudyTypeBean?.courseId,
                mStudyTypeBean?.studentId,
                etContent.textEx
            )
            // The outcome arrives later through mAddQuestionStatus, handled in startObserve.
            mViewModel.addClassroomQuestion(addQuestionBody)
        }

        KeyboardUtils.showSoftInput()
    }

    override fun initData() {

    }
}
