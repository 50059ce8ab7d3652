/*
 * Tab-change callback that forwards each chosen CheckoutTab to the terminal view model's
 * selectTab.
 */
package app.checkout.ui

import app.checkout.CheckoutTab
import app.checkout.TerminalViewModel2

internal class ShopNavigationHandler(
    private val viewModel: TerminalViewModel2
) : Function1<CheckoutTab, Unit> {

    //region Public functions

    override fun invoke(nextTab: CheckoutTab) {
        viewModel.selectTab(nextTab)
    }

    //endregion
}
