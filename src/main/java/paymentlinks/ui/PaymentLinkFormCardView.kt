/*
 * Builds the create-link form from a PaymentLinkFormState snapshot. The fields are email, phone
 * with a country-code picker, reference and expiry date, followed by an info note. Every value
 * shown is read from that snapshot, and every edit is sent to an update method on the view model,
 * so the form reflects a change only once a newer state is passed back in. The email-options block
 * slides in and out with emailOptions.isVisible. Tapping the expiry field goes out through
 * onDateClicked instead of through typing.
 */
package paymentlinks.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.textSizeResource
import app.ui.AppText
import app.ui.AppTextField
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.appTextFieldColors
import com.zoho.`in`.pay.R
import paymentlinks.viewmodel.PaymentLinkFormState
import paymentlinks.viewmodel.CreatePaymentLinkViewModel

/**
 * Content of a column-scoped composable for the create-link form. Email, phone and reference edits
 * go straight to actions. The expiry field is disabled, so it never takes typed input, and tapping
 * it only calls onDateClicked. Its disabled text colour is overridden so the value reads
 * like the enabled fields.
 */
@Composable
fun PaymentLinkFormCardView(
    viewModel: CreatePaymentLinkViewModel,
    linkDetails: PaymentLinkFormState,
    selectedCountry: CountryDialingCode?,
    onDateClicked: () -> Unit,
    selectedPhone: String,
) {
        // Alias of the view model; all four onValueChange handlers below call update methods on
        // it.
        val actions = viewModel
            // Keeps the form content clear of the navigation bar plus extra space at the end
            val extraBottomSpace = dimensionResource(id = R.dimen.size_100dp)
            // The navigation bar inset is read in pixels, so it needs the current density to turn
            // it into dp.
            val navigationBars = WindowInsets.navigationBars
            val density = LocalDensity.current
            // Bottom padding is the navigation bar height in dp plus the 100dp resource. For
            // example, a 126 px inset at density 2.625 becomes 48 dp, and 48 + 100 = 148 dp.
            val bottomPadding = with(density) { navigationBars.getBottom(density).toDp() } + extraBottomSpace

            // The padding modifiers stack in order, so the bottom edge gets the 16dp from
            // padding(all) plus bottomPadding, e.g. 16 + 148 = 164 dp. The expiry field further
            // down clips before clickable, so its touch feedback follows the medium shape of the
            // theme.
            Column(
                modifier = Modifier
                    .padding(all = dimensionResource(id = R.dimen.size_16dp))
                    .padding(bottom = bottomPadding),
                content = {
                    VerticalSpacer(R.dimen.size_8dp)

                    val email = linkDetails.email
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.customer_email),
                        placeholder = stringResource(id = R.string.payment_email_hint),
                        isError = email.isError,
                        errorMessage = email.errorRes?.let { stringResource(id = it) },
                        value = email.value,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Email,
                        onValueChange = { value -> actions.updateEmail(value) }
                    )

                    val interactionSource = remember { MutableInteractionSource() }
                    AnimatedVisibility(
                        visible = linkDetails.emailOptions.isVisible,
                        content = SendLinkEmailContent(linkDetails, interactionSource, actions),
                    )

                    if (linkDetails.emailOptions.isVisible) {
                        // This spacer reads the same flag as AnimatedVisibility but switches at
                        // once. When the options hide, the gap jumps to 28dp while the options
                        // content is still animating out, and it shrinks to 16dp as soon as they
                        // start to show.
                        VerticalSpacer(R.dimen.size_16dp)
                    } else {
                        // Without the options block, the gap before the phone field matches the
                        // 28dp used between the other fields.
                        VerticalSpacer(R.dimen.size_28dp)
                    }

                    val phone = linkDetails.phone
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.customer_phone),
                        placeholder = stringResource(id = R.string.payment_phone_hint),
                        leadingIcon = { CountryCodePicker(selectedCountry) },
                        isError = phone.isError,
                        errorMessage = phone.errorRes?.let { stringResource(id = it) },
                        value = phone.value,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onValueChange = { value -> actions.updatePhone(value) }
                    )

                    VerticalSpacer(R.dimen.size_28dp)

                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.reference),
                        placeholder = stringResource(id = R.string.payment_reference_hint),
                        infoText = stringResource(id = R.string.reference_info_desc),
                        value = linkDetails.reference.value,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Text,
                        onValueChange = { referenceId -> actions.updateReferenceId(referenceId) }
                    )

                    VerticalSpacer(R.dimen.size_28dp)

                    AppTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.medium)
                            .clickable { onDateClicked() },
                        label = stringResource(id = R.string.link_expiration_date),
                        placeholder = stringResource(id = R.string.date_format),
                        colors = appTextFieldColors().copy(
                            disabledTextColor = colorResource(id = R.color.ebony_950),
                            unfocusedTextColor = colorResource(id = R.color.ebony_950)
                        ),
                        trailingIcon = { ExpiryDateIcon() },
                        enabled = false,
                        value = linkDetails.expiryDate.value,
                        onValueChange = { expiryDate -> actions.updateExpiryDate(expiryDate) }
                    )

                    VerticalSpacer(R.dimen.size_10dp)

                    Row(
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_5dp)),
                        verticalAlignment = Alignment.Top, content = {

                            LabeledIcon(
                                id = R.drawable.ic_info,
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.size_1dp),
                                        end = dimensionResource(id = R.dimen.size_6dp)
                                    )
                                    .size(size = dimensionResource(id = R.dimen.size_14dp)),
                                colorFilter = ColorFilter.tint(colorResource(id = R.color.ebony_500))
                            )

                            AppText(
                                text = stringResource(id = R.string.payment_note),
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(id = R.dimen.size_5dp)
                                ),
                                fontSize = textSizeResource(R.dimen.text_size_14sp),
                                color = colorResource(id = R.color.ebony_500)
                            )
                        }
                    )
                }

            )
}
