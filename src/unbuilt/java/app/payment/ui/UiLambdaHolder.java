/*
 * Keeps one static v_2, built around an EmptyPreviewLambda when the class initializes.
 */
package app.payment.ui;

import k1.v_2;

public final class UiLambdaHolder {
    public static final v_2 contentLambda =
            new v_2(-1074937931, false, new EmptyPreviewLambda());
}
