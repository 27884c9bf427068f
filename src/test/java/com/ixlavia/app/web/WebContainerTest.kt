/*
 * Calls the bridge of the web container directly, as a page's script would, and checks what the
 * app does in return: the answers it sends back to the page, the activities and dialogs it starts,
 * and the files it writes. open() builds CustomWebActivity and takes the bridge from the shadow of
 * the platform WebView. answer() parses the last callback URL the app loaded, and tap() clears the
 * double-click guard before each call. Permission requests go through confirmDialog and then
 * answerPermissions. Scanner and camera results are fed back with receiveResult, and
 * bindDownloader binds FileDownloader's service in process for the download and share tests.
 */
package com.ixlavia.app.web

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppStart
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.AboutUsActivity
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.ExinUserInfoActivity
import com.ixlavia.app.ui.OrgAddressActivity
import com.ixlavia.app.ui.SchoolMapActivity
import com.ixlavia.app.ui.SelectContactActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.app.ui.SwitchPersonalCompanyActivity
import com.ixlavia.app.ui.TransparentWebActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.getCurrentWebHostUrl
import com.ixlavia.base.latitude
import com.ixlavia.base.schoolId
import com.ixlavia.base.token
import com.ixlavia.base.userInfoFormJson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zj.android_asm.permission.PermissionDelegateActivity
import com.zj.android_asm.permission.PermissionInjectDelegate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The web container (CustomWebActivity) and its "Phone" bridge, called as the page would call it. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {
    @get:Rule val app = AppRule()

    /**
     * Set by open() or by a test from next(). answer() and answerOf() read this page by default,
     * so it must be set before they run.
     */
    private lateinit var page: CustomWebActivity

    /** Opens [url] in the container and returns the bridge it registered as "Phone". */
    private fun open(url: String = PAGE): CustomWebActivity.WebApp {
        // The URL travels in the "URL" extra, the same extra that goSecondWeb's intent is checked
        // for below.
        page = Robolectric.buildActivity(CustomWebActivity::class.java, Intent().putExtra("URL", url)).setup().get()
        return bridge(page) as CustomWebActivity.WebApp
    }

    /**
     * Reads back the object the activity registered under the JavaScript name "Phone". Callers
     * cast it to the bridge class of that activity.
     */
    private fun bridge(activity: Activity) =
        shadowOf(system(activity)).getJavascriptInterface("Phone")

    /** The platform WebView under the X5 one (X5's own core isn't loaded here). */
    private fun system(activity: Activity) = activity.findViewById<CustomWebView>(R.id.webView).view as WebView

    /** What the app last passed to the page's ZgjyAppSdk.zgjyAppCallback. */
    private fun answer(activity: Activity = page): JsonObject? {
        // Only the latest loaded URL is seen, so an answer sent before a later load is lost. A URL
        // that is not a callback gives null.
        val url = shadowOf(system(activity)).lastLoadedUrl.takeIf { it.startsWith(CALLBACK) } ?: return null
        // Strips the prefix and the closing "')" to leave the JSON. For example, CALLBACK +
        // {"type":"needToken",...} + "')" leaves {"type":"needToken",...}.
        return JsonParser.parseString(url.removePrefix(CALLBACK).removeSuffix("')")).asJsonObject
    }

    /**
     * Waits until the last callback carries this type, so answers of other types are passed over.
     */
    private fun answerOf(type: String) = AppTest.waitFor(type) { answer()?.takeIf { it["type"].asString == type } }

    /** A page's taps come a while apart; the bridge drops a second call within a second. */
    private fun <T> tap(call: () -> T): T {
        // The field is static, hence the null receiver. Resetting it before the call lets the call
        // record its own time.
        DoubleClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        return call()
    }

    /**
     * Robolectric hands out each started intent only once. Every check therefore sees only what
     * was started since the previous check, and null means nothing was started.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Null when the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun message(dialog: AlertDialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun confirmDialog(text: String) {
        // Idling first lets the permission rationale dialog show before its message is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text, message(dialog()))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the positive click lets the permission request that follows be started.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [code] into the scanner the screen opened and hands its answer back. */
    private fun scan(from: Activity, code: String) {
        // The scanner was started for a result from this activity. Its intent is reused both to
        // build the scanner and to route the result back.
        val scan = shadowOf(from).nextStartedActivityForResult
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, scan.intent).setup().get()
        val content = capture.findViewById<View>(android.R.id.content)
        // The capture screen must hold exactly one text field and one button, because single()
        // fails otherwise.
        content.all(EditText::class.java).single().setText(code)
        content.all(Button::class.java).single().performClick()
        // Whatever result code and intent the scanner set are delivered to from, as the answer to
        // its request.
        shadowOf(from).receiveResult(scan.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    /** Answers the system's permission prompt the screen opened last, as the system answers it. */
    private fun answerPermissions(activity: Activity, grant: Boolean): Array<String> {
        val prompt = started()!!
        // The system prompt is recognised by the platform's permission request action, and its
        // extras name what is asked.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.action)
        val names = prompt.getStringArrayExtra("${EXTRA}_NAMES")!!
        // Granting on the application shadow as well makes later permission checks pass, not just
        // this callback.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        val answer = Intent().putExtra("${EXTRA}_NAMES", names)
            .putExtra("${EXTRA}_RESULTS", IntArray(names.size) { if (grant) 0 else -1 })
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer)
        // Idling the activity's looper lets its result handling run before the caller checks
        // anything.
        shadowOf(activity.mainLooper).idle()
        // Returning the names lets a caller check which permissions each prompt asked for.
        return names
    }

    /** FileDownloader's download service, bound in this process as the system would bind it (and let go after). */
    private fun bindDownloader() {
        // On a device the service runs in its own process; in this one JVM its message receiver must not replace
        // the app's, which the first download set.
        val flow = MessageSnapshotFlow.getImpl()
        // The receiver is read before the service is created, because creating the service
        // replaces the flow's receiver. It is put back right after creation.
        val appReceiver = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        (appReceiver as MessageSnapshotFlow.MessageReceiver?)?.let { flow.setReceiver(it) }
        val name = ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService::class.java)
        // bindService calls for that component then get the created service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service.onBind(Intent()))
    }

    /**
     * Unbinding after each test keeps a bound service from carrying over into the next test.
     */
    @After
    fun unbindDownloader() = FileDownloader.getImpl().unBindService()

    /**
     * A fixed 60 by 40 picture of one colour. The bytes are the same on every call, so they can be
     * compared with what a server returns.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * NO_WRAP keeps the Base64 on one line, so the data URL contains no line breaks.
     */
    private fun dataUrl() = "data:image/png;base64," + Base64.encodeToString(png(), Base64.NO_WRAP)

    @Test
    fun pageReadsTheAppStateAndDrivesItsContainer() {
        AppTest.loginAs(STUDENT)
        // Set before the page asks, so needLocationInfo echoes this latitude back.
        latitude = "23.13"
        val phone = open()

        // needToken is called directly, without tap, and answers with the logged-in token.
        phone.needToken()
        assertEquals(token, answerOf("needToken")["result"].asJsonObject["token"].asString)
        // needUserData is asked only once userInfoFormJson has been set after authDone.
        tap { phone.authDone() }
        AppTest.waitFor("the user's info") { userInfoFormJson }
        phone.needUserData()
        assertEquals("张同学", answerOf("needUserData")["result"].asJsonObject["nickName"].asString)
        phone.appVersion()
        assertEquals("2", answerOf("appVersion")["result"].asJsonObject["version"].asString)
        phone.getCollegeToken("2001")
        // The exchange token answered for school 2001 equals the login token here.
        assertEquals(token, answerOf("GETCOLLEGETOKEN")["result"].asJsonObject["exchangeToken"].asString)
        phone.needLocationInfo()
        assertEquals("23.13", answerOf("locationInfo")["result"].asJsonObject["latitude"].asString)

        val titleBar = page.findViewById<CommonTitleBar>(R.id.titleBar)
        // Each title bar change goes through tap, so the double-click guard does not drop it.
        tap { phone.setAppWebTitle("课程详情") }
        assertEquals("课程详情", titleBar.centerTextView.text.toString())
        tap { phone.showShareButton() }
        // With the share button shown, clicking it answers the page with shareBtnClick "1".
        titleBar.rightImageButton.performClick()
        assertEquals("1", answerOf("shareBtnClick")["result"].asJsonObject["shareBtnClick"].asString)
        tap { phone.closeShareButton() }
        assertEquals(View.GONE, titleBar.rightImageButton.visibility)

        // The second page opens in a new CustomWebActivity that carries its URL in the "URL"
        // extra.
        tap { phone.goSecondWeb("$PAGE/second") }
        started()!!.let {
            assertEquals(CustomWebActivity::class.java.name, it.component!!.className)
            assertEquals("$PAGE/second", it.getStringExtra("URL"))
        }
        // A relative path is joined to the current web host with a slash: "pages/grow" becomes
        // host + "/pages/grow".
        tap { phone.goTransparentTitleBarWeb("pages/grow", 3) }
        val transparent = AppTest.next(page) as TransparentWebActivity
        assertEquals(getCurrentWebHostUrl() + "/pages/grow", shadowOf(system(transparent)).lastLoadedUrl)
        (bridge(transparent) as BaseWebApp).needToken()
        // The transparent page's answer is read from its own WebView by passing that activity to
        // answer().
        assertEquals(token, answer(transparent)!!["result"].asJsonObject["token"].asString)
        tap { (bridge(transparent) as BaseWebApp).goAppAboutus() }
        assertEquals(AboutUsActivity::class.java.name, started()!!.component!!.className)
        tap { phone.goPhoneBrowser("https://www.example.com/a") }
        // Comparing action and data as a pair checks both in one assertion: the URL opens outside
        // the app as a VIEW intent.
        started()!!.let { assertEquals(Intent.ACTION_VIEW to Uri.parse("https://www.example.com/a"), it.action to it.data) }

        // a page that must not be left: back and close show its tip until it lets them go
        phone.isEnableNavBackBtn("""{"isEnable":0,"tipSting":"请先提交答卷"}""")
        // isEnable 0 blocks the back button: tipSting shows as a toast, and the page stays open.
        titleBar.leftCustomView.findViewById<View>(R.id.ivBack).performClick()
        assertEquals("请先提交答卷", ShadowToast.getTextOfLatestToast())
        assertTrue(!page.isFinishing)
        phone.isEnableNavBackBtn("""{"isEnable":1,"tipSting":""}""")
        tap { phone.closeWeb() }
        // Once isEnable is 1, closeWeb finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSchoolHomePageReachedFromTheStartOpensTheContainer() {
        AppTest.loginAs(STUDENT)
        // AppStart.launch returns the screen the app opens at start for this login.
        val home = AppStart.launch()
        home.findViewById<View>(R.id.rlScan).performClick()
        // The scan button first shows the camera rationale dialog, then the system prompt.
        confirmDialog(home.getString(R.string.permission_access_phone_scan_qr))
        answerPermissions(home, grant = true)
        // a code that names no school is only shown; the school stays as it was
        val before = schoolId
        // The scanned text is shown as a toast, and schoolId is left unchanged.
        scan(home, "https://www.example.com/a")
        assertEquals("https://www.example.com/a", ShadowToast.getTextOfLatestToast())
        assertEquals(before, schoolId)
        // The camera is granted by now, so the second press goes straight to the scanner with no
        // dialog.
        home.findViewById<View>(R.id.rlScan).performClick()
        // A code carrying schoolId 2001 opens CeCollegeActivity for that school.
        scan(home, "https://school.example/join?schoolId=2001&id=S2001")
        val school = AppTest.next(home) as CeCollegeActivity
        // settle lets the school home finish loading before its bridge is used.
        AppTest.settle()
        tap { (bridge(school) as BaseWebApp).goSecondWeb(PAGE) }
        // Assigning page makes answerOf read this container.
        page = AppTest.next(school) as CustomWebActivity
        (bridge(page) as CustomWebActivity.WebApp).needToken()
        // A container reached this way still answers with the login token.
        assertEquals(token, answerOf("needToken")["result"].asJsonObject["token"].asString)
    }

    @Test
    fun withoutLoginThePageGetsNoTokenAndIsSentToLogin() {
        // Nobody is logged in for this test.
        val phone = open()
        phone.needToken()
        // The token comes back as JSON null, not as a missing key or as empty text.
        assertTrue(answerOf("needToken")["result"].asJsonObject["token"].isJsonNull)
        tap { phone.goUserInfo() }
        // The user info call starts the login screen instead, and pushToLogin does the same.
        assertEquals(CloudPhoneLoginActivity::class.java.name, started()!!.component!!.className)
        tap { phone.pushToLogin("") }
        assertEquals(CloudPhoneLoginActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun takenPhotoIsUploadedAndThePageGetsItsUrl() {
        AppTest.loginAs(STUDENT)
        val phone = open()
        tap { phone.takePicture() }
        // The main looper is idled before the camera request is looked for.
        shadowOf(page.mainLooper).idle()
        val camera = shadowOf(page).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = png()
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo is written where the camera would write it: the app's external Pictures
        // directory, under the output URI's last path segment. This is the file whose bytes end up
        // uploaded.
        File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(photo)
        // An empty result intent is enough, because the picture is already in the file named by
        // EXTRA_OUTPUT.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        val url = answerOf("TakePicture")["result"].asJsonObject["photoUrl"].asString
        // Downloading the returned photoUrl yields exactly the bytes written, so the upload kept
        // the file whole.
        assertArrayEquals(photo, URL(url).readBytes())
    }

    @Test
    fun scannedCodeGoesToThePageOnceTheCameraIsAllowed() {
        val phone = open()
        tap { phone.scan(1) }
        // The rationale dialog is shown before each request, even after a denial.
        confirmDialog(page.getString(R.string.permission_access_phone_scan_qr))
        answerPermissions(page, grant = false)
        // After a denial, the app opens its own details page in Settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started()!!.action)

        tap { phone.scan(1) }
        confirmDialog(page.getString(R.string.permission_access_phone_scan_qr))
        answerPermissions(page, grant = true)
        // The scanned text reaches the page unchanged, under NEEDSCANDATA as scanData.
        scan(page, "https://school.example/join?schoolId=2001")

        val code = answerOf("NEEDSCANDATA")["result"].asJsonObject["scanData"].asString
        assertEquals("https://school.example/join?schoolId=2001", code)
    }

    // native graphics: saving to the album decodes the saved picture
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun callTextDownloadAndSaveFromThePage() {
        // The download below goes through FileDownloader, so its service is bound first.
        bindDownloader()
        val phone = open()
        tap { phone.phoneCall("10086") }
        confirmDialog(page.getString(R.string.permission_access_call_phone))
        answerPermissions(page, grant = true)
        // The call opens the dialer with the number rather than calling it.
        started()!!.let { assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:10086"), it.action to it.data) }

        tap { phone.sendMsg("10086", "查询余额") }
        // The message goes to an smsto: URI with its text in sms_body; no permission prompt
        // precedes it here.
        started()!!.let {
            assertEquals(Uri.parse("smsto:10086"), it.data)
            assertEquals("查询余额", it.getStringExtra("sms_body"))
        }

        tap { phone.downLoadFile(POSTER, "海报", ".png") }
        // The latest dialog closing marks the end of the download.
        AppTest.waitFor("the download") { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }
        // The file is named from the given name plus extension, "海报" + ".png", in downLoadPath,
        // and it holds the poster's exact bytes.
        assertArrayEquals(URL(POSTER).readBytes(), File(BaseConstants.downLoadPath, "海报.png").readBytes())

        tap { phone.saveImg(dataUrl()) }
        assertEquals("保存成功，已经保存在您的相册", ShadowToast.getTextOfLatestToast())
        // Only the .png ending is checked, because the saved file's name is chosen by the app.
        assertTrue(File(BaseConstants.downLoadPath).listFiles()!!.any { it.name.endsWith(".png") })
    }

    @Test
    fun sharesGoToWeChatOrToAnImContactButNotWithoutContent() {
        bindDownloader()
        val phone = open()
        // Scene 1 goes to the WeChat package with the scene, the title and a link tagged with
        // shareAppClient=szyx.
        tap { phone.inShare("$PAGE/course/1", "课程分享", "一起来学习", dataUrl(), 1) }
        val moments = started()!!
        assertEquals("com.tencent.mm", moments.component!!.packageName)
        assertEquals(1, moments.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        assertEquals("课程分享", moments.getStringExtra("_wxobject_title"))
        assertTrue(moments.getStringExtra("_wxwebpageobject_webpageUrl")!!.endsWith("shareAppClient=szyx"))

        tap { phone.inShare("$PAGE/course/1", "课程分享", "一起来学习", dataUrl(), 2) }
        assertNull(started()) // DingTalk can't be reached: nothing leaves the app

        tap { phone.shareAppletToWX("gh_0001", "pages/index", POSTER, "小程序") }
        // The mini-program share is awaited rather than read at once.
        val applet = AppTest.waitFor("the mini-program share") { started() }
        assertTrue(applet.getStringExtra("_wxminiprogram_username")!!.startsWith("gh_0001"))

        val content = """{"shareType":"1","title":"课程分享","imgUrl":"","url":"$PAGE/course/1"}"""
        // Content shared to the in-app IM goes to SelectContactActivity. The JSON is passed
        // through unchanged as ImJson, with share type "2".
        tap { phone.shareContentToEIM(content) }
        started()!!.let {
            assertEquals(SelectContactActivity::class.java.name, it.component!!.className)
            assertEquals(content to "2", it.getStringExtra("ImJson") to it.getStringExtra("ShareImType"))
        }

        // nothing to share: no image, or no content set before the share menu's answer
        tap { phone.inShare("$PAGE/course/1", "课程分享", "一起来学习", "", 0) }
        // Clearing the share content and then posting the share menu's answer on wechat_share2
        // must also start nothing.
        tap { phone.setShareContent(null, null, null, null) }
        LiveEventBus.get("wechat_share2", Int::class.java).post(0)
        // Idling delivers the posted event before the check.
        shadowOf(page.mainLooper).idle()
        // Nothing was started: neither the share without an image nor the answered menu started
        // any activity.
        assertNull(started())
    }

    @Test
    fun pageNavigatesTheApp() {
        AppTest.loginAs(STUDENT)
        val phone = open()
        // Taps the call, idles the looper and returns the started screen's class name. Each use
        // consumes one started intent.
        fun lands(call: () -> Unit): String {
            tap(call)
            shadowOf(page.mainLooper).idle()
            return started()!!.component!!.className
        }
        assertEquals(SettingActivity::class.java.name, lands { phone.goSetting() })
        assertEquals(ExinUserInfoActivity::class.java.name, lands { phone.goUserInfo() })
        assertEquals(OrgAddressActivity::class.java.name, lands { phone.goContactsView() })
        // pushToCE opens the school home for the schoolId in the JSON.
        assertEquals(CeCollegeActivity::class.java.name, lands { phone.pushToCE("""{"schoolId":"2001"}""") })
        assertEquals(SchoolMapActivity::class.java.name, lands { phone.goSchoolMapView("""{"tenantId":"2001"}""") })
        // After the school home and school map calls, schoolId reads 2001.
        assertEquals("2001", schoolId)
        // Called without tap, and the chooser it starts is awaited.
        phone.goToSelectCompanyView()
        assertEquals(SwitchPersonalCompanyActivity::class.java.name, AppTest.waitFor("the companies") { started() }.component!!.className)

        val posted = mutableListOf<String>()
        // observeForever keeps both observers active without a lifecycle, recording the order in
        // which events arrive.
        LiveEventBus.get("main_tab", String::class.java).observeForever { posted += "tab $it" }
        LiveEventBus.get("handler_999", Boolean::class.java).observeForever { posted += "offline" }
        phone.exchangeAppTabIndex("2")
        tap { phone.userOffLine() }
        shadowOf(page.mainLooper).idle()
        // The tab index arrives as the text "2", and the offline event follows it.
        assertEquals(listOf("tab 2", "offline"), posted)
        tap { phone.popToRootView() }
        // popToRootView finishes this container.
        assertTrue(page.isFinishing)
    }

    @Test
    fun classroomStudyOpensTheCourseWithinTheClassRules() {
        AppTest.loginAs(STUDENT)
        var phone = open()
        val study = """{"classId":"4001","courseId":"5001","studentId":"9001","schoolId":"2001"}"""
        // A student's own study opens the course screen.
        tap { phone.classroomStudy(study) }
        val course = AppTest.waitFor("the course") { started() }
        assertEquals(NewCourseActivity::class.java.name, course.component!!.className)

        // the other student has used up today's two hours
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        StandInServer.list("studyRecords").add(JsonParser.parseString(
            """{"studentId":"9002","classroomId":"7001","daily":{"$today":7200000}}"""
        ))
        // Logged in as the teacher, the same class and course are opened for student 9002.
        AppTest.loginAs(TEACHER)
        phone = open()
        tap { phone.classroomStudy(study.replace("9001", "9002")) }
        // Only a dialog that is still showing counts, and its message is read from the platform
        // message view.
        val notice = AppTest.waitFor("the time-limit notice") { message(dialog()?.takeIf { it.isShowing }) }
        assertEquals("你已超出今天学习时长(2小时)，明天再来学习吧~", notice)
        // No course screen is started once the limit is reached.
        assertNull(started())
    }

    @Test
    fun permissionPromptAsksGroupByGroupAndReportsToTheCaller() {
        open()
        // Two permissions with request code 7 start PermissionDelegateActivity, which asks for
        // them one after the other.
        PermissionInjectDelegate.requestPermissions(page, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 7)
        val prompt = AppTest.next(page) as PermissionDelegateActivity
        // The first prompt asks only for the camera and is granted.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), answerPermissions(prompt, grant = true))
        // The second prompt asks only for audio and is denied. The delegate finishes after that
        // last answer.
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), answerPermissions(prompt, grant = false))
        assertTrue(prompt.isFinishing)
    }

    /**
     * Collects the view itself when it is of type, and otherwise the matches in its subtree. The
     * children of a matching group are not searched.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Each answer to the page is a javascript: URL starting with this prefix.
         */
        const val CALLBACK = "javascript:ZgjyAppSdk.zgjyAppCallback('"
        /**
         * answerPermissions appends _NAMES and _RESULTS to this base to read and write the
         * permission extras.
         */
        const val EXTRA = "android.content.pm.extra.REQUEST_PERMISSIONS"
        const val POSTER = "https://saas.portal.example/files/poster.png"
        const val PAGE = "https://uatm.portal.example/#/course"
        const val STUDENT = "13800000001"
        const val TEACHER = "13800000002"
    }
}
