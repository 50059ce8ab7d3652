/*
 * When the custom tab never got a client, this unbinds the tab's service, finishes the activity
 * and opens the fallback URL in a web view. Once a client exists, it does nothing.
 */
package com.zoho.accounts.zohoaccounts;

import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class ChromeTabCloseTask implements Runnable {
    public final ChromeTabUtil tabUtil;

    public ChromeTabCloseTask(ChromeTabUtil tabUtil) {
        this.tabUtil = tabUtil;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChromeTabUtil tabUtil = this.tabUtil;
        if (tabUtil.client == null) {
            CustomTabsServiceConnection customTabsServiceConnection = tabUtil.serviceConnection;
            if (customTabsServiceConnection != null) {
                try {
                    // An unbind failure is only logged, so the fields below are still cleared and
                    // the fallback still opens.
                    tabUtil.activity.unbindService(customTabsServiceConnection);
                } catch (Exception e) {
                    LogUtil.logError(e);
                }
                tabUtil.client = null;
                tabUtil.session = null;
                tabUtil.serviceConnection = null;
            }
            ChromeTabActivity chromeTabActivity = tabUtil.activity;
            if (chromeTabActivity != null) {
                chromeTabActivity.isTabOpen = false;
                chromeTabActivity.finish();
            }
            ChromeTabUtil.startWebView(tabUtil.activity, tabUtil.fallbackUrl, tabUtil.urlFor);
            // The activity is cleared only after startWebView has been handed it.
            tabUtil.activity = null;
        }
    }
}
