/*
 * Runnable that, when run, closes the popup on the activity held by the given bridge.
 */
package app.checkout.web;

public final class ClosePopupTask implements Runnable {
    public final CheckoutJsBridge handler;
    
    public ClosePopupTask(final CheckoutJsBridge handler) {
        super();
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        this.handler.activity.closePopup();
    }
}
