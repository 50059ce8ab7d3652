package app.checkout.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import com.zoho.`in`.pay.R

/**
 * Receives a permission result. Only a granted result starts a location request; a denied one does
 * nothing and shows no error.
 */
internal class LocationFetcher(
    private val context: Context,
    private val states: List<State_>,
    private val itemSource: CheckoutViewModel,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val pinState: MutableState<String>,
    private val selectedState: MutableState<State_?>,
) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val onLocationResult =
                AddressChangeHandler(states, itemSource, streetState, cityState, pinState, selectedState)
            // Each failure's message is shown as a toast.
            val onLocationError: (String) -> Unit = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // Fine-location permission is checked again before the request. Any result other than
            // PERMISSION_GRANTED is reported through onLocationError with the permission message, and no request is
            // made.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onLocationError(context.getString(R.string.error_location_permission))
            } else {
                // Last known location request
                // Success goes to LocationLookupAction, which holds onLocationResult. Failure
                // goes to LocationFailureHandler. Both paths report errors through the same
                // onLocationError.
                val task = fusedLocationClient.lastLocation
                val successHandler = LocationLookupAction(onLocationError, context, onLocationResult, 0)
                task.addOnSuccessListener { successHandler.invoke(it) }
                task.addOnFailureListener(LocationFailureHandler(onLocationError, context))
            }
        }
    }
}
