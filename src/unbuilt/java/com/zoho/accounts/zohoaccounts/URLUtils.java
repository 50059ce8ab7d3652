package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class URLUtils {

    public URLUtils() {
    }

    /**
     * Appends every entry whose key and value are both non-null as a query parameter.
     */
    public static Uri appendQueryParams(Uri uri, HashMap<String, String> params) {
        // Entries with a null key or a null value are skipped, so callers can put optional values
        // without checking them first. Parameters come out in HashMap iteration order, not in
        // insertion order. params must not be null.
        Uri.Builder builder = uri.buildUpon();

        for (String key : params.keySet()) {
            // The value is looked up again for the append; both lookups must see the same non-null
            // value.
            if (key != null && params.get(key) != null) {
                builder.appendQueryParameter(key, params.get(key));
            }
        }
        return builder.build();
    }

    /**
     * Retrieves the encrypted device information for the current device and application.
     *
     * <p>This method collects the device model, the application package name, the device name
     * (model followed by brand), a timestamp and, when available, the device id into a JSON
     * object and returns it encrypted.
     *
     * @param context The context used to read the package name and the device id.
     * @return The encrypted device information, or {@code null} if an error occurs.
     */

    public static String getEncryptedDeviceInfo(Context context) {
        try {
            String deviceModel = Build.MODEL;
            String deviceBrand = Build.BRAND;
            String packageName = context.getPackageName();
            // The model and brand are joined with no separator, for example "Pixel 7" and "google"
            // give "Pixel 7google".
            String deviceName = deviceModel + deviceBrand;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceModel", deviceModel);
                jsonObject.put("packageName", packageName);
                jsonObject.put("deviceName", deviceName);
                jsonObject.put("timestamp", System.currentTimeMillis());
                // The id is added only when present; getDeviceId is called a second time to read
                // the value.
                if (DeviceIDHelper.getDeviceId(context) != null) {
                    jsonObject.put("deviceId", DeviceIDHelper.getDeviceId(context));
                }
            } catch (JSONException e) {
                LogUtil.logError(e);
            }

            // The JSON text is turned into bytes with the platform default charset.
            return CryptoUtil.encrypt(jsonObject.toString().getBytes());
        } catch (Exception e) {
            LogUtil.logWarning(e);
        }
        return null;
    }

    /**
     * Retrieves the accounts domain URL.
     *
     * <p>This method returns the accounts domain URL from the provided {@link UserData} object if available.
     * If the {@code userData} is null or has no accounts URL, it falls back to the configured
     * accounts base URL.
     *
     * @param context The application context used to access the SDK.
     * @param userData The {@link UserData} object containing user-specific data, including the accounts domain URL.
     * @return A {@link String} representing the accounts domain URL.
     */

    public static String getAccountsUrl(Context context, UserData userData) {
        if (userData != null && userData.accountsUrl != null) {
            return userData.accountsUrl;
        }
        // Used when userData is null or has no accountsUrl.
        return IAMConfig.instance.accountsBaseUrl;
    }

    /**
     * Constructs the token url by appending the "/oauth/v2/token" path to the provided accounts domain URL.
     *
     * <p>This method takes the accounts domain URL and appends the "/oauth/v2/token" endpoint to generate the complete token URL.
     *
     * @param accountUrl The accounts domain URL to which the token path is appended.
     * @return A {@link String} representing the token url.
     */

    public static String getTokenUrl(String accountUrl) {
        // accountUrl is concatenated as is, so a trailing "/" gives "//oauth/v2/token".
        return Uri.parse(accountUrl + "/oauth/v2/token").toString();
    }

    /**
     * Constructs the authentication URL for mobile OAuth2 authorization.
     *
     * <p>This method builds the authentication URL required for mobile OAuth2 authorization based on the provided context, scopes, and additional parameters.
     *
     * @param context The application context used to access configuration settings and preferences.
     * @param scopes The OAuth2 scopes requested for the authentication process.
     * @param additionalParams (Optional) Additional parameters to be included in the URL query string.
     * @return A {@link String} representing the authentication URL.
     */

    public static String getAuthUrl(Context context, String scopes, HashMap<String, String> additionalParams) {
        HashMap<String, String> params = new HashMap<>();
        IAMConfig config = IAMConfig.instance;
        params.put("scope", scopes);
        params.put("client_id", config.clientId);
        params.put("redirect_uri", config.redirectUri);
        params.put("response_type", "code");
        // A missing key or a null token value drops the parameter, because appendQueryParams skips
        // null values.
        params.put("ss_id", PreferenceHelper.getString(context, "publickey"));
        params.put("access_type", "offline");
        if (config.tokenProvider != null) {
            params.put("token", Util.getToken());
        }
        params.put("verify_app", getEncryptedDeviceInfo(context));

        // These are put last, so a caller's key overrides any default above with the same name.
        if (additionalParams != null && !additionalParams.isEmpty()) {
            params.putAll(additionalParams);
        }

        return appendQueryParams(
                Uri.parse(config.accountsBaseUrl + "/oauth/v2/mobile/auth"),
                params
        ).toString();
    }


    /**
     * Returns the appropriate profile URL based on the user's accounts URL.
     *
     * <p>This method picks the profile URL according to whether the user's accounts URL contains
     * "localzoho" or "cn", and the first entry otherwise.
     *
     * @param context The application context used to access resources.
     * @param userData The {@link UserData} object containing user-specific data, including the accounts URL.
     * @return A {@link String} representing the appropriate profile URL.
     */

    public static String getProfileUrl(Context context, UserData userData) {
        // userData and its accountsUrl must not be null. The array needs at least three entries: 0
        // is the default, 1 is for localzoho and 2 is for cn.
        String[] profileUrls = context.getResources().getStringArray(com.zoho.in.pay.R.array.profile_url_list);
        String accountUrl = userData.accountsUrl;

        // localzoho is checked before cn, so a URL containing both picks index 1.
        if (accountUrl.contains("localzoho")) {
            return profileUrls[1];
        } else if (accountUrl.contains("cn")) {
            return profileUrls[2];
        } else {
            return profileUrls[0];
        }
    }

    /**
     * Constructs the login URL for user authentication.
     *
     * <p>This method builds the login URL required for user authentication based on the provided context and IDP (Identity Provider) login status.
     *
     * @param context The application context used to access configuration settings and preferences.
     * @param isIdpLogin A flag indicating whether the login is through an Identity Provider (IDP).
     * @return A {@link String} representing the login URL.
     */

    public static String getLoginUrl(Context context, Boolean isIdpLogin) {
        String loginUrl;
        HashMap<String, String> params = new HashMap<>();
        IAMConfig config = IAMConfig.instance;
        params.put("IAM_CID", config.clientId);
        HashMap<String, String> hashMap = null;

        if (Util.isNewApp(context)) {
            hashMap = new HashMap<>();
            hashMap.put("is_new_app", "true");
        }

        String serviceUrl = getAuthUrl(context, config.scopes, hashMap);
        // The marker is added to the raw service URL, which already has a query, so "&" is right.
        // The whole string is then encoded as the single serviceurl value.
        params.put("serviceurl", serviceUrl + "&forcelogout=true");

        // isIdpLogin is unboxed, so a null Boolean throws NullPointerException.
        if (isIdpLogin) {
            return appendQueryParams(Uri.parse(context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE)
                    .getString("idp_login_url", null)), params).toString();
        }
        if (config.loginModel.url != null && !config.loginModel.url.isEmpty()) {
            return appendQueryParams(Uri.parse(config.loginModel.url), params).toString();
        } else {
            // servicename is sent only on the register path, not with a configured login URL.
            params.put("servicename", "aaaserver");
            final String registerUrl = appendQueryParams(Uri.parse(config.loginModel.dc.url + "/register"), params).toString();
            // Reuse the login model of the global data center if one is configured, else create it.
            ZIAMLoginModel enabledModel = config.loginModels.stream()
                    .filter(model -> ZIAMDC.GLOBAL.countryCode.equals(model.dc.countryCode))
                    .findFirst()
                    .map(model -> {
                        model.url = registerUrl;
                        return model;
                    })
                    .orElseGet(() -> new ZIAMLoginModel(ZIAMDC.GLOBAL, registerUrl, null));
            loginUrl = enabledModel.url;
            // Side effect: the base URL and the active login model are switched to the global
            // model's data center. Later calls see this state.
            IAMConfig.Builder.setBaseUrl(enabledModel.dc.url);
            IAMConfig.instance.loginModel = enabledModel;
            return loginUrl;
        }
    }

}
