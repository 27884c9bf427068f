/*
 * Drives the cloud login screens under Robolectric with ScreenTest's open, type, click, sendCode
 * and started helpers. It checks what the screens show (toasts, the next started activity, the
 * agreement checkbox) and what the app and StandInServer hold afterwards. Codes are read back from
 * the server with sendCode instead of being fixed, so no test depends on which digits were issued.
 * A login counts as done only when three things agree: the school screen is started, loginState
 * and userId are set in the app, and the token from getToken keys a session that
 * StandInServer.sessions maps to the phone.
 */
package com.ixlavia.app.auth

import android.view.View
import android.widget.CheckBox
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.CeCollege2Activity
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CloudInviteCodeActivity
import com.ixlavia.app.ui.NewCollegeSearchActivity
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseConstants
import androidx.recyclerview.widget.RecyclerView
import com.xw.repo.XEditText
import com.ixlavia.app.view.PasswordInputView
import android.widget.TextView
import com.ixlavia.app.AppTest
import com.ixlavia.base.temporary
import com.ixlavia.app.ui.CloudBindPhoneActivity
import com.ixlavia.app.ui.CloudPassWordLoginActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.base.getToken
import com.ixlavia.base.loginState
import com.ixlavia.base.userId
import com.tencent.mm.opensdk.modelbase.BaseResp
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
import server.smsCode

/** The cloud-school app's (APP=3, the build's) login screens. */
@RunWith(RobolectricTestRunner::class)
class CloudLoginTest : ScreenTest() {

    /**
     * Every SMS and WeChat test starts from the phone login screen, so this shortcut only fixes
     * the activity class passed to open.
     */
    private fun phoneLogin() = open(CloudPhoneLoginActivity::class.java)

    @Test
    fun smsLoginAfterAgreeingLeadsToTheSchoolScreen() {
        val screen = phoneLogin()
        screen.type(R.id.etPhone, "13800000001")
        screen.type(R.id.etCode, screen.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000001"))
        // The agreement checkbox is still unticked here, so pressing done stops at the agreement
        // dialog instead of logging in.
        screen.click(R.id.sbDone)
        // not agreed yet: the agreement dialog asks, and agreeing goes on with the login
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sbAgree).performClick()
        // Agreeing both ticks the box and resumes the login, so the school screen starts without a
        // second click on done.
        assertEquals(CeCollege2Activity::class.java.name, started(screen))
        assertTrue(screen.findViewById<CheckBox>(R.id.checkBox).isChecked)
        assertTrue(loginState)
        assertEquals("1001", userId)
        // The stored token must key a server session for this phone; any other token gives null
        // and fails the assertion.
        assertEquals("13800000001", StandInServer.sessions[getToken()])
    }

    @Test
    fun smsLoginRefusesABadPhoneAWrongCodeAndAnExpiredOne() {
        val screen = phoneLogin()
        // Ticking the box first keeps the agreement dialog out of the way, so each refusal below
        // shows up as a toast.
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // With the phone field still empty, asking for a code is refused with the bad-phone toast.
        screen.click(R.id.tvGetCode)
        toast("请输入正确的手机号")
        screen.type(R.id.etPhone, "13800000001")
        val code = screen.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000001")
        toast("验证码已下发")
        // Picks a code sure to differ from the issued one: if the server sent 123456, 654321 is
        // typed, otherwise 123456.
        screen.type(R.id.etCode, if (code == "123456") "654321" else "123456")
        screen.click(R.id.sbDone)
        toast("验证码错误")
        // Setting the stored code's expires to 0 makes the same, correct code count as expired on
        // the next try, so the expiry branch runs without waiting.
        StandInServer.data.getAsJsonObject("smsCodes").getAsJsonObject("MOBILE_LOGIN_REGISTER:13800000001").addProperty("expires", 0)
        screen.type(R.id.etCode, code)
        screen.click(R.id.sbDone)
        toast("验证码已过期，请重新获取")
        // None of the three refusals may leave a login behind, either in the app's state or as a
        // server session.
        assertFalse(loginState)
        assertTrue(StandInServer.sessions.isEmpty())
    }

    @Test
    fun passwordLoginTakesTheCaptchaShownAndANewOneAfterAFailure() {
        val screen = open(CloudPassWordLoginActivity::class.java)
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        screen.type(R.id.etPhone, "13800000001")
        screen.type(R.id.etPassWord, "wrong-password")
        // waitFor polls until StandInServer.lastCaptcha() yields one, because the screen requests
        // the captcha on its own after opening.
        screen.type(R.id.etCaptcha, waitFor("the captcha") { StandInServer.lastCaptcha() })
        screen.click(R.id.sbDone)
        toast("账号或密码错误")
        screen.type(R.id.etPassWord, "Abc12345")
        // After the failed login the screen is expected to show a new captcha, so the test waits
        // again and types the one issued last.
        screen.type(R.id.etCaptcha, waitFor("a new captcha") { StandInServer.lastCaptcha() })
        screen.click(R.id.sbDone)
        assertEquals(CeCollege2Activity::class.java.name, started(screen))
        assertEquals("13800000001", StandInServer.sessions[getToken()])
    }

    @Test
    fun weChatLoginThenBindingAPhone() {
        val screen = phoneLogin()
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // With the box ticked, the WeChat button goes straight to the authorisation request.
        screen.click(R.id.llWeChatLogin)
        // the authorisation request goes to WeChat
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", started(screen))
        // the user cancels in WeChat: nothing goes on
        assertTrue(AppTest.weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        // AppTest.settle lets pending work run first, so anything the cancel had started would
        // show up in the next assertion.
        AppTest.settle(1)
        assertNull(shadowOf(screen).nextStartedActivity)
        // WeChat's authorization: no account has this WeChat user yet
        assertTrue(AppTest.weChatAnswers("wx-code-1").isFinishing)
        // The server knows no account with this WeChat code, so the app asks for a phone and
        // starts the bind screen.
        toast("该微信未绑定手机号，请先绑定")
        assertEquals(CloudBindPhoneActivity::class.java.name, started(screen))
        // The bind screen is opened with no intent, so it gets no extras from the login screen;
        // the WeChat code reaches the binding by other means.
        val bind = open(CloudBindPhoneActivity::class.java)
        bind.type(R.id.etPhone, "13800000002")
        bind.type(R.id.etCode, bind.sendCode(R.id.tvGetCode, "MOBILE_LOGIN_REGISTER", "13800000002"))
        bind.click(R.id.sbDone)
        assertEquals(CeCollege2Activity::class.java.name, started(bind))
        // The server record for the bound phone must carry the WeChat code from the authorization.
        assertEquals("wx-code-1", StandInServer.userByMobile("13800000002")!!["wxCode"].asString)
        assertTrue(loginState)
    }

    @Test
    fun joiningASchoolByInviteCodeAfterVisitingOne() {
        // The invite-code flow needs a logged-in user, and loginAs sets that up without going
        // through the login screens.
        AppTest.loginAs("13800000001")
        // a school visited by search first
        val search = open(NewCollegeSearchActivity::class.java)
        search.findViewById<XEditText>(R.id.etSearch).setTextEx("商贸")
        search.click(R.id.tvSearch)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the school found") { results.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals(CeCollegeActivity::class.java.name, started(search))
        // Entering a school found by search sets temporary in the app's state, before any invite
        // code joins it.
        assertTrue(temporary)

        val screen = open(CloudInviteCodeActivity::class.java)
        val input = screen.findViewById<PasswordInputView>(R.id.passwordInput)
        input.setText("BAD000")
        // A wrong code shows the tip under the input, and the test waits for its exact text.
        waitFor("the tip") { screen.findViewById<TextView>(R.id.tvInviteTip).text.takeIf { it == "邀请码无效，请核对后重新输入" } }
        // No click follows, so filling the input is what submits the code.
        input.setText("szyx02")
        // the home opens on the joined school's page, as a member's
        val home = waitFor("the school's home") { AppTest.next(screen) } as CeCollegeActivity
        // The server must have added school 2002 to this user's schools.
        assertTrue(StandInServer.userByMobile("13800000001")!!.getAsJsonArray("schools").any { it.asString == "2002" })
        val page = home.supportFragmentManager.findFragmentByTag("fragment0")!!.requireView()
        // The first page fragment, tagged fragment0, must load ce_home_url followed by the joined
        // school's id, 2002.
        waitFor("its home page") { page.findViewById<CustomWebView>(R.id.webView).url?.takeIf { it == BaseConstants.ce_home_url + "2002" } }
    }
}
