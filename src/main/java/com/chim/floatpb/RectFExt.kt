package com.chim.floatpb

import android.graphics.RectF

/**
 * Sets this rect to the given size around the given centre.
 */
fun RectF.setCenter(centerX: Float, centerY: Float, width: Float, height: Float) {
    set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2)
}
