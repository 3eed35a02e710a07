/*
 * Helpers for the app's audio files: they build output paths, list and sort recordings, read
 * duration and audio-track metadata, format times and sizes, delete files with media-scanner
 * updates, and build URIs for sharing. The path builders probe the disk with File.exists and bump
 * a numeric suffix until the name is free. Listing relies on getAudioDuration, so files it cannot
 * read get duration 0 and are dropped. deleteFile(path) asks the scanner for the file before
 * deleting it, and scanFileForUri passes a uri on, on the main thread, only when the scanner
 * returns one.
 */
package com.quasavia.audiocuttrimmerge.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.quasavia.audiocuttrimmerge.model.SortMode
import com.quasavia.baserecord.Utils
import com.base.baselibrary.utils.getApplication
import com.base.baselibrary.utils.getAppString
import com.base.baselibrary.utils.toFormat
import com.base.baselibrary.views.ext.doInMainThread
import com.base.baselibrary.views.ext.toast
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    const val FILE_TEMP = "File_temp"

    /**
     * Evaluated on first use of the object; the !! throws if getExternalFilesDir returns null, as
     * it does when external storage is unavailable.
     */
    val ROOT_FOLDER: String = getApplication().getExternalFilesDir(null)!!.absolutePath //root
    val FOLDER_APP_NAME = Utils.FOLDER_NAME
    val FOLDER_APP_NAME_TEMP =
        Utils.FOLDER_NAME + File.separator + "Temp"

    // Temp folder under the app's external files dir
    fun getDirTempApp(): String {
        // Resolves to ROOT_FOLDER/FOLDER_APP_NAME/Temp and creates it if missing, so callers can
        // write straight into the returned path.
        val f = File(ROOT_FOLDER + File.separator + FOLDER_APP_NAME_TEMP)
        // if no dir create
        if (!f.exists()) {
            f.mkdirs()
        }
        return f.toString()
    }

    /**
     * The name is made unique by the current millisecond, e.g. File_temp_<millis>.mp4 by default;
     * an empty extension yields ".wav".
     */
    fun getRandomTempFile(extension: String = "mp4") = getDirTempApp() + File.separator + FILE_TEMP + "_" + Date().time + "." + if (extension.isEmpty()) "wav" else extension

    /**
     * Example: /x/song.mp3 with editType "cut" gives /x/song_cut.mp3; if that exists it tries
     * song_cut_1.mp3, then song_cut_2.mp3 and so on. An input with no parent folder throws at the
     * !!.
     */
    fun getEditAudioOutputPath(input: File, editType: String): String {
        val parent = input.parentFile!!
        val ext = if (input.extension.isNotEmpty()) input.extension else "wav"
        val name = "${parent.absolutePath}/${input.nameWithoutExtension}_$editType"
        var path = "$name.$ext"
        if (File(path).exists()) {
            path = "${name}_1.$ext"
            var j = 1
            while (File(path).exists()) {
                path = "${name}_${++j}.$ext"
            }
        }
        return path
    }

    /**
     * Counts from 1 with three-digit padding (Audio_merge_001, Audio_merge_002, ...) in the record
     * folder and returns the first free name; past 999 the number simply grows wider.
     */
    fun getMergeAudioOutputPath(extension:String): String {
        val name = "${File(getRecordFolder()).absolutePath}/Audio_merge"
        var i = 1
        var path = name + "_" + DecimalFormat("000").format(i.toLong()) + "." + extension
        while (File(path).exists()) {
            path = name + "_" + DecimalFormat("000").format((++i).toLong()) + "." + extension
        }
        return path
    }

    fun getListAudio(mode: SortMode? = SortMode.N_TO_O): ArrayList<AppAudio> {
        val list = ArrayList<AppAudio>()
        val dirFile = File(getRecordFolder())
        if (dirFile.exists()) {
            dirFile.listFiles()?.forEach { media ->
                val path = media.absolutePath
                // Files with a .raw extension (any case) are skipped, and so are files whose
                // duration reads as 0, which drops anything the metadata retriever cannot open.
                if (!media.extension.equals("raw", true)) {
                    val duration = getAudioDuration(path)
                    if (duration > 0)
                        list.add(AppAudio(media.lastModified(), path, duration, media.lastModified()))
                }
            }
        }

        // A null mode or any mode not matched above falls to newest first, the same order as
        // N_TO_O; A_TO_Z and Z_TO_A compare full paths, so the folder prefix is shared and the
        // file name decides.
        when(mode){
            SortMode.N_TO_O->{
                if (list.size > 1)
                    list.sortByDescending { e -> e.date }
            }
            SortMode.O_TO_N->{
                if (list.size > 1)
                    list.sortBy { e -> e.date }
            }
            SortMode.A_TO_Z->{
                if (list.size > 1)
                    list.sortBy { e -> e.path }
            }
            SortMode.Z_TO_A->{
                if (list.size > 1)
                    list.sortByDescending { e -> e.path }
            }
            else->{
                // newest first
                if (list.size > 1)
                    list.sortByDescending { e -> e.date }
            }
        }
        return list
    }

    /**
     * Returns milliseconds from METADATA_KEY_DURATION; any failure, including missing metadata
     * hitting the !! or an unparsable value, leaves 0, and the retriever is released either way.
     */
    fun getAudioDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        var duration: Long = 0
        try {
            retriever.setDataSource(path)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } catch (ignored: Exception) {
        }
        retriever.release()
        return duration
    }

    /**
     * Shows exactly one toast: the success text when the file existed and was deleted, otherwise
     * the sorry text.
     */
    fun clearRecording(path: String) {
        var isClear = false
        val file = File(path)
        if (file.exists() && file.delete()) {
            isClear = true
            toast(getApplication(), getAppString(R.string.cancelsucess))
        }
        if (!isClear)
            toast(getApplication(), getAppString(R.string.sorry))
    }

    /**
     * Example: 3,725,000 ms gives seconds 5, minutes 2, hours 1, so "01:02:05"; 90,061,000 ms
     * gives days 1 and hours 25 % 24 = 1, so "1d 01:01:01"; under an hour only "mm:ss" is
     * returned.
     */
    fun convertsTime(diff: Long): String {
        val msPs: Long = 1000
        val seconds = (diff / msPs % 60).toInt()
        val minutes = (diff / 60000 % 60).toInt()
        val hours = (diff / 3600000 % 24).toInt()
        val days = (diff / 86400000).toInt()
        return if (days > 0) "$days" + "d " + formatTime(hours) + ":" + formatTime(minutes) + ":" + formatTime(seconds) else if (hours > 0) formatTime(hours) + ":" + formatTime(minutes) + ":" + formatTime(seconds) else formatTime(minutes) + ":" + formatTime(seconds)
    }

    /**
     * True only when METADATA_KEY_HAS_AUDIO reads exactly "yes"; errors from setDataSource
     * propagate to the caller, while finally still releases the retriever.
     */
    @Throws(IOException::class)
    fun isVideoHaveAudioTrack(path: String): Boolean {
        var res = false
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            res = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
        } finally {
            retriever.release()
        }
        return res
    }

    private fun formatTime(value: Int): String {
        return String.format("%02d", value)
    }

    fun getNameWithCurrentDateFormat(): String {
        // Only the day is encoded, so calls on the same day return the same name.
        return "Audio_" + Date().toFormat("dd_MM_yyyy")
    }

    fun getFileSizeMegaBytes(file: File): String {
        // Divides bytes by 1,048,576 and formats with Locale.US so the separator is always a dot;
        // e.g. 1,572,864 bytes gives "1.50".
        return String.format(Locale.US, "%.2f", file.length().toFloat() / (1024 * 1024))
    }

    fun deleteFile(appAudio: AppAudio) {
        File(appAudio.path).delete()
    }

    /**
     * The callback runs on the scanner's callback thread without switching to the main thread,
     * unlike scanFileForUri.
     */
    fun scanFile(file: File, onScanComplete: () -> Unit = {}) {
        MediaScannerConnection.scanFile(getApplication(), arrayOf(file.absolutePath), null) { _, _ ->
            onScanComplete()
        }
    }

    fun deleteFile(path: String, onScanComplete: (Uri) -> Unit = {}) {
        val file = File(path)
        // The scan is requested before the file is removed, and onScanComplete is called only if
        // the scanner reports a uri.
        FileUtils.scanFileForUri(path, onScanComplete)
        file.delete()
    }

    fun scanFileForUri(path: String, onSuccess: (Uri) -> Unit = {}) {
        MediaScannerConnection.scanFile(getApplication(), arrayOf(path), null) { _, uri ->
            // A path no longer on disk (deleteFile) is scanned out with a null uri: nothing to pass on.
            uri ?: return@scanFile
            // Posts to the main thread so callers can touch UI from onSuccess.
            doInMainThread {
                onSuccess(uri)
            }
        }
    }

    fun getListAppCanShareApp(isMultiple: Boolean): ArrayList<ShareApp> {

        val pm: PackageManager = getApplication().packageManager
        val sharedApps = ArrayList<ShareApp>()
        val intent = Intent()
        intent.action = if (isMultiple) Intent.ACTION_SEND_MULTIPLE
        else
            Intent.ACTION_SEND
        intent.type = "audio/*"
        // Each matching activity becomes one ShareApp, so an app exposing several audio share
        // targets appears more than once.
        val list = pm.queryIntentActivities(intent, 0)

        for (app in list) {
            val label: String = app.activityInfo.loadLabel(pm).toString()
            val packageName: String = app.activityInfo.packageName
            val appIcon: Drawable = app.activityInfo.loadIcon(pm)

            sharedApps.add(ShareApp(label, packageName, appIcon))
        }
        return sharedApps
    }

    fun shareMultiplePath(listPath: List<String>, sharePackageApp: String, intent: Intent) {

        val uris = ArrayList<Uri>()
        listPath.forEach {
            val file = File(it)

            val uri: Uri = FileProvider.getUriForFile(
                getApplication(),
                "com.quasavia.audiocuttrimmerge.provider",
                file
            )
            uris.add(uri)
        }

    }

    fun getUriFromFile(file: File): Uri {
        // From API 24 a content URI comes from FileProvider, whose authority must match a provider
        // declared in the manifest, and getUriForFile throws IllegalArgumentException for files
        // outside its configured paths; older versions get a plain file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                getApplication(),
                "com.quasavia.audiocuttrimmerge.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Applies the same per-file choice as getUriFromFile and keeps the input order.
     */
    fun getListUriFromListFile(list: ArrayList<File>): ArrayList<Uri> {
        val listUri = ArrayList<Uri>()
        for (file: File in list) {
            listUri.add(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(
                        getApplication(),
                        "com.quasavia.audiocuttrimmerge.provider",
                        file
                    )
                else
                    Uri.fromFile(file)
            )
        }
        return listUri
    }

    private fun isEmptyString(text: String?): Boolean {
        return text == null || text == ""
    }

    /**
     * Output paths for merges and the recording list both come from this folder.
     */
    fun getRecordFolder() = Utils.getRecordFolder(getApplication())

}
