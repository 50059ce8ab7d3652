/*
 * Deletes MICSCache rows by ZUID, binding the id into a statement taken from the $2 holder and
 * running it between the database's c, t and q calls.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.h0_2;
import room.tracking.z_2;

import x6.f_2;

public final class MicsCacheDao_Impl implements MicsCacheDao {
    public final z_2 db;
    public final h0_2 deleteStatement;

    public MicsCacheDao_Impl(AppDatabase appDatabase) {
        this.db = appDatabase;
        new MicsCacheDao_Impl$1(appDatabase);
        this.deleteStatement = new MicsCacheDao_Impl$2(appDatabase);
    }

    @Override // com.zoho.accounts.zohoaccounts.database.MicsCacheDao
    public final void deleteByZuid(String zuid) {
        z_2 db = this.db;
        db.b();
        h0_2 deleteStatement = this.deleteStatement;
        f_2 statement = deleteStatement.a();
        // A null zuid is bound through i instead of u. In SQL, ZUID = NULL is never true, so then
        // no row is deleted.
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
}
