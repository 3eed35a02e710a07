/*
 * Robolectric tests of the merge flow from the app's start: picking audio on MergeFragment,
 * editing the merge list on ReadyMergedFragment, and running the merge into a WAV that opens in
 * EditFragment. Inputs come from the ffmpeg command and are put on the device through DeviceHost.
 * The list helpers look views up in whichever screen is showing, and scroll each row into view
 * before reading it. Reordering and deleting rows use synthetic touch gestures sent while the
 * Choreographer is paused, so frames follow the time that passes. The merge sits behind a paywall
 * that mergeBuyingVip gets through with BillingClient.purchasedForTests, and the @After method
 * clears that flag so each test starts unpaid.
 */
package com.quasavia.audiocuttrimmerge

import android.content.ContentValues
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.base.baselibrary.utils.player.AppPlayer
import com.quasavia.audiocuttrimmerge.AppDriver.app
import com.quasavia.audiocuttrimmerge.AppDriver.idle
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.Billing2BActivity
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.ui.home.HomeFragment
import com.quasavia.audiocuttrimmerge.ui.library.EditFragment
import com.quasavia.audiocuttrimmerge.ui.merge.MergeFragment
import com.quasavia.audiocuttrimmerge.ui.merge.MergeLoadingFragment
import com.quasavia.audiocuttrimmerge.ui.merge.ReadyMergedFragment
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 12 (merge selection) and 13 (merge run), used from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MergeTest {
    /**
     * Set by openMerge before any helper reads it.
     */
    private lateinit var main: MainActivity

    @After
    fun unpaid() {
        // The flag is static; left true, a later test would start already paid and skip the
        // paywall.
        BillingClient.purchasedForTests = false
    }

    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).inheritIO().start().waitFor())

    /** A sine (or silent) clip made with ffmpeg, put on the device as music (MediaStore, is_music = 1). */
    private fun music(name: String, seconds: Int, rate: Int = 44100, channels: Int = 1, silent: Boolean = false): File {
        val file = File(app.getExternalFilesDir("Music"), name)
        // Silence or a 440 Hz tone at the requested sample rate; -t bounds the length, as neither
        // source is given a duration here.
        val source = if (silent) "anullsrc=r=$rate" else "sine=f=440:r=$rate"
        ffmpeg("-f", "lavfi", "-i", source, "-t", "$seconds", "-ac", "$channels", file.path)
        DeviceHost.addMusic(app, file)
        return file
    }

    private fun ms(file: File) = DeviceHost.durationMs(file.path)

    private inline fun <reified T : Fragment> screen(): T {
        // Polls until the current screen is a T, then returns it cast through AppDriver.screen.
        waitUntil(what = "screen ${T::class.simpleName}") { AppDriver.screen<Fragment>(main) is T }
        return AppDriver.screen(main)
    }

    /**
     * Ids resolve in the current fragment's view, so the same id works on whichever merge screen
     * is showing.
     */
    private fun <T : View> view(id: Int): T = AppDriver.screen<Fragment>(main).requireView().findViewById(id)

    private fun row(rvId: Int, i: Int): View {
        val rv = view<RecyclerView>(rvId)
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the row is scrolled in first and 100 ms pass for layout.
        rv.scrollToPosition(i)
        idle(100)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads rows one by one through row(), so long lists are scrolled through as they are read.
     */
    private fun names(rvId: Int) = (0 until view<RecyclerView>(rvId).adapter!!.itemCount)
        .map { row(rvId, it).findViewById<TextView>(R.id.tvPathAudio).text.toString() }

    /**
     * Taps the selection-list row with that name; an absent name gives index -1, and row() then
     * fails.
     */
    private fun pick(name: String) = tap(row(R.id.rvAudioSelected, names(R.id.rvAudioSelected).indexOf(name)))

    private fun play(rvId: Int, i: Int) = tap(row(rvId, i).findViewById(R.id.ivPlayLibraryAudio))

    private fun playing() = main.appPlayer.liveState.value == AppPlayer.State.PLAYING

    /**
     * The toast history is reset after each check, so the next check sees only new toasts.
     */
    private fun toasted(res: Int) = ShadowToast.showedToast(app.getString(res)).also { ShadowToast.reset() }

    /**
     * Collects the text of every TextView in the tree, depth first.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun openMerge(files: () -> Unit) {
        main = AppDriver.start()
        files()
        tap(main.findViewById(R.id.ctrMerge))
        screen<MergeFragment>()
        // The selection list loads asynchronously; the test waits until it has at least one entry.
        waitUntil(what = "audio list") { view<RecyclerView>(R.id.rvAudioSelected).adapter!!.itemCount > 0 }
    }

    /** A finger on the list: down at (x, y), moves by the given steps, up. */
    private fun gesture(rv: RecyclerView, x: Float, y: Float, hold: Long, steps: List<Pair<Float, Float>>) {
        // Frames come as time passes, as on a device (a drag that scrolls the list asks for one every frame).
        ShadowChoreographer.setPaused(true)
        // Every event of the gesture shares this down time, as the events of one touch do.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, dy: Float) {
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y + dy, 0).apply {
                rv.dispatchTouchEvent(this)
                recycle()
            }
            // 20 ms pass after each event, so moves arrive spaced like frames.
            idle(20)
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0f)
        // The hold before the first move: 700 ms makes a long press for dragging, and 0 makes a
        // plain swipe.
        idle(hold)
        steps.forEach { send(MotionEvent.ACTION_MOVE, it.first, it.second) }
        // The finger lifts where the last move left it; steps must not be empty, or last() throws.
        send(MotionEvent.ACTION_UP, steps.last().first, steps.last().second)
        idle(500)
        // Frames run freely again, so later waits are not stalled.
        ShadowChoreographer.setPaused(false)
    }

    /** Long press on a merge-list row and drag it down past the next one. */
    private fun dragDown(rvId: Int, i: Int) {
        val r = row(rvId, i)
        // Twelve steps of 0.11 row heights move the finger 1.32 rows down; for a 100 px row that
        // is 11, 22 … 132 px.
        gesture(view(rvId), r.width / 2f, r.top + r.height / 2f, 700, (1..12).map { 0f to it * r.height * 0.11f })
    }

    /** Swipe a merge-list row aside and tap the delete action it reveals. */
    private fun deleteRow(rvId: Int, i: Int) {
        val r = row(rvId, i)
        // Starting 20 px inside the right edge, eight 40 px steps move 320 px to the left, with no
        // hold, so it is a swipe and not a drag.
        gesture(view(rvId), r.width - 20f, r.top + r.height / 2f, 0, (1..8).map { -it * 40f to 0f })
        val content = r.findViewById<View>(R.id.layout_item_main_content)
        val menu = r.findViewById<ViewGroup>(R.id.layout_item_menu_action)
        // The swipe must leave the content shifted left by exactly the menu's width, so the menu
        // is fully shown before its first action, delete, is tapped.
        assertEquals(-menu.width.toFloat(), content.translationX)
        tap(menu.getChildAt(0))
    }

    /** From the ready screen: merge opens the VIP paywall; buying there leads back, paid. */
    private fun mergeBuyingVip(): DialogSave {
        tap(view(R.id.btnMerged))
        // The first merge tap starts the paywall activity instead of merging.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Billing2BActivity::class.java.name, intent.component!!.className)
        // The main activity is paused while the paywall runs as its own activity, and resumed
        // after it finishes.
        AppDriver.mainController.pause()
        val paywall = Robolectric.buildActivity(Billing2BActivity::class.java, intent).setup().get()
        idle(100)
        // The flag is set before the tap, so the purchase the paywall starts succeeds.
        BillingClient.purchasedForTests = true
        tap(paywall.findViewById(R.id.btnTryNowVip))
        waitUntil(what = "purchase") { paywall.isFinishing }
        AppDriver.mainController.resume()
        // Paid, the same tap now opens DialogSave as a child of the current screen; single() needs
        // exactly one.
        tap(view(R.id.btnMerged))
        return AppDriver.screen<Fragment>(main).childFragmentManager.fragments.filterIsInstance<DialogSave>().single()
    }

    @Test
    fun selectionListsMusicAndRecordingsAndBuildsTheMergeList() {
        openMerge {
            music("a_song.wav", 5)
            music("b_song.wav", 2)
            // A sound that is not music (a ringtone) is not offered.
            val ring = music("ring.wav", 1)
            app.contentResolver.update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Audio.AudioColumns.IS_MUSIC, 0) }, "_data = ?", arrayOf(ring.path))
        }
        assertEquals(setOf("a_song.wav", "b_song.wav"), names(R.id.rvAudioSelected).toSet())
        // Every cursor the provider handed out must be closed by the time the list is shown.
        assertTrue(DeviceHost.MediaStoreProvider.cursors.let { it.isNotEmpty() && it.all { c -> c.isClosed } })
        pick("a_song.wav")
        tap(view(R.id.btnNext))
        // With a single entry, Next leaves the app on the selection screen.
        assertTrue(AppDriver.screen<Fragment>(main) is MergeFragment)
        pick("b_song.wav")
        pick("a_song.wav")
        // The same file can be picked twice; the merge list keeps the order of the picks.
        assertEquals(listOf("a_song.wav", "b_song.wav", "a_song.wav"), names(R.id.rvAudioMerged))
        // Indexes shown on the rows start at 1.
        assertEquals(listOf("1", "2", "3"), (0..2).map { row(R.id.rvAudioMerged, it).findViewById<TextView>(R.id.tvIndex).text.toString() })

        // The third row goes, not the first a_song (the order counts for the merge).
        deleteRow(R.id.rvAudioMerged, 2)
        assertEquals(listOf("a_song.wav", "b_song.wav"), names(R.id.rvAudioMerged))
        play(R.id.rvAudioSelected, 0)
        waitUntil(what = "playing") { playing() }
        play(R.id.rvAudioSelected, 0)
        // A second tap on the playing row stops it, and the player goes back to IDLE.
        assertEquals(AppPlayer.State.IDLE, main.appPlayer.liveState.value)
        play(R.id.rvAudioMerged, 1)
        waitUntil(what = "playing") { playing() }
        // Dragging reorders the list and stops the playback.
        dragDown(R.id.rvAudioMerged, 0)
        assertEquals(listOf("b_song.wav", "a_song.wav"), names(R.id.rvAudioMerged))
        assertFalse(playing())

        // Record: the recorder opens, and the saved recording joins the merge list.
        tap(view(R.id.btnRecord))
        val home = screen<HomeFragment>()
        tap(view(R.id.btnRecord))
        // Polls the view model's recorded time until at least 1100 ms have been recorded.
        waitUntil(what = "1 s recorded") { home.homeViewModel.liveTimeRecordingMilis.value!! >= 1100 }
        tap(view(R.id.ivSave))
        val save = main.supportFragmentManager.fragments.filterIsInstance<DialogSave>().single()
        // The first proposed name for a recording is Audio_001.
        assertEquals("Audio_001", save.getNewName())
        tap(save.requireView().findViewById(R.id.btSaveRename))
        screen<MergeFragment>()
        // After saving, the app returns to the merge screen, and the recording is listed and added
        // at the end of the merge list.
        waitUntil(what = "recording listed") { "Audio_001.wav" in names(R.id.rvAudioSelected) }
        assertEquals(listOf("b_song.wav", "a_song.wav", "Audio_001.wav"), names(R.id.rvAudioMerged))

        tap(view(R.id.btnNext))
        screen<ReadyMergedFragment>()
        assertEquals(listOf("b_song.wav", "a_song.wav", "Audio_001.wav"), names(R.id.rvAudioMerged))
        // Deleting a row above the playing one: the playing row keeps its place, a tap on it stops it.
        play(R.id.rvAudioMerged, 1)
        waitUntil(what = "playing") { playing() }
        // Row 0 goes while row 1 plays; the playing file moves up to row 0 and keeps playing.
        deleteRow(R.id.rvAudioMerged, 0)
        assertEquals(listOf("a_song.wav", "Audio_001.wav"), names(R.id.rvAudioMerged))
        assertTrue(playing())
        play(R.id.rvAudioMerged, 0)
        assertFalse(playing())
        main.onBackPressedDispatcher.onBackPressed()
        screen<MergeFragment>()
        // Back empties the merge list first, then leaves.
        main.onBackPressedDispatcher.onBackPressed()
        idle(100)
        // The first back press empties the merge list but stays on the merge screen.
        assertEquals(emptyList<String>(), names(R.id.rvAudioMerged))
        assertTrue(AppDriver.screen<Fragment>(main) is MergeFragment)
        main.onBackPressedDispatcher.onBackPressed()
        screen<HomeFragment>()
    }

    @Test
    fun unreadableOrMissingFilesAndMoreThanOneHourAreRefused() {
        // Assigned inside the openMerge lambda, so it is declared lateinit here.
        lateinit var gone: File
        openMerge {
            // 30 minutes each, at a low sample rate to stay small.
            music("half_1.wav", 1800, rate = 1000)
            // Two halves of 1800 s make exactly 3600 s, which is still accepted; extra.wav's 1 s
            // would pass the hour.
            music("half_2.wav", 1800, rate = 1000)
            music("extra.wav", 1)
            gone = music("gone.wav", 1)
            // Text with an .mp3 name, put on the device as music, so it is listed but cannot be
            // read as audio.
            File(app.getExternalFilesDir("Music"), "broken.mp3").apply { writeText("not audio") }
                .also { DeviceHost.addMusic(app, it) }
        }
        // All five entries are listed, broken.mp3 included.
        assertEquals(5, names(R.id.rvAudioSelected).size)
        pick("broken.mp3")
        assertTrue(toasted(R.string.this_file_is_invalid))
        // Deleted after the list loaded, so the row stays while its file is gone.
        assertTrue(gone.delete())
        pick("gone.wav")
        assertTrue(toasted(R.string.this_file_is_invalid))
        assertEquals(emptyList<String>(), names(R.id.rvAudioMerged))

        pick("half_1.wav")
        pick("half_2.wav")
        assertEquals(2, names(R.id.rvAudioMerged).size)
        // false confirms that one hour in total brought no limit toast; the call also clears the
        // toast history.
        assertFalse(toasted(R.string.limited_merged))
        pick("extra.wav")
        // 3601 s in total is refused with the limit toast, and the list keeps its two rows.
        assertTrue(toasted(R.string.limited_merged))
        assertEquals(listOf("half_1.wav", "half_2.wav"), names(R.id.rvAudioMerged))
    }

    @Test
    fun readyScreenMergesThreeAudiosIntoAWavOpenedInTheEditScreen() {
        lateinit var inputs: List<File>
        openMerge {
            // Inputs differ in sample rate, channels and content (one is silent), and one name has
            // a space in it.
            inputs = listOf(music("one tone.wav", 1), music("two.wav", 2, rate = 22050, channels = 2),
                music("three.wav", 3, rate = 8000, silent = true))
        }
        inputs.forEach { pick(it.name) }
        tap(view(R.id.btnNext))
        screen<ReadyMergedFragment>()
        // Add more: back to the selection with the list kept; back returns, next returns with the added audio.
        tap(view(R.id.btnAddMore))
        screen<MergeFragment>()
        // Add more keeps the merge list as it was.
        assertEquals(inputs.map { it.name }, names(R.id.rvAudioMerged))
        main.onBackPressedDispatcher.onBackPressed()
        screen<ReadyMergedFragment>()
        assertEquals(inputs.map { it.name }, names(R.id.rvAudioMerged))
        tap(view(R.id.btnAddMore))
        screen<MergeFragment>()
        pick("one tone.wav")
        tap(view(R.id.btnNext))
        screen<ReadyMergedFragment>()
        // Next appends the newly picked entry after the kept ones.
        assertEquals(inputs.map { it.name } + "one tone.wav", names(R.id.rvAudioMerged))
        deleteRow(R.id.rvAudioMerged, 3) // the added one tone.wav, not the first
        dragDown(R.id.rvAudioMerged, 0)
        dragDown(R.id.rvAudioMerged, 1)
        // After the delete: one, two, three. Dragging row 0 down gives two, one, three; dragging
        // row 1 down gives two, three, one.
        assertEquals(listOf("two.wav", "three.wav", "one tone.wav"), names(R.id.rvAudioMerged))
        play(R.id.rvAudioMerged, 2)
        waitUntil(what = "playing") { playing() }
        play(R.id.rvAudioMerged, 2)
        assertFalse(playing())

        val save = mergeBuyingVip()
        // The first proposed merge name is Audio_merge_001.
        assertEquals("Audio_merge_001", save.getNewName())
        tap(save.requireView().findViewById(R.id.btSaveRename))
        val edit = screen<EditFragment>()
        val merged = File(FileUtils.getRecordFolder(), "Audio_merge_001.wav")
        // The merged length must be the inputs' sum, 2000 + 3000 + 1000 = 6000 ms, within 30 ms.
        assertEquals(inputs.sumOf { ms(it) }.toDouble(), ms(merged).toDouble(), 30.0)
        // In the list's order: two (2 s), three (3 s, silent), one tone (1 s).
        val silence = ProcessBuilder("ffmpeg", "-i", merged.path, "-af", "silencedetect=d=0.5", "-f", "null", "-")
            .redirectErrorStream(true).start().inputStream.bufferedReader().readText()
        // silencedetect reports start and end times on the merged output, read from stderr joined
        // into stdout.
        val found = Regex("silence_(start|end): ([0-9.]+)").findAll(silence).map { it.groupValues[2].toDouble() }.toList()
        assertEquals(2.0, found[0], 0.05)
        // The silent three.wav runs from 2.0 s to 5.0 s, which proves the list's order was kept.
        assertEquals(5.0, found[1], 0.05)
        assertTrue(toasted(R.string.merge_successfully))
        // The edit screen shows the new name.
        assertTrue("Audio_merge_001" in texts(edit.requireView()))
        // Exactly one MediaStore row must exist for the merged file's path.
        app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", arrayOf(merged.path), null)!!
            .use { assertEquals(1, it.count) }
        println("Merged: $merged, ${ms(merged)} ms from ${inputs.map { ms(it) }}, silence $found")
    }

    @Test
    fun closeDuringTheMergeCancelsItAndRemovesThePartialFile() {
        lateinit var inputs: List<File>
        openMerge {
            val clip = File(app.cacheDir, "clip.mp3")
            // A 10 s mono mp3 at 64 kb/s is the piece the long file is built from.
            ffmpeg("-f", "lavfi", "-i", "sine=f=440:r=44100", "-t", "10", "-ac", "1", "-b:a", "64k", clip.path)
            // Half an hour of mp3, made by copying the clip (cheap), long enough to be closed while it merges.
            val long = File(app.getExternalFilesDir("Music"), "long.mp3")
            // -stream_loop 179 plays the clip 180 times, 1800 s, copied without re-encoding.
            ffmpeg("-stream_loop", "179", "-i", clip.path, "-c", "copy", long.path)
            DeviceHost.addMusic(app, long)
            inputs = listOf(long, music("short.wav", 1))
            // An earlier merge: the proposed name moves on to _002.
            File(FileUtils.getRecordFolder(), "Audio_merge_001.wav").apply { parentFile!!.mkdirs(); writeText("") }
        }
        inputs.forEach { pick(it.name) }
        tap(view(R.id.btnNext))
        screen<ReadyMergedFragment>()
        val save = mergeBuyingVip()
        // Audio_merge_001.wav already exists, so the proposed name moves on to _002.
        assertEquals("Audio_merge_002", save.getNewName())
        tap(save.requireView().findViewById(R.id.btSaveRename))
        val loading = screen<MergeLoadingFragment>()
        val output = File(FileUtils.getRecordFolder(), "Audio_merge_002.wav")
        // Progress strictly between 0 and 100 with the output present means the merge is running
        // when Close is pressed.
        waitUntil(what = "progress") { loading.binding.viewModel!!.liveProgressLoading.value!! in 1..99 && output.exists() }
        tap(view(R.id.btnClose))
        screen<ReadyMergedFragment>()
        // Closing removes the partial output file.
        assertFalse(output.exists())
        // A cancelled merge must not show the error toast.
        assertFalse(toasted(R.string.merge_error))
        waitUntil(what = "ffmpeg stopped") {
            // Waits until no descendant process of this one runs a command ending in ffmpeg.
            ProcessHandle.current().descendants().noneMatch { it.info().command().orElse("").endsWith("ffmpeg") }
        }
        idle(1000)
        // After a further second the output has still not come back.
        assertFalse(output.exists())
        assertTrue(AppDriver.screen<Fragment>(main) is ReadyMergedFragment)
    }
}
