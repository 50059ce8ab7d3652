package app.checkout.ui

import android.content.Context
import app.activity.actions.LinkUtils

class PrivacyPolicyClickListener(private val context: Context) : b3.m_2 {
    /**
     * The click argument is ignored; every call opens the same privacy page.
     */
    override fun a(it: b3.l_2) {
        LinkUtils.openUrl(context, "https://payments.example/privacy.html")
    }
}
