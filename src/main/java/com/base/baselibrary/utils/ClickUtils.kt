package com.base.baselibrary.utils

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_TIME = 500L

/**
 * Time of the last click let through by onDebouncedClickGlobal, on any view.
 */
private var lastGlobalClickTime = -DEBOUNCE_TIME

private fun isDebounced(now: Long, lastClickTime: Long): Boolean = now - lastClickTime in 0 until DEBOUNCE_TIME

/**
 * Sets a click listener that ignores clicks on this view within 500 ms of the last one it let
 * through.
 */
fun View.onDebouncedClick(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = -DEBOUNCE_TIME

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (isDebounced(now, lastClickTime)) return
            lastClickTime = now
            action(v)
        }
    })
}

/**
 * Like onDebouncedClick, but the 500 ms count from the last click let through on any view set
 * this way.
 */
fun View.onDebouncedClickGlobal(action: (View) -> Unit) {
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (isDebounced(now, lastGlobalClickTime)) return@setOnClickListener
        lastGlobalClickTime = now
        action(v)
    }
}
