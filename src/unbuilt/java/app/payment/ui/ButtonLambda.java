/*
 * Wraps a call to RefundDialogKt.RefundDialog as a gk.p_2. The constructor captures the view
 * model, three strings, the gk.a_2 callback and two int masks, and invoke forwards them all with
 * the r_2 composer.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.payments.comments.EmailReceiptViewModel;

public final class ButtonLambda implements gk.p_2 {
    public final EmailReceiptViewModel stateHolder;
    public final String label;
    public final String subtitle;
    public final String tag;
    public final gk.a_2 onClick;
    public final int $$changed;
    public final int $$default;

    public ButtonLambda(EmailReceiptViewModel stateHolder, String label, String subtitle, String tag, gk.a_2 onClick, int $$changed, int $$default) {
        this.stateHolder = stateHolder;
        this.label = label;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onClick = onClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        // Bit 1 is OR-ed into $$changed before k3_2.a; for example $$changed 4 becomes 5, while 5
        // stays 5. $$default is passed on unchanged as RefundDialog's last argument.
        int changedInt = k3_2.a(this.$$changed | 1);
        RefundDialogKt.RefundDialog(this.stateHolder, this.label, this.subtitle, this.tag, this.onClick, composer, changedInt, this.$$default);
        return sj.h0_2.a;
    }
}
