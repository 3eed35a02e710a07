/*
 * Starts the app without granting permissions. It checks that the app lands on the home screen
 * with the timer at its zero text and that both the record-audio and write-storage permissions
 * were asked for.
 */
package com.quasavia.audiocuttrimmerge

import android.Manifest
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1, and the app's start (README): launcher, launch paywall closed, home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherLeadsToHomeScreenAndAsksPermissions() {
        val main = start(grant = false)
        val home = AppDriver.screen<HomeFragment>(main)
        assertEquals(R.id.homeFragment, home.findNavControllerId())
        assertEquals(main.getString(R.string.timer0), main.findViewById<android.widget.TextView>(R.id.tv_timer).text)
        // Only the latest request is kept, so both permissions must be in that one request;
        // containsAll allows it to ask for more.
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
        println("Started: home screen shown, name ${home.homeViewModel.liveFileName.value}")
    }

    private fun HomeFragment.findNavControllerId() =
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination!!.id
}
