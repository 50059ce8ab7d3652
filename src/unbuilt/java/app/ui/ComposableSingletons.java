/*
 * Builds three k1.v_2 instances once, when the class is first initialised, each around a new
 * content object with its own fixed int key and false as the second argument. Callers then share
 * these static instances.
 */
package app.ui;

public final class ComposableSingletons {
    public static final k1.v_2 firstLambda;
    public static final k1.v_2 secondLambda;
    public static final k1.v_2 thirdLambda;

    static {
        NoOpContent firstContent = new NoOpContent();
        firstLambda = new k1.v_2(1786034240, false, firstContent);

        SecondContent secondContent = new SecondContent();
        secondLambda = new k1.v_2(998298885, false, secondContent);

        ThirdContent thirdContent = new ThirdContent();
        thirdLambda = new k1.v_2(1409583309, false, thirdContent);
    }
}
