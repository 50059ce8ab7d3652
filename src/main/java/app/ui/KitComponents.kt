/*
 * Shared Compose building blocks that wrap Material 3 and foundation widgets with the app's
 * resources: AppText for all text, appTextFieldColors for field borders and fills, and R.dimen for
 * spacing. AppTextField builds its own outlined field from BasicTextField with
 * OutlinedTextFieldDefaults' decoration box and container, adding a label above it and a message
 * below it. GenericTextField is a stock OutlinedTextField set up for searching. Colours and sizes
 * are resolved from resources during composition, so they follow the current configuration.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.`in`.pay.R

/** Draws the drawable [id]. */
@Composable
fun LabeledIcon(
    id: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
) {
    // contentDescription defaults to null, which leaves the image out of accessibility services
    // unless a description is given.
    Image(painter = painterResource(id), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale, colorFilter = colorFilter)
}

/** A text, then [trailing] (if any) at the end of the same row. */
@Composable
fun LabeledTextField(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, trailing: (@Composable () -> Unit)? = null) {
    // Centred vertically, so the trailing content lines up with the middle of the text.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, fill = false) caps the text at the space left over after trailing without
        // stretching it. Trailing therefore sits right after short text, and long text cannot push
        // it off the row.
        AppText(text = text, modifier = Modifier.weight(1f, fill = false), style = style)
        trailing?.invoke()
    }
}

/** Passes its content through unchanged. */
@Composable
fun AuxiliaryComponentStyle(content: @Composable () -> Unit) = content()

/** A Material 2 style card: flat, in [backgroundColor]. */
@Composable
fun Card(shape: Shape, backgroundColor: Color, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // content runs in the card's ColumnScope, so its children stack vertically.
    androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = CardDefaults.cardColors(containerColor = backgroundColor), content = content)
}

@Composable
fun SecondaryButton(buttonText: String, iconRes: Int? = null, backgroundColor: Color, textColor: Color, modifier: Modifier = Modifier, action: () -> Unit) {
    // Only renames arguments for ActionButton: buttonText becomes text, iconRes becomes icon, the
    // two colours become container and content colours, and action becomes onClick.
    ActionButton(modifier = modifier, text = buttonText, icon = iconRes, containerColor = backgroundColor, contentColor = textColor, onClick = action)
}

/** Image, title and subtitle centred on the screen. */
@Composable
fun MessageScreenContent(image: Int, title: String, subTitle: String) {
    // fillMaxSize with Arrangement.Center centres the block on the whole screen. The padding comes
    // after fillMaxSize, so it insets the content within the full size.
    Column(
        modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.size_16dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        LabeledIcon(id = image)
        // Both texts are centred so they stay centred when they wrap. The subtitle sits 8dp under
        // the title, in a smaller size.
        AppText(text = title, modifier = Modifier.padding(top = dimensionResource(R.dimen.size_16dp)), textAlign = TextAlign.Center, fontSize = textSizeResource(R.dimen.text_size_18sp))
        AppText(text = subTitle, modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8dp)), textAlign = TextAlign.Center, fontSize = textSizeResource(R.dimen.text_size_15sp))
    }
}

/**
 * The defaults cover the four border states. Text, placeholder and container colours are fixed
 * resources that callers cannot change here. The focused and unfocused containers share
 * new_card_bg, so the fill does not change on focus.
 */
@Composable
fun appTextFieldColors(
    focusedBorderColor: Color = colorResource(R.color.focused_border_color),
    unfocusedBorderColor: Color = colorResource(R.color.edit_text_border),
    disabledBorderColor: Color = colorResource(R.color.edit_text_border),
    errorBorderColor: Color = colorResource(R.color.common_red_color),
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    disabledBorderColor = disabledBorderColor,
    errorBorderColor = errorBorderColor,
    focusedTextColor = colorResource(R.color.ebony_950),
    unfocusedTextColor = colorResource(R.color.ebony_950),
    focusedPlaceholderColor = colorResource(R.color.hint_color),
    unfocusedPlaceholderColor = colorResource(R.color.hint_color),
    focusedContainerColor = colorResource(R.color.new_card_bg),
    unfocusedContainerColor = colorResource(R.color.new_card_bg),
    disabledContainerColor = colorResource(R.color.new_card_bg),
)

/**
 * The app's outlined text field: label above the box, placeholder inside, the error message (or
 * else the info text) under it. [autoFocus] asks for focus once it is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    fontSize: TextUnit = textSizeResource(R.dimen.text_size_16sp),
    textStyle: TextStyle = LocalTextStyle.current.copy(fontSize = fontSize),
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = appTextFieldColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    infoText: String? = null,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
) {
    // Remembered, so the same requester survives recomposition. The field's modifier and the
    // autoFocus effect must share this one instance.
    val focusRequester = remember { FocusRequester() }
    // One interaction source is shared by the text field, the decoration box and the container, so
    // focus drives the outline's colour. Separate sources would leave the outline unaware of
    // focus.
    val interactionSource = remember { MutableInteractionSource() }
    // modifier goes only to the text field, not to this Column, so a caller's size or padding does
    // not include the label or the message.
    Column {
        if (label != null) {
            AppText(text = label, modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_5dp)), fontSize = textSizeResource(R.dimen.text_size_14sp))
        }
        // Building from BasicTextField lets contentPadding and a custom container reach the
        // decoration box. An unspecified text colour is replaced with ebony_950, so typed text
        // always gets its colour from resources.
        androidx.compose.foundation.text.BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle.copy(color = if (textStyle.color == Color.Unspecified) colorResource(R.color.ebony_950) else textStyle.color),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
        ) { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder?.let { { AppText(text = it, style = textStyle) } },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
                container = { OutlinedTextFieldDefaults.Container(enabled = enabled, isError = isError, interactionSource = interactionSource, colors = colors, shape = shape) },
            )
        }
        // The error message wins only when isError is set and a message exists; otherwise infoText
        // shows, even while in error. For example, isError true, errorMessage null and infoText
        // "Max 500" shows "Max 500" in ebony_450. The colour below repeats the same test.
        val under = if (isError && errorMessage != null) errorMessage else infoText
        if (under != null) {
            AppText(
                text = under,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.size_4dp)),
                color = colorResource(if (isError && errorMessage != null) R.color.common_red_color else R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_13sp)
            )
        }
    }
    // Keyed on Unit, the effect runs once when it enters composition and not on later
    // recompositions. Effects run after the composition is applied, so the field's focusRequester
    // is attached by then.
    if (autoFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/**
 * A search box: the search icon sends the typed text to [action] (so does the keyboard's search
 * key), the trailing cross calls [onBackPressed]. Icons show only when enabled.
 */
@Composable
fun GenericTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLeadingIconEnabled: Boolean = false,
    leadingIcon: Int? = null,
    placeHolderText: String? = null,
    isTrailingIconEnabled: Boolean = false,
    trailingIcon: Int? = null,
    isButtonEnabled: Boolean = true,
    action: (String) -> Unit,
    isError: Boolean = false,
    onBackPressed: () -> Unit,
) {
    // The leading icon and the keyboard's search key both go through this guard, so
    // isButtonEnabled false blocks both. It is rebuilt on each recomposition, so it sends the
    // value shown now.
    val search = { if (isButtonEnabled) action(value) }
    // singleLine with ImeAction.Search gives the keyboard a search key, and onSearch runs the same
    // guarded search.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        placeholder = placeHolderText?.let { { AppText(text = it) } },
        leadingIcon = if (isLeadingIconEnabled && leadingIcon != null) {
            { LabeledIcon(id = leadingIcon, modifier = Modifier.clickable(onClick = search)) }
        } else null,
        trailingIcon = if (isTrailingIconEnabled && trailingIcon != null) {
            { LabeledIcon(id = trailingIcon, modifier = Modifier.clickable(onClick = onBackPressed)) }
        } else null,
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { search() }),
        colors = appTextFieldColors(),
        shape = MaterialTheme.shapes.small,
    )
}

/**
 * Pick one of [options] (value to label) in a modal sheet; the selected one is ticked. A tap
 * returns the value and its label; the caller closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> SelectionBottomSheet(
    title: String,
    selected: T?,
    options: List<Pair<T, String>>,
    onDismiss: () -> Unit,
    onSelect: (T, String) -> Unit,
) {
    // Resolved here and handed to ListBottomSheetContent together with selected.
    val selectedColor = colorResource(R.color.item_selected_color)
    // A swipe down or a tap outside the sheet calls onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colorResource(R.color.new_card_bg)) {
        // The result of ListBottomSheetContent is invoked with the sheet's ColumnScope. The value
        // it hands back is cast to T unchecked: because of type erasure the cast never fails here,
        // so a value of the wrong type would fail only later, wherever onSelect uses it.
        @Suppress("UNCHECKED_CAST")
        ListBottomSheetContent(title, options, selected, selectedColor) { value, label -> onSelect(value as T, label) }(this)
    }
}
