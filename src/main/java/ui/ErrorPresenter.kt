package ui

import android.app.Activity
import app.ui.showToast
import errors.ErrorType

object ErrorPresenter {
    /**
     * Shows the error's message on the activity.
     */
    fun show(activity: Activity, errorType: ErrorType) {
        activity.showToast(errorType.message)
    }
}
