/*
 * Shows PosOnboardingRoute for the ShopProductListScreen destination, passing only the controller;
 * the animation scope and back stack entry are not read.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkout.ui.PosOnboardingRoute

class TerminalListContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContent: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        PosOnboardingRoute(navController)
    }
}
