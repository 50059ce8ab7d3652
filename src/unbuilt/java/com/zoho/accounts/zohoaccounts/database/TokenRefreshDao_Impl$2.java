/*
 * Holds SQL that deletes the TokenRefreshInfo rows matching both a ZUID and a refresh reason,
 * bound in that order.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.h0_2;
import room.tracking.z_2;

class TokenRefreshDao_Impl$2 extends h0_2 {
    @Override
    public final String c() {
        return "DELETE FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?";
    }

    public TokenRefreshDao_Impl$2(z_2 database) {
        super(database);
    }
}
