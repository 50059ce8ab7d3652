package app.activity.actions;

import android.content.Context;

import androidx.compose.runtime.g2_2;

import app.ui.ToastKt;

import errors.ErrorType;

import sj.h0_2;

import gk.l_2;

/**
 * Shows the message as a toast, stores it and raises the flag.
 */

public final class ResultHandler implements l_2 {

    public final Context context;
    public final g2_2 valueState;
    public final g2_2 flagState;

    public ResultHandler(Context context, g2_2 valueState, g2_2 flagState) {
        this.context = context;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ErrorType argument fails this cast, and a null one fails when message is read.
        ErrorType errorType = (ErrorType) obj;
        ToastKt.showToast(context, errorType.message);
        valueState.setValue(errorType.message);
        // The flag is set last, so by the time it reads true the message is already stored.
        flagState.setValue(true);
        return h0_2.a;
    }
}
