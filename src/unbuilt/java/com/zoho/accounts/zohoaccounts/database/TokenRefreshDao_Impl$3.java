/*
 * Holds SQL that deletes all TokenRefreshInfo rows for one ZUID, whatever their refresh reason.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.h0_2;
import room.tracking.z_2;

class TokenRefreshDao_Impl$3 extends h0_2 {
    @Override
    public final String c() {
        return "DELETE FROM TokenRefreshInfo WHERE ZUID = ?";
    }

    public TokenRefreshDao_Impl$3(z_2 database) {
        super(database);
    }
}
