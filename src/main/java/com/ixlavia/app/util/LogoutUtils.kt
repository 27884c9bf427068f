/*
 * Ends the signed-in session. logOut and logOut2 both erase the stored account, tenant and IM
 * values, clear three user tables on a single-thread pool, cancel all notifications, clear the X5
 * WebView cache, and sign out of the IM and call SDKs. logOut then routes to a screen chosen by
 * the APP manifest placeholder, while logOut2 only cleans up and leaves navigation to its caller.
 * logOut3 checks the login state first and then does either cleanup plus navigation or navigation
 * alone. The table wipe is asynchronous, so screens started here may open before it finishes.
 */
package com.ixlavia.app.util

import android.app.NotificationManager
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.data.db.UserCase
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.db.UserInfoCase
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getLoginState
import com.ixlavia.base.isLastCompany
import com.ixlavia.base.removeApplicationId
import com.ixlavia.base.removeAuthStatus
import com.ixlavia.base.removeCheckLastCompany
import com.ixlavia.base.removeEditionVersion
import com.ixlavia.base.removeEmployee
import com.ixlavia.base.removeEmployeeId
import com.ixlavia.base.removeFirstLoadPerson
import com.ixlavia.base.removeImId
import com.ixlavia.base.removeImToken
import com.ixlavia.base.removeMobile
import com.ixlavia.base.removeNeedSetPassWord
import com.ixlavia.base.removeShowSquare
import com.ixlavia.base.removeTenantId
import com.ixlavia.base.removeTenantName
import com.ixlavia.base.removeToken
import com.ixlavia.base.removeUserAvatar
import com.ixlavia.base.removeUserId
import com.ixlavia.base.removeUserInfoJson
import com.ixlavia.base.removeUserJson
import com.ixlavia.base.removeUserName
import com.ixlavia.base.setLoginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.nertc.ui.CallKitUI
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

class LogoutUtils {
    companion object {
        /**
         * flag only decides whether the login_timeout marker is written to default MMKV; all
         * cleanup and navigation run either way.
         */
        fun logOut(flag: Boolean = true) {
            if (flag) {
                MMKV.defaultMMKV().putBoolean("login_timeout", true)
            }
            // Removes the push alias using sequence number 1, and the result is not awaited.
            JPushInterface.deleteAlias(CONTEXT, 1)
            setLoginState(false)
            removeToken()
            removeApplicationId()
            removeTenantId()
            removeTenantName()
            removeUserId()
            removeUserName()
            removeUserAvatar()
            removeEmployee()
            removeEmployeeId()
            removeUserJson()
            removeUserInfoJson()
            removeNeedSetPassWord()
            removeAuthStatus()
            removeEditionVersion()
            removeFirstLoadPerson()
            removeImId()
            removeImToken()
            removeMobile()
            // Clears the two keys shared with logOut2 through one helper.
            removeCommonMmkv()
            // The three tables are cleared on a single-thread pool away from the calling thread,
            // and nothing below waits for this to finish.
            ThreadPoolHelp.Builder.single().builder()
                .execute {
                    UserCase().clearUser()
                    UserInfoCase().clearUserInfo()
                    UserInfo2Case().clearUserInfo2()
                }
            val notificationManager =
                CONTEXT.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            QbSdk.clearAllWebViewCache(CONTEXT, true)
            if (IMKitClient.hasInit()) {
                // Both callbacks are empty, so a failed IM logout is ignored and the local cleanup
                // is not undone.
                IMKitClient.logoutIM(object : LoginCallback<Void> {
                    override fun onError(errorCode: Int, errorMsg: String) {
                    }

                    override fun onSuccess(data: Void?) {
                    }
                })
            }
            if (CallKitUI.init) {
                // 销毁网络通话
                CallKitUI.destroy()
            }
            // Values other than 1 to 4 fall through with no navigation.
            when (ManifestPlaceholdersUtil.getInt("APP")) {
                1 -> {
                    // For APP 1, Main2Activity is started only when isLastCompany is true;
                    // otherwise every screen except Main2Activity is finished without starting it.
                    // In both cases the logout event is posted and PhoneLoginActivity opens on
                    // top.
                    if (isLastCompany()) {
                        ActivityUtils.startActivity(Main2Activity::class.java)
                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    } else {
                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    }
                    // Subscribers to login_logout receive true before the login screen starts.
                    LiveEventBus.get("login_logout", Boolean::class.java).post(true)
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
                2 -> {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    ActivityUtils.finishOtherActivities(PhoneLoginActivity::class.java)
                }
                3 -> {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    ActivityUtils.finishOtherActivities(CloudPhoneLoginActivity::class.java)
                }
                4 -> {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    ActivityUtils.finishOtherActivities(PhoneLoginActivity::class.java)
                }
            }

        }

        /**
         * Repeats logOut's cleanup step for step, but writes no login_timeout marker and navigates
         * nowhere; a key added to one list is not cleared by the other.
         */
        fun logOut2() {
            JPushInterface.deleteAlias(CONTEXT, 1)
            setLoginState(false)
            removeToken()
            removeApplicationId()
            removeTenantId()
            removeTenantName()
            removeUserId()
            removeUserName()
            removeUserAvatar()
            removeEmployee()
            removeEmployeeId()
            removeUserJson()
            removeUserInfoJson()
            removeNeedSetPassWord()
            removeAuthStatus()
            removeEditionVersion()
            removeFirstLoadPerson()
            removeImId()
            removeImToken()
            removeMobile()
            removeCommonMmkv()
            ThreadPoolHelp.Builder.single().builder()
                .execute {
                    UserCase().clearUser()
                    UserInfoCase().clearUserInfo()
                    UserInfo2Case().clearUserInfo2()
                }
            val notificationManager =
                CONTEXT.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            QbSdk.clearAllWebViewCache(CONTEXT, true)
            if (IMKitClient.hasInit()) {
                IMKitClient.logoutIM(object : LoginCallback<Void> {
                    override fun onError(errorCode: Int, errorMsg: String) {
                    }

                    override fun onSuccess(data: Void?) {
                    }
                })
            }
            if (CallKitUI.init) {
                CallKitUI.destroy()
            }
        }

        /**
         * APP is read once up front, and getLoginState must be checked before logOut2 runs,
         * because logOut2 sets the state to false.
         */
        fun logOut3() {
            val app = ManifestPlaceholdersUtil.getInt("APP")
            // When logged in, this marks the timeout, cleans up, then routes; for APP 1 it lands
            // on Main2Activity rather than the login page that logOut opens.
            if (getLoginState()) {
                MMKV.defaultMMKV().putBoolean("login_timeout", true)
                logOut2()
                when (app) {
                    1 -> {
                        ActivityUtils.startActivity(Main2Activity::class.java)
                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    }
                    2 -> {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                        ActivityUtils.finishOtherActivities(PhoneLoginActivity::class.java)
                    }
                    3 -> {
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                        ActivityUtils.finishOtherActivities(CloudPhoneLoginActivity::class.java)
                    }
                    4 -> {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                        ActivityUtils.finishOtherActivities(PhoneLoginActivity::class.java)
                    }
                }
            } else {
                // When not logged in, nothing is cleared, and only APP 4 also finishes the other
                // screens; APP 1, 2 and 3 just open a login screen over the current stack.
                when (app) {
                    1 -> {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                    2 -> {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                    3 -> {
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    }
                    4 -> {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                        ActivityUtils.finishOtherActivities(PhoneLoginActivity::class.java)
                    }
                }
            }

        }

        /**
         * Removes the check-last-company and show-square keys; both logOut and logOut2 call it, so
         * any key added here is cleared by each.
         */
        fun removeCommonMmkv() {
            removeCheckLastCompany()
            removeShowSquare()
        }
    }

}
