package com.base.baselibrary.views.ext

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

fun View.showKeyBoard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.showKeyBoard(view: View) {
    view.showKeyBoard()
}

/**
 * Runs action once view has been laid out: now if it already is, else after its next layout.
 */
fun onInitialized(view: View, action: () -> Unit) {
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        action()
        return
    }
    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            action()
        }
    })
}

/**
 * Sets the rect from float edges; the fractions are dropped.
 */
fun Rect.set(left: Float, top: Float, right: Float, bottom: Float) {
    set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
}
