/*
 * Holds three k1.v_2 values built once at class initialization. Each pairs a fixed int key and
 * false with a new SortIconLambda, CustomCardContent or DefaultContentLambda.
 */
package app.payment.ui;

public final class ComposableSingletonsA {
    public static final k1.v_2 cancelLambda;
    public static final k1.v_2 dialogLambda;
    public static final k1.v_2 sheetLambda;

    static {
        cancelLambda = new k1.v_2(-1756257252, false, new SortIconLambda());
        dialogLambda = new k1.v_2(1407112914, false, new CustomCardContent());
        sheetLambda = new k1.v_2(1388866465, false, new DefaultContentLambda());
    }
}
