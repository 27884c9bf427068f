/*
 * Tests the three ways a password changes: a reset after forgetting it, a change with an SMS code
 * while logged in, and a change that checks the old password. Each test follows the toasts the
 * screens show and then reads the stored password back from StandInServer through password(). A
 * change therefore counts only when the server holds the new value.
 */
package com.ixlavia.app.auth

import android.widget.TextView
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.ChangePassWordActivity
import com.ixlavia.app.ui.ChangePassWordCodeActivity
import com.ixlavia.app.ui.CloudForgetPassWordActivity
import com.ixlavia.app.ui.CloudPassWordLoginActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.CloudReSetPassWordActivity
import com.ixlavia.base.getToken
import com.ixlavia.base.loginState
import com.ixlavia.base.mobile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PasswordTest : ScreenTest() {

    /**
     * Reads the password the server keeps for [mobile]'s user; the !! fails the test at once if no
     * such user exists.
     */
    private fun password(mobile: String) = StandInServer.userByMobile(mobile)!!["password"].asString

    @Test
    fun forgottenPasswordIsResetWithTheCodeSent() {
        val login = open(CloudPassWordLoginActivity::class.java)
        login.click(R.id.tvForget)
        val forget = follow(login, CloudForgetPassWordActivity::class.java)
        forget.type(R.id.etPhone, "13900000009")
        // No user has this phone, so asking for a code is refused with the not-registered toast.
        forget.click(R.id.tvGetCode)
        toast("该手机号未注册")
        forget.type(R.id.etPhone, "13800000002")
        val code = forget.sendCode(R.id.tvGetCode, "FORGET_PASSWORD", "13800000002")
        // The typed code is chosen to differ from the issued one: 654321 when 123456 was sent,
        // else 123456.
        forget.type(R.id.etCode, if (code == "123456") "654321" else "123456")
        forget.click(R.id.sbDone)
        toast("验证码错误")
        forget.type(R.id.etCode, code)
        forget.click(R.id.sbDone)
        // Only the right code moves on, to the reset screen that the forget screen starts.
        val reset = follow(forget, CloudReSetPassWordActivity::class.java)
        reset.type(R.id.etPassWord, "Xyz1234@")
        reset.type(R.id.etPassWordAgain, "Xyz1234@")
        reset.click(R.id.sbDone)
        toast("重置密码成功")
        assertEquals("Xyz1234@", password("13800000002"))
        // After a successful reset the screen finishes itself.
        assertTrue(reset.isFinishing)
    }

    @Test
    fun passwordIsChangedWithACodeAndTheUserLogsInAgain() {
        AppTest.loginAs("13800000001")
        mobile = "13800000001"
        val screen = open(ChangePassWordCodeActivity::class.java)
        // The phone is shown masked, keeping the first three and last four digits: 13800000001
        // becomes 138****0001.
        assertEquals("138****0001", screen.findViewById<TextView>(R.id.tvPhone).text.toString())
        // This screen sends its code with the same FORGET_PASSWORD template as the
        // forgotten-password screen.
        screen.type(R.id.etPhoneCode, screen.sendCode(R.id.tvSendCode, "FORGET_PASSWORD", "13800000001"))
        screen.type(R.id.etPassWord, "Xyz1234@")
        screen.type(R.id.etPassWordAgain, "Xyz1234@")
        screen.click(R.id.sbDone)
        toast("密码修改成功，请重新登录")
        assertEquals(CloudPhoneLoginActivity::class.java.name, started(screen))
        assertEquals("Xyz1234@", password("13800000001"))
        // A successful change logs the user out: loginState is cleared and the token becomes the
        // empty string.
        assertFalse(loginState)
        assertEquals("", getToken())
    }

    @Test
    fun changingWithTheOldPasswordChecksItAndAnEndedSessionLeadsToLogin() {
        AppTest.loginAs("13800000001")
        val screen = open(ChangePassWordActivity::class.java)
        screen.type(R.id.etOldPassWord, "Abc12345")
        screen.type(R.id.etPassWord, "Xyz12345")
        screen.type(R.id.etPassWordAgain, "Xyz12345")
        screen.click(R.id.sbDone)
        // Xyz12345 has letters and digits but no special character, so it is refused with the
        // rules toast.
        toast("请遵守以下密码设置规则：8-20位，大小写字母、数字和特殊字符组合，数字不能在前面，例如：Abc1234@")
        // Abc1234 is one character short of the stored Abc12345, so the new password passes the
        // rules and the old one is refused.
        screen.type(R.id.etOldPassWord, "Abc1234")
        screen.type(R.id.etPassWord, "Xyz1234@")
        screen.type(R.id.etPassWordAgain, "Xyz1234@")
        screen.click(R.id.sbDone)
        toast("原密码错误")
        // the server ends the session (40001): the app clears it and asks for a login
        StandInServer.sessions.clear()
        // Only the old password is retyped; the new one from the previous try is still in its
        // fields.
        screen.type(R.id.etOldPassWord, "Abc12345")
        screen.click(R.id.sbDone)
        follow(screen, CloudPhoneLoginActivity::class.java)
        toast("登录信息已过期，请重新登录")
        assertFalse(loginState)
        // The password stays Abc12345 because none of the three attempts succeeded.
        assertEquals("Abc12345", password("13800000001"))
    }
}
