package app.dashboard2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.AppText
import ui.dimenToSp

/**
 * Emits the title and action as two separate items of the caller's FlowRow.
 */
@Composable
internal fun FlowRowScope.PaymentFailuresContent(
    failureValue: MutableState<String?>,
    showFilter: MutableState<Boolean>
) {
    AppText(
        text = stringResource(R.string.payment_failures),
        color = colorResource(R.color.ebony_950),
        fontSize = dimenToSp(R.dimen.text_size_18sp)
    )

    // remember keeps one lambda across recompositions, bound to the first showFilter passed in, so
    // the caller must keep passing the same state object.
    PaymentFailuresAction(
        failureValue.value,
        onAction = remember { { showFilter.value = true } }
    )
}
