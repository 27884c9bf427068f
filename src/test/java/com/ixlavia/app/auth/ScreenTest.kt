package com.ixlavia.app.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest.waitFor
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.smsCode

/** The screens of a test; AppRule destroys them after it. */
abstract class ScreenTest {
    @get:Rule
    val app = AppRule()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Opens the screen [from] started, which must be a [type]. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = waitFor("a started screen") { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }
}

fun Activity.type(id: Int, text: String) = findViewById<XEditText>(id).setTextEx(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The class name of the screen [from] started, waiting for it. */
fun started(from: Activity): String = waitFor("a started screen") { shadowOf(from).nextStartedActivity }.component!!.className

/** Asks for a code for [mobile] with [button] and gives it as the server issued it. */
fun Activity.sendCode(button: Int, template: String, mobile: String): String {
    click(button)
    return waitFor("the code") { StandInServer.smsCode(template, mobile) }
}

