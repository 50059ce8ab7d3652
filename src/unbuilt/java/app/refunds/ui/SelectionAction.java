/*
 * Zero-argument callback that delivers CreateRefundEvent.ClearError.INSTANCE to onSelect;
 * OtherSelectionAction does the same with ToggleSign.
 */
package app.refunds.ui;

import app.refund.create.CreateRefundEvent;

import sj.h0_2;

import gk.a_2;
import gk.l_2;

public final class SelectionAction implements a_2 {

    public final l_2 onSelect;

    public SelectionAction(l_2 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(CreateRefundEvent.ClearError.INSTANCE);
        return h0_2.a;
    }
}
