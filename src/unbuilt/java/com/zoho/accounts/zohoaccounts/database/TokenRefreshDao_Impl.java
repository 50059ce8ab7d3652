/*
 * Stores and reads token-refresh records keyed by ZUID and refresh reason. insert goes through the
 * $1 replace-on-conflict adapter, and deleteByZuid through the reusable $3 statement.
 * getRefreshInfo builds a fresh two-parameter query on each call. Writes call b, then c, run the
 * work, call t, and always reach q in a finally block, while the read calls b before querying.
 */
package com.zoho.accounts.zohoaccounts.database;

import android.database.Cursor;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

import room.tracking.f0_2;
import room.tracking.h0_2;
import room.tracking.i_2;
import room.tracking.z_2;

import r6.a_2;
import r6.b_2;

import x6.f_2;

public final class TokenRefreshDao_Impl implements TokenRefreshDao {
    public final z_2 db;
    public final h0_2 deleteStatement;
    public final i_2<TokenRefreshInfo> insertionAdapter;

    public TokenRefreshDao_Impl(AppDatabase appDatabase) {
        this.db = appDatabase;
        this.insertionAdapter = new TokenRefreshDao_Impl$1(appDatabase);
        new TokenRefreshDao_Impl$2(appDatabase);
        this.deleteStatement = new TokenRefreshDao_Impl$3(appDatabase);
        new TokenRefreshDao_Impl$4(appDatabase);
    }

    @Override // com.zoho.accounts.zohoaccounts.database.TokenRefreshDao
    public final void insert(TokenRefreshInfo tokenRefreshInfo) {
        z_2 db = this.db;
        db.b();
        db.c();
        try {
            this.insertionAdapter.f(tokenRefreshInfo);
            db.t();
        } finally {
            db.q();
        }
    }

    @Override // com.zoho.accounts.zohoaccounts.database.TokenRefreshDao
    public final void deleteByZuid(String zuid) {
        z_2 db = this.db;
        db.b();
        h0_2 deleteStatement = this.deleteStatement;
        f_2 statement = deleteStatement.a();
        // A null zuid matches no row, since ZUID = NULL is never true in SQL.
        if (zuid == null) {
            statement.i(1);
        } else {
            statement.u(1, zuid);
        }
        db.c();
        try {
            statement.z();
            db.t();
        } finally {
            db.q();
            deleteStatement.d(statement);
        }
    }

    @Override // com.zoho.accounts.zohoaccounts.database.TokenRefreshDao
    public final TokenRefreshInfo getRefreshInfo(String zuid, String _tokenRefreshReason) {
        // Each call builds a new two-argument statement. A null argument is bound with i, so, as
        // with the deletes, it matches nothing and the result is null.
        f0_2 statement = f0_2.j(2, "SELECT * FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?");
        if (zuid == null) {
            statement.i(1);
        } else {
            statement.u(1, zuid);
        }
        if (_tokenRefreshReason == null) {
            statement.i(2);
        } else {
            statement.u(2, _tokenRefreshReason);
        }
        z_2 db = this.db;
        db.b();
        Cursor c = b_2.e(db, statement);
        try {
            int columnIndexOrThrow = a_2.a(c, "ZUID");
            int columnIndexOrThrow2 = a_2.a(c, "tokenRefreshReason");
            int columnIndexOrThrow3 = a_2.a(c, "lastTokenRefreshTime");
            TokenRefreshInfo refreshInfo = null;
            String string = null;
            // Only the first row is read. With no match the method returns null, and any further
            // matching rows are ignored.
            if (c.moveToFirst()) {
                String string2 = c.isNull(columnIndexOrThrow) ? null : c.getString(columnIndexOrThrow);
                if (!c.isNull(columnIndexOrThrow2)) {
                    string = c.getString(columnIndexOrThrow2);
                }
                // The constructor takes the time first, then ZUID, then reason, which differs from
                // the column order.
                refreshInfo = new TokenRefreshInfo(c.getLong(columnIndexOrThrow3), string2, string);
            }
            return refreshInfo;
        } finally {
            // The cursor is closed and the statement's l is called even if reading a column
            // throws.
            c.close();
            statement.l();
        }
    }
}
