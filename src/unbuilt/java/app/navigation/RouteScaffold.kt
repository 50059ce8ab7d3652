package app.navigation

import androidx.compose.runtime.g2_2
import androidx.compose.runtime.r_2
import androidx.fragment.app.FragmentActivity
import android.content.Context
import c0.p2_2
import com.zoho.payments.navigation.Routes
import e6.c1_2
import e6.f1_2

class RouteScaffold(
    private val navController: f1_2,
    private val startRoute: Routes,
    private val activity: FragmentActivity,
    private val orgState: g2_2<OrganizationList?>,
    private val switchState: g2_2<OrganizationList?>,
    private val context: Context
) : (p2_2, r_2, Int) -> Unit {

    override fun invoke(
        paddingValues: p2_2,
        composer: r_2,
        n: Int
    ) {
        var changed = n
        // When bits 1 and 2 of n are 0, the caller did not report on paddingValues. In that case
        // it is checked here: 4 if changed, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.K(paddingValues)) 4 else 2
        }
        // The body may be skipped only when changed & 0x13 equals 18, as with unchanged padding.
        // composer.B makes the final decision.
        if (composer.B(changed and 1, (changed and 0x13) != 18)) {
            // Reuse the remembered graph builder unless one of its inputs changed
            val invalid = composer.k(activity) or composer.K(orgState) or composer.k(navController) or
                composer.K(switchState) or composer.k(context)
            var builder = composer.f()
            // The graph builder is recreated when any of its five captured inputs changes.
            if (invalid || builder == r_2.a_2.a) {
                val graph = NavGraphBuilder(
                    navController = navController,
                    activity = activity,
                    orgState = orgState,
                    switchState = switchState,
                    context = context
                )
                composer.F(graph)
                builder = graph
            }
            @Suppress("UNCHECKED_CAST")
            f6.z0_2.b(
                navController,
                startRoute,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                builder as (c1_2) -> Unit,
                composer,
                0
            )
        } else {
            // composer.t() is the path taken when composer.B says the body can be skipped.
            composer.t()
        }
    }
}
