package paymentlinks.ui;

import common.SortContent;
import lambdas.ScrollStateHolder;

/**
 * Grouped composable lambda constants for payment link sort/create buttons.
 */
public final class SortComposables {
    /**
     * Each holder is built once when the class loads and shared by every caller.
     */
    public static final ScrollStateHolder NewLinkLambda;
    /**
     * Despite its name, this holder wraps CustomCardContent, while NewLinkLambda wraps the white
     * New Link label.
     */
    public static final ScrollStateHolder RefreshLambda;
    public static final ScrollStateHolder SortIconLambda2;
    public static final ScrollStateHolder SortLambda;

    static {
        // NewLinkLambda = composable at index 0
        NewLinkLambda = new ScrollStateHolder(
            855545310, false,
            new NewLinkTextLambda()
        );

        // SortLambda = composable at index 1
        SortLambda = new ScrollStateHolder(
            1997892895, false,
            new SortContent(1)
        );

        // SortIconLambda2 = composable at index 2
        SortIconLambda2 = new ScrollStateHolder(
            -1046811593, false,
            new SortIconLambda()
        );

        // RefreshLambda = composable at index 3
        RefreshLambda = new ScrollStateHolder(
            -1416781698, false,
            new CustomCardContent()
        );
    }
}
