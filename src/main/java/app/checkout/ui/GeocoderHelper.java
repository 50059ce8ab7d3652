/*
 * Reverse-geocodes one coordinate pair, asking the Geocoder for at most one result and delivering
 * it to the given callback.
 */
package app.checkout.ui;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeCallback geocodeCallback) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeCallback);
    }
}
