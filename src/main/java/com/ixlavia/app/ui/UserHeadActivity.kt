/*
 * Shows the user's avatar from UserInfo2Case's LiveData and picks its default image from the "APP"
 * manifest value. The right title button opens PictureSelectionDialog. A string posted on the
 * "update_avatar" bus is uploaded through the view model. When the upload succeeds, the returned
 * url goes into mAvatar and is sent with editUserInfo. When that edit succeeds, mAvatar is written
 * to the local store off the main thread and "update_user_info" is posted. So the order is upload,
 * then edit, then local save, and mAvatar carries the value between these steps.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.UserHeadViewModel
import com.ixlavia.app.ui.dialog.PictureSelectionDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.UserInfo2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.lxj.xpopup.XPopup
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_user_head.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserHeadActivity : BaseVMActivity<UserHeadViewModel>() {
    /**
     * Holds the latest avatar, from the stored user info or from the upload result. It is handed
     * to the dialog and saved locally once the edit succeeds.
     */
    private var mAvatar: String? = null
    /**
     * A value of 3 selects app_default_user_image as the default; any other value selects
     * pic_logo.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun initVM(): UserHeadViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_user_head

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
                CommonTitleBar.ACTION_RIGHT_BUTTON -> {
                    // The popup can't be closed with back or by tapping outside, and it is
                    // destroyed when dismissed. It gets the current mAvatar and the argument 1.
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(false)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isViewMode(true)
                        .asCustom(
                            PictureSelectionDialog(
                                this, mAvatar, 1
                            )
                        )
                        .show()
                }
            }
        }

        UserInfo2Case().getUserInfo2().observe(this, Observer<UserInfo2> {
            // A null user info leaves the image and mAvatar unchanged.
            if (it == null) return@Observer

            mAvatar = it.avatar

            // A null or empty avatar sets the default resource directly. Otherwise Glide loads it
            // with a circle crop, and the same default image is used for the fallback and for
            // errors.
            if (it.avatar.isNullOrEmpty()) {
                if (appType == 3) {
                    photoView.setImageResource(R.mipmap.app_default_user_image)
                } else {
                    photoView.setImageResource(R.mipmap.pic_logo)
                }
            } else {
                if (appType == 3) {
                    GlideApp.with(this).load(it.avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .fallback(R.mipmap.app_default_user_image)
                        .error(R.mipmap.app_default_user_image)
                        .into(photoView)
                } else {
                    GlideApp.with(this).load(it.avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .fallback(R.mipmap.pic_logo)
                        .error(R.mipmap.pic_logo)
                        .into(photoView)
                }

            }
        })

        LiveEventBus.get(
            "update_avatar",
            String::class.java
        ).observe(this, Observer {
            //更新头像
            mViewModel.uploadFile(it)
        })

    }

    override fun initData() {

    }

    override fun startObserve() {
        mViewModel.mEditUserInfoStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            if (it.showEnd) {
                dismissProgressDialog()
                // updateAvatar runs on a single-thread pool, not the main thread. At this point
                // mAvatar holds the url taken from the upload result.
                ThreadPoolHelp.Builder.single().builder().execute(Runnable {
                    UserInfo2Case().updateAvatar(mAvatar)
                })

                LiveEventBus.get(
                    "update_user_info",
                    Boolean::class.java
                ).post(true)
            }

            it.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }

            if (it.errorCode?.toInt() == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode?.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel.mUploadStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在上传")
            } else {
                dismissProgressDialog()
            }


            (it.showSuccess as UploadFileBean?)?.let {
                dismissProgressDialog()
                // mAvatar must be set before the edit, because the edit-success branch saves
                // mAvatar to the local store.
                mAvatar = it.url
                mViewModel.editUserInfo(
                    EditUserInfoBody(
                        avatar = mAvatar
                    )
                )
            }

            it.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }

            // Error codes are handled the same way as in the edit status: 40001 logs the user out
            // and 40008 posts true on "handler_999".
            if (it.errorCode?.toInt() == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode?.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

}
