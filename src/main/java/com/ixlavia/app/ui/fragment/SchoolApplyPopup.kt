/*
 * A centered popup for applying to a school. submit reads the form fields, checks them in order,
 * builds an AddVerifyBody and runs repository.addVerify on the IO dispatcher. The repository
 * reports through applyStatus. The observer toasts an error, or on end toasts a confirmation,
 * posts "close_show" with 2 and dismisses. SchoolApplyPopup2 only swaps the layout, and submit
 * tolerates layouts without the name or department fields.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.repository.SchoolApplyRepository
import com.ixlavia.base.ListModel
import com.ixlavia.base.userId
import com.ixlavia.base.userName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.xw.repo.XEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Apply to become a user of the school: name, department and reason. A sent application closes the
 * popup and posts "close_show" 2, so the school home reloads the application's state.
 */
@SuppressLint("ViewConstructor")
open class SchoolApplyPopup(
    context: Context,
    private val schoolId: String?,
    private val schoolName: String?
) : CenterPopupView(context), KoinComponent {

    /**
     * Injected through Koin on first use.
     */
    private val repository: SchoolApplyRepository by inject()
    /**
     * Filled by the repository from the IO coroutine and observed in onCreate.
     */
    private val applyStatus = MutableLiveData<ListModel<Any>>()

    override fun getImplLayoutId(): Int = R.layout.fragment_school_apply

    override fun onCreate() {
        super.onCreate()
        (findViewById<RelativeLayout>(R.id.rlTitle).getChildAt(0) as TextView).text = "申请成为${schoolName ?: ""}学校用户"
        // This close icon's id comes from another module's R class.
        findViewById<View>(com.ixlavia.cloud.R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<View>(R.id.sbSubmit).setOnClickListener { submit() }
        applyStatus.observe(this) {
            it.showError?.let { msg -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
            if (it.showEnd) {
                Toast.makeText(context, "申请已提交，请耐心等待", Toast.LENGTH_SHORT).show()
                LiveEventBus.get("close_show", Int::class.java).post(2)
                dismiss()
            }
        }
    }

    private fun submit() {
        // When the layout has no etName, the user's own name is used; an etName left blank gives
        // "" and fails the check below.
        val name = findViewById<XEditText?>(R.id.etName)?.textEx?.trim() ?: userName
        // Null when the layout has no department field. In that case the department check is
        // skipped and departmentName is sent as null.
        val department = findViewById<XEditText?>(R.id.etDepartment)?.textEx?.trim()
        val reason = findViewById<XEditText>(R.id.etReason).textEx.trim()
        // Only the first problem is reported; e.g. with both the name and the reason empty, only
        // the name prompt shows.
        val missing = when {
            name.isEmpty() -> "请输入姓名"
            department != null && department.isEmpty() -> "请输入院系"
            reason.isEmpty() -> "请输入申请理由"
            else -> null
        }
        if (missing != null) {
            Toast.makeText(context, missing, Toast.LENGTH_SHORT).show()
            return
        }
        val body = AddVerifyBody(tenantId = schoolId, userId = userId, name = name, departmentName = department, applyReason = reason)
        // Uses the popup's lifecycle scope, so the request's coroutine ends with the popup.
        lifecycleScope.launch(Dispatchers.IO) { repository.addVerify(body, applyStatus) }
    }
}

/** The same application with the reason only; the name is the user's own. */
@SuppressLint("ViewConstructor")
class SchoolApplyPopup2(context: Context, schoolId: String?, schoolName: String?) :
    SchoolApplyPopup(context, schoolId, schoolName) {

    override fun getImplLayoutId(): Int = R.layout.fragment_school_apply2
}
