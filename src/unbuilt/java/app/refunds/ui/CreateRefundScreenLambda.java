/*
 * Captures every argument for CreateRefundScreenKt.CreateRefundContent (navigator, route, screen
 * state, refund options and selection callback) and replays them, with the composer cast from the
 * first invoke argument, on every call. Unlike most sibling callbacks it stores its constructor
 * int, which determines the last argument.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import com.zoho.payments.screens.refunds.navigation.RefundRoutes;

import app.refund.create.CreateRefundState;

import app.uistate.ScreenState;

import e6.i0_2;

import sj.h0_2;

import gk.l_2;
import gk.p_2;

public final class CreateRefundScreenLambda implements p_2 {

    public final i0_2 navigator;
    public final RefundRoutes.CreateRefund route;
    public final ScreenState state;
    public final CreateRefundState options;
    public final l_2 onSelect;
    public final int changed;

    public CreateRefundScreenLambda(i0_2 navigator, RefundRoutes.CreateRefund route, ScreenState state, CreateRefundState options, l_2 onSelect, int i) {
        this.navigator = navigator;
        this.route = route;
        this.state = state;
        this.options = options;
        this.onSelect = onSelect;
        // Stored so every invocation derives the same final argument from it.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        // changed | 1 turns the lowest bit on: 0 gives 1, 6 gives 7, and 5 stays 5.
        CreateRefundScreenKt.CreateRefundContent(navigator, route, state, options, onSelect, composer, k3_2.a(changed | 1));
        return h0_2.a;
    }
}
