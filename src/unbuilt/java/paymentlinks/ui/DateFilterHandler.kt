/*
 * Handles a picked date given in milliseconds. It formats the date as yyyy-MM-dd using the default
 * zone and locale, stores the raw millis in dateState, and sends DateSelected with the formatted
 * text to the view model. Finally it sets pickerVisible to false.
 */
package paymentlinks.ui

import androidx.compose.runtime.g2_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import paymentlinks.viewmodel.CreatePaymentLinkViewModel
import te.PaymentLinkEvents

class DateFilterHandler(
    private val viewModel: CreatePaymentLinkViewModel,
    private val dateState: g2_2,
    private val pickerVisible: g2_2
) : Function1<Long, Unit> {
    override fun invoke(selectedMillis: Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = selectedMillis
        val locale = Locale.getDefault()
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", locale).format(instance.time)
        dateState.value = selectedMillis
        viewModel.onEvent(PaymentLinkEvents.DateSelected(formattedDate))
        pickerVisible.value = false
    }
}
