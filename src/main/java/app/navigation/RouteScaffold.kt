/*
 * Builds the Scaffold body lambda that hosts the app's NavHost, starting at startRoute with the
 * graph that NavGraphBuilder registers. The builder is remembered across recompositions, so
 * NavHost gets the same builder object until one of its five inputs changes.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.zoho.payments.navigation.Routes

/**
 * The Scaffold content: the NavHost of the app's graph, starting at startRoute. The padding is
 * not applied.
 */
fun RouteScaffold(
    navController: NavHostController,
    startRoute: Routes,
    activity: FragmentActivity,
    orgState: MutableState<Boolean>,
    switchState: MutableState<Boolean>,
    context: Context
): @Composable (PaddingValues) -> Unit = {
    val builder = remember(activity, orgState, navController, switchState, context) {
        // A new builder, and so a newly registered graph, is made only when activity, orgState,
        // navController, switchState or context differs from the remembered one.
        NavGraphBuilder(
            navController = navController,
            activity = activity,
            orgState = orgState,
            switchState = switchState,
            context = context
        )
    }
    NavHost(navController, startRoute, builder = builder)
}
