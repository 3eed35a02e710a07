/*
 * Gives String's Class object, e.g. for getPrefData(getStringClass(), key).
 */
package com.base.baselibrary.share_preference

fun getStringClass(): Class<String> = String::class.java
