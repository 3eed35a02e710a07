package com.base.baselibrary.viewmodel

/**
 * State of a loading overlay: shown or not, a type code and the text to show.
 */
class Event(private val loading: Boolean = false, val type: Int = -1, val message: String = "") {
    fun isLoading(): Boolean = loading
}
