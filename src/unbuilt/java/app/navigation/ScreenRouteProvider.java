/*
 * Returns one of two objects, chosen by the index fixed at construction. Index 0 yields a u1_2 for
 * the terminal screen route; every other index yields an f_2 wrapped around the payout-list
 * model's serializer. A new object is created on each call.
 */
package app.navigation;

import com.zoho.payments.navigation.Routes;
import com.zoho.payments.zplibrary.payouts.data.network.dto.PayoutsDTO;
import com.zoho.payments.zplibrary.payouts.data.network.model.PayoutListModel;

import app.serialization.internal.f_2;
import app.serialization.internal.u1_2;

import java.lang.annotation.Annotation;

public final class ScreenRouteProvider implements gk.a_2 {
    public final int routeIndex;

    public ScreenRouteProvider(int i) {
        this.routeIndex = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; for example, 1 or -2 both take the default branch.
        switch (routeIndex) {
            case 0:
                Routes.TerminalScreen terminalScreen = Routes.TerminalScreen.INSTANCE;
                // The name given is the short literal "terminal_screen" together with the route's
                // INSTANCE object and no annotations.
                u1_2 serializer = new u1_2("terminal_screen", terminalScreen, new Annotation[0]);
                return serializer;
            default:
                PayoutsDTO.Companion companion = PayoutsDTO.Companion;
                // A fresh wrapper around the shared PayoutListModelSerializer.INSTANCE is made per
                // call.
                f_2 listSerializer = new f_2(PayoutListModel.PayoutListModelSerializer.INSTANCE);
                return listSerializer;
        }
    }
}
