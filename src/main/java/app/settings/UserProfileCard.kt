package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.payment.ui.LabelValueRow
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.InitialsAvatar
import app.ui.VerticalSpacer
import app.ui.textSizeResource

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate

/**
 * The profile card's content: spacer, avatar, name, e-mail, then user ID and account ID rows.
 * userData may be null.
 */
@Composable
fun UserProfileCard(userData: UserData?) {
    VerticalSpacer(R.dimen.size_20dp)
    Row(
        Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to the display name, or an empty string, only when the joined first and
        // last name is whitespace. A null part is treated as empty.
        val fullName = "${userData?.firstName.orEmpty()} ${userData?.lastName.orEmpty()}"
        val name = if (fullName.trim().isBlank())
            userData?.displayName ?: ""
        else
            fullName

        InitialsAvatar(initials = name)

        VerticalSpacer(R.dimen.size_10dp)

        Column {
            AppText(name, fontSize = textSizeResource(R.dimen.text_size_16sp))

            VerticalSpacer(R.dimen.size_5dp)

            // An empty string is shown when userData or its e-mail is null.
            AppText(
                userData?.email.orEmpty(),
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp),
                maxLines = 2
            )
        }
    }

    VerticalSpacer(R.dimen.size_20dp)

    // A missing zuid shows the label with an empty value.
    LabelValueRow("${stringResource(R.string.user_id_label)}: ", userData?.zuid ?: "")

    EditTextBorder(Modifier.padding(vertical = dimensionResource(R.dimen.size_15dp)))

    // With no organisation chosen the account ID value is empty.
    LabelValueRow(
        "${stringResource(R.string.zoho_payments_account_id_label)}: ",
        AppDelegate.mInstance.accountManager.orgId
    )

    VerticalSpacer(R.dimen.size_20dp)
}
