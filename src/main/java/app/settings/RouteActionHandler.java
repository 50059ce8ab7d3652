package app.settings;

import android.content.Context;

import androidx.navigation.NavController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one SettingsAction. Navigate goes through navigator, and each of the three context kinds hands
 * context to its own callback.
 */
public final class RouteActionHandler implements Function0<Unit> {
    public final SettingsAction action;
    public final NavController navigator;
    public final Context context;

    public RouteActionHandler(SettingsAction navAction, NavController navController, Context context) {
        this.action = navAction;
        this.navigator = navController;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        SettingsAction navAction = this.action;
        boolean isNavigate = navAction instanceof SettingsAction.Navigate;
        Context context = this.context;
        if (isNavigate) {
            this.navigator.navigate(((SettingsAction.Navigate) navAction).routes);
        } else if (navAction instanceof SettingsAction.OpenPrivacy) {
            ((SettingsAction.OpenPrivacy) navAction).callback.invoke(context);
        } else if (navAction instanceof SettingsAction.RateUs) {
            ((SettingsAction.RateUs) navAction).callback.invoke(context);
        } else {
            // Any other SettingsAction subtype throws NoWhenBranchMatchedException, so a new subtype needs its own branch
            // here.
            if (!(navAction instanceof SettingsAction.ChangeTheme)) {
                throw new NoWhenBranchMatchedException();
            }
            ((SettingsAction.ChangeTheme) navAction).callback.invoke(context);
        }
        return Unit.INSTANCE;
    }
}
