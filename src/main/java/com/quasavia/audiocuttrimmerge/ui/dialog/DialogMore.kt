/*
 * Shows the dialog_more layout bound to the LibraryViewModel passed in, so the layout's bindings
 * read and act on that shared model.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.DialogMoreBinding
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel
import com.base.baselibrary.dialog.AppBaseDialog

class DialogMore(
    context: Context,
    private val viewModel: LibraryViewModel
) :
    AppBaseDialog<DialogMoreBinding>(context, R.layout.dialog_more) {

    init {
        // The view model is bound once at construction, before the dialog is shown.
        initView()
    }

    private fun initView() {
        binding.viewModel = viewModel
    }
}
