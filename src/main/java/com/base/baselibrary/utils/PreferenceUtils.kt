package com.base.baselibrary.utils

/**
 * Reads key from the app's preference file. Without a default a missing key gives "", -1, -1f, -1
 * or false, by clz.
 */
fun <T> getPrefData(clz: Class<T>, key: String, default: T? = null): T {
    val preference = BaseApplication.instance.preference
    return if (default == null) preference.get(key, clz) else preference.get(key, default, clz)
}

// Same JVM signature as the function above, hence the other JVM name.
@JvmName("getPrefDataOfClass")
fun <T> Class<T>.getPrefData(key: String, default: T): T = getPrefData(this, key, default)

fun <T> putPrefData(key: String, value: T) {
    BaseApplication.instance.preference.put(key, value)
}
