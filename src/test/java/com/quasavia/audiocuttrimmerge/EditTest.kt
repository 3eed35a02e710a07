/*
 * Drives the edit screen from the library as a user would: playback, seeking, switching files,
 * rename, share, ringtone, delete, and cut and trim with the paywall in between. tone() writes
 * test files with ffmpeg whose loudness rises by one tenth each second, and levels() measures that
 * loudness back per second. The level lists asserted on each output therefore tell which seconds
 * it kept. The getters wave, bar and edit look up views in the current screen on each access, so
 * they are read only after openEdit(). While unpaid, cut and trim first reach the paywall;
 * buyAtPaywall() buys there, and the test then repeats the edit.
 */
package com.quasavia.audiocuttrimmerge

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.lhd.audiowave.AudioWaveView
import com.quasavia.audiocuttrimmerge.AppDriver.idle
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.view
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.BillingDialog
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.ui.library.EditFragment
import com.quasavia.audiocuttrimmerge.ui.library.LibraryFragment
import com.quasavia.audiocuttrimmerge.ui.view.FloatDurationSeekBar
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.roundToLong

/** Jobs 9-11: the edit screen, cut and trim, opened from the library as a user does. */
@RunWith(RobolectricTestRunner::class)
class EditTest {
    /**
     * Set by each test through start(); every getter below depends on it.
     */
    private lateinit var main: MainActivity
    /**
     * Getters, not stored values: each access looks up the current folder, view or fragment, which
     * change as screens switch.
     */
    private val dir get() = File(FileUtils.getRecordFolder())
    private val wave get() = main.view<AudioWaveView>(R.id.audioView)
    private val bar get() = main.view<FloatDurationSeekBar>(R.id.sbPlay)
    private val edit get() = AppDriver.screen<EditFragment>(main)

    @After
    fun unpaid() {
        BillingClient.purchasedForTests = false
    }

    /** A 440 Hz tone in the record folder, ageS seconds old (the library lists newest first), 0.1 louder each second. */
    private fun tone(name: String, seconds: Double, ageS: Long): File {
        val file = File(dir, name)
        // aevalsrc amplitude is 0.1×(1+floor(t)): 0.1 in second 0, 0.2 in second 1, up to 0.6 in
        // the last second of a 6 s tone; "-y" overwrites an existing file.
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
            "aevalsrc=0.1*(1+floor(t))*sin(2*PI*440*t):s=44100:d=$seconds", file.path, "-y").start().waitFor()
        // Backdates the modification time so files made within one test sort by the given ages;
        // for example, ages 30, 20 and 10 make the last one the newest.
        file.setLastModified(System.currentTimeMillis() - ageS * 1000)
        return file
    }

    /** The loudness of each whole second of a file, in tenths: tells which seconds of a tone() it holds. */
    private fun levels(file: File): List<Long> {
        // Decodes to 16-bit little-endian mono at 8000 Hz, so every 8000 samples make up one
        // second.
        val pcm = ProcessBuilder("ffmpeg", "-v", "error", "-i", file.path, "-f", "s16le", "-ac", "1", "-ar", "8000", "-")
            .start().inputStream.readBytes()
        val samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // The mean of |sin| is 2/pi of its peak.
        return (0 until samples.limit() / 8000).map { s ->
            ((0 until 8000).sumOf { abs(samples.get(s * 8000 + it).toInt()) } / 8000.0 / (3276.7 * 2 / PI)).roundToLong()
        }
    }

    /**
     * Looks only at rows currently laid out as children, so a row scrolled out of view gives null;
     * the name must match exactly.
     */
    private fun RecyclerView.rowOf(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvPathAudio).text.toString() == name }

    /** Home, library, tap the row: the edit screen loads the waveform and plays. */
    private fun openEdit(name: String) {
        tap(main.view(R.id.ctrLibrary))
        val list = main.view<RecyclerView>(R.id.rvcAudio)
        // Rows appear after the library loads; the wait ends once the named row is laid out.
        waitUntil(what = "library row $name") { list.rowOf(name) != null }
        tap(list.rowOf(name)!!.findViewById(R.id.ctrAudio))
        waitPlaying(name)
    }

    /**
     * Playing means three things at once: the ViewModel holds this file's path, the waveform has a
     * duration, and the player is running.
     */
    private fun waitPlaying(name: String) = waitUntil(what = "$name playing") {
        edit.viewModel.liveCurrentEditAudio.value?.path == File(dir, name).path && wave.duration > 0 &&
            main.appPlayer.isPlaying
    }

    /** One finger: down at the first x, moves, up at the last. */
    private fun touch(v: View, vararg xs: Float) {
        // All events share this down time, are 20 ms apart and sit at the view's vertical middle.
        val t = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) {
                // With a single x only ACTION_DOWN is sent, since index 0 matches this branch
                // before the last-index one.
                0 -> MotionEvent.ACTION_DOWN
                xs.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            MotionEvent.obtain(t, t + 20L * i, action, x, v.height / 2f, 0).apply { v.dispatchTouchEvent(this) }.recycle()
        }
        // Lets the main looper handle what the touch posted.
        idle()
    }

    /** Drags the anchor at fromMs to toMs; dx picks one of two anchors on the same spot. */
    private fun drag(fromMs: Float, toMs: Float, dx: Float = 0f) {
        // Maps time to pixels across the waveform's width: with width 600 and duration 6000, 3000
        // ms is x 300, and dx -2 makes it 298.
        fun x(ms: Float) = ms / wave.duration * wave.width + dx
        // Down, midpoint, target, target: the repeated target is the last move and then the up on
        // the same spot.
        touch(wave, x(fromMs), (x(fromMs) + x(toMs)) / 2, x(toMs), x(toMs))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Accept without a purchase: the paywall of that type opens; its video never loads; the free trial is bought. */
    private fun buyAtPaywall(type: String) {
        // Uses up the start that the accept tap made and checks that it is the paywall for this
        // edit type.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BillingDialog::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("type"))
        // Main is paused while the paywall is in front and resumes only after the paywall is torn
        // down.
        AppDriver.mainController.pause()
        val paywall = Robolectric.buildActivity(BillingDialog::class.java, intent).setup()
        idle()
        tap(paywall.get().findViewById(R.id.watchVideo))
        assertEquals("Video is not available, please try again!", toast())
        // Set only now, after the video attempt, so that the free-trial tap ends in a purchase.
        BillingClient.purchasedForTests = true
        tap(paywall.get().findViewById(R.id.freeTrial))
        // The paywall finishes once the purchase goes through.
        waitUntil(what = "purchase") { paywall.get().isFinishing }
        // Destroyed so that no paywall activity is left behind for later starts.
        paywall.pause().stop().destroy()
        AppDriver.mainController.resume()
        idle()
    }

    @Test
    fun editScreenPlaysSeeksAndSwitches() {
        main = start()
        // Ages 30, 20 and 10 give the library order c, b, a.
        tone("a.wav", 6.0, 30); tone("b.wav", 3.0, 20); tone("c.wav", 4.0, 10)
        openEdit("b.wav")
        // The waveform length must be within 1 ms of 3 s, while the seek bar maximum may differ by
        // up to 20.
        assertEquals(3000f, wave.duration, 1f)
        assertEquals(3000f, bar.max, 20f)
        idle(1000)
        // After 1 s of playback the progress is near 1000, and the waveform shows the same point.
        assertEquals(1000f, bar.progress, 100f)
        assertEquals(bar.progress, wave.progress, 1f)
        tap(main.view(R.id.btnPlay))
        assertFalse(main.appPlayer.isPlaying)
        assertEquals(false, edit.viewModel.liveIsPlaying.value)
        // While paused, the progress must not move over the next 500 ms.
        val at = bar.progress
        idle(500)
        assertEquals(at, bar.progress, 1f)
        // Touch the seek bar at 2/3: the waveform follows; play goes on from there.
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 2f / 3)
        assertEquals(2000f, bar.progress, 30f)
        assertEquals(bar.progress, wave.progress, 1f)
        // Playback resumes from about 2000, so 300 ms later the waveform is near 2300.
        tap(main.view(R.id.btnPlay))
        idle(300)
        assertTrue(main.appPlayer.isPlaying)
        assertEquals(2300f, wave.progress, 100f)
        // Library order (newest first): c, b, a.
        tap(main.view(R.id.btnSkipBack))
        waitPlaying("c.wav")
        tap(main.view(R.id.btnSkipBack))
        assertEquals(main.getString(R.string.this_is_first_audio), toast())
        tap(main.view(R.id.btnSkipForward))
        waitPlaying("b.wav")
        // Forward from b reaches a, the oldest; forward again at a gives the last-audio toast.
        tap(main.view(R.id.btnSkipForward))
        waitPlaying("a.wav")
        assertEquals(6000f, wave.duration, 1f)
        tap(main.view(R.id.btnSkipForward))
        assertEquals(main.getString(R.string.this_is_last_audio), toast())
    }

    @Test
    fun editScreenRenamesSharesSetsRingtoneAndDeletes() {
        main = start()
        tone("a.wav", 3.0, 10)
        openEdit("a.wav")
        // A name the file system refuses (over 255 bytes): the error shows and the screen stays on the file.
        tap(main.view(R.id.btnRename))
        // 300 ASCII characters are 300 bytes, over the 255-byte file name limit, so the rename
        // fails.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_rename).setText("s".repeat(300))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btSaveRename))
        idle(500)
        assertEquals(main.getString(R.string.error), toast())
        // The screen still holds a.wav after the failed rename.
        assertEquals(File(dir, "a.wav").path, edit.viewModel.liveCurrentEditAudio.value!!.path)
        tap(main.view(R.id.btnRename))
        val rename = ShadowDialog.getLatestDialog()
        // Only the base name is typed; the .wav extension is kept, giving song.wav.
        rename.findViewById<EditText>(R.id.edit_rename).setText("song")
        tap(rename.findViewById(R.id.btSaveRename))
        waitPlaying("song.wav")
        assertFalse(File(dir, "a.wav").exists())
        val song = File(dir, "song.wav")
        // The renamed file still reads as 3000 ms.
        assertEquals(3000, DeviceHost.durationMs(song.path))

        val share = ComponentName("org.share.app", "org.share.app.Share")
        shadowOf(main.packageManager).addActivityIfNotPresent(share)
        shadowOf(main.packageManager).addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply {
            addAction(Intent.ACTION_SEND_MULTIPLE); addDataType("audio/*")
        })
        tap(main.view(R.id.btnShareEdit))
        val apps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvShareApp)
        idle()
        // The first row is that app; the started intent must be a SEND to its package with the
        // file as the stream.
        tap(apps.getChildAt(0))
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("org.share.app", sent.`package`)
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("song.wav"))

        tap(main.view(R.id.btnRingtone))
        val ringtone = ShadowDialog.getLatestDialog()
        tap(ringtone.findViewById(R.id.btnAddress))
        tap(ringtone.findViewById(R.id.btnDialogRingtoneAccept))
        waitUntil(what = "ringtone set") { toast() == main.getString(R.string.set_ringtone_successfully) }
        val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE).toString()
        // The default ringtone now points into MediaStore's audio table, which DeviceHost's
        // provider serves.
        assertTrue(ringtoneUri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()))

        tap(main.view(R.id.btnDeleteEdit))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete))
        // Deleting returns to the library, and the file is gone from disk.
        waitUntil(what = "back in the library") { AppDriver.screen<androidx.fragment.app.Fragment>(main) is LibraryFragment }
        assertFalse(song.exists())
    }

    @Test
    fun cutKeepsOnlyTheChosenRange() {
        main = start()
        // A name with an apostrophe and a space, as files copied from elsewhere may have.
        val a = tone("Jo's a.wav", 6.0, 10)
        openEdit("Jo's a.wav")
        tap(main.view(R.id.btnCut))
        assertEquals(AudioWaveView.ModeEdit.CUT, wave.modeEdit)
        // The anchors start at the two ends: the left one moves from 0 to 1 s and the right one
        // from 6 s to 3 s, keeping 1 to 3 s, shown as 00:02.
        drag(0f, 1000f)
        drag(6000f, 3000f)
        assertEquals("00:02", main.view<TextView>(R.id.tvDurationEdit).text.toString())
        // While unpaid, accept opens the Cut paywall instead of cutting, so after buying the test
        // marks the same range again.
        tap(main.view(R.id.btnAcceptModeEdit))
        buyAtPaywall("Cut")
        tap(main.view(R.id.btnCut))
        drag(0f, 1000f)
        drag(6000f, 3000f)
        tap(main.view(R.id.btnAcceptModeEdit))
        // The output takes the source name plus _cut and opens in the editor.
        waitPlaying("Jo's a_cut.wav")
        val cut = File(dir, "Jo's a_cut.wav")
        println("Cut: ${DeviceHost.durationMs(cut.path)} ms (ffprobe), waveform ${wave.duration} ms, levels ${levels(cut)}")
        assertEquals(2000.0, DeviceHost.durationMs(cut.path).toDouble(), 50.0)
        assertEquals(2000f, wave.duration, 50f)
        // Levels 2 and 3 are the tone's seconds 1 and 2, so the cut kept exactly 1 to 3 s; the
        // source still holds all six seconds.
        assertEquals(listOf(2L, 3L), levels(cut))
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), levels(a))
        tap(main.view(R.id.btnBack))
        val list = main.view<RecyclerView>(R.id.rvcAudio)
        // Back in the library, the new file must appear in the list.
        waitUntil(what = "cut file listed") { list.rowOf("Jo's a_cut.wav") != null }
    }

    @Test
    fun trimRemovesTheChosenRange() {
        main = start()
        tone("a.wav", 6.0, 10)
        openEdit("a.wav")
        tap(main.view(R.id.btnTrim))
        assertEquals(AudioWaveView.ModeEdit.TRIM, wave.modeEdit)
        // Both anchors start on the middle (3 s); a touch just left of it takes the left one.
        drag(3000f, 1000f, -2f)
        // Dragging the left anchor from 3 s to 1 s marks 1 to 3 s for removal, which leaves 4 s,
        // shown as 00:04.
        assertEquals("00:04", main.view<TextView>(R.id.tvDurationEdit).text.toString())
        tap(main.view(R.id.btnAcceptModeEdit))
        buyAtPaywall("Trim")
        tap(main.view(R.id.btnTrim))
        drag(3000f, 1000f, -2f)
        tap(main.view(R.id.btnAcceptModeEdit))
        waitPlaying("a_trim.wav")
        val trim = File(dir, "a_trim.wav")
        println("Trim: ${DeviceHost.durationMs(trim.path)} ms (ffprobe), waveform ${wave.duration} ms, levels ${levels(trim)}")
        assertEquals(4000.0, DeviceHost.durationMs(trim.path).toDouble(), 50.0)
        assertEquals(4000f, wave.duration, 50f)
        // Levels 1, 4, 5 and 6 mean second 0 and seconds 3 to 5 remain, so 1 to 3 s was removed.
        assertEquals(listOf(1L, 4L, 5L, 6L), levels(trim))
    }

    @Test
    fun shortAudioUntouchedRangesAndOutputNames() {
        main = start()
        val a = tone("a.wav", 6.0, 10)
        tone("short.wav", 2.0, 20)
        openEdit("short.wav")
        tap(main.view(R.id.btnCut))
        // A 2 s file is refused for both cut and trim with a toast, and no edit mode starts.
        assertEquals(main.getString(R.string.audio_is_too_short_to_cut), toast())
        tap(main.view(R.id.btnTrim))
        assertEquals(main.getString(R.string.audio_is_too_short_to_trim), toast())
        assertEquals(AudioWaveView.ModeEdit.NONE, wave.modeEdit)
        tap(main.view(R.id.btnSkipBack))
        // Back from short.wav goes to the newer a.wav.
        waitPlaying("a.wav")
        for (mode in listOf(R.id.btnCut, R.id.btnTrim)) {
            tap(main.view(mode))
            // Untouched anchors select the whole 6 s.
            assertEquals("00:06", main.view<TextView>(R.id.tvDurationEdit).text.toString())
            tap(main.view(R.id.btnAcceptModeEdit))
            // Accepting the full range leaves edit mode with no paywall and no output, as the
            // checks after one second confirm.
            assertEquals(AudioWaveView.ModeEdit.NONE, wave.modeEdit)
        }
        idle(1000)
        assertNull(shadowOf(main).nextStartedActivity)
        // Only the two source files remain in the folder.
        assertEquals(setOf("a.wav", "short.wav"), dir.listFiles()!!.filter { it.isFile }.map { it.name }.toSet())

        File(dir, "a_cut.wav").createNewFile()
        // When the name is taken a number is added: _cut_1, then _cut_2 once that exists too; trim
        // gets its own suffix, and the source extension is kept, mp3 included.
        assertEquals(File(dir, "a_cut_1.wav").path, FileUtils.getEditAudioOutputPath(a, "cut"))
        File(dir, "a_cut_1.wav").createNewFile()
        assertEquals(File(dir, "a_cut_2.wav").path, FileUtils.getEditAudioOutputPath(a, "cut"))
        assertEquals(File(dir, "a_trim.wav").path, FileUtils.getEditAudioOutputPath(a, "trim"))
        assertEquals(File(dir, "b_cut.mp3").path, FileUtils.getEditAudioOutputPath(File(dir, "b.mp3"), "cut"))
    }
}
