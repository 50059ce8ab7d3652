/*
 * Handles a click on a text link by opening a fixed privacy-policy web page in a viewing activity,
 * whatever link annotation was clicked.
 */
package app.checkout.ui

import android.content.Intent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.core.net.toUri

import android.content.Context

class PrivacyPolicyClickListener(private val context: Context) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        context.startActivity(Intent(Intent.ACTION_VIEW, "https://payments.example/privacy.html".toUri()))
    }
}
