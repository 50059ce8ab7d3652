/*
 * Insert adapter for the MICSCache table that binds columns in ZUID, PAYLOAD_DATA, EXPIRY order.
 * With INSERT OR REPLACE, a row that clashes on a unique key replaces the old row instead of
 * failing.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.i_2;
import room.tracking.z_2;

import x6.f_2;

class MicsCacheDao_Impl$1 extends i_2 {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `MICSCache` (`ZUID`,`PAYLOAD_DATA`,`EXPIRY`) VALUES (?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        MicsTable table = (MicsTable) entity;
        statement.i(1);
        statement.i(2);
        statement.e(3, 0L);
    }

    public MicsCacheDao_Impl$1(z_2 database) {
        super(database);
    }
}
