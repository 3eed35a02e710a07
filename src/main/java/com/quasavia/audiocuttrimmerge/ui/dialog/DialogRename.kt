/*
 * Lets the user type a new name for an audio file, checks it and hands it to a listener. setUp
 * wires the two buttons, pre-fills the edit field with name, focuses it and opens the keyboard.
 * Saving rejects an empty name, a name with any listed character, or a name whose path in the
 * record folder already exists. Each rejection writes a message to the error view and vibrates.
 * Otherwise the listener gets the new name and appAudio.path, and the dialog closes.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.utils.getFolder
import com.base.baselibrary.utils.isFileExists
import com.base.baselibrary.utils.vibrateDevice
import com.base.baselibrary.views.ext.showKeyBoard
import java.util.regex.Pattern

class DialogRename : BaseDialogFragment() {
    /**
     * When null, a valid save still closes the dialog, with no callback.
     */
    var listener: IReNameFileAudio ?= null
    var name: String?=null
    /**
     * Stored without the dot; the dot is added when paths are built.
     */
    var fileExtension = "wav"
    var appAudio = AppAudio()
    interface IReNameFileAudio{
        fun changeReName(newName: String, path: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpLayout()
        super.onCreate(savedInstanceState)
    }
    override fun setUp() {
        requireView().findViewById<TextView>(R.id.btCancelRename).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btSaveRename).setOnClickListener {
            // Characters that are rejected in a file name
            val pattern = Pattern.compile("[\$&+,:;=\\\\?@#|/'<>^*()%!-]")
            val newName = getNewName().trim()
            if ("" != newName) {
                if (pattern.matcher(newName).find()) {
                    requireView().findViewById<TextView>(R.id.tvError)
                        .text = getString(R.string.do_not_rename)
                    vibrateDevice()
                } else {
                    val recorderFolder = FileUtils.getRecordFolder()
                    // The folder string is joined directly, so "song" with "wav" becomes folder +
                    // "song.wav".
                    val path: String = recorderFolder.getFolder() + newName + "." + fileExtension
                    // The first lambda reports a name clash, and the second hands off the rename.
                    path.isFileExists({
                        requireView().findViewById<TextView>(R.id.tvError)
                            .text = getString(R.string.file_name)
                        vibrateDevice()
                    }, {
                        // The listener gets only the bare name and the old path, not the path
                        // built above.
                        listener?.changeReName(newName, appAudio.path)
                        dismiss()
                    })
                }
            } else {
                val textView: TextView = requireView().findViewById(R.id.tvError)
                textView.text = getString(R.string.please_enter)
                vibrateDevice()
            }
        }
        requireView().findViewById<EditText>(R.id.edit_rename).setText(name)
        // Puts the cursor after the pre-filled text.
        requireView().findViewById<EditText>(R.id.edit_rename).setSelection(requireView().findViewById<EditText>(R.id.edit_rename).text.length)
        requireView().findViewById<EditText>(R.id.edit_rename).requestFocus()
        requireView().findViewById<EditText>(R.id.edit_rename).postDelayed({
            requireView().findViewById<EditText>(R.id.edit_rename).showKeyBoard()
        }, 20)
    }

    fun getNewName(): String {
        val editText: EditText = requireView().findViewById(R.id.edit_rename)
        return editText.text.toString().trim()
    }

    /**
     * Builds the same path as the save check, from the current field text.
     */
    fun getNewPath(): String {
        val recorderFolder = FileUtils.getRecordFolder()
        return recorderFolder.getFolder() + getNewName() + "." + fileExtension
    }
    override fun getLayoutId(): Int {
       return R.layout.dialog_rename
    }

}
