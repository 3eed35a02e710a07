package com.base.baselibrary.adapter.function

import android.view.View
import androidx.annotation.IdRes

/**
 * Turns on item selection in a SuperAdapter. The view with viewHandleSelectId selects the item: by
 * a long click when handleByLongClick is true (a plain click then selects only while the adapter
 * is in selection mode), else by a plain click.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SuperSelect(
    val enableMultiSelect: Boolean = false,
    val enableSelectItemMultipleTime: Boolean = false,
    val enableUnSelect: Boolean = true,
    val handleByLongClick: Boolean = true,
    @IdRes val viewHandleSelectId: Int = View.NO_ID
)
