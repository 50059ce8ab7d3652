package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.zoho.payments.navigation.BottomNavBar

/**
 * Shows the bottom bar with the held controller only while visibleState is true.
 */
fun ConditionalRouteContent(visibleState: MutableState<Boolean>, navController: NavHostController): @Composable () -> Unit = {
    if (visibleState.value) {
        BottomNavBar(navController)
    }
}
