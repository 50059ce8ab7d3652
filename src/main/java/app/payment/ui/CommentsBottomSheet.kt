/*
 * Shows a payment thread's comments above a text field for posting a new one. The comments come
 * from CommentsUiState. The draft text lives in saveable state, and the send button runs a
 * SubmitDescriptionAction built from the view model, the thread id and that state. As a
 * ColumnScope extension it depends on the parent Column: the weighted list takes the spare height,
 * so the title stays at the top and the input at the bottom.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.AppTextField
import app.ui.VerticalSpacer
import app.ui.appTextFieldColors
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import app.payments.comments.CommentsUiState
import app.payments.comments.CommentsViewModel

@Composable
fun ColumnScope.CommentsBottomSheet(
    commentsState: CommentsUiState,
    actions: CommentsViewModel,
    threadId : String,
) {
        // rememberSaveable keeps the draft through configuration changes. The MutableState object
        // itself, not its current string, is passed to SubmitDescriptionAction below.
        val commentText = rememberSaveable { mutableStateOf("") }
        val comments = commentsState.comments
        VerticalSpacer(R.dimen.size_20dp)
        AppText(
            text = stringResource(R.string.comments_and_history),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
        VerticalSpacer(R.dimen.size_20dp)
        // weight(1f, fill = true) gives the list all height left in the Column. Without it, a long
        // list would push the input field off the sheet.
        LazyColumn(
            modifier = Modifier.weight(1f, true),
        ) {
            // The last entry has no connector line below its icon.
            itemsIndexed(comments) { index, comment -> CommentItem(comment, index < comments.lastIndex) }
        }
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            // The action is recreated only when actions changes. The threadId and commentText it
            // captured are kept across other recompositions.
            val sendComment = remember(actions) { SubmitDescriptionAction(actions, threadId, commentText) }
            AppTextField(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.size_16dp)),
                placeholder = stringResource(R.string.type_here),
                colors = appTextFieldColors(colorResource(R.color.icon_color)),
                value = commentText.value,
                onValueChange = { commentText.value = it },
                trailingIcon = {
                    IconButton(onClick = sendComment) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                    }
                },
                shape = MaterialTheme.shapes.extraLarge,
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.size_16dp),
                    vertical = dimensionResource(R.dimen.size_10dp),
                ),
            )
        }
    }
