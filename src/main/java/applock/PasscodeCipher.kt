/*
 * Encrypts and decrypts with two keys that share one stored IV. The PIN uses a password-derived
 * key from getLegacyKey. The auth token uses an AES/GCM key kept in AndroidKeyStore under
 * authToken_key. Both take the Base64 IV stored as PUBLIC_IV in encryption_preference, which is
 * created once and then reused, so ensureAuthKey or getGcmParameterSpec must run before a key is
 * used. A legacy decrypt first runs a one-time migration that rewrites the stored PIN in the GCM
 * format.
 */
package applock

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import com.zoho.applock.PasscodeLockActivity
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts the stored passcode and the auth token.
 */
object PasscodeCipher {

    /**
     * Feeds the derivation in getLegacyKey; changing it changes the derived key, so PINs stored
     * before the change would no longer decrypt.
     */
    val salt = byteArrayOf(0x0, 0x0, 0x0)

    /** @throws DeviceLockChangedException if IllegalStateException is thrown,
     *  for other exceptions it throws PasscodeException */
    @Throws(DeviceLockChangedException::class, PasscodeException::class)
    fun decrypt(context: PasscodeLockActivity, encryptedText: String, isLegacy: Boolean): String {
        // Any IllegalStateException becomes DeviceLockChangedException and every other failure
        // becomes PasscodeException, so callers see only these two types.
        return try {
            if (isLegacy) {
                val newToken = migrateLegacyPin(context, encryptedText)
                // migrateLegacyPin returns null once the migration marker exists, and the given
                // text is then taken as already in GCM form; on the first call the freshly
                // re-encrypted PIN is decrypted instead.
                if (newToken.isNullOrEmpty() ) {
                    decryptGcm(context, encryptedText)
                }else {
                    decryptGcm(context, newToken)
                }
            } else {
                // Creates the keystore key and IV if either is missing; without the key, getKey
                // returns null and the cast below throws, which surfaces as PasscodeException.
                ensureAuthKey(context.applicationContext)
                val iv = context.applicationContext
                    .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
                    .getString("PUBLIC_IV", null)

                val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
                val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                val key = ks.getKey("authToken_key", null) as SecretKey
                // 128-bit tag; the IV must be the same stored value that encrypt used, or doFinal
                // fails authentication.
                aesCipher.init(
                    Cipher.DECRYPT_MODE, key,
                    GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT))
                )

                String(
                    aesCipher.doFinal(
                        Base64.decode(
                            encryptedText.toByteArray(Charset.forName("UTF-8")),
                            Base64.DEFAULT
                        )
                    ),
                    Charsets.UTF_8
                )
            }
        } catch (e: IllegalStateException) {
            throw DeviceLockChangedException(e)
        } catch (e: Exception) {
            throw PasscodeException(" not an encrypted text, or key not same as encryption", e)
        }
    }

    /**
     * Uses the derived PIN key with the stored IV; unlike decrypt, it lets cipher exceptions pass
     * to the caller unchanged.
     */
    fun decryptGcm(context: PasscodeLockActivity, cipherText: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, getLegacyKey(), getGcmParameterSpec(context))
        return String(
            cipher.doFinal(
                Base64.decode(
                    cipherText.toByteArray(Charset.forName("UTF-8")),
                    Base64.DEFAULT
                )
            ),
            Charsets.UTF_8
        )
    }

    /** Re-encrypts a legacy AES-encrypted PIN with AES/GCM once, stores it as "PIN" and returns it. */
    fun migrateLegacyPin(context: PasscodeLockActivity, legacyEncrypted: String) : String? {
        val prefs = context.applicationContext
            .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
        // The marker is written only after the new PIN is stored, so a failure partway leaves no
        // marker and the migration is tried again on the next call.
        if(prefs.contains("migrated_to_gcm_no_padding")) return null

        // The old text is read with the plain "AES" transformation under the same derived key,
        // then re-encrypted with GCM.
        val keystoreCipher = Cipher.getInstance("AES")
        keystoreCipher.init(Cipher.DECRYPT_MODE,
            PasscodeCipher.getLegacyKey())
        val legacyPrintable = keystoreCipher.doFinal(
            Base64.decode(
                legacyEncrypted.toByteArray(Charset.forName("UTF-8")),
                Base64.DEFAULT
            )
        ).toString(Charsets.UTF_8)

        val reCipher = Cipher.getInstance("AES/GCM/NoPadding")
        reCipher.init(
            Cipher.ENCRYPT_MODE,
            getLegacyKey(),
            getGcmParameterSpec(context)
        )
        val reEncryptedPin = Base64.encodeToString(
            reCipher.doFinal(
                legacyPrintable.toByteArray(Charset.forName("UTF-8"))
            ),
            Base64.DEFAULT
        )
        // Stored with type code 3 under PIN, so later reads get the GCM form.
        PreferenceStore.putValue(reEncryptedPin, 3, "PIN")
        prefs.edit().putBoolean("migrated_to_gcm_no_padding", true).apply()

        return reEncryptedPin
    }

    /**  authToken encryption using keystore key
     *  @throws EncryptionException or DeviceLockChangedException*/
    @Throws(EncryptionException::class, DeviceLockChangedException::class)
    fun encrypt(context: Context, plainText: String): String {
        // An EncryptionException is rethrown rebuilt from its message alone; any other failure,
        // such as a keystore or cipher error, becomes DeviceLockChangedException.
        return try {
            ensureAuthKey(context.applicationContext)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val iv = context.applicationContext
                .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
                .getString("PUBLIC_IV", null)

            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val key = ks.getKey("authToken_key", null)
            cipher.init(
                Cipher.ENCRYPT_MODE, key as SecretKey,
                GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT))
            )
            // Base64.DEFAULT output contains line breaks, which the Base64.DEFAULT decode in
            // decrypt accepts.
            Base64.encodeToString(
                cipher.doFinal(
                    plainText.toByteArray(Charset.forName("UTF-8"))
                ),
                Base64.DEFAULT
            )
        } catch (e: EncryptionException) {
            throw EncryptionException(e.message)
        } catch (e: Exception) {
            throw DeviceLockChangedException(e)
        }
    }



    /** Creates the IV on first use. */
    fun ensurePublicIv(context: Context) {
        val prefs = context.applicationContext
            .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
        // Writes only when absent, so one 12-byte IV serves every later encrypt and decrypt;
        // ciphertexts decrypt only while this value stays unchanged.
        if (prefs.getString("PUBLIC_IV", null) == null) {
            val iv = Base64.encodeToString(SecureRandom().generateSeed(12), Base64.DEFAULT)
            prefs.edit { putString("PUBLIC_IV", iv) }
        }
    }

    /** GCM spec built from the stored public IV, created by #ensurePublicIv if missing. */
    fun getGcmParameterSpec(context: PasscodeLockActivity): GCMParameterSpec {
        // Makes sure the IV exists before it is read, so the decode below never gets null in
        // normal use.
        ensurePublicIv(context.applicationContext)
        val iv = context.applicationContext
            .getSharedPreferences("encryption_preference", Context.MODE_PRIVATE)
            .getString("PUBLIC_IV", null)
        return GCMParameterSpec(128, Base64.decode(iv, Base64.DEFAULT))
    }

    /** Password-derived key from the BouncyCastle provider, used for the stored PIN. */
    fun getLegacyKey(): SecretKeySpec {
        // Derivation is deterministic: 1000 iterations and a 256-bit output from fixed inputs, so
        // every call rebuilds the same key without storing it.
        val spec = PBEKeySpec("PBE_PASSWORD_PLACEHOLDER".toCharArray(), salt, 1000, 256)
        val secret = SecretKeyFactory
            .getInstance("PBCQohuQJA076Ddo992UnhNDE-GGL-SY", "BC")
            .generateSecret(spec)
        // The same algorithm string passed to the BC provider is reused as the key's algorithm
        // label.
        return SecretKeySpec(secret.encoded, "PBCQohuQJA076Ddo992UnhNDE-GGL-SY")
    }

    /** Keystore key with setRandomizedEncryptionRequired(false) so caller-supplied IV applies. */
    @TargetApi(Build.VERSION_CODES.M)
    fun ensureAuthKey(context: Context) {
        val alias = "authToken_key"
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // The key is generated only when the alias is missing; if the keystore loses it, a new key
        // is made and text encrypted earlier no longer decrypts.
        if (!ks.containsAlias(alias)) {
            val kg = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            kg.init(
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            kg.generateKey()
        }
        // Runs on every call, after the key check, so callers that use only this method also get
        // the IV.
        ensurePublicIv(context.applicationContext)
    }
}
