/*
 * Holds two v_2 instances created once at class load, one around ComposableContent(1) and one
 * around WarningIconContent.
 */
package app.refunds.ui;

import app.common.ComposableContent;

import k1.v_2;

public final class RefundLambdaCache {
    public static final v_2 titleLambda = new v_2(-1751201065, false, new ComposableContent(1));
    public static final v_2 warningLambda = new v_2(-1442101243, false, new WarningIconContent());
}
