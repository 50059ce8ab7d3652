/*
 * Opens a fixed terms page through an ACTION_VIEW intent whenever a link annotation this listener
 * is attached to is clicked.
 */
package app.checkout.ui

import android.content.Intent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.core.net.toUri

import android.content.Context

class TermsLinkClickListener(private val context: Context) :
    LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        context.startActivity(Intent(Intent.ACTION_VIEW, "https://terms.example/in/payments/terms.html#payment-aggregation-service".toUri()))
    }

}
