/*
 * Holds the SQL that deletes every MICSCache row whose ZUID equals the single bound parameter.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.h0_2;
import room.tracking.z_2;

class MicsCacheDao_Impl$2 extends h0_2 {
    @Override
    public final String c() {
        return "DELETE FROM MICSCACHE WHERE ZUID = ?";
    }

    public MicsCacheDao_Impl$2(z_2 database) {
        super(database);
    }
}
