/*
 * Holds one shared ScrollStateHolder that wraps a SelectOptionLabel, kept as a static value for
 * reuse.
 */
package app.checkout.ui;

import composables.ScrollStateHolder;

public final class CheckoutComposables {
    public static final ScrollStateHolder CheckoutLambda = new ScrollStateHolder(979661661, false, new SelectOptionLabel());
}
