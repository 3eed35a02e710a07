package com.base.baselibrary.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.base.baselibrary.viewmodel.Event

/**
 * Posts the current value again, so observers see a change made inside it.
 */
fun <T> MutableLiveData<T>.postSelf() {
    postValue(value)
}

// Same JVM signature as the extension above, hence the other JVM name.
@JvmName("postSelfOf")
fun <T> postSelf(live: MutableLiveData<T>) {
    live.postSelf()
}

fun MutableLiveData<Event>.post(isLoading: Boolean, type: Int = -1, message: String = "") {
    postValue(Event(isLoading, type, message))
}

// Same JVM signature as the extension above, hence the other JVM name.
@JvmName("postOf")
fun post(live: MutableLiveData<Event>, isLoading: Boolean, type: Int = -1, message: String = "") {
    live.post(isLoading, type, message)
}

/**
 * Observes live for as long as this fragment's view exists.
 */
fun <T> Fragment.observer(live: LiveData<T>, onChange: (T?) -> Unit) {
    live.observe(viewLifecycleOwner, Observer { onChange(it) })
}

fun <T> observer(owner: LifecycleOwner, live: LiveData<T>, onChange: (T?) -> Unit) {
    live.observe(owner, Observer { onChange(it) })
}

/**
 * Flips the value at once; null counts as false.
 */
fun setReverseBoolean(live: MutableLiveData<Boolean>) {
    live.value = !(live.value ?: false)
}

/**
 * Posts the flipped value; the value read right after this call is still the old one.
 */
fun MutableLiveData<Boolean>.postReverseBoolean() {
    postValue(!(value ?: false))
}
