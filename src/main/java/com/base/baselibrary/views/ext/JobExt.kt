package com.base.baselibrary.views.ext

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The job of the last doJob call; cancelLoading cancels it.
 */
private var loadingJob: Job? = null

/**
 * Runs doInBackground on the IO dispatcher, then onPost with its result on dispatcher.
 */
fun <T> async(
    doInBackground: suspend () -> T,
    onPost: (T) -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
): Job = GlobalScope.launch(dispatcher) {
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPost(result)
}

/**
 * Like async, but the job is kept so that cancelLoading can cancel it. A failure goes to onError
 * when it is given.
 */
fun <T> doJob(
    doInBackground: suspend () -> T,
    onPost: (T) -> Unit = {},
    onError: ((Throwable) -> Unit)? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    loadingJob = GlobalScope.launch(dispatcher) {
        try {
            val result = withContext(Dispatchers.IO) { doInBackground() }
            onPost(result)
        } catch (e: Exception) {
            if (e is CancellationException || onError == null) throw e
            onError(e)
        }
    }
}

fun cancelLoading() {
    loadingJob?.cancel()
}

/**
 * Runs action now when called on the main thread, else posts it there.
 */
fun doInMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action()
    else Handler(Looper.getMainLooper()).post(action)
}

/**
 * Runs onApi30 on Android 11 (API 30) and later, onLowerApi30 before it.
 */
fun onCheckVersion(onApi30: () -> Unit = {}, onLowerApi30: () -> Unit = {}) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) onApi30() else onLowerApi30()
}
