/*
 * Robolectric tests of the library screen, run on sine clips made by ffmpeg in the record folder.
 * openLibrary sets main, lets a lambda add files and opens the library, so every helper that reads
 * main, folder or rv works only after it. Row helpers read views through view holders at adapter
 * positions. Popup helpers search the newest window root kept by WindowManagerGlobal for the
 * AppCompat popup's ListView. Dialog helpers use the latest dialog ShadowDialog recorded. Share
 * tests register a receiving activity on the shadowed PackageManager, and ringtone tests switch
 * the WRITE_SETTINGS app op, then read the system sound settings back through MediaStore.
 */
package com.quasavia.audiocuttrimmerge

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.audiocuttrimmerge.AppDriver.idle
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.baserecord.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** Jobs 5-8: the library's list and sort, playback, selection and item menu, on real audio files made by ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * Set by openLibrary; folder and rv are getters, so they only resolve after that.
     */
    private lateinit var main: MainActivity
    private val folder get() = File(Utils.getRecordFolder(main))
    private val rv get() = main.findViewById<RecyclerView>(R.id.rvcAudio)
    /**
     * The receiving activity that installShareApp registers; shareToApp checks that sent intents
     * target its package.
     */
    private val shareApp = ComponentName("org.example.player", "org.example.player.Share")

    /** A sine clip in the record folder (cut to [size] bytes if given), last modified [age] minutes ago. */
    private fun clip(name: String, seconds: Int, age: Int, rate: Int = 8000, size: Long = 0, ext: String = "wav"): File {
        val f = File(folder, "$name.$ext")
        // The sample rate is chosen per clip; the default 8000 Hz keeps files small.
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
            "sine=frequency=440:duration=$seconds", "-ar", "$rate", f.path).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        // Sets the exact byte length, cutting the file when it is larger; the share-limit test
        // uses this to hit precise sizes.
        if (size > 0) RandomAccessFile(f, "rw").use { it.setLength(size) }
        // age is in minutes: an age of 2 sets the time to 120 000 ms before now, and the tests
        // expect rows ordered by this time.
        f.setLastModified(System.currentTimeMillis() - age * 60_000L)
        return f
    }

    /** Starts the app, lets [files] put files into the record folder, opens the library and waits for [rows] rows. */
    private fun openLibrary(rows: Int, files: () -> Unit) {
        main = start()
        // Files are made after the app starts but before the library opens, so the library's load
        // finds them.
        files()
        tap(main.findViewById(R.id.ctrLibrary))
        // The list exists only once the library screen is shown, so its presence is checked before
        // its adapter.
        waitUntil(what = "library rows") { main.findViewById<View>(R.id.rvcAudio) != null && rv.adapter!!.itemCount > 0 }
        idle()
        assertEquals(rows, rv.adapter!!.itemCount)
    }

    /**
     * The holder exists only for laid-out positions; the !! fails for a row that is not on screen.
     */
    private fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
    private fun <T : View> row(i: Int, id: Int): T = row(i).findViewById(id)
    /**
     * One "name duration" string per row, such as "beta.wav 00:02".
     */
    private fun rows() = (0 until rv.adapter!!.itemCount).map {
        "${row<TextView>(it, R.id.tvPathAudio).text} ${row<TextView>(it, R.id.tvDuration).text}"
    }
    /**
     * Keeps the text before the first space, so a name with a space in it would be cut short here.
     */
    private fun names() = rows().map { it.substringBefore(" ") }
    /**
     * The title is taken to be the third child of the app bar.
     */
    private fun title() = (main.findViewById<ViewGroup>(R.id.appBar).getChildAt(2) as TextView).text.toString()
    /**
     * The resource id the play icon's drawable was built from, which tells play and pause apart.
     */
    private fun icon(i: Int) = shadowOf(row<ImageView>(i, R.id.ivPlayLibraryAudio).drawable).createdFromResId

    /** The open popup menu's list: AppCompat's PopupMenu shows it in a window of its own. */
    private fun popup(): ListView {
        val wm = WindowManagerGlobal.getInstance()
        // A depth-first search that returns the first ListView found under a view.
        fun find(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The newest root is taken to be the popup's window; the !! fails when no popup is open.
        return find(wm.getRootView(wm.viewRootNames.last()))!!
    }
    private fun popupItems() = popup().adapter.let { a -> (0 until a.count).map { a.getItem(it) as MenuItem } }

    private fun choose(itemId: Int) {
        val list = popup()
        // The item's position is found by menu id, and the click goes through the ListView as a
        // user's tap would.
        val pos = popupItems().indexOfFirst { it.itemId == itemId }
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        idle()
    }

    private fun more(i: Int, itemId: Int) {
        // The row's ivMore control opens its item menu, and the item is then chosen by id.
        tap(row(i, R.id.ivMore))
        choose(itemId)
    }

    /**
     * The latest dialog may already be closed, so the tests check isShowing where it matters.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun <T : View> inDialog(id: Int): T = dialog().findViewById(id)

    /** Puts an app that accepts shared audio (one or several files) on the device. */
    private fun installShareApp() {
        val pm = shadowOf(main.packageManager)
        pm.addActivityIfNotPresent(shareApp)
        for (action in listOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)) {
            // CATEGORY_DEFAULT is added because implicit activity intents only resolve to filters
            // that declare it.
            pm.addIntentFilterForActivity(shareApp, IntentFilter(action, "audio/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** In the open share dialog, taps the one app listed; returns what was sent to it, if anything. */
    private fun shareToApp(): Intent? {
        val apps = inDialog<RecyclerView>(R.id.rvShareApp)
        idle()
        // Exactly one app must be listed: the one installShareApp registered.
        assertEquals(1, apps.adapter!!.itemCount)
        tap(apps.findViewHolderForAdapterPosition(0)!!.itemView)
        assertFalse(dialog().isShowing)
        // Null when no activity was started, as when the app refuses to share.
        return shadowOf(main).nextStartedActivity?.also { assertEquals(shareApp.packageName, it.`package`) }
    }

    /**
     * MODE_ERRORED refuses and MODE_ALLOWED grants the op that decides whether the app may write
     * system settings.
     */
    private fun allowWriteSettings(allow: Boolean) = shadowOf(main.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), main.packageName,
        if (allow) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /** The file a system sound is set to, through the MediaStore entry its setting points at. */
    private fun sound(setting: String): String? = Settings.System.getString(main.contentResolver, setting)?.let {
        // The setting holds a content URI; its last path segment is the MediaStore _id, and the
        // _data column holds the file's path.
        val uri = Uri.parse(it)
        // moveToFirst must succeed, so a setting pointing at no row fails the test. An unset
        // setting gives null.
        main.contentResolver.query(uri, arrayOf("_data"), "_id = ?", arrayOf(uri.lastPathSegment), null)!!
            .use { c -> assertTrue(c.moveToFirst()); File(c.getString(0)).name }
    }

    /**
     * Ringtone, notification and alarm, in the order the expected lists are written.
     */
    private fun sounds() = listOf(Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT).map { sound(it) }

    private fun setSounds(i: Int, vararg boxes: Int) {
        more(i, R.id.miRingtone)
        // Each id is tapped once and toggles its choice before Accept is pressed.
        boxes.forEach { tap(inDialog(it)) }
        tap(inDialog(R.id.btnDialogRingtoneAccept))
        idle()
        assertFalse(dialog().isShowing)
    }

    @Test
    fun listShowsRecordFolderAudioAndSortPopupResortsAndRemembers() {
        openLibrary(3) {
            clip("alpha", 1, 2); clip("beta", 2, 1); clip("gamma", 3, 3)
            // The renamed file stays readable audio, but with .raw it must not get a row.
            clip("take", 1, 0).renameTo(File(folder, "take.raw")) // readable, but a recording in progress
            // Text with a .wav name is not audio and must be left out, so three rows remain.
            File(folder, "broken.wav").writeText("not audio")
        }
        // Newest first by modification time: beta (1 min), alpha (2 min), gamma (3 min).
        assertEquals(listOf("beta.wav 00:02", "alpha.wav 00:01", "gamma.wav 00:03"), rows())
        println("Library rows, newest first: ${rows()}")
        val orders = listOf(
            R.id.sortAZ to listOf("alpha.wav", "beta.wav", "gamma.wav"),
            R.id.sortZA to listOf("gamma.wav", "beta.wav", "alpha.wav"),
            R.id.sortON to listOf("gamma.wav", "alpha.wav", "beta.wav"),
            R.id.sortNO to listOf("beta.wav", "alpha.wav", "gamma.wav")
        )
        // Newest first is the order shown before any choice.
        var saved = R.id.sortNO
        for ((id, expected) in orders) {
            tap(main.findViewById(R.id.btnSort))
            val marked = popupItems().filter {
                (it.title as Spanned).getSpans(0, 1, ForegroundColorSpan::class.java)[0].foregroundColor == main.getColor(R.color.colorButtonRecord)
            }
            // Exactly one item is marked, and it is the order chosen last, so the choice is
            // remembered.
            assertEquals(listOf(saved), marked.map { it.itemId })
            choose(id)
            assertEquals(expected, names())
            saved = id
        }
    }

    @Test
    fun playMarksTheRowStopsOnSecondTapAndResetsAtTheEnd() {
        openLibrary(2) { clip("alpha", 1, 2); clip("beta", 2, 1) }
        tap(row(0, R.id.ivPlayLibraryAudio))
        // Only the tapped row shows pause; the other keeps the play icon.
        assertEquals(listOf(R.drawable.ic_pause_library_audio, R.drawable.ic_play_library_audio), listOf(icon(0), icon(1)))
        assertTrue(main.appPlayer.isPlaying)
        tap(row(0, R.id.ivPlayLibraryAudio))
        assertEquals(R.drawable.ic_play_library_audio, icon(0))
        assertFalse(main.appPlayer.isPlaying)
        tap(row(1, R.id.ivPlayLibraryAudio))
        // Row 1 is alpha (1 s), so after 900 ms it is still playing.
        idle(900)
        assertEquals(R.drawable.ic_pause_library_audio, icon(1))
        assertTrue(main.appPlayer.isPlaying)
        // With 1100 ms gone, the clip has ended, and the icon and player are reset.
        idle(200) // alpha.wav lasts 1 s
        assertEquals(R.drawable.ic_play_library_audio, icon(1))
        assertFalse(main.appPlayer.isPlaying)
    }

    @Test
    fun selectionCountsSelectsAllDeletesAndShares() {
        openLibrary(3) { clip("alpha", 1, 2); clip("beta", 2, 1); clip("gamma", 3, 3) }
        installShareApp()
        // A long click starts selection mode with that row selected.
        assertTrue(row(0).performLongClick()); idle()
        assertEquals("1 item selected", title())
        // Every row shows its check mark in selection mode, the last one included.
        assertEquals(View.VISIBLE, row<View>(2, R.id.ivCheck).visibility)
        tap(main.findViewById(R.id.btnSelect))
        // The selected-count titles are matched exactly, trailing space included.
        assertEquals("3 items selected ", title())
        tap(main.findViewById(R.id.btnSelect))
        // A second tap on btnSelect clears the selection and leaves selection mode.
        assertEquals("Library", title())
        assertTrue(row(0).performLongClick()); idle()
        // In selection mode a plain tap adds the row instead of opening it.
        tap(row(1))
        assertEquals("2 items selected ", title())
        tap(main.findViewById(R.id.ctrShare))
        val sent = shareToApp()!!
        // Two files go out as one SEND_MULTIPLE with a list of stream URIs.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertEquals(setOf("beta.wav", "alpha.wav"),
            sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment }.toSet())
        // Delete takes both selected files off the list and off the disk.
        tap(main.findViewById(R.id.ctrDelete))
        tap(inDialog(R.id.btDelete))
        assertEquals(listOf("gamma.wav"), names())
        assertEquals(listOf("gamma.wav"), folder.list()!!.toList())
    }

    @Test
    fun itemMenuSharesRenamesSetsRingtoneAndDeletes() {
        openLibrary(2) { clip("alpha", 1, 2); clip("beta", 2, 1) }
        installShareApp()
        // Row 1 is alpha, the older clip, so a single SEND of alpha.wav is expected.
        more(1, R.id.miShare)
        val sent = shareToApp()!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("alpha.wav", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)

        more(1, R.id.miRename)
        // The extension is not typed; ".wav" is kept from the old name.
        inDialog<EditText>(R.id.edit_rename).setText("song")
        tap(inDialog(R.id.btSaveRename))
        assertEquals(listOf("beta.wav 00:02", "song.wav 00:01"), rows())
        assertEquals(setOf("beta.wav", "song.wav"), folder.list()!!.toSet())

        allowWriteSettings(false)
        // Only the ringtone box is ticked; while the write op is refused, Accept opens the
        // write-settings screen and leaves the dialog open.
        more(0, R.id.miRingtone)
        tap(inDialog(R.id.btnAddress))
        tap(inDialog(R.id.btnDialogRingtoneAccept))
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertTrue(dialog().isShowing)
        // Once the op is allowed, the same Accept sets only the ringtone.
        allowWriteSettings(true)
        tap(inDialog(R.id.btnDialogRingtoneAccept))
        idle()
        assertEquals(main.getString(R.string.set_ringtone_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("beta.wav", null, null), sounds())

        more(0, R.id.miDelete)
        // Cancel keeps both files.
        tap(inDialog(R.id.btCancel))
        assertEquals(2, folder.list()!!.size)
        more(0, R.id.miDelete)
        tap(inDialog(R.id.btDelete))
        assertEquals(listOf("song.wav"), names())
        assertEquals(listOf("song.wav"), folder.list()!!.toList())
    }

    @Test
    fun shareRefusesFilesOver25MB() {
        openLibrary(2) {
            // 149 s at 88.2 kHz is 26.3 MB; cut to exactly 25.00 MB and to 25.01 MB
            clip("limit", 149, 1, 88_200, 25L shl 20)
            // 10 486 bytes more gives 26 224 886, just over the limit.
            clip("over", 149, 2, 88_200, (25L shl 20) + 10_486)
        }
        installShareApp()
        // Row 0 is limit.wav, the newer file, and it is shared at exactly the limit.
        more(0, R.id.miShare)
        assertEquals("limit.wav", shareToApp()!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        more(1, R.id.miShare)
        // Nothing is sent for the larger file, and a toast is shown instead.
        assertNull(shareToApp())
        assertEquals("Can't Share File Over 25MB", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renameKeepsTheExtensionAndRefusesEmptyForbiddenAndExistingNames() {
        // Newest first: Zulu.mp3, beta.mp3, alpha.wav.
        openLibrary(3) { clip("alpha", 1, 3); clip("beta", 2, 2, ext = "mp3"); clip("Zulu", 1, 1, ext = "mp3") }
        more(0, R.id.miRename)
        val edit = inDialog<EditText>(R.id.edit_rename)
        // The dialog starts with the name without its extension.
        assertEquals("Zulu", edit.text.toString())
        // A blank name, a name with '#' and a name already taken once the extension is kept
        // (beta.mp3) each show their error and keep the dialog open.
        for ((name, error) in listOf(" " to R.string.please_enter, "a#b" to R.string.do_not_rename, "beta" to R.string.file_name)) {
            edit.setText(name)
            tap(inDialog(R.id.btSaveRename))
            assertEquals(main.getString(error), inDialog<TextView>(R.id.tvError).text.toString())
        }
        edit.setText("Yankee")
        tap(inDialog(R.id.btSaveRename))
        assertFalse(dialog().isShowing)
        // Renaming keeps the row's place and the .mp3 extension.
        assertEquals(listOf("Yankee.mp3", "beta.mp3", "alpha.wav"), names())
        more(2, R.id.miRename)
        inDialog<EditText>(R.id.edit_rename).setText("ALPHA")
        tap(inDialog(R.id.btSaveRename))
        // A name that differs only in case is accepted, and the dialog closes.
        assertFalse(dialog().isShowing)
        // A name the file system refuses (over 255 bytes): the error shows, the file and its row stay.
        more(0, R.id.miRename)
        // 300 bytes is over the 255-byte limit on a file name.
        inDialog<EditText>(R.id.edit_rename).setText("y".repeat(300))
        tap(inDialog(R.id.btSaveRename))
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Yankee.mp3", "beta.mp3", "alpha.wav"), names())
        assertEquals(setOf("alpha.wav", "beta.mp3", "Yankee.mp3"), folder.list()!!.toSet())
    }

    @Test
    fun ringtoneRemembersSlotsAndUncheckingClearsOnlyThisFilesOnes() {
        openLibrary(2) { clip("alpha", 1, 2); clip("beta", 2, 1) }
        allowWriteSettings(true)
        // Row 1 is alpha; Select all sets all three system sounds to it.
        setSounds(1, R.id.btnSelectAll)
        assertEquals(listOf("alpha.wav", "alpha.wav", "alpha.wav"), sounds())
        // Ticking only the alarm for beta moves the alarm alone.
        setSounds(0, R.id.btnAlarm)
        assertEquals(listOf("alpha.wav", "alpha.wav", "beta.wav"), sounds())
        more(1, R.id.miRingtone)
        val boxes = listOf(R.id.cbAddress, R.id.cbSms, R.id.cbAlarm, R.id.cbSelectAll).map { inDialog<CheckBox>(it).isChecked }
        // alpha's dialog ticks only the slots that still point at alpha, and Select all stays
        // unticked.
        assertEquals(listOf(true, true, false, false), boxes)
        tap(inDialog(R.id.btnDialogRingtoneCancel))
        // The box starts ticked, so this tap unticks it and clears the notification sound, which
        // pointed at alpha.
        setSounds(1, R.id.btnSms)
        assertEquals(listOf("alpha.wav", null, "beta.wav"), sounds())
        setSounds(1, R.id.btnAddress)
        // Unticking the ringtone clears alpha's last slot, while beta's alarm stays.
        assertEquals(listOf(null, null, "beta.wav"), sounds())
        assertEquals(main.getString(R.string.unset_ringtone_successfully), ShadowToast.getTextOfLatestToast())
    }
}
