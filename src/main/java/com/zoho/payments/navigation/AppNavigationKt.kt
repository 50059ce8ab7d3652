/*
 * Builds the app's top-level Compose navigation. It has two parts: a bottom bar whose tabs depend
 * on the org's permissions, and a host that moves between the app-lock screens and the main
 * screens. AppNavHost keeps two saveable flags, appLocked and hasNavbar, and hands appLocked to a
 * DisposableEffect keyed on the lifecycle owner. Each change of appLocked triggers a redirect that
 * clears the back stack. Org id and name come from the "ServicePrefs" shared preferences.
 */
package com.zoho.payments.navigation

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.BottomNavBarContent
import app.navigation.BottomNavigationItems
import app.navigation.ConditionalRouteContent
import app.navigation.DefaultTrueState
import app.navigation.LifecycleObserverEffect
import app.navigation.RouteScaffold
import app.payments.session.AppLockRoutes
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes
import config.AppConfig

// Bottom navigation bar for the main screens, shown only while one of them is the current destination
@Composable
fun BottomNavBar(navController: NavController) {
    // Empty until the back stack flow first emits, or when the destination has no route; an empty
    // string matches no tab, so the bar stays hidden.
    val currentRoute = navController.currentBackStackEntryFlow
        .collectAsStateWithLifecycle(initialValue = null).value?.destination?.route ?: ""
    // Read from preferences on every recomposition; null when no org name is stored, and passed
    // unchanged into the dashboard route.
    val orgName = AppDelegate.getInstance()
        .getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        .getString("org_name", null)
    val dashboard = BottomNavigationItems(
        routeName = "dashboard_screen",
        icon = R.drawable.ic_nav_home,
        selectedIcon = R.drawable.ic_nav_home_selected,
        label = R.string.nav_home,
        route = Routes.DashBoardScreen(
            orgName,
            false
        ),
        canShow = true
    )
    // Any null in the appMeta chain makes the == true check false, so the tab is hidden instead of
    // failing.
    val payments = BottomNavigationItems(
        routeName = "payments_list_screen",
        icon = R.drawable.ic_nav_payments,
        selectedIcon = R.drawable.ic_nav_payments_selected,
        label = R.string.payments,
        route = PaymentsRoutes.PaymentsListScreen,
        canShow = AppConfig.appMeta?.permission?.payment?.canView == true
    )
    val paymentLinks = BottomNavigationItems(
        routeName = "payment_link_list_screen",
        icon = R.drawable.ic_share_link,
        selectedIcon = R.drawable.ic_nav_payment_link_selected,
        label = R.string.payment_links,
        route = PaymentLinksRoutes.PaymentLinksListScreen,
        canShow = AppConfig.appMeta?.permission?.paymentLinks?.canView == true
    )

    // Needs both the payment-links create permission and POS support for the org's MCC; either one
    // false or null hides the tab.
    val terminal = BottomNavigationItems(
        routeName = "terminal_screen",
        icon = R.drawable.ic_terminal,
        selectedIcon = R.drawable.ic_terminal_selected,
        canShow = AppConfig.appMeta?.permission?.paymentLinks?.canCreate == true && AppConfig.appMeta?.isMccSupportedForPos == true,
        label = R.string.terminal,
        route = Routes.TerminalScreen,
    )
    val settings = BottomNavigationItems(
        routeName = "more_options_screen",
        icon = R.drawable.ic_settings,
        selectedIcon = R.drawable.ic_settings_selected,
        canShow = true,
        label = R.string.settings,
        route = Routes.SettingsScreen,
    )
    // find returns the first match, so when a route contains several routeName texts, the earlier
    // item in this list wins.
    val bottomNavItems = listOf(
        dashboard, payments,  paymentLinks, terminal, settings
    )
    // Substring match, so a route that carries arguments after the name, such as
    // payments_list_screen followed by a suffix, still selects the payments tab.
    val currentItem = bottomNavItems.find { currentRoute.contains(it.routeName) }
    // Nothing is composed outside the five tab screens, so other screens get no bottom bar from
    // here.
    if (currentItem != null) {
        val elevation = dimensionResource(R.dimen.size_10dp)
        BottomAppBar(
            modifier = Modifier.shadow(elevation),
            containerColor = colorResource(R.color.new_card_bg)
        ) {
            BottomNavBarContent(bottomNavItems, currentItem, navController)
        }
    }
}

/**
 * Composable function specifying NavHost with screens in respective routes
 *
 * @param navController : NavController of the parent NavHost
 */
// Function to create and manage navigation within the app using a main navigation host.
@Composable
fun AppNavHost(
    navController: NavHostController,

    activity: FragmentActivity,
    startDestination: Routes
) {
    // Starts locked and is saved across recreation; PasscodeStatusObserver updates it on each
    // resume.
    val appLocked = rememberSaveable(init = DefaultTrueState())
    val hasNavbar = rememberSaveable(init = DefaultTrueState())
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    DisposableEffect(lifecycleOwner, effect = LifecycleObserverEffect(lifecycleOwner, appLocked))
    // Checks the current route before redirecting to the app lock screen
    LaunchedEffect(appLocked.value) {
        // Keeps the text after the last dot, so a.b.EnableAppLockScreen becomes
        // EnableAppLockScreen; with no back stack entry, the null becomes the text "null".
        val route = navController.currentBackStackEntry?.destination?.route?.substringAfterLast(".").toString()
        // Being unlocked outside the listed screens forces the lock-enable screen; this effect
        // reruns only when appLocked changes, not on later navigation.
        if (!appLocked.value && !AppLockRoutes.protectedScreens.contains(route)) {
            navController.navigate(Routes.EnableAppLockScreen) {
                // popUpTo(0) pops the whole back stack, so Back cannot return to the screen that
                // was left.
                popUpTo(0)
            }
        } else if (appLocked.value) {
            // When locked, only the lock-enable screen is replaced; any other current screen stays
            // as it is.
            if (route == "EnableAppLockScreen") {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                val orgId = sharedPreferences.getString("org_id", null)
                // With no stored org id the user goes to the org list; otherwise the dashboard
                // opens with the stored name, which may still be null.
                val destination: Any = if (orgId == null) {
                    Routes.OrgListScreen
                } else {
                    val orgName = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                        .getString("org_name", null)
                    Routes.DashBoardScreen(orgName, false)
                }
                navController.navigate(destination){
                    popUpTo(0)
                }
            }
        }
    }
    Scaffold(
        bottomBar = ConditionalRouteContent(hasNavbar, navController),
        content = RouteScaffold(navController, startDestination, activity, appLocked, hasNavbar, context)
    )
}
