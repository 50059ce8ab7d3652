package applock;

import android.content.DialogInterface;

/**
 * Listener class that dismisses the dialog on click.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses whichever button was pressed.
        dialog.dismiss();
    }
}
