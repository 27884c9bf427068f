/*
 * Collects a feedback question and up to a few uploaded images, then submits them through
 * FeedbackViewModel. Typing updates a character counter and enables the submit button. Picking a
 * photo hands its local path to the view model for upload; on Android 11 and up the album opens at
 * once, and on older versions it opens only after camera and storage permissions. Each upload
 * result arrives on mUpdateImageStatus and is appended to the images list. A "feed_back_del" bus
 * event takes items out of the same list, and submit sends it inside FeedbackBody. When
 * mFeedbackStatus reports showEnd, the screen closes.
 */
package com.ixlavia.app.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import com.blankj.utilcode.util.AppUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.ImageBean
import com.ixlavia.app.data.bean.body.FeedbackBody
import com.ixlavia.app.data.vm.FeedbackViewModel
import com.ixlavia.app.util.GlideEngine
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.CustomAddView
import com.ixlavia.app.view.CustomItemView
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseVMActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.activity_feed_back.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FeedbackActivity : BaseVMActivity<FeedbackViewModel>() {
    /**
     * True while the question field holds at least one character; it is set only in
     * afterTextChanged and drives whether the submit button is enabled and what colour it has.
     */
    private var isFullContent = false;
    /**
     * Uploaded images in upload order. The upload observer appends to it, the "feed_back_del"
     * event removes from it, and the list itself is placed into FeedbackBody on submit; its size
     * feeds the "n/5" counter.
     */
    private val images = ArrayList<ImageBean>()

    override fun initVM(): FeedbackViewModel {
        return getViewModel()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only action code 2 is handled; every other title bar action is ignored.
        titleBar.setListener { v, action, extra ->
            // 2: left back button clicked
            if (action == 2) {
                finish()
            }
        }
        etQuestion.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the counter and submit state on every edit. For example, typing "abc"
            // shows "3/500" and enables a blue button, and clearing the field shows "0/500" and a
            // grey, disabled button.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length
                if (length == null || length == 0) {
                    tvNumTip.text = "0/500"
                } else {
                    tvNumTip.text = "${length}/500"
                }
                isFullContent = !(s.isNullOrEmpty())
                sbSubmit.isEnabled = isFullContent
                if (isFullContent) {
                    sbSubmit.setTextColor(Color.parseColor("#2079ED"))
                } else {
                    sbSubmit.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
        })

        addImageView.registerItemViewDelegate(CustomItemView())
        addImageView.registerAddViewDelegate(CustomAddView())
        addImageView.setOnAddViewClickListener {
            // From API 30 (R) upward the album opens without any permission check. Below that,
            // both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted, or an explanation
            // dialog is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                    .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                    .setCount(1)
                    .start(object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                            if (photos.isNullOrEmpty()) {
                                return
                            } else {
                                val photo = photos[0]
                                // Only the local path is passed on; the uploaded ImageBean comes
                                // back later through mUpdateImageStatus.
                                mViewModel.updateImage(photo.path)
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            } else {
                if (XXPermissions.isGranted(this, arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                        .setCount(1)
                        .start(object : SelectCallback() {
                            override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                                if (photos.isNullOrEmpty()) {
                                    return
                                } else {
                                    val photo = photos[0]
                                    mViewModel.updateImage(photo.path)
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                } else {//没有全部被允许
                    // Reached when either permission is missing: confirm dismisses the dialog and
                    // requests the permissions through authPermission, while cancel just closes
                    // it.
                    val dialog = EnsureDialog()
                    dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                    dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_photo_album2))
                    dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog1, which, extra ->
                        dialog.dismiss()
                        authPermission()
                    }
                    dialog.cancelBtn("取消") { dialog1, which, extra ->
                        dialog.dismiss()
                    }
                    dialog.showInActivity(this)
                }
            }
        }
        sbSubmit.setOnClickListener {
            val questions = etQuestion.textEx
            if (questions.isEmpty()) {
                showToast("请填写您所遇到的问题")
                return@setOnClickListener
            }
            // The body carries the question text and the live images list, with the last two
            // arguments passed as null.
            val body = FeedbackBody(etQuestion.textEx, images, null, null)
            mViewModel.addFeedback(body)
        }
        // Removes the image whose url equals the posted string, then refreshes the counter. When
        // the list is already empty, the event is ignored and the counter is left unchanged.
        LiveEventBus.get("feed_back_del", String::class.java)
            .observe(this) { t ->
                if (images.isNotEmpty()) {
                    // The labelled run lets return@loop leave forEach after the first match, so if
                    // urls are duplicated only one entry is removed.
                    run loop@{
                        images.forEach {
                            if (it.url == t) {
                                images.remove(it)
                                return@loop
                            }
                        }
                    }
                    tvImageNumTip.text = "${images.size}/5"
                }
            }
        AnalysysHelper.trackViewFeedBack(this@FeedbackActivity)
    }

    override fun initData() {
    }

    override fun startObserve() {
        // The model's fields are checked one after another rather than as exclusive states.
        // showLoading toggles the progress dialog, a non-null showSuccess appends the image and
        // shows it in addImageView, and a non-null showError shows a toast.
        mViewModel.mUpdateImageStatus.observe(this) { model ->
            if (model.showLoading) {
                showProgressDialog("正在上传")
            } else {
                dismissProgressDialog()
            }
            model.showSuccess?.let {
                dismissProgressDialog()
                images.add(it)

                // The url is force-unwrapped, so a successful upload must carry a non-null url.
                addImageView.addItem(it.url!!)
                tvImageNumTip.text = "${images.size}/5"
            }
            model.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }
            // Error code 40001 logs the user out and ends handling. Code 40008 instead posts true
            // on the "handler_999" bus.
            if (model.errorCode == 40001) {
                LogoutUtils.logOut()
                return@observe
            }
            if (model.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // This handles the submit result the same way as uploads, except that showEnd shows a
        // thank-you toast and closes the activity.
        mViewModel.mFeedbackStatus.observe(this) { model ->
            if (model.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (model.showEnd) {
                dismissProgressDialog()
                showToast("提交成功，感谢您的反馈")
                finish()
            }
            model.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }
            if (model.errorCode == 40001) {
                LogoutUtils.logOut()
                return@observe
            }
            if (model.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Asks for CAMERA and WRITE_EXTERNAL_STORAGE together, then opens the same single-photo album
     * as initView once both are granted.
     */
    private fun authPermission() {
        XXPermissions.with(this).permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant does nothing, so the album opens only when every requested
                // permission is granted.
                if (!allGranted) return
                EasyPhotos.createAlbum(this@FeedbackActivity, true, false, GlideEngine.getInstance())
                    .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                    .setCount(1)
                    .start(object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                            if (photos.isNullOrEmpty()) {
                                return
                            } else {
                                val photo = photos[0]
                                mViewModel.updateImage(photo.path)
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // A plain denial does nothing. Only a "do not ask again" denial offers a dialog
                // that opens the system permission settings for the denied permissions.
                if (doNotAskAgain) {
                    val dialog = EnsureDialog()
                    dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                    dialog.cancelBtn("拒绝") { dialog1, which, extra ->
                        dialog.dismiss()
                    }
                    dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog1, which, extra ->
                        dialog.dismiss()
                        // 如果是被拒绝的，那么就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                    }
                    dialog.showInActivity(this@FeedbackActivity)
                }
            }
        })
    }
}
