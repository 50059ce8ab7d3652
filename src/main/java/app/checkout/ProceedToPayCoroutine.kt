/*
 * Turns a cart into a ready payment session in two stages. ProceedToPayCoroutine prices each item,
 * places the order and passes the device order id to OrderPaymentSession, which fetches
 * credentials and then a session. Progress goes out only through viewModel.selection, stepping
 * CreatingOrder, FetchingCredentials, FetchingSession and finally SessionReady. The first failed
 * call ends the chain and writes Error through failSetup. OrderPaymentSession can also run alone
 * for an order that is already placed, and amounts travel as two-decimal strings.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderLineItem
import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentSessionObject
import kotlinx.coroutines.CoroutineScope
import result.RepositoryResult

/**
 * Places the order for the cart at the chosen address (CreatingOrder), then sets up its payment
 * (OrderPaymentSession); Error at the step that failed.
 */
class ProceedToPayCoroutine(
    private val viewModel: CheckoutViewModel,
    private val items: List<CheckoutCartItem>,
    private val address: CheckoutAddress,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selection = viewModel.selection
        val repository = viewModel.terminalRepository
        val lineItems = items.map {
            // Tax is taxRate times the line subtotal, so taxRate is a fraction: unitPrice 250.0,
            // quantity 2 and taxRate 0.18 give subTotal 500.0, tax 90.0 and netAmount "590.00".
            val subTotal = it.unitPrice * it.quantity
            val tax = subTotal * it.taxRate
            OrderLineItem(
                itemType = it.type, netAmount = amount(subTotal + tax), quantity = it.quantity,
                subTotalAmount = amount(subTotal), unitPrice = amount(it.unitPrice), taxAmount = amount(tax)
            )
        }
        // The order totals are summed from the unrounded Double values and rounded once by amount.
        // They are not summed from the line strings.
        val subTotal = items.sumOf { it.unitPrice * it.quantity }
        val tax = items.sumOf { it.unitPrice * it.quantity * it.taxRate }
        // first() throws on an empty cart, so this needs at least one item. The first item's
        // currency is used for the whole order.
        val currency = items.first().currency

        selection.value = PaymentSetupState.CreatingOrder
        val order = repository.createOrder(
            OrderObject(amount(subTotal + tax), amount(subTotal), amount(tax), address.id, lineItems)
        )
        // A non-success result ends the chain here, and so does a success whose data or
        // deviceOrderId is null. In that last case failSetup gets a success, so the Error message
        // is empty.
        val deviceOrderId = (order as? RepositoryResult.RepositorySuccess)?.data?.deviceOrderId
            ?: return fail(order)

        // Runs the second stage inline in the same coroutine, so selection steps from
        // CreatingOrder straight into FetchingCredentials.
        OrderPaymentSession(viewModel, deviceOrderId, amount(subTotal + tax), currency)()
    }

    private fun fail(result: RepositoryResult<*>) = failSetup(viewModel, result)

    /**
     * Locale.ROOT keeps the decimal separator a dot whatever the device locale. For example, 590.0
     * becomes "590.00".
     */
    private fun amount(value: Double) = "%.2f".format(java.util.Locale.ROOT, value)
}

/**
 * Gets the payment credentials and a payment session for a placed order (FetchingCredentials, FetchingSession, then
 * SessionReady, or Error at the step that failed): after the cart places it, or for an order still pending payment.
 */
class OrderPaymentSession(
    private val viewModel: CheckoutViewModel,
    private val deviceOrderId: String,
    private val amount: String,
    private val currency: String,
) {
    /**
     * The session is requested only after credentials succeed. Null credential fields become empty
     * strings in SessionReady.
     */
    suspend operator fun invoke() {
        val selection = viewModel.selection
        val repository = viewModel.terminalRepository
        selection.value = PaymentSetupState.FetchingCredentials
        val credentials = repository.getPaymentCredentials()
        val credentialsData = (credentials as? RepositoryResult.RepositorySuccess)?.data ?: return failSetup(viewModel, credentials)

        selection.value = PaymentSetupState.FetchingSession
        val session = repository.getDevicePaymentSessionDetails(PaymentSessionObject(amount, currency, deviceOrderId))
        val sessionData = (session as? RepositoryResult.RepositorySuccess)?.data ?: return failSetup(viewModel, session)

        // Server values win over the ones passed in. The amount falls back to the order amount
        // string parsed as a Double, then to 0.0, and the currency falls back to the cart's
        // currency.
        selection.value = PaymentSetupState.SessionReady(
            oauthZapiKey = credentialsData.oauthZapiKey.orEmpty(),
            accountId = credentialsData.orderPaymentCollectionAccountId.orEmpty(),
            deviceOrderId = deviceOrderId,
            paymentGatewaySessionId = sessionData.paymentGatewaySessionId.orEmpty(),
            amount = sessionData.amount ?: amount.toDoubleOrNull() ?: 0.0,
            amountFormatted = sessionData.amountFormatted.orEmpty(),
            currency = sessionData.currency ?: currency,
            devicePaymentSessionId = sessionData.devicePaymentSessionId.orEmpty()
        )
    }
}

/**
 * Only a RepositoryError carries a message. Any other failing result gives an Error with an empty
 * message.
 */
private fun failSetup(viewModel: CheckoutViewModel, result: RepositoryResult<*>) {
    val message = (result as? RepositoryResult.RepositoryError)?.error?.message.orEmpty()
    viewModel.selection.value = PaymentSetupState.Error(message)
}
