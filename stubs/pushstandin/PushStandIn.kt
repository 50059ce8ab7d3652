// Stand-in for what Google Play services does for Firebase Cloud Messaging: this host (Robolectric, no
// Play services, no network) has none of it. The served firebase-messaging library runs as it is (FirebaseApp
// with its options from placeholder google_app_id/... resources); only what needs Play services, and the
// start of FirebaseApp, are answered here, by Robolectric shadows that src/test/resources/robolectric.properties
// installs for every run:
// - GoogleApiAvailabilityLight.isGooglePlayServicesAvailable answers from a host setting: available unless
//   `-Dstandin.playServices=missing` or a test sets PushStandIn.playServicesAvailable = false.
// - FirebaseMessaging.blockingGetToken (where the library asks Play services for the token, under getToken()
//   and its auto-init sync) answers a token made locally for this install, the same until newToken() makes
//   another; it fails while Play services are missing, as the library does (MISSING_INSTANCEID_SERVICE).
//   Each new token goes to the app's MESSAGING_EVENT service as the library's NEW_TOKEN intent (onNewToken).
// - FirebaseApp.getInstance starts the default app from the current Application when it is missing or was
//   started for an earlier one (Robolectric makes a new Application per test in one process; on a device the
//   manifest's FirebaseInitProvider starts it once per process).
package pushstandin

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.util.UUID

object PushStandIn {
    /** Host setting: whether Play services are on this device. */
    @Volatile
    var playServicesAvailable: Boolean = System.getProperty("standin.playServices") != "missing"

    private fun prefs(context: Context) = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE)

    /** This install's token; the first request makes one and hands it to the app. */
    @Synchronized
    fun token(context: Context): String {
        if (!playServicesAvailable) throw IOException("MISSING_INSTANCEID_SERVICE")
        return prefs(context).getString("token", null) ?: newToken(context)
    }

    /** Makes a new token for this install (as Play services does on a token refresh) and hands it to the app. */
    @Synchronized
    fun newToken(context: Context): String {
        val token = "local-" + UUID.randomUUID()
        prefs(context).edit().putString("token", token).commit()
        deliver(context, token)
        return token
    }

    /** The library's delivery: a NEW_TOKEN intent to the service the manifest registers for MESSAGING_EVENT. */
    private fun deliver(context: Context, token: String) {
        val app = context.applicationContext
        val found = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).firstOrNull() ?: return
        val service = Class.forName(found.serviceInfo.name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(service, app)
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
    }
}

@Implements(GoogleApiAvailabilityLight::class)
class ShadowPlayServicesAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int =
        if (PushStandIn.playServicesAvailable) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING
}

@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessagingToken {
    @Implementation
    fun blockingGetToken(): String = PushStandIn.token(FirebaseApp.getInstance().applicationContext)
}

@Implements(FirebaseApp::class)
class ShadowFirebaseApp {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseApp {
            val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            FirebaseApp.getApps(context).firstOrNull {
                it.name == FirebaseApp.DEFAULT_APP_NAME && it.applicationContext === context.applicationContext
            }?.let { return it }
            FirebaseApp.clearInstancesForTest()
            return FirebaseApp.initializeApp(context) ?: error("FirebaseApp has no options: google_app_id is missing")
        }
    }
}
