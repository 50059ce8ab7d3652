/*
 * Builds a bottom sheet body as a composable lambda object that shows the add-address screen with
 * a remembered dismiss action.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.remember
import app.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import z0.qc_2

/**
 * Instances serve directly as ColumnScope content lambdas.
 */
class BottomSheetContent(
    private val state: CheckoutViewModel,
    private val scope: CoroutineScope,
    private val navigator: qc_2,
    private val dismissState: g2_2
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
            // The column scope argument goes unused; the sheet body is just the
            // add-address screen.
            AddAddressScreen(
                state = state,
                onAddressListDismiss = remember(scope, navigator) {
                    // Keyed on scope and navigator only, so a changed dismissState alone reuses
                    // the earlier action.
                    DismissSheetAction(scope, dismissState, navigator)
                },
            )
    }
}
