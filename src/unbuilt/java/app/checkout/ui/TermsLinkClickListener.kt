package app.checkout.ui

import android.content.Context
import app.activity.actions.LinkUtils

class TermsLinkClickListener(private val context: Context) :
    b3.m_2 {
    /**
     * The clicked link is ignored. Every click opens the same fixed terms page.
     */
    override fun a(link: b3.l_2) {
        LinkUtils.openUrl(context, "https://terms.example/in/payments/terms.html#payment-aggregation-service")
    }

}
