package com.ixlavia.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.base.BaseConstants
import com.ixlavia.cloud.wxapi.WXEntryActivity
import com.ixlavia.base.loginState
import com.ixlavia.base.policy
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserId
import com.tencent.mm.opensdk.channel.a.b as WeChatChecksum
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration

/**
 * What every test of the app needs: the stand-in server with fresh data, and Koin stopped again after
 * the test (MyApplication starts it for each test's new Application); the screens the test opened are
 * destroyed, so that their event observers don't answer the next test's events. Use as `@get:Rule val app = AppRule()`.
 */
class AppRule : ExternalResource() {
    override fun before() = StandInServer.start()

    override fun after() {
        ActivityUtils.getActivityList().forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        stopKoin()
        StandInServer.stop()
    }
}

object AppTest {

    /** Runs the main looper, advancing its clock, until [done] gives a value; fails after [seconds]. */
    fun <T : Any> waitFor(what: String, seconds: Int = 15, done: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for [seconds] of real time, so that requests under way come back. */
    fun settle(seconds: Int = 2) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Waits for the toast [text], shown as a plain toast or in a toast library's own view. */
    fun toast(text: String) = waitFor("toast $text") {
        (ShadowToast.showedToast(text) || ShadowToast.getLatestToast()?.view?.let(::texts).orEmpty().contains(text)).takeIf { it }
    }

    /** The state a login leaves: a server session for the user, its token and id stored, the policy accepted. */
    fun loginAs(mobile: String) {
        val user = StandInServer.userByMobile(mobile)!!
        setToken(StandInServer.login(mobile))
        setUserId(user["id"].asString)
        loginState = true
        policy = true
    }

    /** The Activity the app started last from [from], created and resumed; null when it started none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * WeChat's answer to a login authorization, sent to the app's WXEntryActivity as WeChat sends it
     * (its extras and the SDK's checksum of them); the screen, which handles it and closes.
     */
    fun weChatAnswers(code: String?, errCode: Int = BaseResp.ErrCode.ERR_OK): Activity {
        val answer = Bundle().also { SendAuth.Resp().apply { this.code = code; this.errCode = errCode }.toBundle(it) }
        val content = "weixin://sendresp?appid=${BaseConstants.WECHAT_APP_ID}"
        val weChatVersion = 0x28000000
        val intent = Intent().putExtras(answer)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", weChatVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, weChatVersion, "com.tencent.mm"))
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    /** The texts of the visible TextViews (buttons and edit fields included) under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
