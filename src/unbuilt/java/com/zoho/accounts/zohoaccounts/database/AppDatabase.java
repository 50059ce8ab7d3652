/*
 * Abstract database type exposing one DAO getter each for the MICS cache, tokens, token-refresh
 * records and users.
 */
package com.zoho.accounts.zohoaccounts.database;

import room.tracking.z_2;

public abstract class AppDatabase extends z_2 {
    public abstract MicsCacheDao getMicsCacheDao();

    public abstract TokenDao getTokenDao();

    public abstract TokenRefreshDao getTokenRefreshDao();

    public abstract UserDao getUserDao();
}
