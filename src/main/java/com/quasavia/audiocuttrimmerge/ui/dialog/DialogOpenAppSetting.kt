/*
 * Dialog that offers to open app settings. Its layout forwards clicks to the viewListener given at
 * construction. MainActivity supplies that listener and checks for btnOpenAppSettings.
 */
package com.quasavia.audiocuttrimmerge.ui.dialog

import android.content.Context
import android.view.View
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.DialogOpenSettingBinding
import com.base.baselibrary.dialog.AppBaseDialog

class DialogOpenAppSetting(context: Context, val viewListener: View.OnClickListener) :
    AppBaseDialog<DialogOpenSettingBinding>(context, R.layout.dialog_open_setting) {

    init {
        initView()
    }

    private fun initView() {
        binding.viewListener = viewListener
    }

    /**
     * Overrides the base dim flag to true, so this dialog always uses a dimmed background.
     */
    override fun isHaveDim() = true
}
