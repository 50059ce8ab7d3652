/*
 * Holds a navigator, a CreateRefund route and a CreateRefundViewModel, and on each invoke forwards
 * all three, in that order, to CreateRefundScreenKt.CreateRefundUI with the composer cast from the
 * first argument and k3_2.a(1). All three are fixed at construction, so every call reuses the same
 * route and model instances.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import com.zoho.payments.screens.refunds.navigation.RefundRoutes;

import app.refund.create.CreateRefundViewModel;

import e6.i0_2;

import sj.h0_2;

import gk.p_2;

public final class CreateRefundLambda implements p_2 {

    public final i0_2 navigator;
    public final RefundRoutes.CreateRefund route;
    public final CreateRefundViewModel model;

    public CreateRefundLambda(i0_2 navigator, RefundRoutes.CreateRefund route, CreateRefundViewModel model, int i) {
        this.navigator = navigator;
        this.route = route;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.CreateRefundUI(navigator, route, model, composer, k3_2.a(1));
        return h0_2.a;
    }
}
