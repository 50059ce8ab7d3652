/*
 * Zero-argument callback that sends CreateRefundEvent.ToggleSign.INSTANCE to onSelect, so every
 * call delivers the same singleton event object.
 */
package app.refunds.ui;

import app.refund.create.CreateRefundEvent;

import sj.h0_2;

import gk.a_2;
import gk.l_2;

public final class OtherSelectionAction implements a_2 {

    public final l_2 onSelect;

    public OtherSelectionAction(l_2 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(CreateRefundEvent.ToggleSign.INSTANCE);
        return h0_2.a;
    }
}
