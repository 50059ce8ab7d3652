package payments.api;

import app.payments.comments.FetchPaymentsAction;
import app.payments.comments.PaymentDetailsFetchCall;

import app.refund.create.BillersRequest;
import app.refund.create.RefundRequest;

import com.zoho.payments.zplibrary.payments.domain.model.RefundObject;

import java.util.List;

import payments.links.PaymentLinkItem;
import payments.session.PaymentLinkRequest;

import tk.d_2;

public interface PaymentApi {
	/**
	 * Only this member has a typed result; every other method returns Object.
	 */
	d_2<List<PaymentLinkItem>> observeAccounts();
	Object updateSettings(boolean organizationId, FetchPaymentsAction company);
	Object fetchBillers(String appCode, BillersRequest request);
	Object saveSession(PaymentLinkRequest paymentDetails);
	Object requestRefund(String refundId, RefundObject lendingId, RefundRequest refund);
	/**
	 * Unlike the others, this method takes the caller's continuation as an explicit last argument.
	 */
	Object fetchStatus(String refundId, yj.ContinuationImpl continuation);
	Object fetchTransactions(String appCode, PaymentDetailsFetchCall comment);
}
