/*
 * Robolectric tests that drive MainActivity through audio interruptions and runtime permission
 * answers. Each interruption is a pair of lambdas, begin and end. One pair is a transient focus
 * loss then a gain, sent to the listener of the app's latest focus request on the shadowed
 * AudioManager. The other is a ring, off-hook and idle sequence set on the shadowed
 * TelephonyManager. The playback tests first make a real 30 s WAV with ffmpeg and open the
 * library, then check the player, the overlay and the play icons after each begin and end. The
 * permission tests answer the activity's last recorded request through answer() and compare
 * request objects by identity to see whether the app asked again.
 */
package com.quasavia.audiocuttrimmerge

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.audiocuttrimmerge.AppDriver.app
import com.quasavia.audiocuttrimmerge.AppDriver.idle
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.view
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.ui.library.EditFragment
import com.quasavia.audiocuttrimmerge.ui.library.LibraryFragment
import com.quasavia.baserecord.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 15 (interruptions) and 16 (permissions). */
@RunWith(RobolectricTestRunner::class)
class InterruptionTest {
    /**
     * A getter, so it is read on every use and always takes the listener of the newest focus
     * request; the app must already have asked for focus, which is why it is only used after
     * playback starts.
     */
    private val focus get() = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
    /**
     * Sets the call state on the shadowed TelephonyManager, which the app sees as a phone state
     * change.
     */
    private fun call(state: Int) = shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
    /**
     * first starts the interruption and second ends it, so the loops can destructure each pair as
     * (begin, end).
     */
    private val focusLoss = { focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) } to
            { focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN) }
    /** A call rings, is answered, then ends. */
    private val incomingCall = { call(TelephonyManager.CALL_STATE_RINGING); call(TelephonyManager.CALL_STATE_OFFHOOK) } to
            { call(TelephonyManager.CALL_STATE_IDLE) }

    /** A 30 s recording in the record folder, then the library screen. */
    private fun openLibrary(): Pair<MainActivity, RecyclerView> {
        val main = start()
        // The file goes straight into the app's record folder, so the library finds it without any
        // import step.
        val wav = File(Utils.getRecordFolder(app), "Song.wav")
        // A 440 Hz mono sine of 30 s from the lavfi source; -y overwrites a file left by an
        // earlier run.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=440:d=30",
            "-ac", "1", wav.path).inheritIO().start()
        // An exit code other than 0 fails here, before the library is opened on a missing or
        // broken file.
        assertEquals(0, ffmpeg.waitFor())
        tap(main.view(R.id.ctrLibrary))
        assertTrue(AppDriver.screen<Fragment>(main) is LibraryFragment)
        val list = main.view<RecyclerView>(R.id.rvcAudio)
        // The list fills asynchronously, so this polls until exactly the one generated file has a
        // row.
        waitUntil(what = "the library row") { list.childCount == 1 }
        return main to list
    }

    /** A finger on the screen where the view is (what reaches it depends on what lies above it). */
    private fun touch(main: MainActivity, v: View) {
        // Time passes first, so the view's position is read only after pending work has run.
        idle(600)
        // Window coordinates, because the events go to the window's decor view and not to the view
        // itself.
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time and hit the view's centre; a 48×48 view at (100,
            // 200) is touched at (124, 224).
            val e = MotionEvent.obtain(t, t, action, xy[0] + v.width / 2f, xy[1] + v.height / 2f, 0)
            // Dispatching from the decor view lets whatever lies on top, such as the overlay, take
            // the touch first; AppDriver.tap is not used here for that reason.
            main.window.decorView.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    private fun shows(v: ImageView, drawable: Int) = shadowOf(v.drawable).createdFromResId == drawable
    /**
     * The overlay is taken to be the second child of the activity's root view.
     */
    private fun overlay(main: MainActivity) = (main.binding.root as ViewGroup).getChildAt(1).visibility

    @Test
    fun focusLossAndCallPauseLibraryPlaybackAndBlockTapsUntilTheyEnd() {
        val (main, list) = openLibrary()
        val play = { list.getChildAt(0).findViewById<ImageView>(R.id.ivPlayLibraryAudio) }
        touch(main, play())
        waitUntil(what = "playback") { main.appPlayer.isPlaying }
        assertTrue(shows(play(), R.drawable.ic_pause_library_audio))
        // Both interruptions run the same checks in turn, and the second starts only after the
        // first has been undone.
        for ((begin, end) in listOf(focusLoss, incomingCall)) {
            begin()
            idle()
            // The begin step alone must pause playback, block taps with the overlay and switch the
            // row to the play icon.
            assertFalse(main.appPlayer.isPlaying)
            assertEquals(View.VISIBLE, overlay(main))
            assertTrue(shows(play(), R.drawable.ic_play_library_audio))
            touch(main, play()) // lands on the overlay: the row would start playing again
            assertFalse(main.appPlayer.isPlaying)
            end()
            idle()
            // The end resumes playback because the pause was made by the interruption itself.
            assertTrue(main.appPlayer.isPlaying)
            assertEquals(View.GONE, overlay(main))
            assertTrue(shows(play(), R.drawable.ic_pause_library_audio))
        }
        touch(main, play()) // taps reach the app again: the playing row stops
        assertFalse(main.appPlayer.isPlaying)
        assertTrue(shows(play(), R.drawable.ic_play_library_audio))
        println("Focus loss and call: paused and blocked, resumed and unblocked; then the user's tap stopped it")
    }

    @Test
    fun onlyAPauseMadeByTheInterruptionResumes() {
        val (main, list) = openLibrary()
        // Tapping a row's body opens the edit screen, which starts playing the file.
        tap(list.getChildAt(0).findViewById(R.id.ctrAudio))
        assertTrue(AppDriver.screen<Fragment>(main) is EditFragment)
        waitUntil(what = "the edit screen's playback") { main.appPlayer.isPlaying }
        val btnPlay = main.view<ViewGroup>(R.id.btnPlay)
        // The icon is the first child of the play button.
        val icon = btnPlay.getChildAt(0) as ImageView
        // Paused by the focus loss: resumes, and the edit screen shows it playing again.
        focusLoss.first()
        idle()
        // The edit screen's icon switches to play while the focus is lost.
        assertTrue(shows(icon, R.drawable.ic_play_edit))
        focusLoss.second()
        idle()
        assertTrue(main.appPlayer.isPlaying)
        assertTrue(shows(icon, R.drawable.ic_pause_edit))
        // Paused by the user after that resume: no later end of an interruption resumes it.
        tap(btnPlay)
        assertFalse(main.appPlayer.isPlaying)
        // After the user's own pause, each interruption still shows and hides the overlay, but
        // neither end restarts playback.
        for ((begin, end) in listOf(focusLoss, incomingCall)) {
            begin()
            idle()
            assertEquals(View.VISIBLE, overlay(main))
            end()
            idle()
            assertEquals(View.GONE, overlay(main))
            assertFalse(main.appPlayer.isPlaying)
            assertTrue(shows(icon, R.drawable.ic_play_edit))
        }
    }

    /** The user's answer to the last request; askAgain is what the device then says about asking again. */
    private fun answer(main: MainActivity, grant: Boolean, askAgain: Boolean = true) {
        // The latest request the activity made; it is answered as if from the system dialog.
        val request = shadowOf(main).lastRequestedPermission
        // When granting, the grant is in place before the result is delivered, so the activity
        // sees it when it handles the result.
        if (grant) AppDriver.grantPermissions()
        request.requestedPermissions.forEach {
            // A false rationale flag after a denial is how the platform reports that asking again
            // is blocked.
            shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, askAgain)
        }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Each requested permission gets the same result, in an array of matching length.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun deniedPermissionsAreAskedAgainAndNeverAskLeadsToSettingsAndBack() {
        // The app starts without permissions and makes its first request at once.
        val main = start(grant = false)
        val atStart = shadowOf(main).lastRequestedPermission
        answer(main, grant = false)
        val again = shadowOf(main).lastRequestedPermission
        // A new request object means the app asked again after a plain denial.
        assertNotSame(atStart, again)
        assertTrue(again.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        answer(main, grant = false, askAgain = false) // "don't ask again"
        // The same object means no new request followed the "don't ask again" answer; the settings
        // dialog appears instead.
        assertSame(again, shadowOf(main).lastRequestedPermission)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.btnOpenAppSettings))
        assertFalse(dialog.isShowing)
        val settings = shadowOf(main).nextStartedActivityForResult.intent
        // The settings intent opens this app's details page, addressed as "package:" followed by
        // its package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${main.packageName}", settings.dataString)
        // Coming back from settings, even with RESULT_CANCELED, makes the app ask again.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertNotSame(again, shadowOf(main).lastRequestedPermission)
        println("Denied, asked again; never-ask: settings opened (${settings.dataString}); back: asked again")
    }

    @Test
    fun recordLibraryAndMergeAskFirstAndGoOnOnceGranted() {
        val main = start(grant = false)
        // Without permissions, each of these three entries makes a fresh request instead of going
        // on.
        for (id in intArrayOf(R.id.btnRecord, R.id.ctrMerge, R.id.ctrLibrary)) {
            val before = shadowOf(main).lastRequestedPermission
            tap(main.view(id))
            assertNotSame(before, shadowOf(main).lastRequestedPermission)
        }
        // No .raw file means the record button did not start a recording before the grant.
        assertTrue(File(Utils.getRecordFolder(app)).list()!!.none { it.endsWith(".raw") }) // no recording before a grant
        answer(main, grant = true)
        // Granting goes on with the last entry tapped, the library.
        assertTrue(AppDriver.screen<Fragment>(main) is LibraryFragment)
    }
}
