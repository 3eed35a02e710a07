package com.base.baselibrary.views.rv_touch_helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Swipe to reveal: a sideways drag on a row slides its view mainContentId towards the start, up to
 * the width of its view menuId, which lies behind it at the end of the row. Released past half of
 * that width the row stays open; a touch on another row or closeOpened() closes it.
 */
class ItemTouchHelperExtension(
    @IdRes private val mainContentId: Int,
    @IdRes private val menuId: Int
) : RecyclerView.OnItemTouchListener {

    private var recyclerView: RecyclerView? = null
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var swiping = false
    private var touchedContent: View? = null
    private var touchedMenu: View? = null
    private var openedContent: View? = null

    fun attachToRecyclerView(rv: RecyclerView?) {
        if (recyclerView === rv) return
        recyclerView?.removeOnItemTouchListener(this)
        recyclerView = rv
        rv ?: return
        touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
        rv.addOnItemTouchListener(this)
    }

    fun closeOpened() {
        openedContent?.animate()?.translationX(0f)
        openedContent = null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                swiping = false
                val row = rv.findChildViewUnder(e.x, e.y)
                touchedContent = row?.findViewById(mainContentId)
                touchedMenu = row?.findViewById(menuId)
                if (openedContent != null && openedContent !== touchedContent) closeOpened()
            }
            MotionEvent.ACTION_MOVE -> {
                val content = touchedContent
                val dx = e.x - downX
                if (!swiping && content != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    swiping = true
                    startTranslation = content.translationX
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return swiping
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val content = touchedContent ?: return
        val menuWidth = (touchedMenu?.width ?: 0).toFloat()
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                content.translationX = (startTranslation + e.x - downX).coerceIn(-menuWidth, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = content.translationX < -menuWidth / 2
                content.animate().translationX(if (open) -menuWidth else 0f)
                openedContent = if (open) content else null
                swiping = false
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
