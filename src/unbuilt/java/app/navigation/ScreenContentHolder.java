/*
 * Holds one static k1.v_2, built once at class initialization around a new HomeRoute.
 */
package app.navigation;

public final class ScreenContentHolder {
    public static final k1.v_2 content;

    static {
        HomeRoute homeRoute = new HomeRoute();
        content = new k1.v_2(1818070407, false, homeRoute);
    }
}
