/*
 * Shows a list of comments in a full-size lazy column. The column uses fixed padding and spacing
 * between items. Its items come from LazyListContent, which is given the comments, the view model
 * as the load-more handler, a content state object and a click callback. The listState argument
 * sets the column's scroll position. The separate lazyListState is passed through as
 * snapshotStates.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.Comments
import liststate.LazyListContentState
import app.payments.comments.PaymentsListViewModel

@Composable
fun BoxScope.CommentsListContent(
    listState: LazyListState,
    comments: List<Comments>,
    viewModel: PaymentsListViewModel,
    lazyListState: LazyListContentState,
    onClickItem: (Comments) -> Unit,
    navController: NavController
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.size_16dp),
            top = dimensionResource(R.dimen.size_8dp),
            end = dimensionResource(R.dimen.size_16dp),
            bottom = dimensionResource(R.dimen.size_125dp)
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp)),
        content = remember(comments, viewModel, lazyListState, onClickItem, navController) {
            LazyListContent(
                payments = comments,
                onLoadMore = viewModel,
                snapshotStates = lazyListState,
                onNavigate = onClickItem,
                navController = navController,
            )
        },
    )
}
