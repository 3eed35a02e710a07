/*
 * Shows a rename dialog for a recording and checks the typed name before telling ISaveCallback to
 * go ahead. The caller sets the listener, starting name, extension and skip flag before the dialog
 * is created, because setUp reads them when it fills the field and validates. On save, the trimmed
 * name is checked for forbidden characters and joined with the record folder and extension. The
 * resulting path is then tested for an existing file, and only after that does changeAgree run.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.utils.getFolder
import com.base.baselibrary.utils.isFileExists
import com.base.baselibrary.utils.onDebouncedClick
import com.base.baselibrary.utils.vibrateDevice
import com.base.baselibrary.views.ext.showKeyBoard
import java.util.regex.Pattern

class DialogSave : BaseDialogFragment() {
    private var listener: ISaveCallback? = null
    private var name: String? = null
    private var skipCurrentName = false
    /**
     * Stored without a leading dot; the path building adds "." between the name and the extension.
     */
    private var fileExtension = "wav"
    fun setListener(listener: ISaveCallback?) { this.listener = listener }
    fun setName(name: String?) { this.name = name }
    fun setSkipCurrentName(skipCurrentName: Boolean) { this.skipCurrentName = skipCurrentName }
    fun setFileExtension(fileExtension: String) { this.fileExtension = fileExtension }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpLayout()
        super.onCreate(savedInstanceState)
    }

    override fun setUp() {
        view!!.btCancelRename.onDebouncedClick {
            listener?.changeCancel()
            dismiss()
        }
        view!!.btSaveRename.onDebouncedClick {
            // Characters that are not allowed in a file name
            val pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>^*()%!-]")
            val newName = getNewName().trim()
            if (newName != "") {
                if (pattern.matcher(newName).find()) {
                    view!!.tvError.text=getString(R.string.do_not_rename)
                    vibrateDevice()
                } else {
                    val path = FileUtils.getRecordFolder()
                    val newPath = path.getFolder() + newName + "." + fileExtension
                    // When skipCurrentName is set, an unchanged name closes the dialog without
                    // calling the listener; the comparison ignores case, so name "Track" with
                    // input "track" just dismisses.
                    if (skipCurrentName && getNewName().equals(name, true)) dismiss()
                    else {
                        // The first lambda shows the file name error and vibrates, while the
                        // second tells the listener and closes.
                        newPath.isFileExists({
                            view!!.tvError.text=getString(R.string.file_name)
                            vibrateDevice()
                        }, { listener?.changeAgree(); dismiss() })
                    }
                }
            } else {
                view!!.tvError.text=getString(R.string.please_enter)
                vibrateDevice()
            }
        }
        view!!.edit_rename.setText(name)
        view!!.edit_rename.setSelection(view!!.edit_rename.text.length)
        view!!.edit_rename.requestFocus()
        // The keyboard opens 20 ms later, after the focus request above.
        view!!.edit_rename.postDelayed({
            showKeyBoard(view!!.edit_rename)
        }, 20)
    }

    fun getNewName(): String {
        return view!!.edit_rename.text.toString().trim()
    }

    /**
     * Rebuilds the same path as the save check from the current text, so a listener can read it
     * inside changeAgree.
     */
    fun getNewPath(): String {
        val path = FileUtils.getRecordFolder()
        return path.getFolder() + getNewName() + "." + fileExtension
    }


    interface ISaveCallback {
        fun changeAgree()
        fun changeCancel() {}
    }

    override fun getLayoutId() = R.layout.dialog_rename
}

private val View.btCancelRename: View get() = findViewById(R.id.btCancelRename)
private val View.btSaveRename: View get() = findViewById(R.id.btSaveRename)
private val View.tvError: TextView get() = findViewById(R.id.tvError)
private val View.edit_rename: EditText get() = findViewById(R.id.edit_rename)
