/*
 * Runs one of two unrelated jobs chosen by kind, with first, second and the invoke argument cast
 * to whatever that job needs. For kind 0 it takes a ShopProductDetailViewModel, a product id and
 * the loaded device list. It builds the same kind of ShopProductDetail that loadProduct builds and
 * writes it into the view model's productState. For other kinds it takes an AppCompatActivity
 * context, a view and a DisposableEffectScope, and returns an object built from the activity and
 * its insets controller. A wrong argument type shows up as a ClassCastException when invoke runs,
 * not at construction.
 */
package app.checkout

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat
import com.zoho.`in`.pay.R
import com.zoho.payments.base.BaseActivity
import com.zoho.payments.zplibrary.posTerminal.domain.model.Device

// kind 0 builds the product detail state from the loaded devices; any other kind turns off light status bars for a DisposableEffect.
class ProductDetailCallback(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for kind 0 and the BaseActivity.ContextCheckCallback for every other kind, so
     * callers must treat the result according to kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as ShopProductDetailViewModel
                val productId = second as String
                // The cast checks only that p1 is a List, because element types are erased. A
                // non-Device element fails later, when find reads its type.
                val devices = p1 as List<Device>
                // Any unmatched productId, including an empty one, falls back to the first device,
                // so only an empty list leads to the error state below.
                val selectedDevice = devices.find { it.type == productId } ?: devices.firstOrNull()


                if (selectedDevice == null) {
                    viewModel.productState.value = TerminalUiState.ErrorState("Product not found")
                    return Unit
                }

                val price = selectedDevice.price

                // Fields are mapped differently from loadProduct. The monthly maintenance fee text
                // goes into pincode, valueState goes into quantity, and the raw final price goes
                // into originalPrice. pincode is null when the fee text is blank, and the raw
                // values become empty strings when there is no price.
                val productDetail = ShopProductDetail(
                    type = selectedDevice.type ?: "",
                    name = selectedDevice.name ?: "",
                    price = price?.finalPriceFormatted ?: price?.oneTimePricingFormatted ?: "-",
                    taxInfo = price?.taxRateFormatted?.takeIf { it.isNotBlank() }
                        ?: "",
                    pincode = price?.monthlyMaintenanceFeeFormatted?.takeIf { it.isNotBlank() },
                    quantity = viewModel.valueState.value,
                    specifications = listOf(
                        SpecificationRow(
                            R.string.spec_screen_size_label,
                            R.string.spec_screen_size_value
                        ),
                        SpecificationRow(
                            R.string.spec_operating_system,
                            R.string.spec_android_os_value
                        ),
                        SpecificationRow(
                            R.string.spec_processor_label,
                            R.string.spec_processor_value
                        ),
                        SpecificationRow(
                            R.string.spec_memory_label,
                            R.string.spec_memory_value
                        ),
                        SpecificationRow(
                            R.string.spec_connectivity_label,
                            R.string.spec_connectivity_value
                        ),
                        SpecificationRow(
                            R.string.spec_payment_methods_label,
                            R.string.spec_payment_methods_value
                        ),
                        SpecificationRow(
                            R.string.spec_printer_label,
                            R.string.spec_printer_value
                        ),
                        SpecificationRow(
                            R.string.spec_battery_label,
                            R.string.spec_battery_value
                        ),
                        SpecificationRow(
                            R.string.spec_port_label,
                            R.string.spec_port_value
                        ),
                        SpecificationRow(
                            R.string.spec_security_label,
                            R.string.spec_security_value
                        ),
                        SpecificationRow(
                            R.string.spec_dimension_label,
                            R.string.spec_dimension_value
                        )
                    ),
                    relatedProducts = devices
                        .filter { it !== selectedDevice }
                        .mapIndexed { index, device: Device ->
                            val relatedPrice = device.price
                            // The selected device is filtered out, also when it was chosen by the
                            // first-device fallback. The id fallback uses the index after
                            // filtering, so the third remaining device with a null type gets
                            // "product_2". originalPrice is set only
                            // when finalPrice differs from oneTimePricing.
                            ShopProduct(
                                id = device.type ?: "product_$index",
                                name = device.name ?: "",
                                description = device.description ?: "",
                                price = relatedPrice?.finalPriceFormatted
                                    ?: relatedPrice?.oneTimePricingFormatted
                                    ?: "",
                                originalPrice = relatedPrice
                                    ?.takeIf { it.finalPrice != it.oneTimePricing }
                                    ?.oneTimePricingFormatted,
                                discountPercent = relatedPrice
                                    ?.oneTimePricingDiscountRateFormatted,
                                taxInfo = relatedPrice?.taxRateFormatted
                                    ?.let { "Exclusive of $it GST" }
                                    ?: "",
                                imageRes = when (device.type) {
                                    "android_pos" -> R.drawable.ic_android_pos
                                    "android_pos_pro" -> R.drawable.ic_android_pos_front
                                    else -> null
                                },
                                device = device,
                                currency = relatedPrice?.currency ?: "",
                                finalPrice = relatedPrice?.finalPrice,
                                taxRate = relatedPrice?.taxRate
                            )
                        },

                    originalPrice = price?.finalPrice ?: "",
                    taxRate = price?.taxRate ?: "",
                    currency = price?.currency ?: ""
                )
                // Written only after the whole detail is built, so observers see Loading or the
                // previous state until then, never a half-filled detail.
                viewModel.productState.value = TerminalUiState.Success(productDetail)
                return Unit
            }

            else -> {
                // Here first and second switch roles: first is the context, and second is the view
                // used to look up the insets controller.
                val context = first as Context
                val view = second as View
                val deferredCallback = p1 as DisposableEffectScope

                // The context must be an AppCompatActivity, because the insets controller acts on
                // its window.
                val window = (context as AppCompatActivity).window

                val windowInsetsControllerCompat =
                    WindowCompat.getInsetsController(window, view)
                // False asks for light status-bar icons, which suit a dark status-bar background.
                windowInsetsControllerCompat.setAppearanceLightStatusBars(false)

                // Hands back an object holding the activity and the controller whose status-bar
                // setting was just changed.
                return BaseActivity.ContextCheckCallback(context, windowInsetsControllerCompat)
            }
        }
    }
}
