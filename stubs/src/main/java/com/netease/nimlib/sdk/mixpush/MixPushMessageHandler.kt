// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): vendor push never arrives here.
package com.netease.nimlib.sdk.mixpush

import android.content.Context

interface MixPushMessageHandler {
    fun onNotificationClicked(context: Context, payload: Map<String, String>): Boolean

    fun cleanMixPushNotifications(pushType: Int): Boolean
}
