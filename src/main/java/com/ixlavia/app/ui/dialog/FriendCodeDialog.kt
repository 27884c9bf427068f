/*
 * Centre popup that shows the user's friend card with a QR code for adding them. On creation it
 * observes user info from UserInfo2Case, and each non-null value refills the name, id line, avatar
 * and QR bitmap. A non-empty accname overrides the mobile number in both the id line and the QR
 * payload.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.base.GlideApp
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.yzq.zxinglibrary.encode.CodeCreator

class FriendCodeDialog(context: Context,val accname:String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_friend_code
    }

    override fun onCreate() {
        super.onCreate()
        // The popup itself is the lifecycle owner for this observation; a null value is skipped
        // and leaves the earlier content in place.
        UserInfo2Case().getUserInfo2().observe(this as LifecycleOwner) {
            if (it ==null) return@observe
            // An empty or null realName keeps whatever the layout or an earlier value already put
            // in the name field.
            if (!it.realName.isNullOrEmpty())findViewById<TextView>(R.id.tvFriendName).text = it.realName.toString()
            if (!accname.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvFriendId).text = "前程号:${accname}"
            }else{
                findViewById<TextView>(R.id.tvFriendId).text = "前程号:${it.mobile}"
            }

            if (!it.avatar.isNullOrEmpty()){
                GlideApp.with(context)
                    .load(it.avatar)
                    .fallback(R.mipmap.app_default_user_image)
                    .error(R.mipmap.app_default_user_image)
                    .into(findViewById<ImageView>(R.id.rivFriendHead))
            }else{
                findViewById<RoundedImageView>(R.id.rivFriendHead).setImageResource(R.mipmap.app_default_user_image)
            }
            if (!accname.isNullOrEmpty()){
                // The payload is the prefix addFriend- followed by the id, so accname abc gives
                // addFriend-abc, drawn as a 250dp square converted to pixels.
                val qrCode = CodeCreator.createQRCode("addFriend-$accname", SizeUtils.dp2px(250F), SizeUtils.dp2px(250F), null)
                findViewById<RoundedImageView>(R.id.ivCode).setImageBitmap(qrCode)
            }else{
                val qrCode = CodeCreator.createQRCode("addFriend-${it.mobile}", SizeUtils.dp2px(250F), SizeUtils.dp2px(250F), null)
                findViewById<RoundedImageView>(R.id.ivCode).setImageBitmap(qrCode)
            }
        }
    }
}
