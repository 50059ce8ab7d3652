package app.checkout.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import com.zoho.`in`.pay.R

/**
 * Receives a permission result. Only a granted result starts a location request; a denied one does
 * nothing and shows no error.
 */
internal class LocationFetcher(
    private val context: Context,
    private val items: List<Any>,
    private val itemSource: CheckoutViewModel,
    private val nameState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val isGranted = p1
        if (isGranted) {
            val onLocationResult =
                AddressChangeHandler(items, itemSource, nameState, errorState, loadingState, resultState)
            val onLocationError = NoOpStringHandler2()
            val context = context
            val locationServicesFlag = fa.a_2.a
            val fusedLocationClient: a9.d_2 =
                ca.e_2(context, null, ca.e_2.k, a9.a_2.d_2.a, a9.d_2.a_2.c)
            // Fine-location permission is checked again before the request. Any result other than
            // 0 is reported through onLocationError with the permission message, and no request is
            // made.
            if (e4.a_2.a(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) != 0
            ) {
                onLocationError(context.getString(R.string.error_location_permission))
            } else {
                // Last known location request (method key 2414)
                val builder = b9.n_2.a()
                builder.a = ca.c_2.a
                builder.d = 2414
                // Success goes to LocationSuccessHandler, which holds onLocationResult. Failure
                // goes to LocationFailureHandler. Both paths report errors through the same
                // onLocationError.
                val task = fusedLocationClient.b(0, builder.a())
                val successHandler = LocationSuccessHandler(onLocationError, context, onLocationResult, 0)
                task.d(ja.k_2.a, ja.f_2(successHandler::invoke))
                task.o(LocationFailureHandler(onLocationError, context))
            }
        }
    }
}
