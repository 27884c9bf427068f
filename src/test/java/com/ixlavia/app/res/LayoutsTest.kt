/*
 * Loads every generated binding class from the databinding package folder on the test classpath
 * and calls its static inflate(LayoutInflater) by reflection. Each failure is collected with its
 * cause, so every broken layout appears in one assertion message.
 */
package com.ixlavia.app.res

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixlavia.app.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its binding class (a binding throws when a view it needs is missing). */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Listing the package as a directory works only when these classes sit in a folder on the
        // classpath, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/ixlavia/app/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // The fixed count of 360 makes the test fail if the folder listing finds fewer classes
        // than expected.
        assertEquals(360, bindings.size)
        val failed = bindings.mapNotNull { name ->
            runCatching {
                val type = Class.forName("com.ixlavia.app.databinding.$name")
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                binding.root
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
