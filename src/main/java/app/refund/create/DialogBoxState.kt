/*
 * Dialog visibility plus the string resource id it shows, null when none.
 */
package app.refund.create

data class DialogBoxState(
    val showDialogBox: Boolean = false,
    val message: Int? = null
)
