/*
 * Pairs an app's display name and package name with its icon Drawable.
 */
package com.quasavia.audiocuttrimmerge.model

import android.graphics.drawable.Drawable

data class ShareApp(
    val appName: String,
    val appPackageName: String,
    val appIcon: Drawable
)
