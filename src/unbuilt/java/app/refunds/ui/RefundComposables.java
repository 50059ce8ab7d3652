/*
 * Keeps one shared v_2 around a ComposableGuardLambda, built once when the class loads.
 */
package app.refunds.ui;

import k1.v_2;

public final class RefundComposables {
    public static final v_2 guardedLambda = new v_2(-582252492, false, new ComposableGuardLambda());
}
