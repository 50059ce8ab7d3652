package app.checkout.ui

import android.content.Context
import com.zoho.`in`.pay.R

/**
 * Passes the failure message, or a default text when there is none, to [callback].
 */
class LocationFailureHandler(
    private val callback: (String) -> Unit,
    private val context: Context
) :
    com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Only a null message falls back to the default text; an empty message is passed on as is.
        callback(exception.message ?: context.getString(R.string.error_failed_to_get_location))
    }
}
