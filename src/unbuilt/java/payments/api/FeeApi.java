package payments.api;

import app.payments.comments.EmailReceiptRequest2;

/**
 * Both methods return Object, so no result type is checked at this interface.
 */
public interface FeeApi {
	Object fetchPaymentMethods(String appCode, String organizationId, EmailReceiptRequest2 request);
	Object fetchPaymentDetails(String appCode, String organizationId, String paymentId, EmailReceiptRequest2 request);
}
