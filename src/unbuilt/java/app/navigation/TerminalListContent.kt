package app.navigation

import androidx.compose.runtime.r_2
import app.checkout.ui.PosOnboardingRoute
import e6.f1_2
import e6.x_2
import t.p_2

class TerminalListContent(private val navController: f1_2) :
    (p_2, x_2, r_2, Int) -> Unit {
    override fun invoke(
        animatedContent: p_2,
        navBackStackEntry: x_2,
        composer: r_2,
        n: Int
    ) {
        // navBackStackEntry is not read, and only navController is passed on.
        PosOnboardingRoute(navController, null, composer, 0)
    }
}
