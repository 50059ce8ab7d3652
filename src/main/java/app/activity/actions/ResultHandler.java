/*
 * Callback that takes an ErrorType and reports it in two ways: a toast on the stored Context, then
 * writes into two Compose states the caller also holds.
 */
package app.activity.actions;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.ui.ToastKt;

import errors.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the message as a toast, stores it and raises the flag.
 */

public final class ResultHandler implements Function1<ErrorType, Unit> {

    public final Context context;
    public final MutableState<String> valueState;
    public final MutableState<Boolean> flagState;

    public ResultHandler(Context context, MutableState<String> valueState, MutableState<Boolean> flagState) {
        this.context = context;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Unit invoke(ErrorType errorType) {
        // A null errorType throws NullPointerException here, before either state has been changed.
        ToastKt.showToast(context, errorType.getMessage());
        // getMessage is called again, so the stored value is whatever it returns on this second
        // call.
        valueState.setValue(errorType.getMessage());
        // This class only ever writes true; a second error keeps the flag true and overwrites the
        // stored message with the newer one.
        flagState.setValue(true);
        return Unit.INSTANCE;
    }
}
