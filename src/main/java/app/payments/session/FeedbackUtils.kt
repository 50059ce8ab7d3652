/*
 * Opens the user's mail app with a prefilled feedback email to support. The email body is built
 * from the user's text, app version, org id when signed in, device details, install source and any
 * extra information. The body builder reads package info, shared preferences and build constants,
 * and can throw if the package lookup fails.
 */
@file:JvmName("FeedbackUtils")

package app.payments.session

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R
import app.ui.showToast

@JvmOverloads
fun sendFeedbackEmail(context: Context, userFeed: String? = null, emailSubject: String? = null, additionalInfo: String? = null) {
    val userData = IAMOAuth2SDK.getInstance(context).currentUser
    val userMail = userData?.email
    var recipient = ""
    // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps, with the recipient
    // passed as an extra.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.setData(Uri.parse("mailto:"))
    // Since recipient starts blank, the support address is always used.
    if (recipient.isBlank()) recipient = context.getString(R.string.support_email_address)
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    var subject = emailSubject
    // A blank or missing subject falls back to a template filled with the app name and the user's
    // email, which is null when no one is signed in.
    if (subject.isNullOrBlank()) subject = context.getString(R.string.common_feedback_subject, context.getString(R.string.app_name), userMail)
    if (!subject.isBlank()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // If building the body throws, the email still opens, just without body text.
    try {
        val emailBody = buildFeedbackDetails(context, additionalInfo, userFeed)
        if (!emailBody.isBlank()) intent.putExtra(Intent.EXTRA_TEXT, emailBody)
    } catch (_: Exception) {
    }
    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // With no mail app installed, a toast shows the support address so the user can write
        // manually.
        context.showToast(context.getString(R.string.mail_intent_not_found_response, context.getString(R.string.support_email_address)))
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun buildFeedbackDetails(context: Context, additionalInfo: String?, userFeed: String?): String {
    val textToSend = StringBuilder()
    if (!userFeed.isNullOrBlank()) textToSend.append(userFeed)
    // Three newlines separate the user's text from the diagnostic block, even when the text is
    // empty.
    textToSend.append("\n\n\n")
    textToSend.append(context.getString(R.string.feedback_details_header))
    textToSend.append("\n")
    textToSend.append(context.getString(R.string.app_info))
    textToSend.append(":  ")
    val pInfo = context.packageManager.getPackageInfo(context.getPackageName(), 0)
    textToSend.append(pInfo.versionName)
    if (IAMOAuth2SDK.getInstance(context).isSignedIn()) {
        val sp = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // The org id comes from the ServicePrefs file; if it is unset, the literal text null is
        // appended.
        val orgId = sp.getString("org_id", null)
        textToSend.append("\n")
        textToSend.append(context.getString(R.string.org_id_label))
        textToSend.append("  ")
        textToSend.append(orgId)
    }
    textToSend.append("\n")
    textToSend.append(context.getString(R.string.device_info))
    textToSend.append(":  ")
    textToSend.append(Build.MANUFACTURER)
    textToSend.append("/")
    textToSend.append(Build.MODEL)
    textToSend.append("/")
    // The device line reads like Manufacturer/Model/33.
    textToSend.append(Build.VERSION.SDK_INT)
    textToSend.append("\n")
    textToSend.append(context.getString(R.string.appstore))
    textToSend.append(":  ")
    val installerPackageName: String?
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        installerPackageName = context.packageManager.getInstallSourceInfo(context.getPackageName()).installingPackageName
    } else {
        installerPackageName = context.packageManager.getInstallerPackageName(context.getPackageName())
    }
    textToSend.append(if (TextUtils.isEmpty(installerPackageName)) context.getString(R.string.unknown) else installerPackageName)
    if (!additionalInfo.isNullOrBlank()) {
        textToSend.append("\n\n\n")
        textToSend.append(context.getString(R.string.additional_info_header))
        textToSend.append("\n")
        textToSend.append(additionalInfo)
    }
    // The closing rule marks the end of the generated details.
    return textToSend.append("\n\n======================").toString()
}
