/*
 * Composes the activity's root content and picks what it shows. It reads a setup flag from the IAM
 * SDK and the saved org id and name. It keeps a saveable navigation controller, a coroutine scope
 * and two saveable states, and launches MainActivity.StatusBarStyleCoroutine with all of them as
 * inputs. Each remembered value is rebuilt and stored when its inputs changed or the composer
 * returned Composer.Empty. An error message, the showErrorState flag, or neither then selects the
 * error screen, the navigation host or the loading screen.
 */
package app.activity.actions

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.payments.AppDelegate
import com.zoho.payments.MainActivity
import com.zoho.payments.navigation.AppNavigation
import com.zoho.payments.navigation.Routes
import initializers.ErrorMessageStateInit
import initializers.ShowErrorStateInit
import kotlinx.coroutines.CoroutineScope
import nav.NavController
import nav.Navigator
import navcompose.NavControllerFactory
import navcompose.NavControllerRestoreLambda
import navcompose.NavControllerSaveLambda
import app.payments.session.PaymentsUtil
import qr.QrCodeStatus
import saveable.ComposeRuntimeFactory
import saveable.LambdaSaver

class MainContentLambda(val activity: MainActivity) : Function2<Any?, Any?, Any?> {

    override fun invoke(param1: Any?, param2: Any?): Any? {
        val composer = param1 as Composer
        val changed = param2 as Int
        // `and` binds tighter than `!=`. For example, changed = 2 gives the arguments 0 and false,
        // because (2 and 3) is 2, while changed = 3 gives 1 and true.
        if (composer.B(changed and 1, changed and 3 != 2)) {
            // Only the false case is tested below: it makes LoginScreen the start route, while
            // true moves on to the passcode and org checks.
            val isFirstSetupPending = IAMOAuth2SDK.a.a(activity).j()

            // Both values come from the private ServicePrefs file and are null when never saved.
            // The id feeds the effect and the start-route choice; the name is used only for the
            // dashboard route.
            val previousOrgID =
                activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                    .getString("org_id", null)

            val previousOrgName = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                .getString("org_name", null)

            // Navigation controller that survives recreation through a saver
            val navigators = emptyArray<Navigator>()
            val navContext = composer.u(AndroidCompositionLocals_androidKt.b_4) as Context
            val saver = LambdaSaver(NavControllerSaveLambda(), NavControllerRestoreLambda(navContext))
            val contextChanged = composer.k(navContext)
            var navControllerInit = composer.f()
            val empty = Composer.Empty
            // The factory is replaced when the context changed or nothing is cached, so the
            // controller created from it uses the current context.
            if (contextChanged || navControllerInit == empty) {
                navControllerInit = { NavControllerFactory.create(navContext) }
                composer.F(navControllerInit)
            }
            val navController =
                ComposeRuntimeFactory.rememberSaveableWithSaver(
                    arrayOf<Any?>(*navigators),
                    saver,
                    navControllerInit as () -> Any?,
                    composer,
                    0,
                    4
                ) as NavController
            for (navigator in navigators) {
                navController.impl.navigatorProvider.addNavigator(navigator)
            }

            val view = composer.u(AndroidCompositionLocals_androidKt.f_4) as View

            var scope = composer.f()

            // The scope has no inputs and is created only when nothing is cached, so later
            // compositions keep reusing it.
            if (scope == empty) {
                scope = g1_2.f(composer)
                composer.F(scope)
            }

            val coroutineScope = scope as CoroutineScope

            var showErrorStateInit = composer.f()
            if (showErrorStateInit == empty) {
                showErrorStateInit = ShowErrorStateInit(1)
                composer.F(showErrorStateInit)
            }
            val showErrorState =
                ComposeRuntimeFactory.rememberSaveable(emptyArray<Any>(), showErrorStateInit as () -> Any?, composer
                ) as MutableState<Boolean>

            var errorMessageInit = composer.f()
            if (errorMessageInit == empty) {
                errorMessageInit = ErrorMessageStateInit(1)
                composer.F(errorMessageInit)
            }
            val errorMessage =
                ComposeRuntimeFactory.rememberSaveable(emptyArray<Any>(), errorMessageInit as () -> Any?, composer
                ) as MutableState<String?>

            val context = composer.u(AndroidCompositionLocals_androidKt.b_4) as Context

            // These checks cover the eight inputs the effect receives. `or` is used instead of
            // `||`, so every check runs on each composition instead of stopping at the first true
            // one.
            val effectChanged = composer.d(isFirstSetupPending) or composer.K(previousOrgID) or
                    composer.K(showErrorState) or composer.k(activity) or composer.k(view) or
                    composer.k(coroutineScope) or composer.K(errorMessage) or composer.k(context)
            var effect = composer.f()
            if (effectChanged || effect == empty) {
                effect = MainActivity.StatusBarStyleCoroutine(isFirstSetupPending, previousOrgID, showErrorState, activity, view, coroutineScope, errorMessage, context, null)
                composer.F(effect)
            }
            g1_2.d(composer, effect as Function2<Any?, Any?, Any?>, Unit)

            val error = errorMessage.value

            // A non-null message shows ErrorScreen with a retry action. Otherwise a true
            // showErrorState shows the navigation host, and anything else shows LoadingScreen.
            if (error != null) {
                composer.L(-803554752)
                val retryChanged = composer.k(coroutineScope) or composer.K(showErrorState) or composer.K(errorMessage) or composer.k(
                    context
                )
                var onRetry = composer.f()
                // The retry action is rebuilt when the scope, either state or the context changed,
                // so it always writes to the current states.
                if (retryChanged || onRetry == empty) {
                    onRetry = RetryAction(coroutineScope, showErrorState, errorMessage, context)
                    composer.F(onRetry)
                }
                activity.ErrorScreen(onRetry as () -> Any?, composer, 0)
            } else if ((showErrorState.value as Boolean)) {
                composer.L(-803389615)
                val startRoute: Routes;
                // Example: setup is pending, PASSCODE_STATUS is 1, the org id is "42", the account
                // is not eligible and no KYC is needed, which gives DashBoardScreen with the saved
                // org name and QR availability. A null or empty org id gives OrgListScreen. A
                // missing PASSCODE_STATUS (default -1), or any value other than 1, gives
                // EnableAppLockScreen.
                if (!isFirstSetupPending) {
                    startRoute = Routes.LoginScreen;

                } else if (AppDelegate.getInstance().getPreferenceStore().getInt("PASSCODE_STATUS", -1) == 1) {
                    if (previousOrgID.isNullOrEmpty())
                        startRoute = Routes.OrgListScreen
                    else if (PaymentsUtil.isAccountEligible()) {
                        startRoute = Routes.CompleteAccountSetup
                    } else if (PaymentsUtil.isKycCheckNeeded()) {
                        startRoute = Routes.CompleteVideoKYC
                    } else {
                        val qrCode = QrCodeStatus().isAvailable()
                        startRoute = Routes.DashBoardScreen(
                            previousOrgName,
                            qrCode
                        )
                    }
                } else
                    startRoute = Routes.EnableAppLockScreen

                AppNavigation.navHost(
                    navController,
                    activity,
                    startRoute,
                    composer,
                    0
                )

            } else {
                composer.L(-802552336)
                activity.LoadingScreen(composer, 0)
            }
            composer.D()
        } else {
            composer.t()
        }
        return Unit
    }
}
