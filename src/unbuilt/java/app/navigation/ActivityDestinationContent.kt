package app.navigation

import androidx.compose.runtime.g2_2
import androidx.compose.runtime.r_2
import androidx.fragment.app.FragmentActivity
import e6.f1_2
import e6.x_2
import login.LoginScreen
import t.p_2

class ActivityDestinationContent(
    private val orgState: g2_2<OrganizationList?>,
    private val activity: FragmentActivity,
    private val navController: f1_2
) :
    (p_2, x_2, r_2, Int) -> Unit {
    override fun invoke(
        animatedContent: p_2,
        navBackStackEntry: x_2,
        composer: r_2,
        n: Int
    ) {
        // Reuse the remembered callback unless one of its inputs changed
        val invalid = composer.k(activity) or composer.K(orgState) or composer.k(navController)
        // composer.f() yields r_2.a_2.a when nothing has been remembered yet.
        var onLogOut = composer.f()
        if (invalid || onLogOut == r_2.a_2.a) {
            onLogOut = navigateToAfterLogOut(
                orgState,
                activity,
                navController
            )
            // Storing the new callback lets later recompositions with the same three inputs reuse
            // it.
            composer.F(onLogOut)
        }
        @Suppress("UNCHECKED_CAST")
        LoginScreen(
            onLogOut as () -> Unit,
            activity,
            composer,
            0
        )
    }
}
