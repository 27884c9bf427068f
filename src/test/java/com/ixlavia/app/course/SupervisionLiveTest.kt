/*
 * Robolectric tests for study-supervision popups shown over a lesson, and for the live-class and
 * replay screens. The picture-code test reads the expected code from StandInServer's captchas,
 * enters a wrong code, then enters the freshly issued right one. The face-check tests expect the
 * face service to fail to start, and check the toast and the logged supervision record. The live
 * and replay tests open their activities through CourseKit.open with Intent extras and check
 * titles, toasts and the player's state.
 */
package com.ixlavia.app.course

import android.view.View
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.WebLiveBean
import com.ixlavia.app.data.bean.WebLiveRecordBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.ui.LiveWhiteBoardActivity
import com.ixlavia.app.ui.OnlyVerifyFaceActivity
import com.ixlavia.app.ui.VodWhiteBoardActivity
import com.ixlavia.app.ui.dialog.VerifyCodeDialog
import com.ixlavia.app.ui.dialog.VerifyFaceDialog
import com.lxj.xpopup.XPopup
import me.leefeng.libverify.VerificationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.lastCaptcha
import xyz.doikki.videoplayer.player.VideoView

/** Study supervision (picture code, face check) and the live class and its replay. */
@RunWith(RobolectricTestRunner::class)
class SupervisionLiveTest {
    @get:Rule
    val app = AppRule()



    @Test
    fun aPictureCodeLetsTheLessonGoOnOnlyWhenItMatches() {
        val lesson = CourseKit.openLesson()
        // isViewMode places the popup in the activity's own view tree, so findViewById on the
        // lesson reaches its field.
        XPopup.Builder(lesson).isViewMode(true).asCustom(VerifyCodeDialog(lesson)).show()
        val field = AppTest.waitFor("code field") { lesson.findViewById<VerificationView>(R.id.verificationView) }
        val code = AppTest.waitFor("picture code") { StandInServer.lastCaptcha() }
        // With the stored codes cleared, the next lastCaptcha value can only come from a new
        // request.
        StandInServer.data.getAsJsonObject("captchas").entrySet().clear()
        Thread.sleep(1100) // a picture's key is the second it was asked for: the next one must be new
        // Any value other than the current code is wrong: 1111 when the code is 0000, otherwise
        // 0000.
        field.setText(if (code == "0000") "1111" else "0000")
        toast("图形验证码错误")
        // A wrong entry makes the dialog ask for a new picture, and only that new code is
        // accepted.
        val next = AppTest.waitFor("picture code") { StandInServer.lastCaptcha() }
        field.setText(next)
        toast("验证通过，请继续学习")
    }

    @Test
    fun theFaceCheckIsOpenedButTheFaceServiceRefusesHere() {
        // Camera and audio are granted first so the dialog gets as far as starting the face
        // service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val lesson = CourseKit.openLesson()
        val body = FaceIdBody("face-app", "9001", "1001", "4001", "8001", "5001", null, "电工基础", "张同学")
        XPopup.Builder(lesson).isViewMode(true).asCustom(VerifyFaceDialog(lesson, body)).show()
        AppTest.waitFor("face check") { lesson.findViewById<View>(R.id.tvVerifyFace) }.performClick()
        toast("刷脸初始化失败，请试试重新登录")
        // The attempt is logged as a single supervision record of type face even though the
        // service failed.
        assertEquals("face", StandInServer.list("supervisionLogs").single().asJsonObject["type"].asString)

        ShadowToast.reset()
        // The standalone face page gets its parameters as extras and fails with the same message.
        val page = CourseKit.open(OnlyVerifyFaceActivity::class.java) {
            putExtra("FaceId", "f1"); putExtra("AgreementNo", "a1"); putExtra("OpenApiNonce", "n1")
            putExtra("OpenApiUserId", "1001"); putExtra("OpenApiSign", "s1")
        }
        page.findViewById<View>(R.id.sbVerifyFace).performClick()
        toast("刷脸初始化失败，请试试重新登录")
    }

    @Test
    fun aLiveClassFindsItsRoomButCantJoinItHere() {
        val live = CourseKit.open(LiveWhiteBoardActivity::class.java) {
            putExtra("AppKey", "board-key"); putExtra("WebViewUrl", "https://whiteboard.company.example/webview/g2/webview.html")
            putExtra("WebLiveBean", WebLiveBean("9901", "直播课"))
        }
        CourseKit.text(live, "电工直播课")
        // The room's title loads, but joining fails and the toast carries code 30200.
        toast("进入直播间失败（30200），请稍后重试")
    }

    @Test
    fun aReplayPlaysItsRecordingOrSaysItIsNotReady() {
        val url = "https://saas.portal.example/media/9901-replay.mp4"
        val replay = CourseKit.open(VodWhiteBoardActivity::class.java) { putExtra("WebLiveRecordBean", WebLiveRecordBean("9901", "电工直播课回放", url)) }
        CourseKit.text(replay, "电工直播课回放")
        // Any play state other than idle means the player was started with the given URL.
        assertEquals(false, replay.findViewById<VideoView>(R.id.videoView).currentPlayState == VideoView.STATE_IDLE)

        // With a null recording URL the page only reports that the replay is not ready.
        CourseKit.open(VodWhiteBoardActivity::class.java) { putExtra("WebLiveRecordBean", WebLiveRecordBean("9901", "电工直播课回放", null)) }
        toast("回放还未生成")
    }
}
