package com.base.baselibrary.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

/**
 * A ViewModel of this fragment built by AutoFactory.
 */
inline fun <reified VM : ViewModel> Fragment.autoViewModels(): Lazy<VM> =
    createViewModelLazy(VM::class, { viewModelStore }, { AutoFactory() })
