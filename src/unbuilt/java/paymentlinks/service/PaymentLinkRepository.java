package paymentlinks.service;

import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject;

import common.PaymentLinkRequest;

import config.ApiConfig;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

import model.PaymentLinkItem;

import paymentlinks.viewmodel.FetchLinksRequestCoroutine;
import paymentlinks.viewmodel.CreatePaymentLinkCoroutine;
import paymentlinks.viewmodel.UpdatePaymentLinkStatusCoroutine;
import paymentlinks.viewmodel.GetPaymentLinkDetailsCoroutine;

/**
 * A trailing coroutine parameter marks a suspend function. Its Object result is either the value
 * or the coroutine-suspended marker.
 */
public interface PaymentLinkRepository {
    Object createPaymentLink(PaymentLinkObject paymentLinkObject, CreatePaymentLinkCoroutine createPaymentLinkCoroutine);

    Object deletePaymentLink(String str, ContinuationImpl continuation);

    Object getPaymentLinkDetails(String str, GetPaymentLinkDetailsCoroutine getPaymentLinkDetailsCoroutine);

    /**
     * Both list queries return flows directly and take no continuation.
     */
    Flow<List<ApiConfig>> getPaymentLinkHistory();

    Flow<List<PaymentLinkItem>> getPaymentLinks();

    Object setPaymentLinkEnabled(boolean z, FetchLinksRequestCoroutine fetchLinksRequestCoroutine);

    /**
     * Takes no continuation, so unlike the other calls this one does not suspend.
     */
    Object submitPaymentLinkRequest(PaymentLinkRequest paymentLinkRequest);

    Object updatePaymentLink(String str, PaymentLinkObject paymentLinkObject, CreatePaymentLinkCoroutine createPaymentLinkCoroutine);

    Object updatePaymentLinkStatus(String str, UpdatePaymentLinkStatusCoroutine updatePaymentLinkStatusCoroutine);
}
