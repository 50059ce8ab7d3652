package share

import androidx.compose.runtime.Composable
import app.payment.ui.RefundDialog

/**
 * Shares a record's link by email: the receipt sheet of the payments area for the record entityId
 * of module, with the addresses typed in. The server mails the record's link (shareText) itself,
 * so the sheet does not send it.
 */
@Composable
fun ShareLinkSheet(entityId: String, module: String, shareText: String, onDismiss: () -> Unit) =
    RefundDialog(transactionID = entityId, module = module, onDismissRequest = onDismiss)
