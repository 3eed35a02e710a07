/*
 * Robolectric tests drive the home-screen recorder through AppDriver taps and waits, and read its
 * state from the HomeFragment view model, the shown views, toasts, dialogs and the record folder
 * on disk. Timing rests either on the milliseconds the recorder reports (ms, record) or on wall
 * time (pass). Mic replaces ShadowAudioRecord's source so a test fixes exactly how many samples
 * arrive. Saved WAVs are checked with an external ffprobe and DeviceHost.durationMs. Several tests
 * end with clear() so no recording is left behind.
 */
package com.quasavia.audiocuttrimmerge

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.audiocuttrimmerge.AppDriver.screen
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.ui.home.HomeFragment
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 2 (record), 3 (save) and 4 (clear) on the home screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private lateinit var main: MainActivity
    /**
     * A getter, not a stored value, so each use asks screen again instead of holding a fragment
     * that navigation may replace.
     */
    private val home get() = screen<HomeFragment>(main)
    private val folder get() = File(FileUtils.getRecordFolder())

    /** What the recorder has reported so far, in ms. */
    private fun ms() = home.homeViewModel.liveTimeRecordingMilis.value!!
    /**
     * Searches whichever fragment screen returns now, so after navigating the same helper reaches
     * library or merge views such as R.id.ivCreate.
     */
    private fun <T : View> v(id: Int): T = screen<Fragment>(main).requireView().findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun str(id: Int) = main.getString(id)
    private fun destination() = NavHostFragment.findNavController(screen(main)).currentDestination!!.id
    /**
     * Waits relative to the value at the call: if ms() is 600, record(400) returns once it reaches
     * at least 1000, so it also works after a resume.
     */
    private fun record(moreMs: Long) = ms().let { from -> waitUntil(what = "recording") { ms() >= from + moreMs } }

    /** Lets real time pass (the recorder runs meanwhile) while the main looper keeps running. */
    private fun pass(realMs: Long) = (System.currentTimeMillis() + realMs).let { end -> waitUntil { System.currentTimeMillis() >= end } }

    /**
     * singleOrNull gives null both when no save dialog is attached and when more than one is.
     */
    private fun saveDialog() = main.supportFragmentManager.fragments.filterIsInstance<DialogSave>().singleOrNull()
    /**
     * Only fills the field and taps save; the dialog's own checks decide whether it closes or
     * shows an error.
     */
    private fun typeAndSave(dialog: DialogSave, name: String) {
        dialog.requireView().findViewById<EditText>(R.id.edit_rename).setText(name)
        tap(dialog.requireView().findViewById(R.id.btSaveRename))
    }

    /**
     * A dismissed dialog can still be the latest one, so it counts only while showing.
     */
    private fun clearDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Clears through the confirmation; no recorder is left running for the next test. */
    private fun clear() {
        // The !! throws if tapping clear opened no confirmation, which is what happens when
        // nothing was recorded.
        tap(v(R.id.ivClear))
        tap(clearDialog()!!.findViewById(R.id.btAccept))
    }

    /** Heights of the bars the live waveform draws. */
    private fun waveBars() = ArrayList<Float>().also { bars ->
        v<View>(R.id.waveRecordView).draw(object : Canvas() {
            // Every drawLine call records its vertical extent y1 - y0 as one bar; other drawing on
            // this canvas is dropped.
            override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: Paint) {
                bars.add(y1 - y0)
            }
        })
    }

    /** File names a list screen shows. */
    private fun listed(rv: Int) = v<RecyclerView>(rv).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvPathAudio).text.toString() }
    }

    private fun ffprobe(file: File): String {
        // The csv=p=0 output gives one line per stream, such as "pcm_s16le,44100,1" for 16-bit
        // mono at 44100 Hz; errors are merged in, so a failure shows up in the compared text.
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,sample_rate,channels",
            "-of", "csv=p=0", file.path).redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so the process is never blocked on a full
        // pipe.
        return p.inputStream.bufferedReader().readText().trim().also { p.waitFor() }
    }

    /**
     * A microphone the test holds: it gives the recorder started next up to [limit] samples at once, then none
     * until the limit rises. Recorders already running get none.
     */
    private class Mic(@Volatile var limit: Long) : ShadowAudioRecord.AudioRecordSource {
        /**
         * Threads alive when the Mic is built; reads from them get nothing, so only a recorder
         * whose thread starts later is fed.
         */
        private val running = Thread.getAllStackTraces().keys
        /**
         * Samples handed out so far; it is never reset.
         */
        private var given = 0L

        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            // The limit is checked before adding, so the last accepted read can push given past
            // the limit by up to size - 1. Returning 0 sleeps 20 ms so a starved reader does not
            // spin.
            if (given >= limit || Thread.currentThread() in running) return 0.also { Thread.sleep(20) }
            given += size
            // Reports the whole request as read without writing into data.
            return size
        }
    }

    @Test
    fun recordStartsUnderTheShownNamePausesAndResumes() {
        main = start()
        assertEquals("Audio_001", text(R.id.tvNameAudio))
        assertTrue(waveBars().isEmpty())
        tap(v(R.id.btnRecord))
        record(600)
        assertTrue(File(folder, "Audio_001.raw").isFile)
        assertEquals(str(R.string.recording), text(R.id.tvRecorder))
        assertTrue(text(R.id.tv_timer).matches(Regex("00:0[0-9]:[0-9]{3}")))
        assertEquals(View.VISIBLE, v<View>(R.id.waveRecordView).visibility)
        assertTrue("the tone shows as bars", waveBars().max() > 10f)

        tap(v(R.id.btnRecord))
        assertEquals(str(R.string.resume), text(R.id.tvRecorder))
        pass(100)
        val paused = text(R.id.tv_timer)
        pass(400)
        assertEquals("paused: the time stands still", paused, text(R.id.tv_timer))

        tap(v(R.id.btnRecord))
        assertEquals(str(R.string.recording), text(R.id.tvRecorder))
        record(400)
        assertTrue(text(R.id.tv_timer) != paused)
        clear()
    }

    @Test
    fun thirtyMinuteCapPausesAndOffersToSave() {
        main = start()
        // 30 * 60 * 44100 = 79,380,000 samples, thirty minutes of mono audio at 44100 Hz. The
        // source is set after start(), so the recorder created by the tap below gets it.
        ShadowAudioRecord.setSource(Mic(30 * 60 * 44100L))
        tap(v(R.id.btnRecord))
        waitUntil(90_000, "the cap") { saveDialog() != null }
        // 30 * 60 * 1000 = 1,800,000 ms: the recording stops exactly at the cap.
        assertEquals(30 * 60 * 1000L, ms())
        assertEquals("30:00:00", text(R.id.tv_timer))
        assertEquals(str(R.string.resume), text(R.id.tvRecorder))
        val dialog = saveDialog()!!
        assertEquals("Audio_001", dialog.requireView().findViewById<EditText>(R.id.edit_rename).text.toString())
        // Cancelling keeps the capped recording paused.
        tap(dialog.requireView().findViewById(R.id.btCancelRename))

        // At the cap the recording cannot be resumed.
        tap(v(R.id.btnRecord))
        assertEquals(str(R.string.limited_recording), ShadowToast.getTextOfLatestToast())
        assertEquals(str(R.string.resume), text(R.id.tvRecorder))
        assertEquals(30 * 60 * 1000L, ms())

        clear()
        // Clearing deletes the .raw file, leaving the folder empty.
        assertEquals(0, folder.list()!!.size)
    }

    @Test
    fun saveWritesTheWavResetsTheScreenAndListsIt() {
        main = start()
        tap(v(R.id.btnRecord))
        record(1500)
        tap(v(R.id.ivSave))
        val dialog = saveDialog()!!
        assertEquals("Audio_001", dialog.requireView().findViewById<EditText>(R.id.edit_rename).text.toString())
        // The window's decor view must be at least 250 px wide once shown.
        assertTrue("the dialog opens wide enough to use", dialog.dialog!!.window!!.decorView.width >= 250)
        assertEquals("the dialog pauses the recording", str(R.string.resume), text(R.id.tvRecorder))
        // Read after the dialog paused the recorder, so it is the length the WAV should have.
        val recorded = ms()
        typeAndSave(dialog, "Audio_001")
        // The name moving on to Audio_002 marks that the save finished.
        waitUntil(what = "the next name") { text(R.id.tvNameAudio) == "Audio_002" }
        assertNull(saveDialog())
        assertEquals(str(R.string.recorded), ShadowToast.getTextOfLatestToast())

        val wav = File(folder, "Audio_001.wav")
        // Only the WAV remains; the .raw file is gone.
        assertEquals(listOf(wav.name), folder.list()!!.toList())
        assertEquals("pcm_s16le,44100,1", ffprobe(wav))
        val length = DeviceHost.durationMs(wav.path)
        println("Saved ${wav.name}: ${wav.length()} bytes, ffprobe ${length} ms, recorder reported $recorded ms")
        // The file's length may differ from the reported time by up to 60 ms.
        assertEquals(recorded.toDouble(), length.toDouble(), 60.0)

        assertEquals(str(R.string.timer0), text(R.id.tv_timer))
        assertEquals(str(R.string.recorder), text(R.id.tvRecorder))
        assertEquals(View.GONE, v<View>(R.id.ivSave).visibility)
        tap(v(R.id.ctrLibrary))
        waitUntil(what = "the library list") { listed(R.id.rvcAudio) == listOf("Audio_001.wav") }
    }

    @Test
    fun saveRefusesShortRecordingsAndBadNamesAndProposesTheLowestFreeName() {
        main = start()
        // With 001 and 003 taken, the lowest free name is 002, not 004.
        File(folder, "Audio_001.wav").createNewFile()
        File(folder, "Audio_003.wav").createNewFile()
        // Going to the library and back makes the home screen show its name again with these files
        // present.
        tap(v(R.id.ctrLibrary))
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals("the lowest free name", "Audio_002", text(R.id.tvNameAudio))

        // 44100 / 2 = 22050 samples, exactly 0.5 s, so the reported time stops at 500 ms.
        val mic = Mic(44100L / 2).also { ShadowAudioRecord.setSource(it) }
        tap(v(R.id.btnRecord))
        waitUntil(what = "0.5 s") { ms() == 500L }
        tap(v(R.id.ivSave))
        assertEquals(str(R.string.need_record_at_least_1s_to_save), ShadowToast.getTextOfLatestToast())
        assertNull(saveDialog())

        // Raising the limit to 44100 lets exactly one more half second through, bringing the
        // reported time to 1000 ms.
        mic.limit = 44100L
        waitUntil(what = "1 s") { ms() == 1000L }
        tap(v(R.id.ivSave))
        val dialog = saveDialog()!!
        assertEquals("Audio_002", dialog.requireView().findViewById<EditText>(R.id.edit_rename).text.toString())
        // A blank name, a name with a colon, and a name already on disk (the empty Audio_003.wav)
        // each get their own error.
        for ((name, message) in listOf("   " to R.string.please_enter, "my:song" to R.string.do_not_rename,
            "Audio_003" to R.string.file_name)) {
            typeAndSave(dialog, name)
            assertEquals(name, str(message), dialog.requireView().findViewById<TextView>(R.id.tvError).text.toString())
            assertTrue(name, dialog.dialog!!.isShowing)
        }
        // The refused duplicate leaves the existing file untouched at zero bytes.
        assertEquals(0L, File(folder, "Audio_003.wav").length())
        assertFalse(File(folder, "Audio_002.wav").exists())

        // Surrounding spaces are trimmed: "  Take 1 " is saved as "Take 1.wav".
        typeAndSave(dialog, "  Take 1 ")
        assertNull(saveDialog())
        assertEquals(1000L, DeviceHost.durationMs(File(folder, "Take 1.wav").path))
    }

    @Test
    fun saveStartedFromLibraryOrMergeReturnsThere() {
        main = start()
        tap(v(R.id.ctrLibrary))
        // Creating from the library opens the recorder screen.
        tap(v(R.id.ivCreate))
        assertEquals(R.id.homeFragment, destination())
        // Save shows at once, but nothing is recorded yet.
        tap(v(R.id.ivSave))
        // Save is offered before recording, but refused under one second.
        assertEquals(str(R.string.need_record_at_least_1s_to_save), ShadowToast.getTextOfLatestToast())
        tap(v(R.id.btnRecord))
        record(1100)
        tap(v(R.id.ivSave))
        typeAndSave(saveDialog()!!, "Audio_001")
        // The save returns to the screen that opened the recorder.
        waitUntil(what = "back in the library") { destination() == R.id.libraryFragment }
        waitUntil(what = "the library list") { listed(R.id.rvcAudio) == listOf("Audio_001.wav") }

        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        tap(v(R.id.ctrMerge))
        // This tap is on the merge screen and opens the recorder. The name is Audio_002 because
        // Audio_001.wav now exists.
        tap(v(R.id.btnRecord))
        assertEquals("Audio_002", text(R.id.tvNameAudio))
        tap(v(R.id.btnRecord))
        record(1100)
        tap(v(R.id.ivSave))
        typeAndSave(saveDialog()!!, "Audio_002")
        waitUntil(what = "back on the merge screen") { destination() == R.id.mergeFragment }
        waitUntil(what = "the merge list") { listed(R.id.rvAudioMerged) == listOf("Audio_002.wav") }
    }

    @Test
    fun clearAsksThenDeletesCancelKeepsItPausedAndNothingRecordedClearsAtOnce() {
        main = start()
        tap(v(R.id.btnRecord))
        record(1000)
        // Cancel in the clear and in the save dialog keeps the recording, paused; the record button resumes it.
        for (cancel in listOf({ tap(v(R.id.ivClear)); tap(clearDialog()!!.findViewById(R.id.btCancel)) },
                { tap(v(R.id.ivSave)); tap(saveDialog()!!.requireView().findViewById(R.id.btCancelRename)) })) {
            // The loop runs twice: once cancelling the clear confirmation, once cancelling the
            // save dialog.
            cancel()
            assertNull(clearDialog())
            assertNull(saveDialog())
            assertTrue(File(folder, "Audio_001.raw").isFile)
            assertEquals(str(R.string.resume), text(R.id.tvRecorder))
            tap(v(R.id.btnRecord))
            assertEquals(str(R.string.recording), text(R.id.tvRecorder))
            // Records a little more so the next cancel has something to keep.
            record(300)
        }

        clear()
        // The .raw file is deleted along with the recording.
        assertEquals(0, folder.list()!!.size)
        assertEquals(str(R.string.cancelsucess), ShadowToast.getTextOfLatestToast())
        assertEquals(str(R.string.timer0), text(R.id.tv_timer))
        assertEquals(View.VISIBLE, v<View>(R.id.ctrLibrary).visibility)
        // Nothing was saved, so the name stays at Audio_001.
        assertEquals("Audio_001", text(R.id.tvNameAudio))

        // Opened from the library with nothing recorded, clear leaves at once.
        tap(v(R.id.ctrLibrary))
        tap(v(R.id.ivCreate))
        // With nothing recorded, clear needs no confirmation.
        tap(v(R.id.ivClear))
        assertNull(clearDialog())
        assertEquals(R.id.libraryFragment, destination())
    }

    @Test
    fun leavingTheRecorderBeforeItsAdAnswersReturnsToTheLibrary() {
        main = start()
        tap(v(R.id.ctrLibrary))
        AppDriver.idle(600)
        // performClick runs the click at once. The loop below then runs main-looper tasks one at a
        // time.
        v<View>(R.id.ivCreate).performClick()
        // The recorder opens; back is pressed before the ad's answer (posted when the screen opened) arrives.
        for (i in 0 until 100) if (screen<Fragment>(main) !is HomeFragment || home.view == null) shadowOf(Looper.getMainLooper()).runOneTask()
        main.onBackPressedDispatcher.onBackPressed()
        // Applies the back navigation now, before idle() delivers the queued answer.
        home.parentFragmentManager.executePendingTransactions()
        AppDriver.idle()
        assertEquals(R.id.libraryFragment, destination())
    }
}
