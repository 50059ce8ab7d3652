/*
 * An IOException with a mutable errorCode; the constructor sets only the message and leaves
 * errorCode null.
 */
package payments.ui;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import java.io.IOException;

public final class AuthException extends IOException {
    public IAMErrorCodes errorCode;

    public AuthException(String str) {
        super(str);
    }
}
