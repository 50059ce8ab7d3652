/*
 * Holds the create and edit form of a payment link in a StateFlow of PaymentLinkFormState. onEvent
 * and the update functions change it, and a Prefill intent fills it in edit mode. Submitting
 * checks the amount (new links only) and the email, builds a PaymentLinkObject, and calls the
 * repository's create or update on viewModelScope. Results arrive two ways: submitState for
 * refusals before anything is sent, and createState together with the caller's ScreenState for the
 * request itself. The expiry date is kept twice: as dd/MM/yyyy text for the field and as ISO
 * yyyy-MM-dd in expiresAt for the server.
 */
package paymentlinks.viewmodel

import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.`in`.pay.R
import com.zoho.payments.screens.paymentLinks.model.PaymentLinkNavHelper
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payments.ui.ScreenState
import paymentlinks.service.PaymentLinkRepository
import result.RepositoryResult
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** One input of the form: its text, and whether (and why) it was refused. */
data class FieldState(val value: String = "", val isError: Boolean = false, val errorRes: Int? = null)

data class TextState(val text: String = "")

data class EmailOptionsState(val isVisible: Boolean = false)

data class CheckState(val checked: Boolean = false)

/** The create/edit form; [expiresAt] is the picked expiry as the server takes it (yyyy-MM-dd). */
data class PaymentLinkFormState(
    val paymentLinkId: String? = null,
    val amount: TextState = TextState(),
    val description: TextState = TextState(),
    val email: FieldState = FieldState(),
    val phone: FieldState = FieldState(),
    val reference: FieldState = FieldState(),
    val expiryDate: FieldState = FieldState(),
    val expiresAt: String? = null,
    val emailOptions: EmailOptionsState = EmailOptionsState(),
    val sendViaEmail: CheckState = CheckState(),
    val country: String? = null,
    val currency: String? = null,
)

/** The form's inputs. */
sealed class PaymentLinkEvents {
    data class AmountChanged(val amount: String) : PaymentLinkEvents()
    data class DescriptionChanged(val description: String) : PaymentLinkEvents()
    data class CountryChanged(val country: String) : PaymentLinkEvents()
    data class CurrencyChanged(val currency: String) : PaymentLinkEvents()
    /**
     * A null value clears both the shown expiry and expiresAt.
     */
    data class ExpiryDateChanged(val millis: Long?) : PaymentLinkEvents()
    data class SendLinkViaEmailChanged(val checked: Boolean) : PaymentLinkEvents()
}

/** What the screen asks of the form: fill it from a link (edit mode), or send it. */
sealed class PaymentLinkIntents {
    data class Prefill(val helper: PaymentLinkNavHelper) : PaymentLinkIntents()
    /**
     * isEditMode decides whether update or create is called, and whether the amount is checked and
     * the amount and currency are sent.
     */
    data class Submit(val isEditMode: Boolean) : PaymentLinkIntents()
}

/** A submit refused before sending, with the reason shown in the error dialog. */
sealed class SubmitState {
    object Idle : SubmitState()
    data class Error(val messageRes: Int) : SubmitState()
}

/** The create/update request: nothing sent, running, the link made, or failed. */
sealed class CreateResult {
    object Empty : CreateResult()
    object Loading : CreateResult()
    data class Success(val link: PaymentLinkModel) : CreateResult()
    /**
     * Error carries nothing, because the error itself goes to the ScreenState's errorState.
     */
    object Error : CreateResult()
}

/** The create and edit form of a payment link. */
class CreatePaymentLinkViewModel(private val repository: PaymentLinkRepository) : ViewModel() {

    /**
     * The mutable flow stays private; screens read only the StateFlow view of it.
     */
    private val mutableUiState = MutableStateFlow(PaymentLinkFormState())
    val uiState: StateFlow<PaymentLinkFormState> = mutableUiState

    /**
     * These are Compose states, so screens read them directly. submit sets submitState only when
     * it refuses the form.
     */
    val submitState = mutableStateOf<SubmitState>(SubmitState.Idle)
    val createState = mutableStateOf<CreateResult>(CreateResult.Empty)

    fun onEvent(event: PaymentLinkEvents) {
        mutableUiState.update { state ->
            when (event) {
                is PaymentLinkEvents.AmountChanged -> state.copy(amount = TextState(event.amount))
                is PaymentLinkEvents.DescriptionChanged -> state.copy(description = TextState(event.description))
                is PaymentLinkEvents.CountryChanged -> state.copy(country = event.country)
                is PaymentLinkEvents.CurrencyChanged -> state.copy(currency = event.currency)
                is PaymentLinkEvents.SendLinkViaEmailChanged -> state.copy(sendViaEmail = CheckState(event.checked))
                is PaymentLinkEvents.ExpiryDateChanged -> {
                    // The picker's milliseconds are read as a UTC date, so a pick at UTC midnight
                    // keeps its calendar day in any device time zone.
                    val date = event.millis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                    state.copy(
                        expiryDate = FieldState(date?.format(DISPLAY_DATE).orEmpty()),
                        expiresAt = date?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    )
                }
            }
        }
    }

    /** The email options (send via email) show while an email is entered. */
    fun updateEmail(email: String) = mutableUiState.update {
        // A blank email, such as only spaces, hides the email options.
        it.copy(email = FieldState(email), emailOptions = EmailOptionsState(email.isNotBlank()))
    }

    /**
     * Only digits are kept, so typing "+91 98-76" stores "919876".
     */
    fun updatePhone(phone: String) = mutableUiState.update { it.copy(phone = FieldState(phone.filter(Char::isDigit))) }

    fun updateReferenceId(referenceId: String) = mutableUiState.update { it.copy(reference = FieldState(referenceId)) }

    /**
     * Only the field text changes here. expiresAt, which submit sends, keeps its last picked
     * value.
     */
    fun updateExpiryDate(expiryDate: String) = mutableUiState.update { it.copy(expiryDate = FieldState(expiryDate)) }

    fun dispatch(intent: PaymentLinkIntents, screenState: ScreenState) {
        when (intent) {
            is PaymentLinkIntents.Prefill -> prefill(intent.helper)
            is PaymentLinkIntents.Submit -> submit(intent.isEditMode, screenState)
        }
    }

    private fun prefill(helper: PaymentLinkNavHelper) {
        // take(10) keeps the yyyy-MM-dd part of a longer timestamp. A value that does not parse
        // gives no expiry instead of throwing.
        val expiry = helper.expiresAt?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        mutableUiState.update {
            // A null currency or country on the helper keeps the form's current value, while the
            // other null fields become empty text.
            it.copy(
                paymentLinkId = helper.paymentLinkId,
                amount = TextState(helper.amount.orEmpty()),
                description = TextState(helper.description.orEmpty()),
                email = FieldState(helper.email.orEmpty()),
                emailOptions = EmailOptionsState(!helper.email.isNullOrBlank()),
                phone = FieldState(helper.phone.orEmpty()),
                reference = FieldState(helper.referenceId.orEmpty()),
                expiryDate = FieldState(expiry?.format(DISPLAY_DATE).orEmpty()),
                expiresAt = expiry?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                currency = helper.currency ?: it.currency,
                country = helper.phoneCountryCode ?: it.country,
            )
        }
    }

    private fun submit(isEditMode: Boolean, screenState: ScreenState) {
        val state = mutableUiState.value
        // The amount parses as a BigDecimal. "", "12a" and "0" are all refused for a new link,
        // while "0.01" passes.
        val amount = state.amount.text.toBigDecimalOrNull()
        // The amount is fixed in edit mode, so only a new link's amount is checked.
        if (!isEditMode && (amount == null || amount.signum() <= 0)) {
            submitState.value = SubmitState.Error(R.string.enter_valid_amount)
            return
        }
        // The trimmed email is both the one checked and the one sent. An empty email skips the
        // check and sends no email.
        val email = state.email.value.trim()
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Besides the dialog, the field itself is marked so it can show its own error text.
            mutableUiState.update { it.copy(email = it.email.copy(isError = true, errorRes = R.string.enter_valid_email_address)) }
            submitState.value = SubmitState.Error(R.string.enter_valid_email_address)
            return
        }
        val phone = state.phone.value
        // countryCode is sent only together with a phone number. notifyUser requires a non-empty
        // email as well as the checkbox, so a checkbox left ticked after the email was cleared
        // sends no notification.
        val paymentLink = PaymentLinkObject(
            amount = if (isEditMode) null else state.amount.text,
            currency = if (isEditMode) null else state.currency,
            description = state.description.text,
            email = email.ifEmpty { null },
            expiresAt = state.expiresAt,
            phone = phone.ifEmpty { null },
            countryCode = phone.takeIf { it.isNotEmpty() }?.let { state.country },
            referenceID = state.reference.value.ifEmpty { null },
            notifyUser = email.isNotEmpty() && state.sendViaEmail.checked,
        )
        // Loading is set before the coroutine starts, so the screen shows it before the request
        // runs.
        createState.value = CreateResult.Loading
        screenState.loadingState.value = true
        viewModelScope.launch {
            val result = if (isEditMode) {
                // In edit mode, a missing paymentLinkId is sent as an empty id.
                repository.updatePaymentLink(state.paymentLinkId.orEmpty(), paymentLink)
            } else {
                repository.createPaymentLink(paymentLink)
            }
            // The spinner is cleared before the result is examined, so it stops on success and on
            // failure alike.
            screenState.loadingState.value = false
            when (result) {
                is RepositoryResult.RepositorySuccess -> createState.value = CreateResult.Success(result.data)
                is RepositoryResult.RepositoryError -> {
                    createState.value = CreateResult.Error
                    // Handing the error to the ScreenState lets ScreenStateHandler show it once in
                    // the common error dialog and then reset it.
                    screenState.errorState.value = result.error
                }
            }
        }
    }

    private companion object {
        /**
         * This pattern is for display only. The server receives the ISO yyyy-MM-dd form.
         */
        val DISPLAY_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    }
}
