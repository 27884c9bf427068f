/*
 * Shows a number passed in through the intent together with a QR code built from it, and links to
 * ModifyFutureNumberActivity to change the number. The number is read lazily from the
 * "FutureNumber" extra, and the companion startActivity writes it under that same key. The QR code
 * is drawn once locally stored user info arrives. When no number was passed, the user's mobile is
 * encoded instead.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.FutureNumberViewModel
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yzq.zxinglibrary.encode.CodeCreator
import kotlinx.android.synthetic.main.activity_future_number.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FutureNumberActivity : BaseVMActivity<FutureNumberViewModel>() {
    /**
     * Lazily read from the extras, so it is null when the activity was started without the
     * "FutureNumber" key.
     */
    private val mFutureNumber: String? by lazy {
        intent.extras?.getString("FutureNumber")
    }

    companion object {
        /**
         * [futureNumber] 前程号
         */
        fun startActivity(context: Context, futureNumber: String?) {
            val intent = Intent(context, FutureNumberActivity::class.java)
            val bundle = Bundle()
            // The same key that mFutureNumber reads; a null number is stored as well, and the
            // screen then shows the bare label.
            bundle.putString("FutureNumber", futureNumber)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initVM(): FutureNumberViewModel {
        return getViewModel()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_future_number
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            // 2: left back button clicked
            if (action == 2) {
                finish()
            }
        }
        // A null or empty number shows the label prefix alone.
        if (mFutureNumber.isNullOrEmpty()) {
            tvFutureNumber.text = "前程号："
        } else {
            tvFutureNumber.text = "前程号：$mFutureNumber"
        }

        sbModifyFuture.setOnClickListener {
            ModifyFutureNumberActivity.startActivity(this, mFutureNumber)
        }

        // Only the label text follows the posted value. mFutureNumber, which is also passed to
        // ModifyFutureNumberActivity, and the QR code keep the value taken from the intent.
        LiveEventBus.get("modify_future_number", String::class.java)
            .observe(this){
                tvFutureNumber.text = "前程号：$it"
            }
    }

    /**
     * 加载本地的用户信息
     */
    override fun initData() {
        UserInfo2Case().getUserInfo2().observe(this) {
            // Null user info is skipped, so the QR image stays empty until a user record is
            // emitted.
            if (it == null) return@observe
            if (mFutureNumber.isNullOrEmpty()) {
                // The QR content is "addFriend-" followed by the user's mobile when no number was
                // passed, or by mFutureNumber otherwise, and it is drawn as a 180 dp square.
                val bitmap: Bitmap? = CodeCreator.createQRCode("addFriend-${it.mobile}", SizeUtils.dp2px(180F), SizeUtils.dp2px(180F), null)
                ivCode.setImageBitmap(bitmap)
            } else {
                val bitmap: Bitmap? = CodeCreator.createQRCode("addFriend-$mFutureNumber", SizeUtils.dp2px(180F), SizeUtils.dp2px(180F), null)
                ivCode.setImageBitmap(bitmap)
            }
        }
    }

    override fun startObserve() {

    }

}
