/*
 * Insert adapter for TokenRefreshInfo that binds a record's ZUID, refresh reason and last refresh
 * time to the three placeholders. A row that clashes on a unique key is replaced.
 */
package com.zoho.accounts.zohoaccounts.database;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

import room.tracking.i_2;
import room.tracking.z_2;

import x6.f_2;

class TokenRefreshDao_Impl$1 extends i_2 {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `TokenRefreshInfo` (`ZUID`,`tokenRefreshReason`,`lastTokenRefreshTime`) VALUES (?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        TokenRefreshInfo info = (TokenRefreshInfo) entity;
        String str = info.zuid;
        // Each string field goes through i when null and through u otherwise, so u is never handed
        // a null.
        if (str == null) {
            statement.i(1);
        } else {
            statement.u(1, str);
        }
        String str2 = info.tokenRefreshReason;
        if (str2 == null) {
            statement.i(2);
        } else {
            statement.u(2, str2);
        }
        statement.e(3, info.lastTokenRefreshTime);
    }

    public TokenRefreshDao_Impl$1(z_2 database) {
        super(database);
    }
}
