/*
 * Confirmation dialog with cancel and accept buttons. Each button reports to the optional listener
 * and then dismisses, so the dialog closes even when no listener is set. The animation runs on the
 * dialogClear root after setup.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.utils.AnimationUtils

class DialogClear(context: Context) : BaseDialog(context) {
    override fun setAnimation() {

        val layout = findViewById<ConstraintLayout>(R.id.dialogClear)
        AnimationUtils.animateDialog(layout)

    }

    override fun initView() {
        findViewById<TextView>(R.id.btCancel).setOnClickListener {
            listener?.changeCancel()
            dismiss()
        }
        findViewById<TextView>(R.id.btAccept).setOnClickListener {
            listener?.changeAgree()
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_clear_recorder
    }

    interface IClearCallback {
        fun changeCancel()
        fun changeAgree()
    }

    /**
     * Assign the listener before the user can click. While it is null, the buttons only dismiss.
     */
    var listener: IClearCallback? = null

}
