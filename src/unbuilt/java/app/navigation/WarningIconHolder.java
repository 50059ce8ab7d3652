/*
 * Holds one static k1.v_2, created once at class initialization around a new WarningIconContent.
 */
package app.navigation;

public final class WarningIconHolder {
    public static final k1.v_2 content;

    static {
        WarningIconContent warningIconContent = new WarningIconContent();
        content = new k1.v_2(2090212752, false, warningIconContent);
    }
}
