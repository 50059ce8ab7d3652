package payments.api;

import app.payments.comments.AddCommentRequest;
import app.payments.comments.InitCommentsRequest;

/**
 * Both methods return Object, so no result type is checked at this interface.
 */
public interface AppInfoApi {
	Object fetchAppVersion(String appCode, InitCommentsRequest request);
	Object fetchAppConfig(String appCode, String paymentId, AddCommentRequest request);
}
