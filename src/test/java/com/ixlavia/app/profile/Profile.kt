package com.ixlavia.app.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.ixlavia.app.AppTest
import com.ixlavia.app.data.repository.saveUserInfo2
import com.ixlavia.base.UserInfo2
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import kotlin.concurrent.thread

/** The state a login leaves (the user's info stored as the login stores it), for 13800000001. */
fun signIn() {
    AppTest.loginAs("13800000001")
    thread { saveUserInfo2(StandInServer.gson.fromJson(user(), UserInfo2::class.java)) }.join()
}

fun user() = StandInServer.userByMobile("13800000001")!!

/** Answers the picker [screen] opened with [file], or with nothing chosen when null. */
fun pick(screen: Activity, file: File?) {
    val request = AppTest.waitFor("the picker") { shadowOf(screen).nextStartedActivityForResult }
    if (file == null) shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
    else shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** A small picture in the screen's cache, to pick. */
fun image(screen: Activity) = File(screen.cacheDir, "photo.png").apply {
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream())
}
