/*
 * A full-height modal bottom sheet lists the comments for one payment, and a row composable draws
 * each comment as a timeline entry. When the sheet enters composition it starts loading comments
 * once. It then collects the view model's UI state and routes any error to a dialog route or a
 * toast before clearing it. The sheet body is delegated to CommentsBottomSheet, which is given the
 * same state, view model and payment ID.
 */
package app.payment.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.zplibrary.payments.data.network.model.Comments
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.showToast
import app.ui.textSizeResource
import org.koin.compose.viewmodel.koinViewModel
import app.payments.comments.CommentsError
import app.payments.comments.CommentsViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.CommentAndHistorySheet(
    viewModel: CommentsViewModel = koinViewModel(),
    navController: NavController,
    paymentID: String,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    // With the Unit key the effect runs once when the sheet enters composition, not on each
    // recomposition, so the load starts only once per showing.
    LaunchedEffect(Unit) {
      SubmitCommentEffect(
          viewModel,
          paymentID
      )
    }
    // skipPartiallyExpanded = true makes the sheet skip the half-open state and open fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collection pauses while the lifecycle is below STARTED, and reading .value here recomposes
    // the sheet on each new state.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value


    // Each case except NoError reports the error once and then calls clearError on the view model.
    when (val error = uiState.error) {
        is CommentsError.DialogBoxError -> {
            navController.navigate(DialogRoutes.CommonErrorDialog(error.message))
            viewModel.clearError()
        }
        is CommentsError.ToastError -> {
            showToast(context, error.message)
            viewModel.clearError()
        }

        CommentsError.NoError -> {}
        is CommentsError.LocalToastError -> {
            // LocalToastError carries no text that is used here; the toast always shows the fixed
            // valid-comment prompt.
            showToast(context, stringResource(R.string.enter_valid_comment))
            viewModel.clearError()
        }
    }
    // fillMaxHeight(0.8f) limits the sheet to 80% of the available height, and align needs the
    // BoxScope receiver to pin it to the bottom centre.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxHeight(0.8f)
            .align(Alignment.BottomCenter),
        sheetState = sheetState,
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        CommentsBottomSheet(uiState, viewModel, paymentID)
    }
}



/**
 * Renders one comment as a timeline row: a clock icon with an optional connector line on the left,
 * and the title above the description on the right.
 */
@Composable
fun CommentItem(comments: Comments, showDivider: Boolean) {
    val color = colorResource(R.color.edit_text_border)
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(R.dimen.size_3dp)
            LabeledIcon(
                R.drawable.ic_comments_clock_gray,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dimensionResource(id = R.dimen.size_15dp))

            )

            if (showDivider) {
                // Vertical connector line below the icon
                Canvas(modifier = Modifier.fillMaxHeight()) {
                    // The canvas sets only a height, so its width is 0 and x is 0;
                    // CenterHorizontally in the column places that line under the middle of the
                    // icon, running from top to bottom.
                    drawLine(
                        color = color,
                        start = Offset(size.width / 2, 0f),
                        end = Offset(size.width / 2, size.height)
                    )
                }
            }
        }
        VerticalSpacer(R.dimen.size_12dp)
        Column() {
            AppText(
                text = comments.title ?: "",
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
            VerticalSpacer(R.dimen.size_10dp)
            AppText(text = comments.description ?: "", fontSize = textSizeResource(R.dimen.text_size_16sp))


        }
    }
    // This spacer comes after the Row, so where the gap lands depends on the caller's layout.
    VerticalSpacer(R.dimen.size_20dp)
}
