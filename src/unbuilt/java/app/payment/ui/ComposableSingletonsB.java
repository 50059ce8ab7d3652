/*
 * Holds one k1.v_2, built at class initialization, that wraps a ContentPlaceholderLambda.
 */
package app.payment.ui;

public final class ComposableSingletonsB {
    public static final k1.v_2 chevronLambda;

    static {
        chevronLambda = new k1.v_2(-130314932, false, new ContentPlaceholderLambda());
    }
}
