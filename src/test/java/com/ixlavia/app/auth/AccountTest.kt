/*
 * Drives the login screens and account actions under Robolectric against StandInServer. Each test
 * asserts what it leaves behind in the stored session (loginState, token, userId, policy) and in
 * the server's sessions. Tests that need a signed-in user call AppTest.loginAs before opening a
 * screen, and the rest start logged out. The main looper is advanced by hand wherever a countdown
 * or lockout depends on time.
 */
package com.ixlavia.app.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppTest
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.CancelAccountActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.PassWordLoginActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.app.ui.dialog.PolicyDialog
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.getToken
import com.ixlavia.base.loginState
import com.ixlavia.base.policy
import com.ixlavia.base.userId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.lastCaptcha
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest : ScreenTest() {

    /**
     * Shows PolicyDialog over host directly and declines it. It then presses confirm on the dialog
     * that follows: tvAgree to accept, or tvDisagree to decline again.
     */
    private fun answerPolicy(host: CloudPhoneLoginActivity, confirm: Int) {
        XPopup.Builder(host).asCustom(PolicyDialog(host)).show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDisagree).performClick()
        // declined: the confirm dialog asks once more
        ShadowDialog.getLatestDialog().findViewById<View>(confirm).performClick()
        // Runs any work the clicks posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun policyIsAcceptedOnTheSecondAskAndDecliningTwiceClosesTheApp() {
        val host = open(CloudPhoneLoginActivity::class.java)
        var agreed = false
        // The observer is tied to host's lifecycle and sets agreed when the policy_agree event
        // arrives.
        LiveEventBus.get("policy_agree", Boolean::class.java).observe(host) { agreed = true }
        answerPolicy(host, R.id.tvAgree)
        assertTrue(policy)
        assertTrue(agreed)
        // Reset so the second round starts unaccepted, and the false checked below comes from
        // declining twice.
        policy = false
        answerPolicy(host, R.id.tvDisagree)
        assertFalse(policy)
        assertTrue(host.isFinishing)
    }

    @Test
    fun loggingOutFromSettingsLeadsToTheLogin() {
        AppTest.loginAs("13800000001")
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.tvLogOut2)
        toast("退出成功")
        follow(settings, CloudPhoneLoginActivity::class.java)
        assertFalse(loginState)
        assertEquals("", getToken())
    }

    @Test
    fun cancellingTheAccountOnItsPageEndsTheSession() {
        AppTest.loginAs("13800000001")
        // The page URL is cancel_url followed directly by the query, and the screen must load it
        // unchanged.
        val url = BaseConstants.cancel_url + "phone=13800000001&appName=app"
        val screen = open(CancelAccountActivity::class.java, Intent().putExtra("URL", url))
        // The shadow of the WebView inside CustomWebView exposes the last loaded URL and the
        // registered JavaScript interfaces.
        val web = shadowOf(screen.findViewById<CustomWebView>(R.id.webView).view as WebView)
        assertEquals(url, web.lastLoadedUrl)
        // the page reports the account cancelled
        (web.getJavascriptInterface("Phone") as CancelAccountActivity.WebApp).userOffLine()
        follow(screen, CloudPhoneLoginActivity::class.java)
        assertFalse(loginState)
        assertEquals("", getToken())
    }

    // PhoneLoginActivity and PassWordLoginActivity are the login of app types 1, 2 and 4; in this
    // build (type 3) a login there stores the session and the user, and no screen follows.
    @Test
    fun phoneLoginScreenOfTheOtherAppTypesLogsIn() {
        val screen = open(PhoneLoginActivity::class.java)
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        screen.click(R.id.llWeChatLogin)
        // the authorisation request goes to WeChat
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", started(screen))
        screen.type(R.id.etPhone, "13800000001")
        // The value that sendCode returns is typed as the SMS code.
        screen.type(R.id.etCode, screen.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000001"))
        screen.click(R.id.sbDone)
        waitFor("the user") { userId.takeIf { it == "1001" } }
        // StandInServer.sessions maps a token to its mobile, so the stored token must be one the
        // server issued for this number.
        assertEquals("13800000001", StandInServer.sessions[getToken()])
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun phoneLoginSendsCodesAgainOnceTheTenMinuteLockoutIsOver() {
        val screen = open(PhoneLoginActivity::class.java)
        screen.type(R.id.etPhone, "13800000001")
        val codes = StandInServer.data.getAsJsonObject("smsCodes")
        val looper = shadowOf(Looper.getMainLooper())
        // Three sends, each made after removing the stored code for this scene and number and
        // after waiting for the countdown text. Between sends, 61 seconds of looper time run the
        // countdown out.
        repeat(3) {
            codes.remove("MOBILE_LOGIN_REGISTER:13800000001")
            screen.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000001")
            waitFor("the resend countdown") { screen.findViewById<TextView>(R.id.tvGetCode).text.takeIf { it.endsWith("秒后重新获取") } }
            looper.idleFor(Duration.ofSeconds(61))
        }
        codes.remove("MOBILE_LOGIN_REGISTER:13800000001")
        // The fourth request gives the lockout toast instead of a code, hence a plain click rather
        // than sendCode.
        screen.click(R.id.tvGetCode)
        toast("您获取验证码过于频繁，请在10分钟后再次获取")
        // Ten minutes of looper time end the lockout: the button shows its resend label and a new
        // code can be sent.
        looper.idleFor(Duration.ofMinutes(10))
        assertEquals("重新获取", screen.findViewById<TextView>(R.id.tvGetCode).text.toString())
        screen.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000001")
    }

    @Test
    fun passwordLoginScreenOfTheOtherAppTypesLogsIn() {
        val screen = open(PassWordLoginActivity::class.java)
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        screen.type(R.id.etPhone, "13800000002")
        screen.type(R.id.etPassWord, "Abc12345")
        // waitFor polls until StandInServer.lastCaptcha gives a captcha, then types it.
        screen.type(R.id.etCaptcha, waitFor("the captcha") { StandInServer.lastCaptcha() })
        screen.click(R.id.sbDone)
        // 13800000002 is expected to log in as user 1002.
        waitFor("the user") { userId.takeIf { it == "1002" } }
        assertEquals("13800000002", StandInServer.sessions[getToken()])
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
