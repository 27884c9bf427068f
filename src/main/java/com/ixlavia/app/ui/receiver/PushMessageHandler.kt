package com.ixlavia.app.ui.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.ixlavia.app.ui.WelcomeActivity
import com.ixlavia.base.BaseApplication
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler

/**
 * 厂商推送: a click on a push notification opens the app at its start screen with the payload.
 */
class PushMessageHandler : MixPushMessageHandler {

    override fun onNotificationClicked(context: Context, payload: Map<String, String>): Boolean {
        val intent = Intent(context, WelcomeActivity::class.java)
        payload.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        NotificationManagerCompat.from(BaseApplication.CONTEXT).cancelAll()
        return true
    }
}
