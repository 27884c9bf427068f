/*
 * Shows a bottom sheet with four actions: take a photo, pick one from the album, save the current
 * image, or cancel. Camera, album and save each pass through a permission gate before acting. On
 * API 30 and above only the camera asks for a permission. Below 30, missing permissions first
 * bring up an explanation dialog, and the request is made only after the user confirms it. Camera
 * and album results end as one file path posted on a LiveEventBus key chosen by type. Saving
 * downloads headUrl into BaseConstants.downLoadPath behind a loading dialog, then asks the media
 * scanner to index the file. Every action dismisses this sheet first.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.LoadingDialog
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.util.GlideEngine
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.core.BottomPopupView

import java.io.File

/**
 * headUrl decides whether the save row is shown and is the URL that downLoad fetches. type picks
 * the event key: 1 posts to update_avatar, 2 posts to update_avatar2, and any other value posts
 * nothing. The album, camera and download paths cast mContext to BaseActivity, so it must be one.
 */
class PictureSelectionDialog(val mContext:Context,private val headUrl:String?,private val type:Int): BottomPopupView(mContext) {

    /**
     * The layout must contain every id looked up in onCreate, or findViewById fails there.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_picture_selection;
    }

    override fun onCreate() {
        super.onCreate()
        val tvTakePicture:TextView = findViewById(R.id.tvTakePicture);
        val tvAlbumPicture:TextView = findViewById(R.id.tvAlbumPicture);
        val tvSavePicture:TextView = findViewById(R.id.tvSavePicture);
        // A null or empty headUrl hides the save row, so the button can only trigger downLoad when
        // a URL is present.
        if(headUrl.isNullOrEmpty()){
            tvSavePicture.visibility = GONE
        } else {
            tvSavePicture.visibility = VISIBLE
        }
        // This id comes from com.ixlavia.cloud.R instead of the app's R, but it must still exist
        // in the inflated layout.
        val tvCancel:TextView = findViewById(com.ixlavia.cloud.R.id.tvCancel);
        tvTakePicture.setOnClickListener {
            // On API 30 and above, only CAMERA is requested, directly and without the explanation
            // dialog. Storage is not asked for on this branch.
            if(Build.VERSION.SDK_INT >= 30){
                XXPermissions.with(mContext)
                    .permission(Permission.CAMERA)
                    .request(object :OnPermissionCallback{
                        // Only CAMERA was requested, so this callback means the camera can be
                        // opened.
                        override fun onGranted(permit: MutableList<String>, all: Boolean) {
                            createCamera()
                        }
                        // A denial is silent: no message appears and the sheet stays on screen.
                        override fun onDenied(denied: MutableList<String>, never: Boolean) {
                        }
                    })
            } else {
                // Below API 30, both permissions must already be granted to skip the dialog. For
                // example, camera granted but storage missing still leads to the explanation
                // dialog.
                if (XXPermissions.isGranted(
                        mContext,
                        arrayOf(
                            Permission.CAMERA,
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                ) {
                    createCamera()
                } else {
                    //弹窗提醒再申请权限
                    val dialogEnsure = EnsureDialog()
                    // The strings come from the application context. The dialog is shown on
                    // ActivityUtils' top activity, which need not be mContext.
                    dialogEnsure.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        .message(BaseApplication.CONTEXT.getString(R.string.permission_access_photo_album2))
                        .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, confirmId, checkState ->
                            dialogEnsure.dismiss()
                            // The system request runs only after the user confirms and the
                            // explanation dialog is dismissed.
                            XXPermissions.with(mContext)
                                .permission(Permission.CAMERA,Permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    // The grant handler checks the all flag before proceeding. A
                                    // partial grant, such as CAMERA allowed but storage refused,
                                    // returns without opening the camera.
                                    override fun onGranted(
                                        permit: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        //授予权限
                                        if (!all) return
                                        createCamera()
                                    }

                                    override fun onDenied(
                                        denied: MutableList<String>,
                                        never: Boolean
                                    ) {
                                    }
                                })
                        }.cancelBtn("取消") { _, _, _ ->
                            dialogEnsure.dismiss()
                        }.showInActivity(ActivityUtils.getTopActivity())
                }
            }
        }
        tvAlbumPicture.setOnClickListener {
            // On API 30 and above, the album opens with no permission check at all.
            if(Build.VERSION.SDK_INT >= 30){
                createAlbum()
            } else {
                // Below API 30, only WRITE_EXTERNAL_STORAGE has to be granted for the album.
                if (XXPermissions.isGranted(
                        mContext,
                        arrayOf(
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                ) {
                    createAlbum()
                } else {
                    //弹窗提醒再申请权限
                    val dialogEnsure = EnsureDialog()
                    dialogEnsure.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        .message(BaseApplication.CONTEXT.getString(R.string.permission_access_photo_album))
                        .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content
                        )) { dialog, confirmId, checkState ->
                            dialogEnsure.dismiss()
                            XXPermissions.with(mContext)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    // Only one permission was requested, so this callback opens
                                    // the album directly.
                                    override fun onGranted(
                                        permit: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        //授予权限
                                        createAlbum()
                                    }

                                    override fun onDenied(
                                        denied: MutableList<String>,
                                        never: Boolean
                                    ) {
                                    }
                                })
                        }.cancelBtn("取消") { _, _, _ ->
                            dialogEnsure.dismiss()
                        }.showInActivity(ActivityUtils.getTopActivity())
                }
            }
        }
        tvSavePicture.setOnClickListener {
            if(Build.VERSION.SDK_INT >= 30){
                // Saving on API 30 and above starts the download with no permission check.
                downLoad()
            } else {
                if (XXPermissions.isGranted(
                        mContext,
                        arrayOf(
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                ) {
                    downLoad()
                } else {
                    //弹窗提醒再申请权限
                    val dialogEnsure = EnsureDialog()
                    // This branch mirrors the album's storage flow but shows a message specific to
                    // saving the image.
                    dialogEnsure.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        .message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, confirmId, checkState ->
                            dialogEnsure.dismiss()
                            XXPermissions.with(mContext)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permit: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        //授予权限
                                        downLoad()
                                    }

                                    override fun onDenied(
                                        denied: MutableList<String>,
                                        never: Boolean
                                    ) {
                                    }
                                })
                        }.cancelBtn("取消") { _, _, _ ->
                            dialogEnsure.dismiss()
                        }.showInActivity(ActivityUtils.getTopActivity())
                }
            }

        }
        // Cancel only closes the sheet and fires no event.
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The loading dialog is built on the first download and reused afterwards. The completed,
     * error and warn callbacks all close this same instance.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * 开始下载
     */
    fun downLoad(){
        // The sheet closes first, and the loading dialog is shown on the hosting activity instead.
        dismiss()
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog()
                .large()
                .withMsg(true)               // 是否显示下方提示文字
                .message("正在下载")             // 下方提示文字内容
        }
        // The isShowing check prevents showing the same dialog twice if a download starts while
        // one is already visible.
        mLoadingDialog?.let {
            if (!it.isShowing) {
                it.showInActivity(mContext as BaseActivity)
            }
        }
        // The file name is the current time in milliseconds. For example, a call at millisecond
        // 12345 writes downLoadPath/12345.png.
        val path = BaseConstants.downLoadPath + "/" + TimeUtils.getNowMills() + ".png"
        FileDownloader.getImpl().create(headUrl)
            .setPath(path)
            .setCallbackProgressTimes(500)
            .setListener(object : FileDownloadListener() {
                // Pending and progress are ignored, so the loading dialog shows only its fixed
                // message, with no percentage.
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }
                // Dialog, toast and broadcast work goes through ThreadUtils.runOnUiThread, so it
                // runs on the main thread whichever thread delivers the callback.
                override fun completed(task: BaseDownloadTask) {
                    ThreadUtils.runOnUiThread {
                        mLoadingDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        SmartToast.showAtTop("下载成功")
                        val file = File(path)
                        // The scan broadcast is sent only if the file really exists at the path
                        // chosen before the download.
                        if(file.exists()){
                            val uri = Uri.fromFile(file)
                            // 通知图库更新
                            val scannerIntent = Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                            )
                            scannerIntent.data = uri
                            // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media
                            // scanner to index the new image so gallery apps can list it.
                            mContext.sendBroadcast(scannerIntent)
                        }
                    }
                }
                // A pause leaves the loading dialog showing, because only completed, error and
                // warn close it.
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }
                // On error, the loader closes and an error toast appears. There is no retry, and a
                // stale loader is never left open.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    ThreadUtils.runOnUiThread {
                        mLoadingDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        SmartToast.showAtTop("下载过程中出错")
                    }
                }
                // warn is handled exactly like error: the loader closes and the same toast
                // appears.
                override fun warn(task: BaseDownloadTask) {
                    ThreadUtils.runOnUiThread {
                        mLoadingDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        SmartToast.showAtTop("下载过程中出错")
                    }
                }
            })
            .start()
    }

    /**
     * 从相册选择
     */
    fun createAlbum(){
        // The sheet is dismissed before the picker is launched, so the result callback runs after
        // the popup is gone.
        dismiss()
        // setCount(1) limits the picker to a single photo, which is why only the first element is
        // read below.
        EasyPhotos
            .createAlbum(mContext as BaseActivity, false, false, GlideEngine.getInstance())
            .setCount(1)
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty result posts nothing.
                    if(!photos.isNullOrEmpty()){
                        val photo = photos[0]
                        // Observers registered on the matching key receive photo.path as a String.
                        if(type == 1){
                            LiveEventBus.get("update_avatar", String::class.java).post(photo.path)
                        } else if(type == 2){
                            LiveEventBus.get("update_avatar2", String::class.java).post(photo.path)
                        }
                    }
                }
                // Cancelling the picker posts no event, so observers see nothing.
                override fun onCancel() {

                }

            })
    }

    /**
     * 相机
     */
    fun createCamera(){
        dismiss()
        // The FileProvider authority is the package name plus .fileprovider, so a provider with
        // exactly that authority must be declared for the camera to hand back its file.
        EasyPhotos
            .createCamera(mContext as BaseActivity, false)
            .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
            .start(object : SelectCallback() {
                // The routing matches the album callback, so observers get the same event shape
                // whether the photo came from the camera or the album.
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    if(!photos.isNullOrEmpty()){
                        val photo = photos[0]
                        if(type == 1){
                            LiveEventBus.get("update_avatar", String::class.java).post(photo.path)
                        } else if(type == 2){
                            LiveEventBus.get("update_avatar2", String::class.java).post(photo.path)
                        }
                    }
                }
                override fun onCancel() {

                }

            })
    }
}
