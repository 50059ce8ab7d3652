/*
 * Builds the product detail screen of the checkout flow with Jetpack Compose. ProductEntry asks
 * the view model to load a product, collects its product, quantity and terms flows, and shows a
 * loading, error or detail body. ProductDetails lays out an image pager, the name, price and tax
 * line, an optional note, a two-column feature card and a list of related products, with a back
 * button drawn over the top. ShopFooter holds the quantity stepper and Buy now; when the privacy
 * config requires it, a consent checkbox enables Buy now. Buy now either records consent through
 * the view model or navigates at once; an effect turns the recorded result into navigation or a
 * toast and then resets it to Idle.
 */
package app.checkout.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.navigation.NavController
import app.checkout.ProductFeature
import app.checkout.ShopProduct
import app.checkout.ShopProductDetail
import app.checkout.ShopProductDetailViewModel
import app.config.PrivacyPolicyConfig
import app.ui.textSizeResource
import androidx.compose.ui.text.font.FontWeight
import app.checkout.TerminalUiState
import app.checkout.UiState
import android.widget.Toast
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import eligibility.EligibilityChecker
import app.ui.ActionButton
import app.ui.AppText
import app.ui.Checkbox
import app.ui.CardLayoutUtils.CustomCard
import app.ui.LabeledIcon
import app.ui.PrimaryDivider
import app.ui.MessageScreenContent
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Footer pinned as the Scaffold bottom bar. Its only local state is the consent checkbox flag,
 * which decides whether Buy now is enabled. Quantity and the three actions come from the caller,
 * so the footer never changes the quantity itself.
 */
@Composable
internal fun ShopFooter(
    modifier: Modifier = Modifier,
    quantity: Int,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onBuyNow: () -> Unit
) {
    // A new PrivacyPolicyConfig is built and asked on every recomposition of the footer, so this
    // flag follows the config's current answer.
    val isPrivacyPolicyAgreementRequired = PrivacyPolicyConfig().isAgreementRequired()
    // The initial value is computed only once, by remember. When agreement is required the box
    // starts unchecked, so Buy now starts disabled; when it is not required the flag starts true
    // and the checkbox row is never shown.
    var showTerms by remember { mutableStateOf(!isPrivacyPolicyAgreementRequired) }
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(dimensionResource(R.dimen.size_4dp))
            .navigationBarsPadding(),
    ) {
        // The consent row exists only when agreement is required; otherwise the footer is just the
        // quantity and Buy now row.
        if (isPrivacyPolicyAgreementRequired) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ebony_50), RectangleShape)
                    .padding(
                        horizontal = dimensionResource(R.dimen.size_10dp),
                        vertical = dimensionResource(R.dimen.size_8dp)
                    )
            ) {
                Checkbox(
                    checked = showTerms,
                    onCheckedChange = { showTerms = it }
                )
                // The sentence is built in five pieces: prefix, a clickable terms span, a
                // separator, a clickable privacy span and a suffix. Both spans use the primary
                // color and a LinkAnnotation.Clickable whose listener is remembered per context,
                // so a new listener is made only when the context changes.
                AppText(
                    text = buildAnnotatedString {
                        // The pieces are joined with no separator, so the trailing spaces added
                        // here and below keep the words apart.
                        append(stringResource(R.string.shop_terms_agreement_prefix) + " ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "TERMS",
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = colorResource(R.color.primary_color)
                                    )
                                ),
                                linkInteractionListener = remember(context) { TermsLinkClickListener(context) }
                            )
                        ) {
                            append(stringResource(R.string.shop_terms_and_conditions) + " ")
                        }
                        append(stringResource(R.string.shop_terms_and_separator) + " ")
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "PRIVACY",
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = colorResource(R.color.primary_color)
                                    )
                                ),
                                linkInteractionListener = remember(context) { PrivacyPolicyClickListener(context) }
                            )
                        ) {
                            append(stringResource(R.string.privacy_policy))
                        }
                        append(stringResource(R.string.shop_terms_agreement_suffix))
                    }
                )
            }
        }
        // The stepper and the button each take weight 1f, so they split the width left after the
        // 10dp gap equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.new_card_bg),
                    RectangleShape
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.size_16dp),
                    vertical = dimensionResource(R.dimen.size_12dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_10dp))
        ) {
            QuantityStepper(
                quantity = quantity,
                onIncrease = onIncrease,
                onDecrease = onDecrease,
                modifier = Modifier.weight(1f)
            )
            // Buy now only forwards the tap to onBuyNow; deciding between recording consent and
            // opening the cart happens in ProductEntry.
            ActionButton(
                text = stringResource(R.string.buy_now),
                onClick = onBuyNow,
                modifier = Modifier.weight(1f),
                iconModifier = Modifier.size(dimensionResource(R.dimen.size_18dp)),
                icon = R.drawable.ic_shopping_cart,
                containerColor = colorResource(R.color.azure_radiance_450),
                contentColor = Color.White,
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.size_12dp),
                    vertical = dimensionResource(R.dimen.size_14dp)
                ),
                spacing = R.dimen.size_7dp,
                // Buying stays disabled until the terms are accepted, when acceptance is required.
                enabled = !isPrivacyPolicyAgreementRequired || showTerms,
            )
        }
    }
}

/**
 * Draws a 3dp-wide, 36dp-tall red bar beside the message, which is shown in the same red at 13sp.
 * ProductDetails uses it for the product note.
 */
@Composable
internal fun ErrorText(
    message: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.size_3dp))
                .height(dimensionResource(R.dimen.size_36dp))
                .background(colorResource(R.color.common_red_color), RectangleShape),
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_8dp)))
        AppText(
            text = message,
            color = colorResource(R.color.common_red_color),
            fontSize = textSizeResource(R.dimen.text_size_13sp)
        )
    }
}

/**
 * The Box stacks two layers. The first is a scrolling column with all the product content. The
 * second is a row holding the back button. Because the row comes after the column and is outside
 * the scroll, it stays fixed at the top start while the content scrolls beneath it.
 */
@Composable
internal fun ProductDetails(
    product: ShopProductDetail,
    onBack: () -> Unit,
    onPaymentSolutionClick: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The pager sits outside the padded column, so the images span the full screen width.
            PageIndicator(images = product.images)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            ) {
                VerticalSpacer(R.dimen.size_16dp)
                AppText(fontWeight = FontWeight.Medium, 
                    text = product.name,
                    fontSize = textSizeResource(R.dimen.text_size_17sp)
                )
                VerticalSpacer(R.dimen.size_6dp)
                AppText(fontWeight = FontWeight.Bold, 
                    text = product.price,
                    fontSize = textSizeResource(R.dimen.text_size_18sp)
                )
                VerticalSpacer(R.dimen.size_4dp)
                // A blank taxInfo gives an empty text, but the text and the spacers around it are
                // still laid out, so the gap below the price stays the same.
                AppText(
                    text = if (product.taxInfo.isNotBlank()) {
                        stringResource(R.string.exclusive_of_gst, product.taxInfo)
                    } else {
                        ""
                    },
                    fontSize = textSizeResource(R.dimen.text_size_13sp),
                    color = colorResource(R.color.ebony_500)
                )
                VerticalSpacer(R.dimen.size_10dp)
                AppText(
                    text = stringResource(R.string.pos_description),
                    fontSize = textSizeResource(R.dimen.text_size_14sp),
                    color = colorResource(R.color.ebony_500)
                )
                // The note is optional; when it is present it is formatted into the
                // maintenance-fee string and shown as an ErrorText, preceded by its own 12dp
                // spacer.
                product.note?.let {
                    VerticalSpacer(R.dimen.size_12dp)
                    ErrorText(stringResource(R.string.note_monthly_maintenance_fee, it))
                }
                VerticalSpacer(R.dimen.size_16dp)
            }
            // FeatureList sits outside the padded column because it applies its own 16dp
            // horizontal padding.
            FeatureList(features = product.specifications)
            VerticalSpacer(R.dimen.size_16dp)

            // The related-products section is skipped when the list is empty, but the spacer after
            // it is still added.
            if (product.relatedProducts.isNotEmpty()) {
                MorePaymentSolutions(
                    products = product.relatedProducts,
                    onProductClick = onPaymentSolutionClick
                )
            }
            VerticalSpacer(R.dimen.size_16dp)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .padding(dimensionResource(R.dimen.size_12dp)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The 36dp box is clipped and filled with the small shape before the border and the
            // click handler are applied, so the button's background and border follow that shape.
            // The whole box calls onBack.
            Box(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(colorResource(R.color.new_card_bg), MaterialTheme.shapes.small)
                    .border(
                        BorderStroke(
                            dimensionResource(R.dimen.size_1dp),
                            colorResource(R.color.edit_text_border)
                        ),
                        MaterialTheme.shapes.small
                    )
                    .size(dimensionResource(R.dimen.size_36dp))
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                LabeledIcon(
                    id = R.drawable.ic_navigation_back,
                    modifier = Modifier.padding(dimensionResource(R.dimen.size_8dp))
                )
            }
        }
    }
}


/**
 * Shows the product images in a horizontal pager on a coloured background with a 1.1 aspect ratio.
 * When there is more than one image, a page counter and one dot per image are overlaid at the
 * bottom end, both driven by the pager's currentPage.
 */
@Composable
internal fun PageIndicator(
    images: List<Int>
) {
    // The page count is the image count, never below one; three images give three pages, and the
    // pager reads the count through this lambda.
    val pageCount = images.size.coerceAtLeast(1)
    val pagerState = rememberPagerState(pageCount = { pageCount })
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.create_pl_bg), RectangleShape)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.1f)
        ) {
            // The pager passes the page index, which picks the drawable resource shown on that
            // page.
            val imageRes = images[it]
            ProductImagePage(imageRes = imageRes)
        }
        // With a single image there is nothing to page through, so the counter and the dots are
        // left out.
        if (images.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimensionResource(R.dimen.size_16dp),
                        bottom = dimensionResource(R.dimen.size_12dp)
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_6dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.7f), CircleShape)
                        .padding(
                            horizontal = dimensionResource(R.dimen.size_10dp),
                            vertical = dimensionResource(R.dimen.size_4dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // currentPage is zero-based, so the first of three images reads "1/3".
                    AppText(
                        text = "${pagerState.currentPage + 1}/${images.size}",
                        color = Color.White,
                        fontSize = textSizeResource(R.dimen.text_size_12sp)
                    )
                }

                // Each image gets one dot. The selected dot is 8dp in the primary color; the
                // others are 6dp in half-transparent gray. Only the color is animated; the size
                // switches at once. Each animation is labelled with its index.
                repeat(images.size) { index ->
                    val isSelected = pagerState.currentPage == index
                    val indicatorColor by animateColorAsState(
                        targetValue = if (isSelected) {
                            colorResource(R.color.primary_color)
                        } else {
                            Color.Gray.copy(alpha = 0.5f)
                        },
                        label = "dot_$index"
                    )
                    val indicatorSize = if (isSelected) {
                        dimensionResource(R.dimen.size_8dp)
                    } else {
                        dimensionResource(R.dimen.size_6dp)
                    }
                    Box(
                        modifier = Modifier
                            .size(indicatorSize)
                            .background(indicatorColor, shape = CircleShape)
                    )
                }
            }
        }
    }
}

/**
 * Holds no state of its own: the number shown comes from quantity, and the two 44dp tap targets
 * only call onDecrease and onIncrease. Any lower or upper limit is therefore up to whoever handles
 * those callbacks.
 */
@Composable
internal fun QuantityStepper(
    quantity: Int,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    modifier: Modifier
) {
    // The border and the clip both use the medium shape, so the outline and the tap ripples share
    // the same rounded corners.
    Row(
        modifier = modifier
            .border(
                width = dimensionResource(R.dimen.size_1dp),
                color = colorResource(R.color.ebony_100),
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.size_44dp))
                .clickable { onDecrease() },
            contentAlignment = Alignment.Center
        ) {
            AppText(fontWeight = FontWeight.Medium, 
                text = "−",
                fontSize = textSizeResource(R.dimen.text_size_18sp),
                color = colorResource(R.color.ebony_950),
            )
        }
        // padStart only adds zeros up to two characters and never shortens the text: 5 shows as
        // "05", 12 as "12", and 123 as "123".
        AppText(fontWeight = FontWeight.Medium, 
            text = quantity.toString().padStart(2, '0'),
            fontSize = textSizeResource(R.dimen.text_size_16sp),
            color = colorResource(R.color.ebony_950),
        )
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.size_44dp))
                .clickable { onIncrease() },
            contentAlignment = Alignment.Center
        ) {
            AppText(fontWeight = FontWeight.Medium, 
                text = "+",
                fontSize = textSizeResource(R.dimen.text_size_18sp),
                color = colorResource(R.color.ebony_950),
            )
        }
    }
}

/**
 * Card for one related product. The whole card is clickable, and it is clipped to the medium shape
 * so the ripple follows its corners. The name takes the remaining width with weight 1f, leaving
 * the trailing icon at the end.
 */
@Composable
internal fun PaymentSolutionCard(
    product: ShopProduct,
    onClick: () -> Unit
) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() },
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp),
            colorResource(R.color.edit_text_border)
        )
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.size_12dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = product.name,
                fontSize = textSizeResource(R.dimen.text_size_14sp),
                modifier = Modifier.weight(1f)
            )
            LabeledIcon(
                id = R.drawable.ic_navigation_back,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.size_8dp))
            )
        }
    }
}

/**
 * Shows a heading and then one card per product, each followed by a 10dp spacer, the last one too.
 * A tap passes the product's productId to onProductClick.
 */
@Composable
internal fun MorePaymentSolutions(
    products: List<ShopProduct>,
    onProductClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp))
    ) {
        AppText(fontWeight = FontWeight.Medium, 
            text = stringResource(R.string.more_for_payment_solution),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
        VerticalSpacer(R.dimen.size_12dp)
        products.forEach { product ->
            PaymentSolutionCard(
                product = product,
                onClick = { onProductClick(product.productId) }
            )
            VerticalSpacer(R.dimen.size_10dp)
        }
    }
}

/**
 * Entry composable for a product id. It wires the view model's flows to the Scaffold body and
 * footer and handles navigation to the checkout route, back navigation and the related-product
 * taps.
 */
@Composable
fun ProductEntry(
    productId: String,
    navController: NavController,
    viewModel: ShopProductDetailViewModel = koinViewModel(),
) {

    // Keyed on productId, so the product loads when the screen first appears and again only when
    // the id changes, not on every recomposition.
    LaunchedEffect(productId) {
        viewModel.loadProduct(productId)
    }

    val uiState by viewModel.productFlow.collectAsState()
    val quantity by viewModel.quantityFlow.collectAsState()
    val terms by viewModel.termsFlow.collectAsState()
    val context = LocalContext.current
    // Does nothing unless the product has loaded. Otherwise it navigates with the loaded product's
    // fields and the current quantity, raised to at least one, so a quantity of 0 is sent as 1.
    val openCart = {
        (uiState as? TerminalUiState.Success)?.detail?.let { product ->
            navController.navigate(
                TerminalRoutes.CheckoutScreen(
                    product.productId, product.name, product.price, product.finalPriceRaw,
                    product.taxRateRaw, product.taxInfo, product.currency, quantity.coerceAtLeast(1)
                )
            )
        }
    }
    // Once Buy now has recorded the consent it goes on to the cart; a failure shows its message.
    // The state is then set back to Idle, so coming back from the cart stays on this page.
    LaunchedEffect(terms) {
        // An Idle or any other state returns before the reset below, so only a Success or an Error
        // is consumed. The reset changes terms to Idle, which restarts this effect once and
        // returns here at once.
        when (val state = terms) {
            is UiState.Success -> openCart()
            is UiState.Error -> Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
            else -> return@LaunchedEffect
        }
        // Writes straight to the view model's termsState; the terms flow collected above is
        // expected to report this Idle value back.
        viewModel.termsState.value = UiState.Idle
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colorResource(R.color.ebony_25),
        bottomBar = {
            ShopFooter(
                quantity = quantity,
                onIncrease = { viewModel.increaseQuantity() },
                onDecrease = { viewModel.decreaseQuantity() },
                onBuyNow = {
                    // While the POS terms are still to be accepted, Buy now records the consent
                    // first; the effect above then opens the cart.
                    if (EligibilityChecker.isEligible()) {
                        // Nothing navigates here. The cart opens only when the terms state this
                        // call produces reaches the effect above as a Success.
                        viewModel.updateTermsAndConditionsAccepted()
                    } else {
                        openCart()
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // Loading fills the body with PrimaryDivider, an error shows a message screen with an
            // image, and Success shows the details with back navigation through popBackStack.
            when (val state = uiState) {
                is TerminalUiState.Loading -> PrimaryDivider(Modifier.fillMaxSize())
                is TerminalUiState.Error -> MessageScreenContent(
                    image = R.drawable.img_internal_error,
                    title = stringResource(R.string.unable_to_get_details),
                    subTitle = stringResource(R.string.try_again_later)
                )
                is TerminalUiState.Success -> ProductDetails(
                    product = state.detail,
                    onBack = { navController.popBackStack() },
                    onPaymentSolutionClick = ProductDetailNavigator(navController)
                )
            }
        }
    }
}

/**
 * Shows one specification as a label and value pair, both resolved from string resource ids. The
 * label takes 40% of the row width with a small end padding, and the value is given whatever width
 * is left after the label is measured.
 */
@Composable
internal fun FeatureRow(
    feature: ProductFeature
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp), vertical = dimensionResource(R.dimen.size_8dp)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        AppText(
            text = stringResource(feature.label),
            fontSize = textSizeResource(R.dimen.text_size_14sp),
            color = colorResource(R.color.ebony_500),
            modifier = Modifier.fillMaxWidth(0.4f).padding(end = dimensionResource(R.dimen.size_4dp)),
        )
        AppText(fontWeight = FontWeight.Medium, 
            text = stringResource(feature.value),
            fontSize = textSizeResource(R.dimen.text_size_14sp),
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}

@Composable
internal fun FeatureList(features: List<ProductFeature>) {
    // The first two features go in the left column and the rest in the right: five features give
    // two on the left and three on the right, and a single feature leaves the right column empty.
    val leftFeatures = features.take(2)
    val rightFeatures = features.drop(2)
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp),
            colorResource(R.color.ebony_100)
        )
    ) {
        // Both columns have weight 1f, so each gets half the card width inside its 16dp padding,
        // whatever the number of rows. Each FeatureRow adds its own horizontal padding on top of
        // that.
        Row(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
            Column(modifier = Modifier.weight(1f)) {
                leftFeatures.forEach { feature ->
                    FeatureRow(feature = feature)
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                rightFeatures.forEach { feature ->
                    FeatureRow(feature = feature)
                }
            }
        }
    }
}
