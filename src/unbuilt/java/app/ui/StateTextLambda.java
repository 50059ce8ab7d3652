/*
 * Draws a text field bound to a string state holder. The field shows the current value of
 * valueState, uses card-background colours, and places BackButtonContent built from onClick as the
 * leading content and SearchButtonContent as the trailing content. Callbacks that close over
 * onChange and valueState are stored in the composer and rebuilt only when those inputs change.
 * Unlike the neighbouring lambdas, the positive branch of the skip check comes first, and t() runs
 * in the else branch.
 */
package app.ui;

import com.zoho.in.pay.R;

import z0.vd_2;

public final class StateTextLambda implements gk.p_2 {
    public final androidx.compose.runtime.g2_2 valueState;
    public final gk.l_2 onChange;
    public final String label;
    public final gk.a_2 onClick;

    public StateTextLambda(
            androidx.compose.runtime.g2_2 valueState,
            gk.l_2 onChange,
            String label,
            gk.a_2 onClick) {
        this.valueState = valueState;
        this.onChange = onChange;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;
        int changedValue = (Integer) changed;

        if (composerObj.B(
                changedValue & 1,
                (changedValue & 3) != 2)) {

            // The value is cast to String, so valueState must hold a String or null.
            String value = (String) valueState.getValue();

            vd_2 defaultColors =
                    TextFieldComponents.defaultTextFieldColors(0L, 0L, 0L, 0L, composerObj, 0, 8191);

            long cardBackground = w2.a_2.a(composerObj, R.color.new_card_bg);

            // The card background colour fills three consecutive colour slots of vd_2.b,
            // overriding those entries of the default colours. The other slots get 0L, and -113 is
            // the final int.
            vd_2 managedCardColors = vd_2.b(
                    defaultColors,
                    0L,
                    0L,
                    0L,
                    0L,
                    w2.a_2.a(composerObj, R.color.new_card_bg),
                    w2.a_2.a(composerObj, R.color.new_card_bg),
                    cardBackground,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    -113
            );

            // remembered callbacks are rebuilt when their inputs change or nothing was stored yet
            boolean changeInputsChanged = composerObj.K(onChange) | composerObj.K(valueState);
            Object handleValueChange = composerObj.f();
            androidx.compose.runtime.r_2.a_2.a emptyMarker = androidx.compose.runtime.r_2.a_2.a;
            // The line above uses | rather than ||, so both K calls always run whatever the first
            // returns. On the first pass f() yields emptyMarker, so a DispatchFunction(0,
            // onChange, valueState) is built and handed to F. Later passes reuse what f() returns
            // unless K reported a change.
            if (changeInputsChanged || handleValueChange == emptyMarker) {
                handleValueChange = new DispatchFunction(0, onChange, valueState);
                composerObj.F(handleValueChange);
            }

            // The stored handler reaches the field only through k0.e2_2, built here with the int
            // 47.
            k0.e2_2 keyboardActions =
                    new k0.e2_2(47, (gk.l_2) handleValueChange);

            c0.r2_2 fieldSpacing =
                    c0.m2_2.a(
                            0.0F,
                            w2.d_2.a(composerObj, R.dimen.size_5dp),
                            1);

            k1.v_2 leadingIcon =
                    k1.w_2.b(
                            -1781625345,
                            new BackButtonContent(onClick),
                            composerObj);

            k1.v_2 trailingIcon =
                    k1.w_2.b(
                            -291056640,
                            new SearchButtonContent(onChange, valueState),
                            composerObj);

            // ClearFieldAction captures only valueState, so only that input is checked before
            // reusing the stored object.
            boolean stateChanged = composerObj.K(valueState);
            Object clearValue = composerObj.f();
            if (stateChanged || clearValue == emptyMarker) {
                clearValue = new ClearFieldAction(valueState);
                composerObj.F(clearValue);
            }

            // Going by the parameter order in TextFieldLambda, the current value fills the slot
            // named hint there and clearValue fills the slot named onValueChange. 3 and 0 fill the
            // keyboardType and imeAction slots. A signature change to TextField affects this
            // direct call as well as TextFieldLambda.
            TextFieldComponents.TextField(
                    null,
                    label,
                    0L,
                    false,
                    0,
                    0,
                    null,
                    0L,
                    managedCardColors,
                    null,
                    leadingIcon,
                    trailingIcon,
                    false,
                    false,
                    value,
                    fieldSpacing,
                    3,
                    0,
                    keyboardActions,
                    (gk.l_2) clearValue,
                    composerObj,
                    0,
                    1572918,
                    144125
            );

        } else {
            composerObj.t();
        }

        return sj.h0_2.a;
    }
}
