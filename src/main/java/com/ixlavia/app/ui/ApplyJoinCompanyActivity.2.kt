/*
 * Runs a screen where the user asks to join a company, opened either from a search result
 * (OpenType 1) or with an invite code (OpenType 2). The APP manifest value splits the flow. For 1
 * or 4, a two-level department picker is loaded, and tapping submit first asks whether the company
 * is open before yqcApplyCompany is sent. For other values, applyCompany is sent directly. Each
 * request reports back through a ViewModel LiveData watched in startObserve, which toggles the
 * progress dialog, shows errors, saves session values and navigates. On the invite path the tenant
 * id is only known after the code lookup fills mTenantId2, so submitting depends on that lookup
 * having succeeded.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SubDepartmentBean
import com.ixlavia.app.data.bean.YqcDepartmentBean
import com.ixlavia.app.data.bean.body.ApplyCompanyBody
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.app.data.vm.ApplyJoinCompanyViewModel
import com.ixlavia.app.ui.dialog.PickerDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.setApplicationId
import com.ixlavia.base.setEmployeeId
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setTenantName
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserId
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_apply_join_company.*
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApplyJoinCompanyActivity :
    BaseVMActivity<ApplyJoinCompanyViewModel>(),
    OptionPicker.OnOptionSelectListener {

    /**
     * Read once when the activity is built. Every branch below compares it against 1 and 4, so any
     * other value takes the plain applyCompany path.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    /**
     * Read lazily on first use from the extras that the companion startActivity writes. It is null
     * when the caller passed no tenant id, which is usual for the invite-code path.
     */
    private val mTenantId by lazy { intent.extras?.getString("TenantId") }
    private val mCompanyName by lazy { intent.extras?.getString("CompanyName") }
    private val mCompanyLogo by lazy { intent.extras?.getString("CompanyLogo") }
    //1用户主动搜索 2邀请码
    private val mOpenType by lazy { intent.extras!!.getInt("OpenType") }
    /**
     * Null on the search path, because the companion's code parameter defaults to null.
     */
    private val mCode by lazy { intent.extras?.getString("Code") }
    //易前程部门数据源
    private var mDepartmentDataList: List<YqcDepartmentBean>? = null
    /**
     * Only built in the APP 1 or 4 branch of initView. Otherwise it stays null, and both the
     * department click and setData in the observer do nothing.
     */
    private var mPicker: OptionPicker? = null
    /**
     * Stays empty until onOptionSelect runs, and the empty value is sent as is in
     * YqcApplyCompanyBody.
     */
    private var mCurrentOrgId: String = ""
    /**
     * Filled only by the two invite-code observers. apply uses it for OpenType 2, and
     * checkCurrentCompanyIsEnable falls back to it when the TenantId extra is empty.
     */
    private var mTenantId2: String? = null
    override fun initData() {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_apply_join_company
    }

    /**
     * Order matters little for the requests fired here, because every result arrives later through
     * the observers registered in startObserve.
     */
    override fun initView(p0: Bundle?) {
        //易前程
        if (appType == 1 || appType == 4) {
            llDepartment.visibility = View.VISIBLE
            llOrgName.visibility = View.GONE
            //自定义中间分隔栏
            val decoration = DefaultCenterDecoration(this)
            decoration.margin = null
            //两级联动的选项选择器
            mPicker = OptionPicker.Builder(this, 2, this)
                .setInterceptor { view, _ ->
                    view.centerDecoration = decoration
                }.create()
            // The title is only replaced when the picker's dialog is a PickerDialog. Any other
            // dialog type keeps its own title.
            val dialog = mPicker?.dialog()
            if (dialog != null && dialog is PickerDialog) {
                dialog.binding?.tvTitle?.text = "选择所在部门"
            }
            // Fires at startup, while the form fields are still empty, so the body only carries
            // the tenant id and an empty org id. The list comes back through mYqcDepartmentStatus
            // and is handed to mPicker.
            mViewModel.fetchYqcDepartmentData(
                YqcApplyCompanyBody(
                    etReason.textEx,
                    null, etName.textEx, mTenantId, etOrgName.textEx, mCurrentOrgId
                )
            )
        }
        // Registered for every APP value, but it only opens something when mPicker was built
        // above.
        llDepartment.setOnClickListener {
            mPicker?.show()
        }
        // Only action 2 closes the page; other title bar actions are ignored.
        titleBar.setListener { _, action, _ ->
            if (action == 2) {
                finish()
            }
        }
        // On the search path, the logo and name come straight from the extras. Any OpenType other
        // than 1 or 2 leaves the header unfilled.
        if (mOpenType == 1) {
            if (!mCompanyLogo.isNullOrEmpty()) {
                GlideApp.with(this).load(mCompanyLogo)
                    .error(R.mipmap.app_default_image)
                    .fallback(R.mipmap.app_default_image).into(civCompany)
            }
            tvCompanyName.text = mCompanyName
            // For APP 1 or 4 the tenant name is saved later, only after a successful join in the
            // mYqcApplyStatus observer.
            if (appType != 1 && appType != 4){
                //易前程的时候，就不覆盖这个字段了
                setTenantName(mCompanyName)
            }
        } else if (mOpenType == 2) {
            //使用邀请码加入，需要用邀请码查询一次对应企业信息
            if (appType != 1 && appType != 4) {
                // Both lookups report through the invite-code observers, which show the company
                // and set mTenantId2 for the later submission.
                mViewModel.verifyInviteCode(mCode)
            } else {
                mViewModel.verifyYqcInviteCode(mCode)
            }
        }
        // Only the name field is required. The reason and org name may be sent empty.
        sbApply.setOnClickListener {
            val reason = etName.textEx
            if (reason.isEmpty()) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            // APP 1 or 4 submits through the company status check, which calls apply only when
            // that check passes.
            if (appType != 1 && appType != 4) {
                apply()
            } else {
                checkCurrentCompanyIsEnable()
            }
        }
    }

    /**
     * 易前程版本需要校验当前企业是否可用
     */
    private fun checkCurrentCompanyIsEnable() {
        // The tenant id from the extras is preferred over the one resolved from an invite code.
        // For example, with a null TenantId extra and mTenantId2 "abc", the check runs for "abc".
        // When both are empty, an error tip is shown and no request is sent.
        if (!mTenantId.isNullOrEmpty()) {
            mViewModel.checkCurrentCompanyIsEnable(mTenantId ?: "")
        } else if (!mTenantId2.isNullOrEmpty()) {
            mViewModel.checkCurrentCompanyIsEnable(mTenantId2 ?: "")
        } else {
            showErrorTip("企业Id为空，不能提交申请")
        }
    }

    /**
     * Builds the body from OpenType and APP. The search path sends mTenantId with no code, and the
     * invite path sends mCode with mTenantId2. In the APP 1 or 4 invite branch the org name comes
     * from etDepartmentName instead of etOrgName. An OpenType other than 1 or 2 sends nothing.
     */
    fun apply() {
        if (mOpenType == 1) {
            if (appType != 1 && appType != 4) {
                mViewModel.applyCompany(
                    ApplyCompanyBody(
                        etReason.textEx,
                        null, etName.textEx, mTenantId, etOrgName.textEx
                    )
                )
            } else {
                mViewModel.yqcApplyCompany(
                    YqcApplyCompanyBody(
                        etReason.textEx,
                        null, etName.textEx, mTenantId, etOrgName.textEx, mCurrentOrgId
                    )
                )
            }
        } else if (mOpenType == 2) {
            if (appType != 1 && appType != 4) {
                mViewModel.applyCompany(
                    ApplyCompanyBody(
                        etReason.textEx,
                        mCode, etName.textEx, mTenantId2, etOrgName.textEx
                    )
                )
            } else {
                mViewModel.yqcApplyCompany(
                    YqcApplyCompanyBody(
                        etReason.textEx,
                        mCode, etName.textEx, mTenantId2, etDepartmentName.text.toString(), mCurrentOrgId
                    )
                )

            }
        }
    }

    /**
     * The ViewModel instance is supplied by Koin.
     */
    override fun initVM(): ApplyJoinCompanyViewModel {
        return getViewModel()
    }
    /**
     * Every observer below follows the same pattern: showLoading toggles the progress dialog,
     * showError shows a toast, and error codes 40001 and 40008 get identical handling.
     */
    override fun startObserve() {
        mViewModel.mYqcDepartmentStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // The list is kept in mDepartmentDataList and passed to the picker, which reads the
            // two levels from its entries.
            it.showSuccess?.let { dataList ->
                dismissProgressDialog()
                mDepartmentDataList = dataList
                mPicker?.setData(mDepartmentDataList)
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //当前企业是否允许用户申请入驻
        mViewModel.mCurrentJoinCompanyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let { bean ->
                dismissProgressDialog()
                // Only the code "OPEN" lets the submission continue. When APP is 4, platformType
                // must also be 1; otherwise a toast is shown and nothing is sent.
                if ("OPEN" == bean.openStatus.code) {
                    if (appType == 4 && bean.platformType != 1) {
                        showToast("该企业不能在【易前程机构版】APP打开，只能去【易前程】APP进行申请加入")
                        return@observe
                    }
                    //企业是开启状态，就可以提交申请
                    apply()
                } else {
                    //企业是下架状态，需要提示用户
                    showErrorTip("当前企业已经下架了")
                }
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //邀请码校验信息状态
        mViewModel.mInviteCodeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // The loading dialog is closed through the showLoading false branch above, because
            // this success block does not dismiss it itself.
            it.showSuccess?.let { inviteCodeBean ->
                if (!inviteCodeBean.tenantLogo.isNullOrEmpty()) {
                    GlideApp.with(this).load(inviteCodeBean.tenantLogo).into(civCompany)
                }
                tvCompanyName.text = inviteCodeBean.tenantName
                // This is the id that apply and the company check use for the invite path, so
                // submitting before this arrives finds no tenant id.
                mTenantId2 = inviteCodeBean.tenantId
                setTenantName(inviteCodeBean.tenantName)
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //申请加入企业状态
        mViewModel.mApplyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // Only showEnd is acted on here. The search path goes to the tip page, and the invite
            // path then switches the default tenant using mTenantId2.
            if (it.showEnd) {
                dismissProgressDialog()
                if (mOpenType == 1) {
                    //1用户主动搜索需要跳转到申请结果页面
                    ActivityUtils.startActivity(JoinCompanyTipActivity::class.java)
                    // Closes the earlier screens of the join flow, so Back from the tip page does
                    // not return into them.
                    ActivityUtils.finishActivity(ChooseJoinCompanyActivity::class.java)
                    ActivityUtils.finishActivity(SearchJoinCompanyActivity::class.java)
                    ActivityUtils.finishActivity(SwitchPersonalCompanyActivity::class.java)
                    finish()
                } else if (mOpenType == 2) {
                    //2邀请码加入，设置默认入驻企业
                    mViewModel.switchTenantDefault(mTenantId2)
                }
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //邀请码对应企业信息查询状态
        mViewModel.mCompanyInviteCodeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let { companyInviteCodeBean ->
                if (!companyInviteCodeBean.tenantLogo.isNullOrEmpty()) {
                    // The logo is loaded even when the lookup finds no tenant.
                    GlideApp.with(this).load(companyInviteCodeBean.tenantLogo).into(civCompany)
                }
                // With no tenant id, mTenantId2 keeps its previous value, usually null. A later
                // submission on the APP 1 or 4 path then stops with the empty company id tip.
                if (companyInviteCodeBean.tenantId.isNullOrEmpty()) {
                    showToast("邀请码对应的企业查询不到")
                } else {
                    tvCompanyName.text = companyInviteCodeBean.tenantName
                    mTenantId2 = companyInviteCodeBean.tenantId
                }
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //易前程申请加入企业状态
        mViewModel.mYqcApplyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let { yqcApplyCompanyBean ->
                dismissProgressDialog()
                // SUCCESS or JOIN saves the tenant and leaves only the success page. APPLYSUCCESS
                // opens the tip page and closes the search screens. Any other code, or a null
                // regStatus, only dismisses the dialog.
                when (yqcApplyCompanyBean.regStatus?.code) {
                    "SUCCESS", "JOIN" -> {
                        //如果是直接成功，那么需要更新租户id进去
                        setTenantId(yqcApplyCompanyBean.tenantId)
                        setTenantName(yqcApplyCompanyBean.tenantName)
                        ActivityUtils.startActivity(JoinCompanySuccessActivity::class.java)
                        ActivityUtils.finishOtherActivities(JoinCompanySuccessActivity::class.java)
                    }
                    "APPLYSUCCESS" -> {
                        ActivityUtils.startActivity(JoinCompanyTipActivity::class.java)
                        ActivityUtils.finishActivity(ChooseJoinCompanyActivity::class.java)
                        ActivityUtils.finishActivity(SearchJoinCompanyActivity::class.java)
                        finish()
                    }
                }
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //更换默认入驻企业
        mViewModel.mSwitchTenantDefaultStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let { switchTenantDefaultBean ->
                //默认入驻企业成功，需要把租户Id和用户token重新覆盖一下
                setApplicationId(switchTenantDefaultBean.applicationId)
                setEmployeeId(switchTenantDefaultBean.employeeId)
                setTenantId(switchTenantDefaultBean.tenantId)
                setToken(switchTenantDefaultBean.token)
                setUserId(switchTenantDefaultBean.userId)
                ActivityUtils.startActivity(JoinCompanySuccessActivity::class.java)
                ActivityUtils.finishOtherActivities(JoinCompanySuccessActivity::class.java)
            }
            it.showError?.let { message ->
                dismissProgressDialog()
                showToast(message)
            }
            //错误码处理
            if (it.errorCode == 40001) {
                //退出登录
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                //租户超时
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * The second-level choice wins when it is a SubDepartmentBean. Otherwise the first-level
     * department is used, which must be a YqcDepartmentBean because that cast is not safe. For
     * example, picking department A with child B sends B's id; when A has no children, A's id is
     * sent.
     */
    override fun onOptionSelect(
        picker: OptionPicker?, selectedPosition: IntArray?,
        selectedOptions: Array<OptionDataSet?>?
    ) {
        // Falls back to "" when both ids are null, matching the initial empty org id.
        mCurrentOrgId =
            (selectedOptions?.get(1) as? SubDepartmentBean)?.id ?: (selectedOptions?.get(0) as YqcDepartmentBean).id ?: ""
        etDepartmentName.text =
            (selectedOptions?.get(1) as? SubDepartmentBean)?.name ?: (selectedOptions?.get(0) as YqcDepartmentBean).name
        // Switches the field to color_333 once a department has been chosen.
        etDepartmentName.setTextColor(resources.getColor(R.color.color_333))
    }

    companion object {
        /**
         * @param openType 1用户主动搜索 2邀请码
         */
        fun startActivity(
            context: Context,
            tenantId: String?,
            companyName: String?,
            companyLogo: String?,
            openType: Int,
            code: String? = null
        ) {
            // The bundle keys must match the ones the lazy fields read. OpenType is always written
            // here, which the non-null read of the extras in mOpenType relies on.
            val intent = Intent(context, ApplyJoinCompanyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("TenantId", tenantId)
            bundle.putString("CompanyName", companyName)
            bundle.putString("CompanyLogo", companyLogo)
            // Only 1 and 2 are handled; any other value leaves the header empty, and apply sends
            // nothing.
            bundle.putInt("OpenType", openType)
            bundle.putString("Code", code)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }
}
