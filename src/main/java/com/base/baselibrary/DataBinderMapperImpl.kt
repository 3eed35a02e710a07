/*
 * Declines every request: it builds no binding from a view or a view array, knows no layout tag
 * and names no variable id.
 */
package com.base.baselibrary

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Mapper of the base library, which has no binding layouts of its own.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * No argument, bindingComponent included, is ever read.
     */
    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        view: View?,
        layoutId: Int
    ): ViewDataBinding? = null

    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        views: Array<out View>?,
        layoutId: Int
    ): ViewDataBinding? = null

    /**
     * A null tag gets the same 0.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
