/*
 * Formats a Date by a SimpleDateFormat pattern in the default locale, building a new formatter on
 * each call.
 */
package com.base.baselibrary.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * The date as day/month/year, e.g. 05/03/2021.
 */
fun getNormal2DateFormat(date: Date = Date()): String = date.toFormat("dd/MM/yyyy")
