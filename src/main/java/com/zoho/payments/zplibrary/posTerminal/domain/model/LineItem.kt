/*
 * Holds one order line as nullable text fields plus an integer quantity, and converts it to and
 * from a structured format through a hand-written kotlinx.serialization serializer that uses
 * snake_case keys. The nested serializer object declares fifteen elements in a descriptor. The
 * serialize and deserialize methods address each field by that element's position, so the
 * descriptor order, the index literals in both methods and the constructor parameter order must
 * stay in step. Encoding skips null fields unless the format asks for defaults. Decoding accepts
 * keys in any order and leaves absent ones null.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = LineItem.LineItemSerializer::class)
data class LineItem(
    @SerialName("device_order_line_item_id")
    val deviceOrderLineItemId: String? = null,
    @SerialName("item_type")
    val itemType: String? = null,
    @SerialName("item_type_formatted")
    val itemTypeFormatted: String? = null,
    @SerialName("plan_type")
    val planType: String? = null,
    @SerialName("plan_type_formatted")
    val planTypeFormatted: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("unit_price")
    val unitPrice: String? = null,
    @SerialName("unit_price_formatted")
    val unitPriceFormatted: String? = null,
    @SerialName("sub_total_amount")
    val subTotalAmount: String? = null,
    @SerialName("sub_total_amount_formatted")
    val subTotalAmountFormatted: String? = null,
    @SerialName("tax_amount")
    val taxAmount: String? = null,
    @SerialName("tax_amount_formatted")
    val taxAmountFormatted: String? = null,
    @SerialName("net_amount")
    val netAmount: String? = null,
    @SerialName("net_amount_formatted")
    val netAmountFormatted: String? = null,
) {
    object LineItemSerializer : KSerializer<LineItem> {
        /**
         * The position of each element call is its index. For example, "quantity" is the sixth
         * call and so index 5, and serialize and deserialize below use 5 for it. Inserting or
         * reordering an element shifts every later index. isOptional = true lets decoding finish
         * without error when a key is absent.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zoho.payments.zplibrary.posTerminal.domain.model.LineItem") {
            element<String?>("device_order_line_item_id", isOptional = true)
            element<String?>("item_type", isOptional = true)
            element<String?>("item_type_formatted", isOptional = true)
            element<String?>("plan_type", isOptional = true)
            element<String?>("plan_type_formatted", isOptional = true)
            // The only non-text element. Amounts in this class stay strings, so no arithmetic or
            // rounding happens here.
            element<Int?>("quantity", isOptional = true)
            element<String?>("description", isOptional = true)
            element<String?>("unit_price", isOptional = true)
            element<String?>("unit_price_formatted", isOptional = true)
            element<String?>("sub_total_amount", isOptional = true)
            element<String?>("sub_total_amount_formatted", isOptional = true)
            element<String?>("tax_amount", isOptional = true)
            element<String?>("tax_amount_formatted", isOptional = true)
            element<String?>("net_amount", isOptional = true)
            element<String?>("net_amount_formatted", isOptional = true)
        }
        /**
         * Writes the elements in descriptor order between beginStructure and endStructure. Each
         * element is guarded by the same test: the format's default-encoding flag, or a non-null
         * value.
         */
        override fun serialize(encoder: Encoder, value: LineItem) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // shouldEncodeElementDefault reports whether the format wants default-valued elements
            // written; in Json this follows encodeDefaults. With default Json settings,
            // LineItem(quantity = 2) encodes as {"quantity":2}. With encodeDefaults = true, all 15
            // keys are written, nulls included.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.deviceOrderLineItemId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.deviceOrderLineItemId)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.itemType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.itemType)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.itemTypeFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.itemTypeFormatted)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.planType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.planType)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.planTypeFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.planTypeFormatted)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.quantity != null) {
                // Int.serializer must match the Int? type declared in the descriptor; a String
                // serializer here would change the wire type of quantity.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.quantity)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.description)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.unitPrice != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.unitPrice)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.unitPriceFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.unitPriceFormatted)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.subTotalAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.subTotalAmount)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.subTotalAmountFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.subTotalAmountFormatted)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.taxAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.taxAmount)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.taxAmountFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.taxAmountFormatted)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.netAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.netAmount)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.netAmountFormatted != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.netAmountFormatted)
            }
            // Closes the object opened by beginStructure. It must run after the last element, or
            // the encoder leaves the structure unfinished.
            compositeEncoder.endStructure(descriptor)
        }
        /**
         * Gathers element values into local variables as the decoder yields their indices, then
         * builds the data class once at the end. Keys not in the descriptor are dealt with by the
         * format itself (Json rejects them unless ignoreUnknownKeys is set), so they never reach
         * the when below.
         */
        override fun deserialize(decoder: Decoder): LineItem {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Each local starts as null, so any key missing from the input produces a null
            // property, matching the constructor defaults.
            var deviceOrderLineItemId: String? = null
            var itemType: String? = null
            var itemTypeFormatted: String? = null
            var planType: String? = null
            var planTypeFormatted: String? = null
            var quantity: Int? = null
            var description: String? = null
            var unitPrice: String? = null
            var unitPriceFormatted: String? = null
            var subTotalAmount: String? = null
            var subTotalAmountFormatted: String? = null
            var taxAmount: String? = null
            var taxAmountFormatted: String? = null
            var netAmount: String? = null
            var netAmountFormatted: String? = null
            // Loops until the decoder reports DECODE_DONE. An index outside 0..14 throws
            // SerializationException.
            loop@ while(true) {
                when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The current local is passed as previousValue. For String and Int elements
                    // the freshly decoded value replaces it, so a key that appears twice keeps its
                    // last value.
                    0 -> deviceOrderLineItemId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), deviceOrderLineItemId)
                    1 -> itemType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), itemType)
                    2 -> itemTypeFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), itemTypeFormatted)
                    3 -> planType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), planType)
                    4 -> planTypeFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), planTypeFormatted)
                    // A quantity that is not a valid Int, such as 2.5 or a number beyond the Int
                    // range, makes the decoder throw rather than store null.
                    5 -> quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), quantity)
                    6 -> description = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), description)
                    7 -> unitPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), unitPrice)
                    8 -> unitPriceFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), unitPriceFormatted)
                    9 -> subTotalAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), subTotalAmount)
                    10 -> subTotalAmountFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), subTotalAmountFormatted)
                    11 -> taxAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), taxAmount)
                    12 -> taxAmountFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), taxAmountFormatted)
                    13 -> netAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), netAmount)
                    14 -> netAmountFormatted = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), netAmountFormatted)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Must be called after DECODE_DONE so the decoder can consume the closing token of the
            // object before the next value is read.
            compositeDecoder.endStructure(descriptor)
            // Arguments are positional and must follow the constructor's declaration order.
            // Several adjacent parameters share type String?, so a swap would compile and silently
            // move values between fields.
            return LineItem(deviceOrderLineItemId, itemType, itemTypeFormatted, planType, planTypeFormatted, quantity, description, unitPrice, unitPriceFormatted, subTotalAmount, subTotalAmountFormatted, taxAmount, taxAmountFormatted, netAmount, netAmountFormatted)
        }
    }
}
