package com.quasavia.audiocuttrimmerge

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.quasavia.audiocuttrimmerge.ui.BillingActivity
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.utils.App
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Uses the app as a user would, from its start: helpers shared by the job tests.
 */
object AppDriver {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets background work (ffmpeg, the recorder, coroutines) run in real time until the condition holds. */
    fun waitUntil(timeoutMs: Long = 30_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(20)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Time of the last tap. The app keeps click times in static fields, which outlive a test, while the clock
     *  starts again at each test: start() first moves it past this time, as a device's clock moves on. */
    private var lastTap = 0L

    /** A tap: clicks are debounced, so time moves on first. */
    fun tap(view: View) {
        idle(600)
        lastTap = SystemClock.uptimeMillis()
        view.performClick()
        idle()
    }

    fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /** The launcher: the launch paywall, closed twice as a user would, leads to the home screen. */
    fun start(grant: Boolean = true): MainActivity {
        idle(maxOf(0, lastTap + 600 - SystemClock.uptimeMillis()))
        if (grant) grantPermissions()
        DeviceHost.install()
        val paywall = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle(8_500)
        tap(paywall.findViewById(R.id.iconCloseA))
        tap(paywall.findViewById(R.id.iconCloseA))
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { mainController = it }.get()
        idle()
        return main
    }

    /** The controller of the MainActivity start() opened: pause and resume it around the screens it starts. */
    lateinit var mainController: ActivityController<MainActivity>

    fun <T : Fragment> screen(activity: MainActivity): T {
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
