/*
 * Holds SQL that sets lastTokenRefreshTime. Parameter 1 is the new time, 2 the ZUID and 3 the
 * refresh reason.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.h0_2;
import room.tracking.z_2;

class TokenRefreshDao_Impl$4 extends h0_2 {
    @Override
    public final String c() {
        return "UPDATE TokenRefreshInfo SET lastTokenRefreshTime=? Where ZUID =? AND tokenRefreshReason=?";
    }

    public TokenRefreshDao_Impl$4(z_2 database) {
        super(database);
    }
}
