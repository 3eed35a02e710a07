/*
 * Shows the sort dialog by handing the caller's LibraryViewModel to the layout binding, so the
 * layout works directly against that view model.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.DialogSortBinding
import com.quasavia.audiocuttrimmerge.viewmodel.LibraryViewModel
import com.base.baselibrary.dialog.AppBaseDialog

class DialogSort(context: Context, private val viewModel: LibraryViewModel) :
    AppBaseDialog<DialogSortBinding>(context, R.layout.dialog_sort, R.style.AppDialog) {
    private fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * The binding is set once at construction, and the dialog keeps no state beyond the view
     * model.
     */
    init {
        initView()
    }

}
