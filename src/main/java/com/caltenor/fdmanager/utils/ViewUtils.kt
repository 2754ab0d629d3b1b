/*
 * Context extensions show a short or long toast, and printMsg gives callers one shared function
 * for debug text.
 */
package com.caltenor.fdmanager.utils

import android.content.Context
import android.widget.Toast

fun Context.toastShort(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toastLong(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun printMsg(message: String) {
    // Logging is disabled; messages are discarded.
}
