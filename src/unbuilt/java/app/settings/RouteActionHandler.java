package app.settings;

import android.content.Context;

/**
 * Runs one NavAction. Navigate goes through navigator, and each of the three context kinds hands
 * context to its own callback.
 */
public final class RouteActionHandler implements gk.a_2 {
    public final NavAction action;
    public final e6.i0_2 navigator;
    public final Context context;

    public RouteActionHandler(NavAction navAction, e6.i0_2 navController, Context context) {
        this.action = navAction;
        this.navigator = navController;
        this.context = context;
    }

    @Override
    public Object invoke() {
        NavAction navAction = this.action;
        boolean isNavigate = navAction instanceof NavAction.Navigate;
        Context context = this.context;
        if (isNavigate) {
            e6.i0_2.c(this.navigator, ((NavAction.Navigate) navAction).routes);
        } else if (navAction instanceof NavAction.ContextAction) {
            ((NavAction.ContextAction) navAction).callback.invoke(context);
        } else if (navAction instanceof NavAction.ContextCallback) {
            ((NavAction.ContextCallback) navAction).callback.invoke(context);
        } else {
            // Any other NavAction subtype throws sj.o_2, so a new subtype needs its own branch
            // here.
            if (!(navAction instanceof NavAction.ContextFunction)) {
                throw new sj.o_2();
            }
            ((NavAction.ContextFunction) navAction).callback.invoke(context);
        }
        return sj.h0_2.a;
    }
}
