/*
 * Emits the receipt-email sheet from an object whose constructor captures the recipient, UI state,
 * dismiss callback, view model, receipt id, share link and Context, and whose invoke drives the s
 * parameter through a fixed call sequence. Three state holders (typed address, invalid flag and
 * error text) come first, each built from a factory object that is either read from s or newly
 * passed to s.F. Nodes are then emitted with one repeated pattern: a column with the title and
 * either the address field plus an info row or the recipient row, then a button row. Handlers are
 * rebuilt only when an s.K or s.k check on their inputs returns true.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.runtime.n5_2
import app.colors.AppColors
import app.dimens.textSizeResource
import app.payments.comments.EmailReceiptUiState
import app.payments.comments.EmailReceiptViewModel
import app.resources.groupedStringResource
import app.widgets.AppButton
import app.widgets.BodyText
import app.widgets.EditTextBorder
import app.widgets.HeadingText
import app.widgets.ResourceIcon
import app.widgets.SizedSpacer
import app.widgets.ValueText
import app.widgets.setCompositeKeyHash
import com.zoho.`in`.pay.R

class EmailReceiptSheet(
    @JvmField val email: String?,
    @JvmField val sheetValue: EmailReceiptUiState,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val sendHandler: EmailReceiptViewModel,
    @JvmField val receiptId: String,
    @JvmField val shareLink: String,
    @JvmField val context: Context
) : Function3<c0.v_2, androidx.compose.runtime.r_2, Int, Unit> {
    override fun invoke(scope: c0.v_2, s: androidx.compose.runtime.r_2, i: Int) {
        // The whole body runs only when s.B returns true for the masked bits of i; otherwise the
        // else branch calls s.t() and none of this code runs.
        if (s.B(i and 1, (i and 0x11) != 16)) {
            // Each state holder repeats this pattern: the object read from s is compared by
            // identity with empty, and only on a match is a fresh factory built and handed to s.F;
            // otherwise the object read is used as the factory.
            var emailFactory = s.f()
            val empty = androidx.compose.runtime.r_2.a_2.a
            if (emailFactory === empty) {
                emailFactory = EmailStateFactory()
                s.F(emailFactory)
            }
            // The factory is cast to a no-argument function and passed with an empty array to
            // n1.f_2.b; the result is cast to a String holder. Any object that is not a function
            // would throw ClassCastException here.
            val emailInput = n1.f_2.b(arrayOf<Any>(), emailFactory as () -> Any?, s)
                    as androidx.compose.runtime.g2_2<String>
            var invalidFactory = s.f()
            if (invalidFactory === empty) {
                invalidFactory = EmailInvalidStateFactory()
                s.F(invalidFactory)
            }
            val isInvalidState = n1.f_2.b(arrayOf<Any>(), invalidFactory as () -> Any?, s)
                    as androidx.compose.runtime.g2_2<Boolean>
            var errorMessageFactory = s.f()
            if (errorMessageFactory === empty) {
                errorMessageFactory = ErrorMessageStateFactory()
                s.F(errorMessageFactory)
            }
            // This error text reaches only EditTextBorder and SendEmailClickHandler;
            // EmailFieldChangeHandler is never given it.
            val errorMessageState = n1.f_2.b(arrayOf<Any>(), errorMessageFactory as () -> Any?, s)
                    as androidx.compose.runtime.g2_2<String>
            val modifierCompanion = q1.j_2.a_2.a
            val columnModifier = c0.m2_2.h(
                c0.e3_2.d(modifierCompanion, 1.0f),
                w2.d_2.a(s, R.dimen.size_16dp), 0.0f, 2
            )
            // The policy, key hash, local map and materialized modifier are computed before the
            // node is emitted and applied right after it, in the order policy, local map, key
            // hash, assertion, modifier; every later node keeps that order.
            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, s, 0)
            val keyHash = s.v().hashCode()
            val localMap = s.x()
            val columnMaterialized = q1.i_2.c(s, columnModifier)
            // Every node in this method is created from this same factory.
            val nodeFactory = q2.g_2.a_2.b_4
            // Emits the layout node of the sheet's column
            if (s.s() == null) {
                // A null from s.s() ends the call here with NullPointerException after m_2.b(),
                // before any node is created.
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            s.q()
            // s.l() picks between s.C with the factory and s.z(); the setter calls below run on
            // either path.
            if (s.l()) {
                s.C(nodeFactory)
            } else {
                s.z()
            }
            // These setter references are fetched once and reused by the info, recipient and
            // button rows in the same roles.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            n5_2.c(s, setMeasurePolicy, columnPolicy)
            val setLocalMap = q2.g_2.a_2.e_4
            n5_2.c(s, setLocalMap, localMap)
            val setKeyHash = q2.g_2.a_2.g
            n5_2.a(s, keyHash, setKeyHash)
            val applyAssertion = q2.g_2.a_2.h
            n5_2.b(s, applyAssertion)
            val setModifier = q2.g_2.a_2.d_4
            n5_2.c(s, setModifier, columnMaterialized)
            SizedSpacer(R.dimen.size_20dp, s, 0, 0)
            val centerHorizontally = q1.d_2.a_2.n
            val titleModifier = c0.m2_2.h(modifierCompanion, w2.d_2.a(s, R.dimen.size_16dp), 0.0f, 2)
                .s(c0.a1_2(centerHorizontally))
            // Read once into a local so one value decides the title, the body branch, the submit
            // label and what the click handler captures, and so it smart-casts to String in the
            // recipient branch.
            val receiptEmail = email
            val title = w2.g_2.b(
                s, if (receiptEmail == null)
                    R.string.email_payment_receipt
                else {
                    R.string.share_payment_links
                }
            )
            val titleSize = textSizeResource(s, R.dimen.text_size_16sp)
            HeadingText(title, titleModifier, null, 0L, n3.u_2(titleSize), 0, s, 0, 236)
            SizedSpacer(R.dimen.size_20dp, s, 0, 0)
            val centerVertically = q1.d_2.a_2.k
            // Both branches open with s.L and their own integer and end with s.J() then s.D(); a
            // null email leads to typed addresses, and any other value shows the fixed address.
            if (receiptEmail == null) {
                s.L(491657241)
                val fieldModifier = c0.e3_2.d(modifierCompanion, 1.0f)
                val label = w2.g_2.b(s, R.string.send_to)
                // The holder values are read in this pass, so the field shows the latest typed
                // text and error flag each time invoke runs.
                val emailValue = emailInput.value
                val placeholder = w2.g_2.b(s, R.string.enter_the_email_address)
                val emailError = isInvalidState.value
                val errorMessage = errorMessageState.value
                // Kotlin's infix or does not short-circuit, so s.K runs for both holders on every
                // pass, even when the first check already returns true.
                val inputsChanged = s.K(emailInput) or s.K(isInvalidState)
                // The stored handler is replaced only when a holder check returned true or the
                // read value is empty; otherwise the earlier EmailFieldChangeHandler is cast back
                // to (String) -> Unit.
                var emailHandler = s.f()
                if (inputsChanged || emailHandler === empty) {
                    emailHandler = EmailFieldChangeHandler(emailInput, isInvalidState)
                    s.F(emailHandler)
                }
                EditTextBorder(
                    fieldModifier, label, placeholder, 0L, null, false, 0, 10, null, 0L, null, null, null, null,
                    false, emailError, errorMessage, emailValue, null, 0, 0, null,
                    emailHandler as (String) -> Unit, s, 102236166, 0, 0, 7929524
                )
                SizedSpacer(R.dimen.size_10dp, s, 0, 0)
                val infoRowModifier = c0.m2_2.i(modifierCompanion, w2.d_2.a(s, R.dimen.size_5dp), 0.0f, 0.0f, 0.0f, 14)
                val alignTop = q1.d_2.a_2.j
                val infoRowPolicy = c0.y2_2.a(c0.c_2.a, alignTop, s, 48)
                val infoKeyHash = s.v().hashCode()
                val infoLocalMap = s.x()
                val infoMaterialized = q1.i_2.c(s, infoRowModifier)
                // Emits the layout node of the info row
                if (s.s() == null) {
                    androidx.compose.runtime.m_2.b()
                    throw NullPointerException()
                }
                s.q()
                if (s.l()) {
                    s.C(nodeFactory)
                } else {
                    s.z()
                }
                n5_2.c(s, setMeasurePolicy, infoRowPolicy)
                n5_2.c(s, setLocalMap, infoLocalMap)
                setCompositeKeyHash(infoKeyHash, s, setKeyHash, s, applyAssertion)
                n5_2.c(s, setModifier, infoMaterialized)
                val iconEndPadding = w2.d_2.a(s, R.dimen.size_6dp)
                val iconModifier = c0.e3_2.n(
                    c0.m2_2.i(modifierCompanion, 0.0f, w2.d_2.a(s, R.dimen.size_1dp), iconEndPadding, 0.0f, 9),
                    w2.d_2.a(s, R.dimen.size_14dp)
                )
                val paletteIndex = AppColors.paletteIndex
                val iconTint = w2.a_2.a(s, R.color.ebony_500)
                // Tinted with ebony_500, the same colour as the info text beside it.
                ResourceIcon(R.drawable.ic_info, iconModifier, null, x1.e0_2(5, iconTint), null, s, 0, 20)
                val infoText = w2.g_2.b(s, R.string.email_payment_receipt_info)
                val infoTextSize = textSizeResource(s, R.dimen.text_size_14sp)
                val infoTextColor = w2.a_2.a(s, R.color.ebony_500)
                BodyText(
                    infoText, c0.m2_2.i(modifierCompanion, 0.0f, 0.0f, 0.0f, w2.d_2.a(s, R.dimen.size_5dp), 7), null,
                    infoTextColor, n3.u_2(infoTextSize), null, null, 0, 0, null, s, 0, 996
                )
                s.J()
                s.D()
            } else {
                s.L(493346865)
                val linkRowModifier = c0.a1_2(centerHorizontally)
                val linkRowPolicy = c0.y2_2.a(c0.c_2.a, centerVertically, s, 48)
                val linkKeyHash = s.v().hashCode()
                val linkLocalMap = s.x()
                val linkMaterialized = q1.i_2.c(s, linkRowModifier)
                // Emits the layout node of the link recipient row
                if (s.s() == null) {
                    androidx.compose.runtime.m_2.b()
                    throw NullPointerException()
                }
                s.q()
                if (s.l()) {
                    s.C(nodeFactory)
                } else {
                    s.z()
                }
                n5_2.c(s, setMeasurePolicy, linkRowPolicy)
                n5_2.c(s, setLocalMap, linkLocalMap)
                setCompositeKeyHash(linkKeyHash, s, setKeyHash, s, applyAssertion)
                n5_2.c(s, setModifier, linkMaterialized)
                // The appended " :" puts a colon between the label and the address that ValueText
                // shows next.
                val linkLabel = w2.g_2.b(s, R.string.the_link_wil_be_sent_to) + " :"
                val linkLabelSize = textSizeResource(s, R.dimen.text_size_16sp)
                val paletteIndex = AppColors.paletteIndex
                BodyText(
                    linkLabel, null, null, w2.a_2.a(s, R.color.ebony_450), n3.u_2(linkLabelSize), null, null,
                    0, 0, null, s, 0, 998
                )
                SizedSpacer(R.dimen.size_5dp, s, 0, 0)
                val emailTextSize = textSizeResource(s, R.dimen.text_size_15sp)
                ValueText(receiptEmail, null, null, 0L, n3.u_2(emailTextSize), null, 0, 0, s, 0, 1006)
                s.J()
                s.D()
            }
            SizedSpacer(R.dimen.size_30dp, s, 0, 0)
            // Called after the column's last spacer and before the button row's node is emitted,
            // matching the s.J() that follows each row's children.
            s.J()
            val buttonRowModifier = c0.m2_2.f(
                w.o_2.b(
                    c0.e3_2.d(u1.x_2.a(modifierCompanion, w2.d_2.a(s, R.dimen.size_10dp), null, 30), 1.0f),
                    w2.a_2.a(s, R.color.new_card_bg), x1.o1_2.a
                ),
                w2.d_2.a(s, R.dimen.size_16dp)
            )
            val buttonRowPolicy = c0.y2_2.a(c0.c_2.a, centerVertically, s, 48)
            val buttonKeyHash = s.v().hashCode()
            val buttonLocalMap = s.x()
            val buttonMaterialized = q1.i_2.c(s, buttonRowModifier)
            // Emits the layout node of the button row
            if (s.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            s.q()
            if (s.l()) {
                s.C(nodeFactory)
            } else {
                s.z()
            }
            n5_2.c(s, setMeasurePolicy, buttonRowPolicy)
            n5_2.c(s, setLocalMap, buttonLocalMap)
            setCompositeKeyHash(buttonKeyHash, s, setKeyHash, s, applyAssertion)
            n5_2.c(s, setModifier, buttonMaterialized)
            if (!(1.0f > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero")
            }
            val cancelWeight = c0.u1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val cancelText = w2.g_2.b(s, R.string.cancel)
            val cancelBackground = w2.a_2.a(s, R.color.new_card_bg)
            val cancelBorderColor = AppColors.cancelBorderColor
            val loading = EmailReceiptUiState.Loading
            val state = sheetValue
            // Both buttons compare the same sheetValue snapshot with Loading, so only Loading
            // disables them and any other state enables both.
            val cancelEnabled = state != loading
            // onDismiss is passed straight through as the Cancel action.
            AppButton(
                cancelWeight, cancelText, null, null, null, cancelBackground, w2.a_2.a(s, R.color.ebony_950),
                cancelBorderColor, null, cancelEnabled, null, 0, null, onDismiss, s, 12582912, 0, 15132
            )
            SizedSpacer(R.dimen.size_16dp, s, 0, 0)
            // groupKey and submitTextRes are set together: a null email gives email_receipt, and
            // any address gives email_link.
            val groupKey: Int
            val submitTextRes: Int
            if (receiptEmail == null) {
                groupKey = 699613972
                submitTextRes = R.string.email_receipt
            } else {
                groupKey = 699615377
                submitTextRes = R.string.email_link
            }
            val submitText = groupedStringResource(s, groupKey, submitTextRes, s)
            if (!(1.0f > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero")
            }
            val submitWeight = c0.u1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val submitTextColor = w2.a_2.a(s, R.color.primary_button_text_color)
            val submitBackground = w2.a_2.a(s, R.color.azure_radiance_450)
            val submitEnabled = state != loading
            // The click handler's eight inputs are checked: receiptEmail, paymentId, link and the
            // three holders through s.K, and handler and sheetContext through s.k. The
            // non-short-circuit or makes every check run on each pass.
            val emailChanged = s.K(receiptEmail)
            val handler = sendHandler
            val handlerChanged = emailChanged or s.k(handler)
            val paymentId = receiptId
            val paymentIdChanged = handlerChanged or s.K(paymentId)
            val link = shareLink
            val statesChanged = paymentIdChanged or s.K(link) or s.K(emailInput) or s.K(isInvalidState) or
                    s.K(errorMessageState)
            val sheetContext = context
            val anyChanged = statesChanged or s.k(sheetContext)
            var onSend = s.f()
            // A new SendEmailClickHandler is built only when a check returned true or the read
            // value is empty; otherwise the earlier instance is reused.
            if (anyChanged || onSend === empty) {
                val sendClickHandler = SendEmailClickHandler(
                    receiptEmail, handler, paymentId, link, emailInput, isInvalidState, errorMessageState,
                    sheetContext
                )
                s.F(sendClickHandler)
                onSend = sendClickHandler
            }
            // The cast to () -> Unit relies on the stored object being the SendEmailClickHandler
            // put there earlier.
            AppButton(
                submitWeight, submitText, null, null, null, submitBackground, submitTextColor, 0L, null,
                submitEnabled, null, 0, null, onSend as () -> Unit, s, 0, 0, 15260
            )
            s.J()
        } else {
            s.t()
        }
    }
}
