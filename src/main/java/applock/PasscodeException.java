/*
 * Checked exception for passcode failures, keeping both message and cause.
 */
package applock;

public final class PasscodeException extends Exception {

    public PasscodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
