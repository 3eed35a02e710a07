/*
 * Resource, vibration and system-setting helpers; all but openWriteSettingPermission reach the
 * system through the Application held by BaseApplication, so callers pass no Context.
 */
package com.base.baselibrary.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Throws until BaseApplication.onCreate has run, because instance is lateinit and still unset.
 */
fun getApplication(): Application = BaseApplication.instance

fun getAppString(@StringRes id: Int): String = getApplication().getString(id)

fun getAppDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getApplication(), id)

/**
 * The dimension in pixels.
 */
fun getAppDimension(@DimenRes id: Int): Float = getApplication().resources.getDimension(id)

fun getAppTypeFace(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(getApplication(), id)

fun getAppColor(@ColorRes id: Int): Int = ContextCompat.getColor(getApplication(), id)

/**
 * Needs the VIBRATE permission.
 */
fun vibrateDevice(milliseconds: Long = 100) {
    val vibrator = getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists only from API 26 (O); older devices take the plain duration call
    // below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // DEFAULT_AMPLITUDE lets the device pick its usual strength; with no argument the
        // vibration lasts 100 ms.
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(milliseconds)
    }
}

/**
 * Whether the app may change system settings such as the default ringtone.
 */
fun checkWriteSystemSetting(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(getApplication()) else true

/**
 * Opens the screen where the user lets this app change system settings.
 */
fun openWriteSettingPermission(activity: Activity) {
    // Below API 23 (M) nothing opens, and checkWriteSystemSetting reports true there anyway.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The package: URI makes the settings screen open on this app's own entry.
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
