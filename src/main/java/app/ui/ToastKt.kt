/*
 * Shows a short toast, offered as a Context extension and as a plain function.
 */
@file:JvmName("ToastKt")

package app.ui

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Without the rename, both functions would share the JVM signature showToast(Context, String) and
 * clash.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)
