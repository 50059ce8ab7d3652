/*
 * Declares the token-table operations keyed by ZUID and scope: lookup of one or many rows, insert,
 * save, update of access token and expiry, and deletion.
 */
package com.zoho.accounts.zohoaccounts.database;

import java.util.ArrayList;

public interface TokenDao {
    void deleteByZuid(String zuid);

    void deleteToken(String zuid, String scope);

    TokenTable getToken(String zuid, String scope);

    ArrayList getTokens(String zuid, String scope);

    void insertToken(long expiryTime, String zuid, String accessToken, String refreshToken, String scope, String apiDomain);

    void saveToken(TokenTable tokenTable);

    void updateToken(long expiryTime, String zuid, String accessToken, String scope);
}
