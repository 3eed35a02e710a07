/*
 * Keeps the floating action button's inherited sizing and event handling, but replaces its onDraw
 * with an empty override, so that step paints nothing.
 */
package com.quasavia.audiocuttrimmerge.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.google.android.material.floatingactionbutton.FloatingActionButton

class NoneFloatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FloatingActionButton(context, attrs, defStyleAttr) {

    // Intentionally draws nothing.
    override fun onDraw(canvas: Canvas?) {

    }

}
