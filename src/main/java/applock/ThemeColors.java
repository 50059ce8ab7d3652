/*
 * Holds the colours, style and typeface of the lock screens. Each field starts as an R resource id
 * and is replaced by a getter once colorProvider is set. Most getters write the provider's value
 * back into their field, so a later direct field read sees the last value a getter produced.
 * Callers share one DEFAULT instance, so this state is global.
 */
package applock;

import android.graphics.Typeface;

import app.lock.ThemeResources;

import com.zoho.in.pay.R;

public final class ThemeColors {
    /**
     * Theme colours Identifier.
     */
    public int toolbarColor = R.color.Black;
    public int backgroundColor = R.color.hint_color;
    public int cardBackgroundColor = R.color.White;
    public int surfaceColor = R.color.White;
    public int actionBarColor = R.color.actionbar_blue;
    public int themeStyleRes = R.style.blueTheme;
    public int actionBarTintColor = R.color.actionbar_blue;
    public int statusBarColor = R.color.statusbar_blue;
    public int hintColor = R.color.primaryColor;
    public int textColor = R.color.Red;
    public int primaryColor = R.color.primaryColor;
    public int unsetColor = -1;
    public ThemeResources colorProvider = null;
    public Typeface typeface = null;

    /**
     * A zero from the provider means no override, and the field then keeps its previous value.
     */
    public int getPrimaryColor() {
        if (colorProvider != null && colorProvider.getActionButtonColor() != 0) {
            primaryColor = colorProvider.getActionButtonColor();
        }
        return primaryColor;
    }

    public int getHintColor() {
        if (colorProvider != null && colorProvider.getPrimaryTextColor() != 0) {
            hintColor = colorProvider.getPrimaryTextColor();
        }
        return hintColor;
    }

    public int getTextColor() {
        if (colorProvider != null && colorProvider.getNotificationRedColor() != 0) {
            textColor = colorProvider.getNotificationRedColor();
        }
        return textColor;
    }

    /**
     * The provider's own colours are not used here: a non-null provider only triggers resolving
     * hint_color through PreferenceStore.app, which must already be set.
     */
    public int getBackgroundColor() {
        if (colorProvider != null) {
            backgroundColor = PreferenceStore.app.getColor(R.color.hint_color);
        }
        return backgroundColor;
    }

    /**
     * Unlike the other getters, nothing is stored, and -1 rather than 0 marks a missing colour,
     * both from the provider and as the fallback.
     */
    public int getAccentColor() {
        if (colorProvider != null && colorProvider.getNewCardBackgroundColor() != -1) {
            return colorProvider.getNewCardBackgroundColor();
        }
        return -1;
    }

    /**
     * When a provider is set, new_card_bg is resolved through its themed context and overwrites
     * the field on every call.
     */
    public int getCardBackgroundColor() {
        if (colorProvider != null) {
            cardBackgroundColor = colorProvider.getThemedContext().getColor(R.color.new_card_bg);
        }
        return cardBackgroundColor;
    }

    public int getToolbarColor() {
        if (colorProvider != null) {
            toolbarColor = colorProvider.getThemedContext().getColor(R.color.ebony_950);
        }
        return toolbarColor;
    }

    /**
     * A null typeface from the provider leaves the last stored one in place.
     */
    public Typeface getTypeface() {
        if (colorProvider != null && colorProvider.getAppTypeface() != null) {
            typeface = colorProvider.getAppTypeface();
        }
        return typeface;
    }

    /**
     * AppLockInitializer.init sets colorProvider on this shared instance, and values cached by
     * getters are visible to every screen that uses it.
     */
    public static final ThemeColors DEFAULT = new ThemeColors();
}
