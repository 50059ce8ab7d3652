/*
 * Holds one product's detail view: display strings, specifications, related products and drawable
 * images.
 */
package app.checkout

import com.zoho.`in`.pay.R

/**
 * Because images has a default, the arguments after it must be named when it is left out.
 */
data class ShopProductDetail(
    val productId: String,
    val name: String,
    val price: String,
    val taxInfo: String,
    val note: String?,
    val pincode: String,
    val specifications: List<ProductFeature>,
    val relatedProducts: ArrayList<ShopProduct>,
    val images: List<Int> = listOf(
        R.drawable.ic_android_pos,
        R.drawable.ic_android_pos_down,
        R.drawable.ic_android_pos_front,
        R.drawable.ic_android_pos_side
    ),
    val finalPriceRaw: String,
    val taxRateRaw: String,
    val currency: String
)
