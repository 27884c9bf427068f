/*
 * A bottom popup that shows a found user's name and avatar, with a verification-message field and
 * a live length counter against 30. The Done button sends a VERIFY_REQUEST friend request through
 * FriendService. On success it toasts and closes. On failure or exception it toasts and stays
 * open, so the user can try again.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperButton
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.base.GlideApp
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.xw.repo.XEditText

/** Sends a friend request, with a verification message of up to 30 characters, to the user found. */
@SuppressLint("ViewConstructor")
class DoAddFriendPopup(context: Context, private val user: AcUserBean) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.fragment_do_add_friend

    override fun onCreate() {
        super.onCreate()
        // Uses the first non-empty of name, then realName, then mobile. For example, name "" and
        // realName "Li" shows "Li". If both are empty or null, mobile is shown even if it is null.
        val name = user.name?.ifEmpty { null } ?: user.realName?.ifEmpty { null } ?: user.mobile
        findViewById<TextView>(R.id.tvUserName).text = name
        GlideApp.with(context).load(user.avatar).fallback(R.mipmap.app_default_user_image)
            .error(R.mipmap.app_default_user_image).into(findViewById<ImageView>(R.id.rivUserHead))
        val etAuth = findViewById<XEditText>(R.id.etAuth)
        val tip = findViewById<TextView>(R.id.tvAuthNumTip)
        etAuth.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The counter only reports the length and does not stop typing, so 35 characters
                // shows "35/30". The cap is applied when sending.
                tip.text = "${s?.length ?: 0}/30"
            }
        })
        findViewById<android.view.View>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.sbCancel).setOnClickListener { dismiss() }
        findViewById<SuperButton>(R.id.sbDone).setOnClickListener {
            // A user without accid sends nothing, and the popup stays open.
            val account = user.accid ?: return@setOnClickListener
            // Only the first 30 characters are sent; shorter text is sent unchanged.
            val message = etAuth.textEx.take(30)
            NIMClient.getService(FriendService::class.java)
                .addFriend(AddFriendData(account, VerifyType.VERIFY_REQUEST, message))
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        SmartToast.showInCenter("好友申请已发送")
                        dismiss()
                    }

                    override fun onFailed(code: Int) {
                        // The popup is not dismissed here, so the same message can be resent.
                        SmartToast.showInCenter("好友申请发送失败")
                    }

                    override fun onException(exception: Throwable?) {
                        SmartToast.showInCenter("好友申请发送失败")
                    }
                })
        }
    }
}
