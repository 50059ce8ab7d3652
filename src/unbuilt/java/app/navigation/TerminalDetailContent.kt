package app.navigation

import androidx.compose.runtime.r_2
import app.checkout.ui.DeviceDetailsScreen
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import e6.f1_2
import e6.x_2
import t.p_2

class TerminalDetailContent(private val navController: f1_2) :
    (p_2, x_2, r_2, Int) -> Unit {
    override fun invoke(
        animatedContent: p_2,
        navBackStackEntry: x_2,
        composer: r_2,
        n: Int
    ) {
        // The typed route is rebuilt from the back stack entry. The cast throws if the entry holds
        // any other route class.
        val args = e6.y_2.a(
            navBackStackEntry,
            TerminalRoutes.TerminalDetailScreen::class
        ) as TerminalRoutes.TerminalDetailScreen
        DeviceDetailsScreen(
            args.terminalId,
            navController,
            null,
            composer,
            0
        )
    }
}
