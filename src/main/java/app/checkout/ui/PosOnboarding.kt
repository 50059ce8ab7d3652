/*
 * Builds the Compose UI for a point-of-sale terminal onboarding and landing page. PosLandingScreen
 * paints a vertical gradient background and stacks one scrolling column: an overview block with a
 * shop-now button, a banner image and numbered steps, then a horizontally scrolling row of three
 * feature cards. The click callback is the only outside input on the landing path, and it is
 * handed unchanged down to the button; every text, color and size comes from resources.
 * PosOnboardingRoute takes a separate path, wrapping PosTerminalContent in a Scaffold.
 */
package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.ActionButton
import app.ui.AppText
import app.ui.CardLayoutUtils
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.LabeledIcon
import androidx.navigation.NavController
import com.zoho.`in`.pay.R

/**
 * Wraps one feature in a bordered card with the card background color and a 1dp outline in the
 * edit-text border color; its size comes only from the caller's modifier, which FeatureList fixes
 * at 160 by 200dp.
 */
@Composable
private fun FeatureCard(feature: FeatureItem, modifier: Modifier) {
    CardLayoutUtils.CustomCard(
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)),
        modifier = modifier,
    ) {
        FeatureCardContent(feature)
    }
}

@Composable
private fun FeatureList() {
    // The list is built inside the composable because stringResource can only be read during
    // composition; each entry pairs a drawable with a localized title and description.
    val tileList =
        listOf(
            FeatureItem(
                R.drawable.ic_account_check,
                stringResource(R.string.zp_pos_feature_accept_title),
                stringResource(R.string.zp_pos_feature_accept_desc),
            ),
            FeatureItem(
                R.drawable.ic_zoom,
                stringResource(R.string.zp_pos_feature_tracking_title),
                stringResource(R.string.zp_pos_feature_tracking_desc),
            ),
            FeatureItem(
                R.drawable.ic_shield,
                stringResource(R.string.zp_pos_feature_secure_title),
                stringResource(R.string.zp_pos_feature_secure_desc),
            ),
        )

    // Content padding puts 16dp before the first card and after the last, while spacedBy adds 12dp
    // only between cards, so the row's content is 16 + 3×160 + 2×12 + 16 = 536dp wide and scrolls
    // whenever the screen is narrower than that.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.size_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp))
    ) {
        // Every card gets the same fixed width and height, so the tiles stay uniform whatever the
        // length of their text.
        items(tileList) { tile ->
            FeatureCard(
                feature = tile,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_160dp))
                    .height(dimensionResource(R.dimen.size_200dp))
            )
        }
    }
}

@Composable
fun PosOnboardingRoute(
    navController: NavController,
) {
    OnboardingScaffold()
}

@Composable
private fun OnboardingScaffold() {
    // The Android Context is read from the composition local here, outside the Scaffold lambda,
    // and passed on together with the Scaffold's inner padding.
    val context = LocalContext.current
    Scaffold { padding ->
        PosTerminalContent(padding, context)
    }
}

@Composable
fun PosLandingScreen(onShopNowClick: () -> Unit) {
    // Float.POSITIVE_INFINITY as the end offset makes the gradient run to the bottom of whatever
    // area it draws, so it is purely vertical. The top color holds solid for the first 67% of the
    // height, then blends into the card background over the remaining third; on a box 900px tall
    // the blend starts near 603px.
    val backgroundGradient = Brush.linearGradient(
        colorStops = arrayOf(
            0f to colorResource(R.color.gradient_top),
            0.67f to colorResource(R.color.gradient_top),
            1f to colorResource(R.color.new_card_bg)
        ),
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = backgroundGradient)
    ) {
        // Because the padding comes after verticalScroll, the 125dp bottom padding sits inside the
        // scrolled content, so the column ends with 125dp of empty scrollable space below the last
        // spacer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = dimensionResource(R.dimen.size_125dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PosOverviewContent(onShopNowClick = onShopNowClick)

            VerticalSpacer(R.dimen.size_24dp)

            // The LazyRow scrolls horizontally, so nesting it inside this vertically scrolling
            // Column is permitted; Compose rejects only nesting in the same scroll direction.
            FeatureList()

            VerticalSpacer(R.dimen.size_16dp)
        }
    }
}


/**
 * Builds the top of the landing page: a padded text block with headline, subtext and shop-now
 * button, then a full-width 220dp banner, then the three numbered steps.
 */
@Composable
private fun PosOverviewContent(onShopNowClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 24dp side padding applies only to the text and the button, so the banner below
            // can span the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.size_24dp))
                    .padding(top = dimensionResource(R.dimen.size_24dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = stringResource(R.string.pos_terminal_overview),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    fontSize = textSizeResource(R.dimen.text_size_20sp)
                )

                VerticalSpacer(R.dimen.size_12dp)

                AppText(
                    text = stringResource(R.string.shop_now_header_second_text),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.ebony_500),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )

                VerticalSpacer(R.dimen.size_20dp)

                ActionButton(
                    text = stringResource(R.string.shop_now),
                    containerColor = colorResource(R.color.azure_radiance_450),
                    contentColor = Color.White,
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.size_32dp),
                        vertical = dimensionResource(R.dimen.size_12dp),
                    ),
                    onClick = onShopNowClick
                )

                VerticalSpacer(R.dimen.size_20dp)
            }

            // The contentDescription gives the banner an accessible label taken from the terminal
            // string.
            LabeledIcon(
                id = R.drawable.ic_shop_now_banner,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.size_220dp)),
                contentDescription = stringResource(R.string.pos_terminal),
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.size_16dp),
                        vertical = dimensionResource(R.dimen.size_20dp),
                    )
            ) {
                // Steps 1 and 2 share one row joined by a StepDivider, and step 3 sits alone on a
                // second row 10dp lower, so the three steps read as two lines.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StepRow(step = 1, text = stringResource(R.string.order_your_device))
                    StepDivider()
                    StepRow(step = 2, text = stringResource(R.string.setup_terminal))
                }
                VerticalSpacer(R.dimen.size_10dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StepRow(step = 3, text = stringResource(R.string.collect_payments))
                }
            }
        }
    }
}

/**
 * Draws one step as a 26dp circular badge holding the number, an 8dp gap, then the label; the
 * number is shown via toString, so any Int, including 0 or a negative, prints as given.
 */
@Composable
private fun StepRow(step: Int, text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circular badge holding the step number
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.size_26dp))
                .border(dimensionResource(R.dimen.size_1dp), colorResource(R.color.ebony_450), CircleShape)
                .background(colorResource(R.color.new_card_bg), CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = step.toString(),
                color = colorResource(R.color.ebony_950),
                fontSize = textSizeResource(R.dimen.text_size_13sp)
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_8dp)))

        AppText(
            text = text,
            color = colorResource(R.color.ebony_950),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
    }
}

@Composable
private fun StepDivider() {
    // The 6dp horizontal padding is applied inside the 24dp width, so the visible line is 24 − 2×6
    // = 12dp long, with 6dp of space on each side separating it from the neighbouring steps.
    Divider(
        modifier = Modifier
            .width(dimensionResource(R.dimen.size_24dp))
            .padding(horizontal = dimensionResource(R.dimen.size_6dp)),
        thickness = dimensionResource(R.dimen.size_1dp),
        color = colorResource(R.color.ebony_450)
    )
}
