package com.base.baselibrary.utils

import java.io.File

/**
 * This path as a folder, ending with the separator; the folder is created when missing.
 */
fun String.getFolder(): String {
    val folder = File(this)
    if (!folder.exists()) folder.mkdirs()
    return if (endsWith(File.separator)) this else this + File.separator
}

// Same JVM signature as the extension above, hence the other JVM name.
@JvmName("getFolderOf")
fun getFolder(path: String): String = path.getFolder()

fun String.isFileExists(onExists: () -> Unit, onNotExists: () -> Unit) {
    if (File(this).exists()) onExists() else onNotExists()
}
