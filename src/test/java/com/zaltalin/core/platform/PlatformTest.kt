/*
 * Robolectric tests of the platform helpers. They cover what getPlatform reports about the app and
 * the tracked activity, how printStackTracesIfDebug depends on the debuggable flag, and the type
 * checks and callbacks on Platform.Android and Platform.Ios. Each test stops Koin afterwards so
 * the next one can start it.
 */
package com.zaltalin.core.platform

import android.app.Activity
import android.content.pm.ApplicationInfo
import com.zaltalin.utils.StarterAndroidProvider
import com.zaltalin.utils.requireActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun getPlatformReportsTheAppAndTheCurrentActivity() {
        assertEquals(
            Platform.Android(35, false, AppInfo(1, "1.0", "Starter"), null),
            getPlatform()
        )
        assertTrue(getPlatform().isDynamicColorSupported)
        assertThrows(IllegalStateException::class.java) { StarterAndroidProvider.requireActivity() }

        // setup drives create, start and resume, so the provider now holds this activity.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), (getPlatform() as Platform.Android).activity)
        // Destroying the held activity clears the reference, and getPlatform then reports it as
        // null.
        controller.destroy()
        assertNull((getPlatform() as Platform.Android).activity)
    }

    @Test
    fun printStackTracesIfDebugFollowsTheDebuggableFlag() {
        val stderr = System.err
        val out = ByteArrayOutputStream()
        // Captures stderr with autoflush so the printed traces can be searched, and restores the
        // original stream before the asserts.
        System.setErr(PrintStream(out, true))
        RuntimeException("first").printStackTracesIfDebug()
        val info = RuntimeEnvironment.getApplication().applicationInfo
        // Sets FLAG_DEBUGGABLE on the live ApplicationInfo, so only the second exception should be
        // printed.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RuntimeException("second").printStackTracesIfDebug()
        System.setErr(stderr)
        assertFalse(out.toString().contains("first"))
        assertTrue(out.toString().contains("RuntimeException: second"))
    }

    @Test
    fun platformHelpersFollowTheType() {
        val android = getPlatform()
        val ios = Platform.Ios(17, false, android.appInfo, IosVersion(17, 1, 2))
        val ran = mutableListOf<Platform>()
        for (platform in listOf(android, ios)) {
            platform.ifAndroid { ran += it }
            platform.ifIos { ran += it }
        }
        // Each helper runs its block only for the matching type, so each platform appears once and
        // in loop order.
        assertEquals(listOf(android, ios), ran)
        assertTrue(android.isAndroid() && !android.isIos() && ios.isIos() && !ios.isAndroid())
        assertFalse(ios.isDynamicColorSupported)
        // An Android platform at 30 reports no dynamic color, unlike the platform from
        // getPlatform, which reported 35 and supported it.
        assertFalse(Platform.Android(30, false, android.appInfo, null).isDynamicColorSupported)
    }
}
