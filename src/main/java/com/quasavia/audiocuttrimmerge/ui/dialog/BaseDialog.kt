/*
 * Template for AlertDialogs. onCreate prepares the window, inflates the subclass layout, runs view
 * setup and starts the animation in that order. initView and setAnimation look up views that exist
 * only after setContentView.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

abstract class BaseDialog(context: Context) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate and setContentView, because requestWindowFeature
        // must come before content is added.
        setUpLayout()
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
        setAnimation()
    }

    private fun setUpLayout() {
        if (window != null) {
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            // A failure in background or title setup is printed and ignored, and the dialog is
            // still built.
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun setAnimation()
}
