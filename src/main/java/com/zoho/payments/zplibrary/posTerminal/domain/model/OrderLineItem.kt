/*
 * Models a line item with six nullable fields whose wire keys are camelCase, and carries its own
 * kotlinx.serialization serializer. The descriptor fixes element indices 0 to 5, and both
 * serialize and deserialize refer to fields only by those numbers. They must therefore stay
 * aligned with the descriptor and with the constructor order. Null fields are left out of the
 * output unless the format requests defaults, and fields missing from the input decode to null.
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

/**
 * Unlike LineItem, the keys here match the Kotlin property names exactly. The annotations are
 * still not read, because the hand-written descriptor below supplies the names.
 */
@Serializable(with = OrderLineItem.OrderLineItemSerializer::class)
data class OrderLineItem(
    @SerialName("itemType")
    val itemType: String? = null,
    @SerialName("netAmount")
    val netAmount: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("subTotalAmount")
    val subTotalAmount: String? = null,
    @SerialName("unitPrice")
    val unitPrice: String? = null,
    @SerialName("taxAmount")
    val taxAmount: String? = null
) {
    /**
     * Stateless serializer object tied to the class by the annotation above. Its element indices
     * are the only link between the descriptor and the two methods.
     */
    object OrderLineItemSerializer : KSerializer<OrderLineItem> {
        /**
         * Call order sets the indices: itemType 0, netAmount 1, quantity 2, subTotalAmount 3,
         * unitPrice 4, taxAmount 5. This is not the order of the wire names alphabetically, so a
         * new element must be appended or every index updated.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zoho.payments.zplibrary.posTerminal.domain.model.OrderLineItem") {
            element<String?>("itemType", isOptional = true)
            element<String?>("netAmount", isOptional = true)
            element<Int?>("quantity", isOptional = true)
            element<String?>("subTotalAmount", isOptional = true)
            element<String?>("unitPrice", isOptional = true)
            element<String?>("taxAmount", isOptional = true)
        }
        /**
         * Emits each element in index order, guarded by the format's default flag or a non-null
         * value.
         */
        override fun serialize(encoder: Encoder, value: OrderLineItem) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // With default Json settings, OrderLineItem(itemType = "x", quantity = 1) encodes as
            // {"itemType":"x","quantity":1}; the four null amounts are omitted entirely.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.itemType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.itemType)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.netAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.netAmount)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.quantity != null) {
                // Index 2 uses Int.serializer, the only non-String element, in line with the
                // descriptor's Int? entry.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.quantity)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.subTotalAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.subTotalAmount)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.unitPrice != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.unitPrice)
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.taxAmount != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.taxAmount)
            }
            // Ends the object begun by beginStructure; no element may be written after it.
            compositeEncoder.endStructure(descriptor)
        }
        /**
         * Reads elements in whatever order the input supplies them, assigning each to a local, and
         * only then constructs the result.
         */
        override fun deserialize(decoder: Decoder): OrderLineItem {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Locals default to null, so absent keys yield null properties and an empty object
            // decodes to OrderLineItem() with every field null.
            var itemType: String? = null
            var netAmount: String? = null
            var quantity: Int? = null
            var subTotalAmount: String? = null
            var unitPrice: String? = null
            var taxAmount: String? = null
            loop@ while(true) {
                // An index past 5 throws SerializationException. A repeated key keeps the last
                // value read.
                when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> itemType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), itemType)
                    1 -> netAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), netAmount)
                    2 -> quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), quantity)
                    3 -> subTotalAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), subTotalAmount)
                    4 -> unitPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), unitPrice)
                    5 -> taxAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), taxAmount)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Consumes the end of the object after DECODE_DONE, leaving the decoder ready for the
            // next value.
            compositeDecoder.endStructure(descriptor)
            // Positional call that must follow the declaration order, not descriptor order. The
            // two orders happen to coincide here, and five of the six parameters are String?, so a
            // misordering would not fail to compile.
            return OrderLineItem(itemType, netAmount, quantity, subTotalAmount, unitPrice, taxAmount)
        }
    }
}
