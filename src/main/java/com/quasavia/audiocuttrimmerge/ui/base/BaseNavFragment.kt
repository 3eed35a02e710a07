/*
 * Fixes the host activity of every navigation fragment to MainActivity and leaves the binding type
 * to each subclass.
 */
package com.quasavia.audiocuttrimmerge.ui.base

import androidx.databinding.ViewDataBinding
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.base.baselibrary.fragment.BaseNavigationFragment

abstract class BaseNavFragment<BD : ViewDataBinding> :
    BaseNavigationFragment<BD, MainActivity>()
