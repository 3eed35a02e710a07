package com.base.baselibrary.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var ableSwipe = true

    fun setAbleSwipe(able: Boolean) {
        ableSwipe = able
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = ableSwipe && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ableSwipe && super.onInterceptTouchEvent(ev)
}
