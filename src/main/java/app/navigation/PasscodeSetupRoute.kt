/*
 * Route content that shows BaseOrgList. It passes a BooleanStateSetter bound to passcodeState,
 * which is remembered per state object so recomposition keeps the same callback instance.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.accounts.ui.BaseOrgList

fun PasscodeSetupRoute(passcodeState: MutableState<Boolean>, navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val onStateUpdate = remember(passcodeState) { BooleanStateSetter(passcodeState) }
    BaseOrgList(navController, onStateUpdate)
}
