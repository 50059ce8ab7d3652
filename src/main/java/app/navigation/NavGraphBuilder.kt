/*
 * Registers the app's NavHost destinations, pairing each typed route class with the composable or
 * dialog content that renders it. The class implements (NavGraphBuilder) -> Unit, so RouteScaffold
 * hands an instance straight to NavHost, which calls invoke while building the graph. The
 * constructor keeps the controller, activity, context and two MutableState flags, and each route
 * gets only what it uses: orgState reaches only the login content, and switchState only the
 * OrgListScreen and SwitchOrg contents.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.paymentlinks.nav.PaymentLinkCreationDestination
import app.paymentlinks.nav.PaymentLinkDetailsDestination
import app.paymentlinks.nav.PaymentLinksListDestination
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import payments.PaymentDetailContent
import payments.PaymentsListContent
import refunds.ConfirmRefundContent
import refunds.CreateRefundContent
import androidx.navigation.NavGraphBuilder as NavHostScope

/**
 * The app's navigation graph: every route and the content it shows. orgState is the passcode
 * state, switchState whether the bottom bar may show.
 */
class NavGraphBuilder(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val orgState: MutableState<Boolean>,
    private val switchState: MutableState<Boolean>,
    private val context: Context
) : (NavHostScope) -> Unit {
    /**
     * Each composable or dialog call adds one destination keyed by its type argument; the
     * parameter named NavHost is the graph builder, not the NavHost composable.
     */
    override fun invoke(NavHost: NavHostScope) {
        NavHost.composable<Routes.LoginScreen>(content = ActivityDestinationContent(orgState, activity, navController))
        // Both switchState routes receive the same MutableState object, so a change made under one
        // route is read by the other.
        NavHost.composable<Routes.OrgListScreen>(content = PasscodeRoute(switchState, navController))
        NavHost.composable<Routes.SwitchOrg>(content = PasscodeSetupRoute(switchState, navController))
        NavHost.composable<Routes.DashBoardScreen>(content = OrgNameRoute(context, navController))
        NavHost.composable<Routes.SettingsScreen>(content = ServiceRoute(navController))
        NavHost.composable<Routes.CompleteAccountSetup>(content = PaymentsRoute(navController))
        NavHost.composable<Routes.CompleteVideoKYC>(content = SettingsRoute(navController))
        // The same transitions are used for push and pop
        val enterTransition = SlideInTransition()
        val exitTransition = SlideOutTransition()
        // Only this route gets explicit transitions; every other composable route here uses the
        // NavHost defaults.
        NavHost.composable<Routes.EnableAppLockScreen>(
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = enterTransition,
            popExitTransition = exitTransition,
            content = HomeRoute
        )
        // The terminal routes wrap a content class: the trailing lambda constructs it each time
        // the lambda runs and calls its invoke with the AnimatedContentScope receiver (this) and
        // the back stack entry (it).
        NavHost.composable<Routes.TerminalScreen> { ComposableScreenContent(navController)(this, it) }
        NavHost.composable<TerminalRoutes.TerminalDetailScreen> { TerminalDetailContent(navController)(this, it) }
        NavHost.composable<TerminalRoutes.ShopProductListScreen> { TerminalListContent(navController)(this, it) }
        NavHost.composable<TerminalRoutes.ShopProductDetailScreen> { ShopProductDetailRoute(navController)(this, it) }
        NavHost.composable<TerminalRoutes.OrderDetailScreen> { OrderDetailRoute(navController)(this, it) }
        NavHost.composable<TerminalRoutes.CheckoutScreen> { CheckoutRoute(navController)(this, it) }
        // These factories return the content value itself, so it is passed as content without a
        // wrapping lambda, like the login route.
        NavHost.composable<PaymentsRoutes.PaymentsListScreen>(content = PaymentsListContent(navController))
        NavHost.composable<PaymentsRoutes.PaymentsDetailScreen>(content = PaymentDetailContent(navController))
        NavHost.composable<PaymentLinksRoutes.PaymentLinksCreationScreen>(content = PaymentLinkCreationDestination(navController))
        NavHost.composable<PaymentLinksRoutes.PaymentLinksListScreen>(content = PaymentLinksListDestination(navController))
        NavHost.composable<PaymentLinksRoutes.PaymentLinkDetailsScreenRoute>(content = PaymentLinkDetailsDestination(navController))
        NavHost.composable<RefundRoutes.CreateRefund>(content = CreateRefundContent(navController))
        // The three dialog routes take the default dialog properties.
        NavHost.dialog<RefundRoutes.ConfirmRefundScreen>(content = ConfirmRefundContent(navController))
        // Dialog destinations are drawn over the destination beneath them, which stays on the back
        // stack.
        NavHost.dialog<DialogRoutes.CommonErrorDialog>(content = CommonErrorDialogContent(navController))
        NavHost.dialog<DialogRoutes.LogoutDialog>(content = SignOutDialogContent(navController))
    }
}
