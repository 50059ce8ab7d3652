/*
 * Lets any BankAccount go through BankAccountImpl's serializer. serialize copies a value of
 * another type into a BankAccountImpl first, and deserialize always yields a BankAccountImpl.
 */
package serializer

import account.BankAccount
import com.zoho.payments.zplibrary.payouts.data.network.model.BankAccountImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a [BankAccount] in the JSON shape of [BankAccountImpl].
 */
object BankAccountSerializer : KSerializer<BankAccount> {
    override val descriptor: SerialDescriptor = BankAccountImpl.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BankAccount) {
        // A value of another BankAccount type is rebuilt from its bankName, accountNumber and
        // accountHolderName alone.
        val account = value as? BankAccountImpl
            ?: BankAccountImpl(value.bankName, value.accountNumber, value.accountHolderName)
        encoder.encodeSerializableValue(BankAccountImpl.serializer(), account)
    }

    override fun deserialize(decoder: Decoder): BankAccount =
        decoder.decodeSerializableValue(BankAccountImpl.serializer())
}
