package sidesheet;

/**
 * Abstract implementation of {@link SheetStateListener} for implementing just what you're interested in.
 */
abstract public class AbstractSheetStateListener implements SheetStateListener {

}
