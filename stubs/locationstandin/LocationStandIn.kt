// Stand-in for what Google Play services does for the fused location provider, and for a device's geocoding
// service: this host (Robolectric, no Play services, no network) has neither, so the fused client's task would
// never complete. The served play-services-location library runs as it is; only these two answers are given
// here, by Robolectric shadows that src/test/resources/robolectric.properties installs for every run:
// - FusedLocationProviderClient.getLastLocation() (on the library's implementation class, the one
//   LocationServices.getFusedLocationProviderClient makes) answers a completed task with the newest last known
//   location of this host's LocationManager providers (set through Robolectric's ShadowLocationManager), or
//   null when none has one, as the fused provider does.
// - Geocoder's reverse geocoding answers from this host's address book, LocationStandIn.addresses (each Address
//   with its latitude/longitude): the nearest addresses within LocationStandIn.radiusMeters, nearest first, at
//   most maxResults; none near gives an empty list.
package locationstandin

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import java.util.concurrent.CopyOnWriteArrayList

object LocationStandIn {
    /** This host's address book, which the geocoder searches. */
    val addresses: MutableList<Address> = CopyOnWriteArrayList()

    /** How far from a point an address may lie and still be found for it. */
    @Volatile
    var radiusMeters: Float = 1000f

    /** The newest location any provider of [context]'s LocationManager last fixed, or null. */
    fun lastLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos }
    }

    /** Addresses within [radiusMeters] of the point, nearest first, at most [max]. */
    fun near(latitude: Double, longitude: Double, max: Int): List<Address> {
        val distance = FloatArray(1)
        return addresses.filter { it.hasLatitude() && it.hasLongitude() }
            .map { Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, distance); it to distance[0] }
            .filter { it.second <= radiusMeters }
            .sortedBy { it.second }
            .take(max)
            .map { it.first }
    }
}

@Implements(className = "com.google.android.gms.internal.location.zzbi")
class ShadowFusedLocationClient {
    @RealObject
    private lateinit var client: Any

    @Implementation
    fun getLastLocation(): Task<Location?> =
        Tasks.forResult(LocationStandIn.lastLocation((client as GoogleApi<*>).applicationContext))
}

@Implements(Geocoder::class)
class ShadowHostGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        LocationStandIn.near(latitude, longitude, maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(LocationStandIn.near(latitude, longitude, maxResults))
    }

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true

        @JvmStatic
        @Resetter
        fun reset() {
            LocationStandIn.addresses.clear()
            LocationStandIn.radiusMeters = 1000f
        }
    }
}
