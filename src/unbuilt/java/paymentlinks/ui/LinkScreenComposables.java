package paymentlinks.ui;

import common.FooterContent;
import common.TopBarContent;
import lambdas.ScrollStateHolder;

/**
 * Composable lambda constants for payment link screens.
 */
public final class LinkScreenComposables {
    /**
     * Built once when the class loads and shared by every caller. Despite its name, this holder
     * wraps CancelButtonContent.
     */
    public static final ScrollStateHolder AddButtonLambda;
    public static final ScrollStateHolder BodyLambda;
    /**
     * Despite its name, this holder wraps DoneButtonContent rather than an empty-state view.
     */
    public static final ScrollStateHolder EmptyStateLambda;
    public static final ScrollStateHolder FooterLambda;
    /**
     * Used as the card content in CardBackgroundLambda, which BodyLambda wraps.
     */
    public static final ScrollStateHolder PlaceholderLambda;
    public static final ScrollStateHolder TopBarLambda;

    static {
        // TopBarLambda = composable at index 0
        TopBarLambda = new ScrollStateHolder(
            2025409281, false,
            new TopBarContent(1)
        );

        // PlaceholderLambda = composable at index 1
        PlaceholderLambda = new ScrollStateHolder(
            -253716015, false,
            new PlaceholderContent()
        );

        // BodyLambda = composable at index 2
        BodyLambda = new ScrollStateHolder(
            137323547, false,
            new CardBackgroundLambda()
        );

        // FooterLambda = composable at index 3
        FooterLambda = new ScrollStateHolder(
            -1099993207, false,
            new FooterContent(2)
        );

        // AddButtonLambda = composable at index 4
        AddButtonLambda = new ScrollStateHolder(
            -36624534, false,
            new CancelButtonContent()
        );

        // EmptyStateLambda = composable at index 5
        EmptyStateLambda = new ScrollStateHolder(
            -1133362079, false,
            new DoneButtonContent()
        );
    }
}
