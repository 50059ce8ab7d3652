/*
 * Parses a JSON message string and routes it by its code field: a success message goes to the
 * bridge's success handler, a failure message to its error handler, and a close request closes the
 * popup on the bridge's activity.
 */
package app.checkout.web;

import org.json.JSONObject;

public final class PaymentMessageTask implements Runnable {
    public final String payload;
    public final CheckoutJsBridge handler;
    
    public PaymentMessageTask(final String payload, final CheckoutJsBridge handler) {
        super();
        this.payload = payload;
        this.handler = handler;
    }
    
    // Dispatches a message from the checkout page by its "code" value; malformed messages are ignored.
    @Override
    public final void run() {
        String json = this.payload;
        // A null payload becomes an empty object, which has no code, so the task ends without
        // acting.
        if (json == null) {
            json = "{}";
        }

        JSONObject response;
        String status;

        // Exceptions thrown by the handlers themselves are also caught here and dropped, so a
        // failing handler ends the task silently.
        try {
            response = new JSONObject(json);
            // A missing code yields the empty string, which matches no case below.
            status = response.optString("code", "");
            if (status == null) {
                return;
            }

            // The hash picks the case and equals then confirms the exact string, so another code
            // with the same hash falls through and is ignored.
            switch (status.hashCode()) {
                case -374754614:
                    if (status.equals("payment_success")) {
                        this.handler.handleSuccess(response);
                        return;
                    }
                    break;
                case 405840977:
                    if (status.equals("payment_failure")) {
                        this.handler.handleError(response);
                        return;
                    }
                    break;
                case 512776101:
                    if (status.equals("close_popup")) {
                        this.handler.activity.closePopup();
                        return;
                    }
            }
        } catch (Exception ignored) {
        }
    }
}
