/*
 * Creates four shared ScrollStateHolder constants during class initialization, each wrapping a new
 * content lambda (location picker, guarded, cancel button, done button) with its own fixed integer
 * and false.
 */
package app.checkout.ui;

import composition.ScrollStateHolder;

public final class ComposableConstants {
    public static final ScrollStateHolder content;

    public static final ScrollStateHolder guardedContent;

    public static final ScrollStateHolder cancelButtonContent;

    public static final ScrollStateHolder doneButtonContent;

    static {
        // The fields are final and set once here, so every caller shares these same holder
        // instances.
        LocationPickerContent locationPicker = new LocationPickerContent();
        content = new ScrollStateHolder(1710541873, false, locationPicker);
        GuardedContent guarded = new GuardedContent();
        guardedContent = new ScrollStateHolder(-1568382992, false, guarded);
        CancelButtonContent cancelButton = new CancelButtonContent();
        cancelButtonContent = new ScrollStateHolder(-1300811695, false, cancelButton);
        DoneButtonContent doneButton = new DoneButtonContent();
        doneButtonContent = new ScrollStateHolder(2082693320, false, doneButton);
    }
}
