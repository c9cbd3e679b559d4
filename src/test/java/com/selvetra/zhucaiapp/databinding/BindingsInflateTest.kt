/*
 * Every binding class inflates its layout and finds each view it binds, of the type it casts to.
 */
package com.selvetra.zhucaiapp.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Inflates every binding class found by listing the *Binding.java files under src/main, calling
 * each class's static inflate(LayoutInflater) by reflection with an AppTheme-wrapped inflater.
 * Failures are collected as the name plus the first 200 characters of the cause instead of being
 * thrown, so one run reports every broken layout.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the working directory, which must be the module root; otherwise
        // list() returns null and !! throws.
        val names = File("src/main/java/com/selvetra/zhucaiapp/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failures = names.mapNotNull { name ->
            try {
                Class.forName("com.selvetra.zhucaiapp.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).toString().take(200)}"
            }
        }
        // The count pins the set at 401 files, so adding or removing a binding fails here until
        // the number is changed.
        assertEquals(401, names.size)
        assertEquals("", failures.joinToString("\n"))
    }
}
