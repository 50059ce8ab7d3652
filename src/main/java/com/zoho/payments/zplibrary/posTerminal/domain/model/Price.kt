/*
 * Describes a price as exchanged in snake_case JSON: raw one-time and monthly amounts, discount
 * and tax rates, currency, final price and status, most paired with a formatted text version.
 * Every field is an optional string, so no amount is parsed or computed here. The class only
 * carries the values and gives them value equality, a matching hash and a readable text form.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Price(
    @SerialName("one_time_pricing")
    val oneTimePricing:String? = null,
    @SerialName("one_time_pricing_formatted")
    val oneTimePricingFormatted:String? = null,
    @SerialName("one_time_pricing_discount_rate")
    val oneTimePricingDiscountRate:String? = null,
    @SerialName("one_time_pricing_discount_rate_formatted")
    val oneTimePricingDiscountRateFormatted:String? = null,
    @SerialName("monthly_maintenance_fee")
    val monthlyMaintenanceFee:String? = null,
    @SerialName("monthly_maintenance_fee_formatted")
    val monthlyMaintenanceFeeFormatted:String? = null,
    @SerialName("maintenance_price_discount_rate")
    val maintenancePriceDiscountRate:String? = null,
    @SerialName("maintenance_price_discount_rate_formatted")
    val maintenancePriceDiscountRateFormatted:String? = null,
    @SerialName("tax_rate")
    val taxRate:String? = null,
    @SerialName("tax_rate_formatted")
    val taxRateFormatted:String? = null,
    @SerialName("currency")
    val currency:String? = null,
    @SerialName("final_price")
    val finalPrice:String? = null,
    @SerialName("final_price_formatted")
    val finalPriceFormatted:String? = null,
    @SerialName("status")
    val status:String? = null
) {

    /**
     * Compares all fourteen properties as strings, so numerically equal amounts written
     * differently, such as "10.0" and "10.00", make two prices unequal, while null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price) return false

        if (oneTimePricing != other.oneTimePricing) return false
        if (oneTimePricingFormatted != other.oneTimePricingFormatted) return false
        if (oneTimePricingDiscountRate != other.oneTimePricingDiscountRate) return false
        if (oneTimePricingDiscountRateFormatted != other.oneTimePricingDiscountRateFormatted) return false
        if (monthlyMaintenanceFee != other.monthlyMaintenanceFee) return false
        if (monthlyMaintenanceFeeFormatted != other.monthlyMaintenanceFeeFormatted) return false
        if (maintenancePriceDiscountRate != other.maintenancePriceDiscountRate) return false
        if (maintenancePriceDiscountRateFormatted != other.maintenancePriceDiscountRateFormatted) return false
        if (taxRate != other.taxRate) return false
        if (taxRateFormatted != other.taxRateFormatted) return false
        if (currency != other.currency) return false
        if (finalPrice != other.finalPrice) return false
        if (finalPriceFormatted != other.finalPriceFormatted) return false
        // Status is compared like the monetary fields, so identical amounts with a different
        // status count as different prices.
        if (status != other.status) return false

        return true
    }

    /**
     * Folds the same fourteen properties in the same order as equals, multiplying the running
     * value by 31 before each addition and using 0 for null, so equal prices always hash alike;
     * with every field null the result is 0, and with only oneTimePricing set to a string of hash
     * h the result is h times 31 to the thirteenth power, wrapped by Int overflow.
     */
    override fun hashCode(): Int {
        var result = oneTimePricing?.hashCode() ?: 0
        result = 31 * result + (oneTimePricingFormatted?.hashCode() ?: 0)
        result = 31 * result + (oneTimePricingDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (oneTimePricingDiscountRateFormatted?.hashCode() ?: 0)
        result = 31 * result + (monthlyMaintenanceFee?.hashCode() ?: 0)
        result = 31 * result + (monthlyMaintenanceFeeFormatted?.hashCode() ?: 0)
        result = 31 * result + (maintenancePriceDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (maintenancePriceDiscountRateFormatted?.hashCode() ?: 0)
        result = 31 * result + (taxRate?.hashCode() ?: 0)
        result = 31 * result + (taxRateFormatted?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (finalPriceFormatted?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, null ones included, so raw and formatted values
     * appear side by side in logs.
     */
    override fun toString(): String {
        return "Price(oneTimePricing=$oneTimePricing, oneTimePricingFormatted=$oneTimePricingFormatted, oneTimePricingDiscountRate=$oneTimePricingDiscountRate, oneTimePricingDiscountRateFormatted=$oneTimePricingDiscountRateFormatted, monthlyMaintenanceFee=$monthlyMaintenanceFee, monthlyMaintenanceFeeFormatted=$monthlyMaintenanceFeeFormatted, maintenancePriceDiscountRate=$maintenancePriceDiscountRate, maintenancePriceDiscountRateFormatted=$maintenancePriceDiscountRateFormatted, taxRate=$taxRate, taxRateFormatted=$taxRateFormatted, currency=$currency, finalPrice=$finalPrice, finalPriceFormatted=$finalPriceFormatted, status=$status)"
    }
}
