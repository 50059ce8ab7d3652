/*
 * Creates one shared k1.v_2 around a SelectDateLambda when the class is first initialised, using a
 * fixed int key and false as the second argument.
 */
package app.ui;

public final class SelectDateSingletons {
    public static final k1.v_2 selectDateLambda;

    static {
        SelectDateLambda content = new SelectDateLambda();

        selectDateLambda =
                new k1.v_2(
                        -246631112,
                        false,
                        content);
    }
}
