/*
 * Shows where the user's student application at one school stands and takes a new one. initData
 * sends two requests to the view model, one for the application state and one for the user's
 * records count. startObserve turns the answers into the school header, the state label and tip,
 * the submit button's visibility and the red dot on the title bar's right view. A successful
 * submission calls initData again, so the state is read anew. State "1" opens CeCollegeActivity
 * and closes this screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.vm.EmployeeVerifyViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import kotlinx.android.synthetic.main.fragment_employee_verify.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Student verification at one school: shows where the user's application stands and takes a new
 * one while there is none waiting. An approved user goes on into the school.
 */
class EmployeeVerifyActivity : BaseVMActivity<EmployeeVerifyViewModel>() {
    /**
     * A missing extra becomes an empty string, so AddVerifyBody and both requests get a non-null
     * tenant id.
     */
    private val mTenantId by lazy { intent.getStringExtra("TenantId") ?: "" }
    /**
     * May be null. It only fills the header until the state answer brings the school's own name.
     */
    private val mSchoolName by lazy { intent.getStringExtra("SchoolName") }

    override fun setLayoutId(): Int = R.layout.fragment_employee_verify

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        titleBar.rightCustomView.setOnClickListener {
            ActivityUtils.startActivity(AuditRecords2Activity::class.java)
        }
        tvCollegeName.text = mSchoolName
        tvSwitchSchool.setOnClickListener {
            ActivityUtils.startActivity(InCloudSchoolActivity::class.java)
        }
        // Both fields are trimmed, so input of only spaces counts as empty and shows the matching
        // toast instead of submitting.
        sbSubmit.setOnClickListener {
            val name = etName.text?.toString()?.trim()
            val department = etDepartment.text?.toString()?.trim()
            when {
                name.isNullOrEmpty() -> showToast("请输入姓名")
                department.isNullOrEmpty() -> showToast("请输入所在院系")
                else -> mViewModel.addVerify(AddVerifyBody(mTenantId, com.ixlavia.base.getUserId(), name, department))
            }
        }
    }

    override fun initData() {
        // These two requests are independent; their answers come back through mApplyAuthStatus and
        // mCheckRecordsStatus.
        mViewModel.getStudentApplyAuth(com.ixlavia.base.getUserId(), mTenantId)
        mViewModel.checkApplyRecords(com.ixlavia.base.getUserId())
    }

    override fun initVM(): EmployeeVerifyViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mApplyAuthStatus.observe(this) {
            onResult(it) { bean ->
                bean?.qrCodeTenantResultVO?.let { school ->
                    tvCollegeName.text = school.name
                    GlideApp.with(this).load(school.logo).error(R.mipmap.app_default_user_image).into(ivCollegeHead)
                }
                // Any other state, including a null bean, falls to the last label.
                tvVerifyState.text = when (bean?.state) {
                    "0" -> "审核中"
                    "-1" -> "未通过"
                    "1" -> "已认证"
                    else -> "未认证"
                }
                // For "-1" the rejection comment is put into the tip; a null comment leaves an
                // empty reason.
                tvStateTip.text = when (bean?.state) {
                    "0" -> "认证申请已提交，请等待学校审核"
                    "-1" -> "驳回理由：${bean?.approveComment ?: ""}，可修改后重新提交"
                    else -> "请填写以下信息完成学生认证"
                }
                // A waiting application ("0") hides submit, so a second one cannot be sent while
                // the first is pending. Every other state shows it again.
                sbSubmit.visibility = if (bean?.state == "0") View.GONE else View.VISIBLE
                // An approved user does not stay on this screen; finish removes it from the back
                // stack.
                if (bean?.state == "1") {
                    CeCollegeActivity.startActivity(this, null)
                    finish()
                }
            }
        }
        mViewModel.mCheckRecordsStatus.observe(this) {
            // A null count is treated as 0, which hides the dot; for example, a count of 3 shows
            // it.
            onResult(it) { count ->
                titleBar.rightCustomView.findViewById<View>(R.id.redDot).visibility =
                    if ((count ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }
        mViewModel.mAddVerifyStatus.observe(this) {
            onResult(it) {
                showToast("提交成功")
                // Reloads the state, so the labels switch to the pending texts and the button
                // hides.
                initData()
            }
        }
    }

    companion object {
        /**
         * Both values may be null; a null tenant id becomes an empty string when it is read back.
         */
        fun startActivity(context: Context, tenantId: String?, schoolName: String?) {
            val intent = Intent(context, EmployeeVerifyActivity::class.java)
            intent.putExtra("TenantId", tenantId)
            intent.putExtra("SchoolName", schoolName)
            ActivityUtils.startActivity(intent)
        }
    }
}
