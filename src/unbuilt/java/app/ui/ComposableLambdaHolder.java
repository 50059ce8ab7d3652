/*
 * Builds k1.v_2 wrappers once, when the class loads. Each pairs a fixed integer key and false with
 * a content object. emptyContent wraps an EmptyContent and spacerContent wraps a SpacerContent.
 */
package app.ui;

public final class ComposableLambdaHolder {
    public static final k1.v_2 emptyContent;
    public static final k1.v_2 spacerContent;

    static {
        EmptyContent emptyLambda = new EmptyContent();
        emptyContent = new k1.v_2(354694548, false, emptyLambda);
        new k1.v_2(14398538, false, new PlaceholderContent());
        spacerContent = new k1.v_2(-698042236, false, new SpacerContent());
    }
}
