/*
 * Drives a POS terminal product page: loadProduct fetches the device list, picks the device whose
 * type matches the requested id or else the first one, and turns its pricing and the remaining
 * devices into a ShopProductDetail published through productFlow. Beside it sit a purchase
 * quantity that never drops below 1 and a terms-consent result published through termsFlow. Both
 * loaders set Loading first and run their request through RequestRunner inside viewModelScope, so
 * the work is cancelled along with the ViewModel. valueState is read only while a detail is being
 * built, so it must be set before loadProduct for its text to reach the pincode field.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.`in`.pay.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.ui.RequestRunner
import platform.PlatformType
import repository.DataRepository

class ShopProductDetailViewModel(
    val terminalRepository: DataRepository
) : ViewModel() {

    /**
     * Starts in Loading so the screen shows progress before any load. It is public and mutable,
     * and ProductDetailCallback writes to it as well.
     */
    val productState = MutableStateFlow<TerminalUiState>(TerminalUiState.Loading)
    val productFlow = productState.asStateFlow()


    /**
     * Idle until updateTermsAndConditionsAccepted runs. After that it holds Loading, then either
     * Success with "true" or "false" in message, or Error.
     */
    val termsState = MutableStateFlow<UiState>(UiState.Idle)
    val termsFlow = termsState.asStateFlow()

    /**
     * Starts at 1. increaseQuantity applies no upper bound, so three calls from the start give 4.
     */
    val quantityState = MutableStateFlow<Int>(1)
    val quantityFlow = quantityState.asStateFlow()

    val indexState = MutableStateFlow<Int>(0)

    fun increaseQuantity() {
        quantityState.value += 1
    }

    /**
     * The quantity never goes below 1.
     */
    fun decreaseQuantity() {
        if (quantityState.value > 1) quantityState.value -= 1
    }

    /**
     * Copied into ShopProductDetail.pincode when loadProduct builds a detail, and into quantity by
     * ProductDetailCallback. Later changes do not reach a detail that is already published.
     */
    val valueState = MutableStateFlow<String>("")


    /**
     * Only an empty device list gives Error, because any unknown id falls back to the first
     * device. The main price prefers finalPriceFormatted, then oneTimePricingFormatted, then "-".
     * taxInfo becomes empty and note becomes null when their text is blank. The raw price, tax
     * rate and currency become empty strings when the device has no price.
     */
    fun loadProduct(productId: String) {
        viewModelScope.launch {

            // Resetting here makes a reload replace an earlier Success or Error with progress
            // until the new result arrives.
            productState.value = TerminalUiState.Loading
            RequestRunner.run(
                request = {
                    terminalRepository.getPosTerminalMeta()
                },
                true,
                onSuccess = { result: kotlin.collections.List<com.zoho.payments.zplibrary.posTerminal.domain.model.Device> ->
                    val selectedDevice = result.find { it.type == productId } ?: result.firstOrNull()


                    if (selectedDevice == null) {
                        productState.value = TerminalUiState.Error("Product not found")
                        // The labelled return leaves only the onSuccess lambda, so Success is
                        // never written after this Error.
                        return@run
                    }

                    val price = selectedDevice.price

                    val productDetail = ShopProductDetail(
                        productId = selectedDevice.type ?: "",
                        name = selectedDevice.name ?: "",
                        price = price?.finalPriceFormatted ?: price?.oneTimePricingFormatted ?: "-",
                        taxInfo = price?.taxRateFormatted?.takeIf { it.isNotBlank() }
                            ?: "",
                        note = price?.monthlyMaintenanceFeeFormatted?.takeIf { it.isNotBlank() },
                        pincode = valueState.value,
                        specifications = listOf(
                            ProductFeature(
                                R.string.spec_screen_size_label,
                                R.string.spec_screen_size_value
                            ),
                            ProductFeature(R.string.spec_operating_system, R.string.spec_android_os_value),
                            ProductFeature(R.string.spec_processor_label, R.string.spec_processor_value),
                            ProductFeature(R.string.spec_memory_label, R.string.spec_memory_value),
                            ProductFeature(R.string.spec_connectivity_label, R.string.spec_connectivity_value),
                            ProductFeature(R.string.spec_payment_methods_label, R.string.spec_payment_methods_value),
                            ProductFeature(R.string.spec_printer_label, R.string.spec_printer_value),
                            ProductFeature(R.string.spec_battery_label, R.string.spec_battery_value),
                            ProductFeature(R.string.spec_port_label, R.string.spec_port_value),
                            ProductFeature(R.string.spec_security_label, R.string.spec_security_value),
                            ProductFeature(R.string.spec_dimension_label, R.string.spec_dimension_value)
                        ),
                        relatedProducts = result
                            .filter { it !== selectedDevice }
                            .mapIndexed { index, device ->
                                val relatedPrice = device.price
                                // Related products are compared by identity, so the chosen device
                                // is dropped even when the first-device fallback picked it. Take
                                // devices A (type "android_pos"), B (null type) and C, with id
                                // "android_pos": the list becomes B then C, and B's id is
                                // "product_0". A taxRateFormatted of "18%" becomes "Exclusive of
                                // 18% GST". Only the two known types get an image.
                                ShopProduct(
                                    productId = device.type ?: "product_$index",
                                    name = device.name ?: "",
                                    description = device.description ?: "",
                                    price = relatedPrice?.finalPriceFormatted
                                        ?: relatedPrice?.oneTimePricingFormatted
                                        ?: "",
                                    originalPrice = relatedPrice
                                        ?.takeIf { it.finalPrice != it.oneTimePricing }
                                        ?.oneTimePricingFormatted,
                                    discountRate = relatedPrice
                                        ?.oneTimePricingDiscountRateFormatted,
                                    taxInfo = relatedPrice?.taxRateFormatted
                                        ?.let { "Exclusive of $it GST" }
                                        ?: "",
                                    imageRes = when (device.type) {
                                        "android_pos" -> R.drawable.ic_android_pos
                                        "android_pos_pro" -> R.drawable.ic_android_pos_front
                                        else -> null
                                    },
                                    rawDevice = device,
                                    currency = relatedPrice?.currency ?: "",
                                    finalPriceRaw = relatedPrice?.finalPrice,
                                    taxRateRaw = relatedPrice?.taxRate
                                )
                            }.toCollection(ArrayList()),

                        finalPriceRaw = price?.finalPrice ?:
                                "",
                        taxRateRaw = price?.taxRate ?:
                                "",
                        currency = price?.currency ?: "",
                    )
                    productState.value = TerminalUiState.Success(productDetail)
                },
                onError = { error ->
                    productState.value = TerminalUiState.Error(error.message)
                }
            )
        }

    }



    /**
     * Asks the repository for the consent status of the single platform type passed in and records
     * the outcome in termsState. Each call runs a new request.
     */
    fun updateTermsAndConditionsAccepted() {
        viewModelScope.launch {
            // Set before the request so the screen can show progress and tell a pending call apart
            // from the Idle start.
            termsState.value = UiState.Loading
            RequestRunner.run(
                request = {
                    terminalRepository.getConsent(arrayListOf(PlatformType.ZOHOPAYMENTSPOS))
                },
                true,
                onSuccess = { result ->
                    // The consent call succeeds whatever its code; code 0 means accepted.
                    termsState.value = UiState.Success(message = (result.code == 0).toString())
                },
                onError = { error ->
                    termsState.value = UiState.Error(error.message)
                }
            )
        }
    }
}
