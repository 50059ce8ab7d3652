/*
 * Runs as a Runnable that shows an IAM error on the given activity through ErrorPresenter, after
 * mapping the error code to an ErrorType.
 */
package app.activity.actions

import android.app.Activity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import errors.ErrorType
import ui.ErrorPresenter

class ShowErrorRunnable(val iamError: IAMErrorCodes, val activity: Activity) :
    Runnable {
    override fun run() {
        // Error codes are matched by their position in IAMErrorCodes
        ErrorPresenter.show(
            activity, when (iamError.ordinal) {
                0 -> ErrorType.NETWORK_ERROR
                8, 34, 38 -> ErrorType.UNAUTHORIZED
                else -> {
                    // For any code that is not matched, the code's name and description are stored
                    // on ErrorType's companion before CUSTOM is returned.
                    ErrorType.Companion.setCustomError(iamError.toString(), iamError.description)
                    ErrorType.CUSTOM
                }
            }
        )
    }
}
