/*
 * Read-only source of the service URLs, client credentials, API key, redirect URI and scope
 * strings.
 */
package config;

public interface ApiConfig {
    String getAccountsUrl();

    String getApiKey();

    String getClientId();

    String getClientSecret();

    String getPaymentsUrl();

    String getRedirectUri();

    String getScope();

    String getTokenUrl();

    String getUrl();
}
