/*
 * Lists twelve identity providers as fixed constants, from GOOGLE to WECHAT.
 */
package com.zoho.accounts.zohoaccounts.constants;

public enum IDPProvider {
    GOOGLE,
    APPLE,
    MICROSOFT,
    LINKEDIN,
    TWITTER,
    YAHOO,
    BAIDU,
    GITHUB,
    SLACK,
    WEIBO,
    INTUIT,
    WECHAT
}
