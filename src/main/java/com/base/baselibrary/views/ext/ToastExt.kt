package com.base.baselibrary.views.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun toast(context: Context, @StringRes res: Int) {
    Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

// Same JVM signature as toast(Context, Int), hence the other JVM name.
@JvmName("toastContext")
fun Context.toast(@StringRes res: Int) {
    toast(this, res)
}

fun Fragment.toast(@StringRes res: Int) {
    toast(requireContext(), res)
}

fun Fragment.toast(msg: String) {
    toast(requireContext(), msg)
}
