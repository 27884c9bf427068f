/*
 * Shows an about screen with links to two web pages, the app version, and a customer-service row
 * whose value can be copied or dialled. Dialling goes through a runtime CALL_PHONE check. If the
 * permission is granted, the number is dialled at once. Otherwise an explanation dialog comes
 * first, then the permission request runs, and a permanent denial leads to a second dialog that
 * can open the system permission settings. The page view is reported to analytics at the end of
 * initView, after all listeners are set.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseApplication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class AboutUsActivity:BaseActivity() {
    override fun setLayoutId():Int{
        return R.layout.activity_about_us
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { view, action, extra ->
            when(action){
                // left button
                2 -> finish()
            }
        }
        // Both rows open CustomWebActivity with a URL taken from string resources, so a new target
        // needs only a resource change.
        findViewById<SuperTextView>(R.id.stvUse).setOnClickListener {
            CustomWebActivity.startActivity(this,getString(R.string.url_use))
        }
        findViewById<SuperTextView>(R.id.stvPrivacy).setOnClickListener {
            CustomWebActivity.startActivity(this,getString(R.string.url_privacy))
        }
        // Shown as the letter V followed by the version name read from the installed package.
        findViewById<SuperTextView>(R.id.stvVersion).setRightString("V"+AppUtils.getAppVersionName())
        // The copied text is whatever the row's right string holds at tap time. The toast appears
        // before the copy runs.
        findViewById<SuperTextView>(R.id.stvCustomer).setRightImageViewClickListener {
            showToast("复制成功")
            ClipboardUtils.copyText(findViewById<SuperTextView>(R.id.stvCustomer).rightString)
        }
        findViewById<SuperTextView>(R.id.stvCustomer).setRightTvClickListener {
            when {
                // When the permission is already granted, the number is dialled at once. Any
                // exception from dialling is caught and printed, so the tap does not crash the
                // screen.
                XXPermissions.isGranted(this, arrayOf(Permission.CALL_PHONE)) -> {
                            try {
                                PhoneUtils.dial("400-0000-000");
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                else -> {
                    // Dialog texts are read through the application context rather than this
                    // activity.
                    EnsureDialog().apply {
                        title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_phone))
                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){
                                _, _, _ ->
                            dismiss()
                            // Dismisses the explanation dialog and then requests CALL_PHONE. The
                            // callback below handles both the granted and the denied outcome.
                            XXPermissions.with(this@AboutUsActivity).permission(Permission.CALL_PHONE).request(object:OnPermissionCallback{
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    try {
                                        PhoneUtils.dial("400-0000-000");
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    // never is true only when further prompts are blocked, so only
                                    // then is the settings dialog offered. A plain denial does
                                    // nothing more.
                                    if (never) {
                                        EnsureDialog().apply {
                                            title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                                            message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_phone))
                                            cancelBtn(
                                                "拒绝"
                                            ){ _, _, _ ->
                                                dismiss()
                                            } //设置取消按钮内容和点击监听事件

                                            confirmBtn(
                                                BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
                                            ){ _, _, _ ->
                                                dismiss()
                                                // Opens the system settings page for the denied
                                                // permissions. No result is handled here, so a later
                                                // tap runs the permission check again.
                                                XXPermissions.startPermissionActivity(this@AboutUsActivity, permissions)
                                            } //设置确定按钮内容和点击监听事件

                                        }.showInActivity(this@AboutUsActivity)
                                    }
                                }

                            })

                        } //设置确定按钮内容和点击监听事件
                        // Cancelling closes the dialog without requesting anything.
                        cancelBtn("取消"){ _, _, _ ->
                            dismiss()
                        }
                    }.showInActivity(this)
                }
            }
        }

        AnalysysHelper.trackViewAboutUs(this)
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }
}
