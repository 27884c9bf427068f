/*
 * Shows a contact card with a number label, a name, an avatar and a QR code, and lets the user
 * save the whole card to the gallery as an image. The number, name and avatar come from intent
 * extras that the companion launcher writes and the lazy properties read back under the same keys.
 * initData builds the QR code once user info arrives from UserInfo2Case. Its payload is
 * "addFriend-" plus the passed number, or plus the user's mobile when no number was passed. The
 * save button draws the container layout into a bitmap and inserts it through MediaStore, showing
 * a failure toast if anything on that path throws.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.FutureNumberViewModel
import com.ixlavia.app.util.NewCodeCreator
import com.ixlavia.app.util.ToastUtil
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.makeramen.roundedimageview.RoundedImageView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

class QrCardActivity : BaseVMActivity<FutureNumberViewModel>() {
    /**
     * Lazy because the activity's intent is not attached yet while fields are initialised; each
     * value is null when its extra is absent.
     */
    private val mFutureNumber: String? by lazy { intent.extras?.getString("FutureNumber")}
    private val mName: String? by lazy { intent.extras?.getString("Name")}
    private val mAvatar: String? by lazy { intent.extras?.getString("Avatar")}

    companion object{
        /**
         * Every argument may be null, and the bundle keys must match the ones read by the lazy
         * properties above.
         */
        fun startActivity(context: Context,futureNumber: String? ,name : String? , avatar : String? ){
            val intent = Intent(context, QrCardActivity::class.java)
            val bundle = Bundle()
            bundle.run {
                //前程号
                putString("FutureNumber", futureNumber)
                //姓名
                putString("Name", name)
                //头像
                putString("Avatar", avatar)
            }
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initVM(): FutureNumberViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar)
            .setListener { v, action, extra ->
                if (action == 2) {
                    finish()
                }
            }
        //前程号 为空
        if (mFutureNumber.isNullOrEmpty()) {
            // An empty or missing number still shows the label prefix alone, so the row keeps its
            // text.
            findViewById<TextView>(R.id.tvNumber).text ="前程号："
        }
        else{
            findViewById<TextView>(R.id.tvNumber).text ="前程号："+mFutureNumber
        }
        //姓名 为空
        if (mName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvName).text =""
        }
        else{
            findViewById<TextView>(R.id.tvName).text =mName
        }
        //圆角
        val avatar  = findViewById<RoundedImageView>(R.id.avatar).apply {
            setCornerRadius(6f)
        }
        //头像
        mAvatar?.run {
            // Runs only when an avatar string was passed; a null avatar leaves whatever image the
            // layout defines.
            GlideApp.with(this@QrCardActivity)
                .load(mAvatar)
                .into(findViewById<RoundedImageView>(R.id.avatar))
        }
        findViewById<SuperTextView>(R.id.sbSaveQr).setOnClickListener {
            try {
                val container = findViewById<ConstraintLayout>(R.id.container)
                // createBitmap throws when the container has zero width or height, for example
                // before layout, and the catch below turns that into the failure toast.
                saveImage(container)
                ToastUtil.ShowMsg(this@QrCardActivity, "保存成功", 3000)
            } catch (e: Exception) {
                ToastUtil.ShowMsg(this@QrCardActivity, "保存失败", 3000)
            }
        }

    }
    // 定义一个函数，用于将View转换为Bitmap
    fun createViewBitmap(view: View): Bitmap {
        // 创建一个与View宽高相同的空Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // 创建一个Canvas，使用空Bitmap作为绘制目标
        val canvas = Canvas(bitmap)
        // 将View绘制到Canvas上，这会将View的内容绘制到Bitmap中
        view.draw(canvas)
        // 返回绘制完成的Bitmap
        return bitmap
    }

    // 将View保存到相册
    fun saveImage(view: View) {
        val bitmap = createViewBitmap(view)
        // The bitmap is ARGB_8888 at the view's pixel size, so a 1080×1600 container needs about
        // 6.9 MB while it is saved.
        MediaStore.Images.Media.insertImage(contentResolver, bitmap, "二维码卡片", "qr_card")
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, and null emissions are skipped so
        // the code image keeps its last value.
        UserInfo2Case().getUserInfo2().observe(this) {
            if (it == null) {
                return@observe
            }
            //前程号为空时使用手机号
            if(mFutureNumber.isNullOrEmpty()){
                // The size is 180 dp on each side; at density 3 that is about 540 px square.
                val qrBitmap1 = NewCodeCreator.createQRCode("addFriend-"+it.mobile, SizeUtils.dp2px(180f), SizeUtils.dp2px(180f), null)
                findViewById<RoundedImageView>(R.id.ivCode).apply {
                    setImageBitmap(qrBitmap1)
                }
            }
            else{
                val qrBitmap1 = NewCodeCreator.createQRCode("addFriend-"+mFutureNumber, SizeUtils.dp2px(180f), SizeUtils.dp2px(180f), null)
                findViewById<RoundedImageView>(R.id.ivCode).apply {
                    setImageBitmap(qrBitmap1)
                }
            }
        }
    }

    override fun startObserve() {
    }

    override fun setLayoutId(): Int = R.layout.activity_qr_card
}
