package applock;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Colours both buttons of the biometric consent dialog with the theme's action colour once it shows.
 */
public final class ConsentShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public ConsentShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface shownDialog) {
        int actionColor = ThemeColors.DEFAULT.getPrimaryColor();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(actionColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(actionColor);
    }
}
