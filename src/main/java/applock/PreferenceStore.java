package applock;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.zoho.payments.AppDelegate;

/**
 * Utility class to persist preference values related to client's group.
 */
public final class PreferenceStore {
    /**
     * The host application, used to access shared preferences and resources.
     */
    public static AppDelegate app;

    /**
     * Method to convert dp to Pixels.
     * @param displayMetrics - Metrics information, the default to use when converting resource unit to pixels value.
     * @param dpValue - dpValue to be converted
     * @return pixelValue
     */
    public static int dpToPx(DisplayMetrics displayMetrics, int dpValue) {
        // The cast truncates. For example, 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        float pixelValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
        return (int) pixelValue;
    }

    /**
     * Returns the preferences of the current user group, or the common passcode preferences if none is set.
     *
     * @return SharedPreferences
     */
    public static SharedPreferences getPreferences() {
        // The group name is stored in the fixed PasscodeSettings file. With no group set, that
        // same file also holds the values.
        String currentGroup = app.getSharedPreferences("PasscodeSettings", Context.MODE_PRIVATE).getString("CURRENT_USER_ZUID", null);
        // The group is resolved on every read and write, so changing CURRENT_USER_ZUID redirects
        // all later calls.
        return currentGroup != null ? app.getSharedPreferences(currentGroup, Context.MODE_PRIVATE) : app.getSharedPreferences("PasscodeSettings", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        putValue(value, 1,key);
    }

    public static void putInt(int value, String key) {
        putValue(value, 2,key);
    }

    /**
     * Type codes: 1 boolean, 2 int, 3 string, 4 long. The boxed value must match the code, or the
     * cast throws ClassCastException.
     */
    public static void putValue(Object value,int type, String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        switch (type) {
            case 1:
                editor.putBoolean(key, (Boolean) value);
                break;
            case 2:
                editor.putInt(key, (Integer) value);
                break;
            case 3:
                editor.putString(key, (String) value);
                break;
            case 4:
                editor.putLong(key, (Long) value);
            default:
                break;
        }
        // commit writes synchronously, so a read after this call sees the value.
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

}
