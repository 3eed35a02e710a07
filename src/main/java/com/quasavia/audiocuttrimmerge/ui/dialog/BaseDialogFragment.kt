/*
 * Base for the app's dialogs: a subclass supplies the layout id and a setUp hook. onCreateView
 * clears the window background and inflates that layout, and onViewCreated then calls setUp, so
 * setUp runs once the views exist.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quasavia.audiocuttrimmerge.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Subclasses call this before super.onCreate, so the style is set before the dialog exists.
     */
    open fun setUpLayout() {
        setStyle(STYLE_NO_TITLE, R.style.AppDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent background leaves only the layout's own drawing visible; when there is
        // no dialog or window, the ?. calls skip this.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    abstract fun setUp()

    abstract fun getLayoutId(): Int
}
