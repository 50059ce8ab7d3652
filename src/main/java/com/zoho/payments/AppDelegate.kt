/*
 * On start, the application applies the saved theme, sets up app lock, configures the IAM SDK with
 * one login model, and then builds the account session and hands it to Settings, the database
 * registry and Koin. It also tracks the foreground activity in currentActivity. That field is set
 * on resume or through attachActivity and cleared on pause or destroy, so getAuthorization can
 * show token errors on that activity's UI thread.
 */
package com.zoho.payments

import app.activity.actions.ShowErrorRunnable
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import applock.AppLockConfig
import applock.AppLockInitializer
import payments.ui.AuthException
import com.zoho.accounts.zohoaccounts.EnvironmentType
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.accounts.zohoaccounts.ZIAMLoginModel
import com.zoho.`in`.pay.R
import com.zoho.payments.ui.applock.AppForceLogoutActivity
import config.AppConfig
import core.AppKoinConfig
import core.DatabaseProviderRegistry
import database.ZpDatabaseProvider
import di.definitions.AppModuleHolder
import datacenter.DataCenter
import app.lock.PasscodeEvents
import app.lock.ThemeResources
import org.koin.core.context.startKoin
import app.payments.session.AccessTokenUtil
import app.settings.Settings
import app.settings.ThemeMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AppDelegate : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * This is set at the start of onCreate, and because it is lateinit, getInstance throws if
         * called before then.
         */
        lateinit var mInstance: AppDelegate

        @JvmStatic
        fun getInstance(): AppDelegate = mInstance
    }

    /**
     * It is null when no activity is in the foreground, and getAuthorization then shows no error.
     */
    var currentActivity: Activity? = null
    lateinit var appLock: AppLockInitializer
    lateinit var accountManager: AccountManager

    /**
     * Sets the current activity before its first resume.
     */
    fun attachActivity(activity: Activity) {
        currentActivity = activity
    }

    inner class AccountManager : Settings.Session {
        /**
         * It is read once when AccountManager is built, and a missing org_id gives an empty
         * string; this is the same prefs file onCreate reads the theme from.
         */
        override var orgId: String = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_id", null) ?: ""
        override var baseUrl: String

        override lateinit var serviceUrl: String
        override val userAgent: String
        override val source: String = "zpandroid"

        init {
            IAMOAuth2SDK.getInstance(this@AppDelegate)
            baseUrl = AccessTokenUtil.buildBaseUrl(this@AppDelegate)
            // With no current user or location, domain is empty, so serviceUrl ends in a dot right
            // after the service_url string.
            val domain = IAMOAuth2SDK.getInstance(this@AppDelegate).currentUser?.dclData?.location ?: ""
            serviceUrl =  "https://${getString(R.string.service_url)}.$domain"
            // Manufacturer and model are joined with no separator between them.
            userAgent = "com.zoho.in.pay/1.0.14(Android${Build.VERSION.RELEASE};${Build.MANUFACTURER}${Build.MODEL})"
        }

        /**
         * The method returns "Zoho-oauthtoken <token>". On AuthException it returns an empty
         * string instead of throwing, and if the exception carries an error code, it posts
         * ShowErrorRunnable to the current activity, provided one exists and is not finishing.
         */
        override suspend fun getAuthorization(): String {
            return try {
                val oauthToken = AccessTokenUtil.getOauthToken(this@AppDelegate)
                "Zoho-oauthtoken $oauthToken"
            } catch (e: AuthException) {
                // runOnUiThread is used because this suspend function may resume off the main
                // thread, where UI work is not allowed.
                e.errorCode?.let { currentActivity?.let { activity -> if (!activity.isFinishing) activity.runOnUiThread(
                    ShowErrorRunnable(it, activity)
                ) } }
                ""
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this

        val prefs = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        val themeKey = prefs.getString("app_theme", ThemeMode.SYSTEM.name)
        // themeKey is non-null because of the default, but valueOf throws if a stored name matches
        // no ThemeMode.
        val themeMode = ThemeMode.valueOf(themeKey!!)
        when (themeMode) {
            ThemeMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            ThemeMode.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Any exception during app lock setup is caught and ignored, so startup continues and
        // appLock may stay uninitialised; reading it then throws.
        try {
            val paymentProvider = PasscodeEvents(this.applicationContext)
            val appLockUIProvider = ThemeResources(this.applicationContext)

            AppLockInitializer.init(this, paymentProvider, appLockUIProvider)
            appLock = AppLockInitializer.instance
            // Five minutes becomes 300000 ms.
            AppLockConfig.lockTimeout = 5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
            AppLockConfig.activityClasses = listOf(AppForceLogoutActivity::class.java)
        } catch (_: Exception) {
        }

        val iamInstance = IAMOAuth2SDK.getInstance(this)
        val scope = getString(R.string.service_scope)
        val appName = getString(R.string.app_name)
        iamInstance.init(scope, appName)

        val loginModelData = hashMapOf("hideapple" to "true")
        val iamServerUrl = getString(R.string.iam_server_url)
        // Either substring marks developer mode, which chooses the LOCAL environment and a GLOBAL
        // DC copied with the configured URL.
        val isDeveloperMode = iamServerUrl.contains("localzoho.com") || iamServerUrl.contains("zoho.in")

        //DC selection for service
        val environmentType = if (isDeveloperMode) EnvironmentType.LOCAL else EnvironmentType.LIVE
        val tempList: ArrayList<ZIAMLoginModel> = arrayListOf()
        val dc = if (isDeveloperMode) {
            ZIAMDC.GLOBAL.copyWithUrl(iamServerUrl)
        } else {
            // In live mode, the code uses the known DC whose url exactly equals the configured
            // one; with no match, it falls back to a GLOBAL copy carrying that URL.
            ZIAMDC.allDcs.find { it.url == iamServerUrl }
                ?: ZIAMDC.GLOBAL.copyWithUrl(iamServerUrl)
        }
        val loginModel = ZIAMLoginModel(
            dc,
            null,
            loginModelData
        )

        // There is only one login model, and toList passes a read-only copy rather than the
        // mutable list.
        tempList.add(loginModel)
        iamInstance.setLoginModels(tempList.toList(), environmentType)

        // Built after iamInstance.init and setLoginModels, since its init calls into the IAM SDK.
        accountManager = AccountManager()
        val factory = ZpDatabaseProvider(this)
        val extraModules = listOf(AppModuleHolder.appModule)
        val edition = DataCenter.IN
        // The session can be assigned only now, after accountManager exists, and it is set before
        // Koin starts.
        Settings.session = accountManager
        DatabaseProviderRegistry.register(factory)
        startKoin(AppKoinConfig(factory, extraModules = extraModules))
        AppConfig.dataCenter = edition
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        // It is cleared only if this is still the current activity, so a late callback from an
        // older activity does not wipe the one set by a newer resume.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        // This overwrites the field unconditionally, so the most recently resumed activity wins.
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
