/*
 * Builds the same top-level navigation with the graph written out inline. BottomNavBar picks tabs
 * from the selected org's permissions, and AppNavHost wires up the lock flow. A
 * PasscodeStatusObserver is added to the lifecycle owner with access to appLocked, and
 * LifecycleObserverRemover takes it off when the effect is disposed. Each change of appLocked
 * redirects to or away from the lock-enable screen. The Scaffold content hosts a nested main graph
 * plus the lock and PIN screens, whose callbacks lead to the dashboard, login, org list, account
 * chooser or screen-lock setup.
 */
package com.zoho.payments.navigation

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.BottomNavBarContent
import app.navigation.BottomNavItem
import app.navigation.ConditionalRouteContent
import app.navigation.PasscodeStatusObserver
import applock.AppLockExemptRoutes
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes
import config.AppConfig
import e6.NavController
import e6.NavHostController
import helper.PermissionHelper
import n1.rememberSaveable
import q1.Modifier
import u1.shadow
import ui.BottomNavDefaults
import w2.colorResource
import w2.dimensionResource
import x5.LocalLifecycleOwner
import x5.collectAsStateWithLifecycle
import z0.BottomAppBar
import z0.Scaffold

// Bottom navigation bar for the main screens, shown only while one of them is the current destination
@Composable
fun BottomNavBar(navController: NavController) {
    // An empty string until the back stack flow emits; it matches no tab and hides the bar.
    val currentRoute = navController.currentBackStackEntryFlow
        .collectAsStateWithLifecycle(initialValue = null).value?.destination?.route ?: ""
    // Read from the app context's preferences on each recomposition; null when missing, and passed
    // unchanged into the dashboard route.
    val orgName = AppDelegate.getAppContext()
        .getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        .getString("org_name", null)
    val dashboard = BottomNavItem(
        route = "dashboard_screen",
        iconRes = R.drawable.ic_nav_home,
        selectedIconRes = R.drawable.ic_nav_home_selected,
        labelRes = R.string.nav_home,
        navRoute = Routes.DashBoardScreen(
            orgName,
            false
        ),
        isEnabled = true
    )
    // Visible only when CURRENT_SELECTED_ORG and its whole permission chain are non-null and
    // canView is true.
    val payments = BottomNavItem(
        route = "payments_list_screen",
        iconRes = R.drawable.ic_nav_payments,
        selectedIconRes = R.drawable.ic_nav_payments_selected,
        labelRes = R.string.payments,
        navRoute = PaymentsRoutes.PaymentsListScreen,
        isEnabled = AppConfig.CURRENT_SELECTED_ORG?.permission?.payment?.canView == true
    )
    val paymentLinks = BottomNavItem(
        route = "payment_link_list_screen",
        iconRes = R.drawable.ic_share_link,
        selectedIconRes = R.drawable.ic_nav_payment_link_selected,
        labelRes = R.string.payment_links,
        navRoute = PaymentLinksRoutes.PaymentLinksListScreen,
        isEnabled = AppConfig.CURRENT_SELECTED_ORG?.permission?.paymentLinks?.canView == true
    )

    PermissionHelper()
    // Needs both the payment-links create permission and POS support for the org's MCC.
    val terminal = BottomNavItem(
        route = "terminal_screen",
        iconRes = R.drawable.ic_terminal,
        selectedIconRes = R.drawable.ic_terminal_selected,
        isEnabled = AppConfig.CURRENT_SELECTED_ORG?.permission?.paymentLinks?.canCreate == true && AppConfig.CURRENT_SELECTED_ORG?.isMccSupportedForPos == true,
        labelRes = R.string.terminal,
        navRoute = Routes.TerminalScreen,
    )
    val settings = BottomNavItem(
        route = "more_options_screen",
        iconRes = R.drawable.ic_settings,
        selectedIconRes = R.drawable.ic_settings_selected,
        isEnabled = true,
        labelRes = R.string.settings,
        navRoute = Routes.SettingsScreen,
    )
    val bottomNavItems = listOf(
        dashboard, payments,  paymentLinks, terminal, settings
    )
    // First item whose route text occurs in the current route; for example, a payments_list_screen
    // route with arguments still picks payments.
    val currentItem = bottomNavItems.find { currentRoute.contains(it.route) }
    // Outside the five tab screens nothing is composed, even when the Scaffold asks for the bar.
    if (currentItem != null) {
        val elevation = dimensionResource(R.dimen.size_10dp)
        val defaultTab = BottomNavDefaults.defaultTab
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
    // Starts locked and survives recreation; the observer registered below gets this state, and
    // the redirect effect keys on its value.
    val appLocked = rememberSaveable {
        mutableStateOf(true)
    }
    val hasNavbar = rememberSaveable {
        mutableStateOf(true)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed on the owner: when it changes, dispose removes the old observer before the effect adds
    // a new one.
    DisposableEffect(lifecycleOwner) {
        val passcodeStatusObserver = PasscodeStatusObserver(lifecycleOwner, appLocked)
        lifecycleOwner.lifecycle.addObserver(passcodeStatusObserver)
        // Returned as the DisposableEffectResult, so its dispose runs when this composable leaves
        // or the key changes.
        LifecycleObserverRemover(lifecycleOwner, passcodeStatusObserver)
    }
    // Checks the current route before redirecting to the app lock screen
    LaunchedEffect(appLocked.value) {
        // Text after the last dot, e.g. a.b.EnableAppLockScreen gives EnableAppLockScreen; no
        // entry gives the text "null".
        val route = navController.currentBackStackEntry?.destination?.route?.substringAfterLast(".").toString()
        // Being unlocked outside the exempt routes forces the lock-enable screen; the effect
        // reruns only when appLocked flips.
        if (!appLocked.value && !AppLockExemptRoutes.routes.contains(route)) {
            navController.navigate(Routes.EnableAppLockScreen) {
                // Clears the whole back stack, so Back cannot return past the lock screen.
                popUpTo(0)
            }
        } else if (appLocked.value) {
            // When locked, only the lock-enable screen is replaced; other screens are left as they
            // are.
            if (route == "EnableAppLockScreen") {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                val orgId = sharedPreferences.getString("org_id", null)
                val destination: Any = if (orgId == null) {
                    Routes.OrgListScreen
                } else {
                    val orgName = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                        .getString("org_name", null)
                    // Here the dashboard's second argument comes from
                    // PermissionHelper().isFirstLogin() rather than a fixed value.
                    Routes.DashBoardScreen(orgName, PermissionHelper().isFirstLogin())
                }
                navController.navigate(destination){
                    popUpTo(0)
                }
            }
        }
    }
    // The bar is composed only when the route is in BottomNavBarRoutes.list and hasNavbar is true;
    // BottomNavBar still hides itself when no tab matches.
    Scaffold(
        bottomBar = {
            if (getCurrentRoute(navController) in BottomNavBarRoutes.list && hasNavbar.value!!) {
                BottomNavBar(navController)
            }

        }
    ) { paddingValues ->
        val km =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Read when the content composes; the third PIN callback below compares this captured
        // value, not the route at the moment it is called.
        val route = getCurrentRoute(navController)
        Column(modifier = Modifier.fillMaxSize()) {
            // Shows the conditional content above the host only for routes containing main, other
            // than the main graph route itself.
            if (route.contains("main") && route != Routes.MainNavRoute.route) {
                ConditionalRouteContent(appLockState = appLocked, navController = navController)
            }
            // The outer host always starts at the main graph; the lock and PIN screens sit beside
            // it as separate destinations.
            NavHost(
                navController = navController, Routes.MainNavRoute.route,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                composable(
                    Routes.MainNavRoute.route,
                    Routes.MainNavRoute.arguments,
                ) {
                    // A nested host on the same controller whose graph route is the main route; it
                    // starts at the caller's startDestination with no enter animation.
                    NavHost(
                        navController = navController,
                        startDestination = startDestination.route,
                        route = Routes.MainNavRoute.route,
                        enterTransition = {
                            EnterTransition.None
                        }
                    ) {
                        // Destinations of the nested graph come from loginGraph.
                        loginGraph(navController)

                    }
                }
                composableWithFadeAnim(
                    route = Routes.EnableAppLockScreen.route
                ) {
                    val context = it.context
                    // The application context must implement IApplicationProvider or the cast
                    // throws. The first callback opens the PIN screen in enable mode, the second
                    // in login mode, and both clear the stack.
                    AppLockScreen(context.applicationContext as IApplicationProvider,
                        { navController.navigate(Routes.PinCodeScreen(EnableAppLockScreenType.ENABLE_APP_LOCK.toString()).route) {
                            popUpTo(0)
                        } },
                        {
                            navController.navigate(Routes.PinCodeScreen(AppLoginScreenType.APP_LOGIN.toString()).route) {
                                popUpTo(0)
                            }
                        }
                    )
                }
                composableWithSlideAnim(
                    route = Routes.PinCodeScreen("{type}").route
                ) {
                    // The type path argument is read back; a missing one becomes an empty string
                    // before StringUtils.toEnum.
                    val screenType = StringUtils.toEnum(it.arguments?.getString("type") ?: "")

                    // Callbacks in order: the first opens the dashboard for the selected org, the
                    // second picks the next route from lock state, the third may finish or step
                    // back, and the fourth opens multi-account login.
                    PinCodeLayout(hiltViewModel(), {

                        navController.navigate(
                            Routes.DashBoardScreen(
                                AppConfig.CURRENT_SELECTED_ORG?.orgName.toString(),
                                true
                            ).route
                        ) {
                            // Inclusive popUpTo(0) clears every entry, including the graph root,
                            // before the dashboard opens.
                            popUpTo(0){
                                inclusive = true
                            }
                        }

                    }, { isEnableAppLock, pinCode, token ->
                        val routeName = if (km.isDeviceSecure) {
                            // With a secure device lock: enable mode plus an exempt token leads to
                            // the org list; enable mode with any other token leads to the account
                            // chooser for that token; otherwise it goes to login with the flag,
                            // PIN and token.
                            if (isEnableAppLock)
                                if (AppLockExemptRoutes.routes.contains(token))
                                    Routes.OrgListScreen.route
                                else
                                    Routes.AccountChooserScreen(token).route
                            else
                                Routes.LoginScreen(isEnableAppLock, pinCode, token).route
                        } else {
                            // Without a secure device lock, the screen-lock setup screen opens
                            // regardless of the other arguments.
                            Routes.EnableScreenLockScreen.route
                        }
                        navController.navigate(routeName) {
                            popUpTo(0)
                        }
                    }, {
                        // Finishes the activity when the captured route is not exempt and no
                        // account choice is in progress.
                        if (!AppLockExemptRoutes.routes.contains(route) && !AppConfig.isChooseAccount)
                            activity.finish()
                        // Steps back when the entry directly below is the account chooser.
                        if (navController.previousBackStackEntry?.destination?.route?.contains("account_chooser_screen") == true){
                            navController.navigateUp()
                        }
                        // Restarts at startDestination with the whole stack cleared, unless the
                        // route is exempt or the start equals the plain login route.
                        if (!AppLockExemptRoutes.routes.contains(route) && startDestination != Routes.LoginScreen(false, token = null) ) {
                            navController.navigate(startDestination.route) {
                                popUpTo(0) { inclusive = true }
                            }
                        }
                        // Reset after every call, so the next PIN visit starts outside
                        // account-choice mode.
                        AppConfig.isChooseAccount = false

                    },
                        {
                            // Pushes multi-account login with org switching on top of the PIN
                            // screen, without popping anything.
                            navController.navigate(
                                Routes.LoginScreen(
                                    isMultiAccount = true,
                                    switchOrgs = true
                                ).route
                            )

                        },
                        screenType = screenType,
                        isAccountChoose = AppConfig.isChooseAccount,
                        resetAccountChoose = {
                            if (AppConfig.isChooseAccount)
                                AppConfig.isChooseAccount = false
                        }
                    )
                }
            }
        }

    }


}
