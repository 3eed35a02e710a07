/*
 * Lets the user pick an app from a list and sends one audio file, or several, straight to that
 * app. The adapter reports a tap through onItemClick, which checks the size of the file at path.
 * It then builds a single or multiple send intent depending on isMultipleSharing, targets the
 * chosen package and hides the dialog. The caller must fill path or listFile and set the flag
 * before the user taps an app.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.adapter.AdapterShareApp
import com.quasavia.audiocuttrimmerge.adapter.IShareAudioListenerListener
import com.quasavia.audiocuttrimmerge.databinding.DialogShareBinding
import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.quasavia.audiocuttrimmerge.utils.FileUtils
import com.base.baselibrary.dialog.AppBaseDialog
import com.base.baselibrary.utils.getApplication
import com.base.baselibrary.views.ext.toast
import java.io.File

class DialogShare(context: Context) :
    AppBaseDialog<DialogShareBinding>(context, R.layout.dialog_share), IShareAudioListenerListener,
    View.OnClickListener {
    /**
     * Created on first use in initView, and it registers this dialog as the receiver of item taps.
     */
    val adapterShareApp: AdapterShareApp by lazy {
        AdapterShareApp().apply {
            setListener(this@DialogShare)
        }
    }
    val listFile: ArrayList<File> = ArrayList()
    var isMultipleSharing = false
    override fun isHaveDim(): Boolean = true

    private fun initView() {
        binding.adapter = adapterShareApp
        binding.viewListener = this

    }

    /**
     * Puts the adapter and click listener into the binding as soon as the dialog is constructed.
     */
    init {
        initView()
    }

    var path = ""
    override fun onItemClick(item: ShareApp, position: Int) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // The size comes from path alone; an empty path or a null size result counts as "0", so
        // the share goes ahead.
        val sizeText = if (path.isNotEmpty()) {
            val audioFile = File(Uri.fromFile(File(path)).path!!)
            FileUtils.getFileSizeMegaBytes(audioFile) ?: "0"
        } else "0"
        val sizeMb = sizeText.toFloat()

        // Only files strictly over 25 MB are refused: 30.5 shows the toast, while 25.0 is shared.
        // In both cases the dialog hides at the end.
        if (sizeMb > 25
        ) {
            toast(
                getApplication(),
                "Can't Share File Over 25MB"
            )
        } else {
            val share = Intent()
            val shareIntent = if (!isMultipleSharing) {
                Intent(Intent.ACTION_SEND).apply {
                    share.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    putExtra(Intent.EXTRA_STREAM, FileUtils.getUriFromFile(File(path)))
                    type = "audio/*"
                }
            } else {
                // Sends every file in listFile as a list of URIs under EXTRA_STREAM.
                Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        FileUtils.getListUriFromListFile(listFile)
                    )
                    type = "audio/*"
                }
            }

            // setPackage sends the intent straight to the chosen app. A failure to start it shows
            // the error toast.
            try {
                shareIntent.setPackage(item.appPackageName)
                (context as AppCompatActivity).startActivity(shareIntent)
            } catch (e: Exception) {
                toast(getApplication(), R.string.error)
            }
        }
        hide()
    }

    override fun onClick(v: View?) {
        // Only the close icon is handled; clicks on any other id are ignored.
        when (v?.id) {
            R.id.ivCancelShare -> {
                hide()
            }
        }
    }

}
