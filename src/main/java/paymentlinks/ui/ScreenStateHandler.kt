package paymentlinks.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.ui.LabeledIcon
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes.CommonErrorDialog
import payments.ui.ScreenState

/** Shows a request's error (set on [screenState]) in the common error dialog, once, then [content]. */
@Composable
fun ScreenStateHandler(screenState: ScreenState, navController: NavController, content: @Composable () -> Unit) {
    val error = screenState.errorState.value
    LaunchedEffect(error) {
        if (error != null) {
            navController.navigate(CommonErrorDialog(error.message))
            screenState.errorState.value = null
        }
    }
    content()
}

/** The calendar icon at the end of the expiry date field. */
@Composable
fun ExpiryDateIcon() = LabeledIcon(R.drawable.ic_calendar)
