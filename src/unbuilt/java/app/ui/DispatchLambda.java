/*
 * One class serves two call sites, chosen by kind: kind 0 renders ScreenComponents.SearchField and
 * any other value renders AppNavigationKt.AppNavHost. The three Object fields carry that site's
 * arguments without a type and are cast back inside invoke. The objects passed to the constructor
 * must therefore match the branch that kind selects, or invoke throws ClassCastException.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.zoho.payments.navigation.AppNavigationKt;
import com.zoho.payments.navigation.Routes;

public final class DispatchLambda implements gk.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda(
            Object first,
            Object second,
            Object third,
            int unused,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // For kind 0, first must be the query String (null passes the cast), second a
                // gk.a_2 and third a gk.l_2, in that order.
                String query = (String) first;
                gk.a_2 onModeToggle = (gk.a_2) second;
                gk.l_2 onQueryChange = (gk.l_2) third;
                androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

                ScreenComponents.SearchField(
                        query,
                        onModeToggle,
                        onQueryChange,
                        composerObj,
                        androidx.compose.runtime.k3_2.a(1)
                );

                return sj.h0_2.a;
            }
            default: {
                // Every kind other than 0, for example 1 or -1, lands here and expects an e6.f1_2,
                // a FragmentActivity and a Routes value, in that order.
                e6.f1_2 navController = (e6.f1_2) first;
                FragmentActivity activity = (FragmentActivity) second;
                Routes startRoute = (Routes) third;
                androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

                AppNavigationKt.AppNavHost(
                        navController,
                        activity,
                        startRoute,
                        composerObj,
                        androidx.compose.runtime.k3_2.a(1)
                );

                return sj.h0_2.a;
            }
        }
    }
}
