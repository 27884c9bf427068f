/*
 * Shows one of four background and title pairs, chosen by the "Type" argument, and offers three
 * entry points: the invite code screen, school search and QR scanning. Scanning is gated by the
 * camera permission. When it is granted, the capture screen opens with request code 1024;
 * otherwise an explanation dialog comes before the system request, and a second dialog leads to
 * the settings page after a permanent denial. The scan result comes back through onActivityResult.
 * A URL with a schoolId stores the ids, requests the school login, reopens the college screen and
 * posts a refresh event; any other text is toasted.
 */
package com.ixlavia.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.ui.CeCollege2Activity
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CloudInviteCodeActivity
import com.ixlavia.app.ui.NewCollegeSearchActivity
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.schoolId
import com.ixlavia.base.setSchoolId
import com.ixlavia.base.setTenantId
import com.ixlavia.base.userId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.android.synthetic.main.fragment_ce_tip.*

class CeTipFragment : BaseFragment() {
    companion object {
        /**
         * The type is stored under the key "Type", which is the key mType reads back; a null type
         * is allowed and simply matches no branch in initView.
         */
        fun newInstance(type: String?): CeTipFragment {
            val fragment = CeTipFragment()
            val bundle = Bundle()
            bundle.putString("Type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Lazy, so the arguments are read on first use in initView. requireArguments throws if the
    // fragment was built without newInstance and has no arguments.
    private val mType: String? by lazy { requireArguments().getString("Type") }
    override fun initView() {
        // Only "1" to "4" are handled; any other value, null included, keeps the image and title
        // from the layout.
        when (mType) {
            "1" -> {
                ivBg.setImageResource(R.mipmap.bg1)
                titleBar.centerTextView.text = "云校"
            }
            "2" -> {
                ivBg.setImageResource(R.mipmap.bg2)
                titleBar.centerTextView.text = "学班"
            }
            "3" -> {
                ivBg.setImageResource(R.mipmap.bg3)
                titleBar.centerTextView.text = "消息"
            }
            "4" -> {
                ivBg.setImageResource(R.mipmap.bg4)
                titleBar.centerTextView.text = "我的"
            }
        }
        rlCode.setOnClickListener { ActivityUtils.startActivity(CloudInviteCodeActivity::class.java) }
        // The scan button goes through the permission check instead of opening the capture screen
        // directly.
        rlScan.setOnClickListener {
            authPermission()
        }
        rlSearch.setOnClickListener {
            ActivityUtils.startActivity(NewCollegeSearchActivity::class.java)
        }
    }

    override fun initData() {

    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_ce_tip
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1024 is the request code that both scan launches in authPermission use, so this branch
        // handles only scan results.
        if (requestCode == 1024) {
            /**twoDimensionalCode为扫描后返回的字符串*/
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    val twoDimensionalCode = data.getStringExtra("codedContent")
                    // A missing or empty result returns quietly, without a toast.
                    if (twoDimensionalCode.isNullOrEmpty()) {
                        return
                    }
                    // Only URL results that name a school go on to the school login and jump. Any
                    // other scanned text is just shown as a toast.
                    if (RegexUtils.isURL(twoDimensionalCode) && !Uri.parse(twoDimensionalCode).getQueryParameter("schoolId").isNullOrEmpty()) {
                        val uri = Uri.parse(twoDimensionalCode)
                        twoDimensionalCode.apply {
                            // The "id" parameter becomes the code in the login body, while
                            // schoolId fills both the tenant and school ids; for
                            // "?id=A1&schoolId=7", both ids become "7" and "A1" is sent.
                            val schCode = uri.getQueryParameter("id")
                            val id = uri.getQueryParameter("schoolId")
                            setTenantId(id)
                            setSchoolId(id)
                            // The safe cast means the login request is skipped when the host is
                            // not CeCollege2Activity, but the navigation below still runs.
                            var parentFragment = (activity as? CeCollege2Activity)
                            parentFragment?.mViewModel?.schoolUserLogin(
                                SchoolUserLoginBody(
                                    schCode,
                                    BaseConstants.SCHOOL_LOGIN_TYPE_POSTER,
                                    schoolId,
                                    userId
                                )
                            )
                            // Skipped if the fragment is detached; otherwise the college screen is
                            // started, all other activities are finished so it stays alone on the
                            // stack, and true is posted on "refresh_school" for its observers.
                            activity?.apply {
                                CeCollegeActivity.startActivity(this, null)
                                ActivityUtils.finishOtherActivities(
                                    CeCollegeActivity::class.java)
                                LiveEventBus.get("refresh_school", Boolean::class.java).post(true)
                            }

                        }
                    } else {
                        showToast(twoDimensionalCode)
                    }
                }
            }
        }
    }

    private fun authPermission() {
        // With the permission already held, the scanner opens at once with the album button turned
        // off.
        if (XXPermissions.isGranted(requireContext(), arrayOf(Permission.CAMERA))) {
            /**二维码扫描*/
            val intent = Intent(requireContext(), CaptureActivity::class.java)
            val config = ZxingConfig()
            config.isShowAlbum = false
            intent.putExtra("zxingConfig", config)
            startActivityForResult(intent, 1024)
        } else {
            //弹框
            val dialog = EnsureDialog()
            dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
            dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_phone_scan_qr))
            dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                dialog.dismiss()
                XXPermissions.with(requireContext())
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        // Repeats the same launch as the granted path above, with the same request
                        // code, so onActivityResult handles both.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            /**二维码扫描*/
                            val intent = Intent(requireContext(), CaptureActivity::class.java)
                            val config = ZxingConfig()
                            config.isShowAlbum = false
                            intent.putExtra("zxingConfig", config)
                            startActivityForResult(intent, 1024)

                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true only for a permanent denial; only then does a second
                            // dialog offer the settings page, and an ordinary denial does nothing
                            // further.
                            if (never) {
                                //弹框
                                val dialog = EnsureDialog()
                                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                                dialog.cancelBtn("拒绝") { _, _, _ ->
                                    dialog.dismiss()
                                }
                                dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                    dialog.dismiss()
                                    XXPermissions.startPermissionActivity(
                                        this@CeTipFragment.requireContext(),
                                        permissions
                                    )
                                }
                                dialog.showInFragment(this@CeTipFragment)
                            }
                        }
                    })
            }
            // Cancel only closes the dialog, and no permission is requested.
            dialog.cancelBtn("取消") { _, _, _ ->
                dialog.dismiss()
            }
            dialog.showInFragment(this)
        }
    }
}
