package com.base.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * A dialog showing the data-binding layout layoutId. It owns a Dialog rather than being one, so
 * context stays the exact Context it was given (e.g. the activity). The binding exists once the
 * constructor has run.
 */
abstract class AppBaseDialog<BD : ViewDataBinding>(
    val context: Context,
    @LayoutRes layoutId: Int,
    @StyleRes themeResId: Int = 0
) {
    private val dialog = Dialog(context, themeResId)

    val binding: BD = DataBindingUtil.inflate(LayoutInflater.from(dialog.context), layoutId, null, false)

    init {
        // Layouts that bind LiveData need a lifecycle owner.
        (context as? LifecycleOwner)?.let { binding.lifecycleOwner = it }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Whether the screen behind the dialog is dimmed.
     */
    open fun isHaveDim(): Boolean = false

    fun show() {
        dialog.window?.apply {
            if (isHaveDim()) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog.show()
    }

    fun hide() {
        dialog.dismiss()
    }
}
