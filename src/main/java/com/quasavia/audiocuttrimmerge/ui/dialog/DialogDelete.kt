/*
 * Delete-confirmation dialog. Only the delete button notifies the listener before dismissing.
 * Cancel closes the dialog without any callback.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.utils.AnimationUtils

class DialogDelete(context: Context) : BaseDialog(context) {
    override fun setAnimation() {
        val layout = findViewById<ConstraintLayout>(R.id.ctrDelete)
        AnimationUtils.animateDialog(layout)
    }

    override fun initView() {
        findViewById<TextView>(R.id.btCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btDelete).setOnClickListener {
            listener?.changeDelete()
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_delete
    }

    /**
     * While the listener is null, the delete button only dismisses.
     */
    var listener: IDeleteFileAudio? = null
    interface IDeleteFileAudio {
        fun changeDelete()
    }
}
