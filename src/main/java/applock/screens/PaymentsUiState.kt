package applock.screens

import android.content.Context
import app.activity.actions.LinkUtils
import app.payments.session.ServiceUrlBuilder

/** Opens the web app: the address ServiceUrlBuilder builds for the chosen org, without the terminal page. */
class PaymentsUiState(private val context: Context) : () -> Unit {
    override fun invoke() = LinkUtils.openUrl(context, ServiceUrlBuilder.buildTerminalUrl(context).substringBefore('#'))
}
