/*
 * Lets the user choose whether one audio file becomes the default phone ringtone, notification
 * sound or alarm sound, and applies that choice through RingtoneManager. The three checkboxes
 * start out ticked when the path stored in preferences for that sound type matches the file's
 * path. Accepting needs write-settings permission. It then gets a content Uri for the file, either
 * from a media scan or by inserting a MediaStore entry. Finally it sets or clears each default
 * sound and records the file's path per type in preferences, which is how later dialogs know what
 * this file currently owns.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.DialogRingtoneBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.utils.AdsUtils
import com.quasavia.audiocuttrimmerge.utils.Const
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.dialog.AppBaseDialog
import com.base.baselibrary.share_preference.getStringClass
import com.base.baselibrary.utils.checkWriteSystemSetting
import com.base.baselibrary.utils.getApplication
import com.base.baselibrary.utils.getPrefData
import com.base.baselibrary.utils.openWriteSettingPermission
import com.base.baselibrary.utils.putPrefData
import com.base.baselibrary.views.ext.onCheckVersion
import com.base.baselibrary.views.ext.toast

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

/**
 * Clicks on view ids that this dialog does not handle are passed on to viewListener.
 */
class DialogRingtone(
    context: Context, val viewListener: View.OnClickListener, val appAudio: AppAudio
) : AppBaseDialog<DialogRingtoneBinding>(context, R.layout.dialog_ringtone), View.OnClickListener {

    override fun isHaveDim(): Boolean = true

    init {
        initView()
    }

    /**
     * Each checkbox is ticked only when the preference for its sound type holds this file's path,
     * compared ignoring case; a preference holding any other path leaves the box unticked.
     */
    private fun initView() {
        binding.viewListener = this
        if (getPrefData(
                getStringClass(), Const.PREF_ADDRESS
            ).equals(appAudio.path, ignoreCase = true)
        ) {
            binding.cbAddress.isChecked = true
        }
        if (getPrefData(getStringClass(), Const.PREF_SMS).equals(appAudio.path, ignoreCase = true)) {
            binding.cbSms.isChecked = true
        }
        if (getPrefData(
                getStringClass(), Const.PREF_ALARM
            ).equals(appAudio.path, ignoreCase = true)
        ) {
            binding.cbAlarm.isChecked = true
        }
        // This must run after the three checks above, so that select-all reflects their final
        // state.
        binding.cbSelectAll.isChecked = checkSelectedAll()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDialogRingtoneCancel, R.id.btnDialogRingtoneClose -> {
                hide()
            }
            R.id.btnDialogRingtoneAccept -> {
                // Without write-settings permission, the system settings screen is opened and the
                // dialog stays visible; setActualDefaultRingtoneUri needs that permission.
                if (checkWriteSystemSetting()) {
                    onCheckVersion({
                        // Here the Uri comes from scanning the file, and setRingtone runs inside
                        // the scan callback rather than inline.
                        FileUtils.scanFileForUri(appAudio.path) { uri ->
                            setRingtone(uri)
                        }
                    }, {
                        val uri = addForRingtone()
                        // A null Uri means the MediaStore insert or the byte copy failed, so no
                        // default sound is changed.
                        if (uri == null) {
                            toast(getApplication(), R.string.invalid_ringtone)
                            return@onCheckVersion
                        }
                        setRingtone(uri)
                    })
                    // The dialog is hidden on this path whichever lambda ran, including when the
                    // Uri was null.
                    hide()
                } else {
                    openWriteSettingPermission(context as MainActivity)
                }
            }
            R.id.btnSelectAll -> {
                // Select-all is toggled first, and its new state is then copied to all three
                // boxes.
                binding.cbSelectAll.isChecked = !binding.cbSelectAll.isChecked
                if (binding.cbSelectAll.isChecked) {
                    setAllChecked(true)
                } else {
                    setAllChecked(false)
                }
            }
            R.id.btnAddress -> {
                binding.cbAddress.isChecked = !binding.cbAddress.isChecked
                // A single toggle can complete or break the full set, so select-all is recomputed
                // after each one.
                binding.cbSelectAll.isChecked = checkSelectedAll()
            }
            R.id.btnSms -> {
                binding.cbSms.isChecked = !binding.cbSms.isChecked
                binding.cbSelectAll.isChecked = checkSelectedAll()
            }
            R.id.btnAlarm -> {
                binding.cbAlarm.isChecked = !binding.cbAlarm.isChecked
                binding.cbSelectAll.isChecked = checkSelectedAll()
            }
            else -> {
                viewListener.onClick(v)
            }
        }
    }

    /**
     * True only when all three boxes are ticked; any one unticked makes it false.
     */
    private fun checkSelectedAll(): Boolean = if (binding.cbAlarm.isChecked && binding.cbAddress.isChecked && binding.cbSms.isChecked) {
        true
    } else false

    private fun setAllChecked(value: Boolean) {
        binding.cbAddress.isChecked = value
        binding.cbAlarm.isChecked = value
        binding.cbSms.isChecked = value
    }

    /**
     * For each type, a ticked box sets the system default to uri and stores this path. An unticked
     * box clears the default only if the stored path is this file's. For example, if the alarm
     * preference holds another file's path and the alarm box is unticked, the alarm sound is left
     * untouched.
     */
    private fun setRingtone(uri: Uri, context: Context = getApplication()) {
        val path = appAudio.path
        if (binding.cbAddress.isChecked) {
            RingtoneManager.setActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_RINGTONE, uri
            )
            putPrefData(Const.PREF_ADDRESS, path)
        } else {
            if (getPrefData(
                    getStringClass(), Const.PREF_ADDRESS
                ).equals(path, ignoreCase = true)
            ) {
                RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_RINGTONE, null
                )
                putPrefData(Const.PREF_ADDRESS, "")
            }
        }
        if (binding.cbSms.isChecked) {
            RingtoneManager.setActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_NOTIFICATION, uri
            )
            putPrefData(Const.PREF_SMS, path)
        } else {
            if (getPrefData(getStringClass(), Const.PREF_SMS).equals(path, ignoreCase = true)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, null)
                putPrefData(Const.PREF_SMS, "")
            }
        }
        if (binding.cbAlarm.isChecked) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri)
            putPrefData(Const.PREF_ALARM, path)
        } else {
            if (getPrefData(getStringClass(), Const.PREF_ALARM).equals(path, ignoreCase = true)) {
                RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_ALARM, null
                )
                putPrefData(Const.PREF_ALARM, "")
            }
        }
        // The success toast and the interstitial ad appear only if at least one box is ticked;
        // with none ticked, the only result was clearing, so the unset message is shown.
        if (binding.cbAlarm.isChecked || binding.cbSms.isChecked || binding.cbAddress.isChecked) {
            toast(getApplication(), R.string.set_ringtone_successfully)
            AdsUtils.showAdmobInterstitialAd(context)
        } else {
            toast(getApplication(), R.string.unset_ringtone_successfully)
        }
    }

    /**
     * Builds a MediaStore audio entry that is flagged as ringtone, notification and alarm but not
     * music, and returns its Uri, or null on failure.
     */
    private fun addForRingtone(): Uri? {
        val sourceFile = File(appAudio.path)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, appAudio.getNameWithoutExtension())
            put(MediaStore.MediaColumns.DISPLAY_NAME, appAudio.getNameWithoutExtension())
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
            put(MediaStore.MediaColumns.SIZE, File(appAudio.path).length())
            put(MediaStore.Audio.Media.ARTIST, "none")
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }
        // Rows already registered with this file's absolute path are deleted first, so the insert
        // below does not leave a second entry for the same file.
        val collectionUri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.absolutePath)
        if (collectionUri != null) {
            context.contentResolver.delete(
                collectionUri, MediaStore.MediaColumns.DATA + "=?", arrayOf(sourceFile.absolutePath)
            )
        }
        // Before Android Q, the DATA column points the new entry at the existing file. From Q on,
        // the entry is inserted without DATA and the file's bytes are copied into it.
        val newUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, appAudio.path)
            context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            val contentUri: Uri? = context.contentResolver.insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values
            )
            // The file content is copied into the new MediaStore entry
            try {
                context.contentResolver.openOutputStream(contentUri!!).use {
                    val fileLength = sourceFile.length()
                    // The whole file is held in one array sized from length().toInt(). A file too
                    // large for memory raises OutOfMemoryError, which is caught below and yields
                    // null.
                    val bytes = ByteArray(fileLength.toInt())
                    val buf = BufferedInputStream(FileInputStream(sourceFile))
                    // This is a single read call into the buffer; its return count is not checked.
                    buf.use { b -> b.read(bytes, 0, bytes.size) }
                    it?.write(bytes)
                    it?.close()
                    it?.flush()
                }
                contentUri
            } catch (ex: Exception) {
                null
            } catch (oom: OutOfMemoryError) {
                null
            }
        }
        return newUri
    }

}
