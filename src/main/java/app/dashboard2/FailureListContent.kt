/*
 * Lays out the payment-failures card as a column with three stacked parts: a FlowRow header, a
 * divider and a body that depends on state. selectedLabel and duration are not read here; they
 * pass straight into PaymentFailuresContent, which is the only content of the header row.
 * durationSummary alone picks the body, and only a Success whose list has items reaches
 * ShowFailures.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.HorizontalDivider
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail

/**
 * Column body for the payment-failures section: a header row with the period chip, a divider, then
 * one area chosen by durationSummary. duration opens the period selector.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FailureListContent(
    durationSummary: DataState<List<CategoryDetail>>,
    selectedLabel: String,
    duration: () -> Unit
) {
    Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
        // FlowRow moves the header's children onto a new line when the width runs short, and
        // SpaceBetween pushes them toward opposite edges.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center
        ) {
            PaymentFailuresContent(selectedLabel, duration)
        }
        // The 16dp vertical padding puts equal space between the divider and the header above it
        // and between the divider and the body below it.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.size_16dp)),
            color = colorResource(R.color.edit_text_border)
        )
        when (durationSummary) {
            // Loading and empty data use the same 200dp box, so the section keeps its height.
            DataState.Loading -> Box(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.size_200dp)),
                contentAlignment = Alignment.Center
            ) {
                // No progress value is passed, so the spinner keeps turning until durationSummary
                // is no longer Loading.
                CircularProgressIndicator(color = colorResource(R.color.primary_color))
            }

            is DataState.Success -> if (durationSummary.data.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.size_200dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // No color is set, so this label keeps AppText's default color, unlike the
                    // error text below, which reads common_red_color.
                    AppText(text = stringResource(R.string.no_failure_data_available))
                }
            } else {
                // This branch is reached only when data holds at least one CategoryDetail. The
                // list is passed on as it is, with no sorting or trimming here.
                ShowFailures(durationSummary.data)
            }

            // The text is always the fixed error_loading_failures string.
            DataState.Error -> AppText(
                text = stringResource(R.string.error_loading_failures),
                modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp)),
                color = colorResource(R.color.common_red_color)
            )
        }
    }
}
