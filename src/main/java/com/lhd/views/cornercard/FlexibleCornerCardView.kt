package com.lhd.views.cornercard

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A CardView used as a button: its corners come from the card attributes (cardCornerRadius), and it
 * is clickable with the theme's touch feedback drawn over its content.
 */
class FlexibleCornerCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CardView(context, attrs)
{
    init {
        isClickable = true
        isFocusable = true
        val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        foreground = array.getDrawable(0)
        array.recycle()
    }
}
