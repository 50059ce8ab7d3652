/*
 * Supplies the SharedPreferences the library stores data in, preferring an encrypted store and
 * falling back to the plain private file iamlib.properties. getPreferences checks a stored failure
 * flag, then lazily builds the store through createPreferencesWithRetry, which calls
 * createMasterEncryptedPreferences and, after any exception, deletes the backing XML file and
 * tries again until MAX_RETRIES failures set the flag. The builder ensures an AES-256 GCM key in
 * the Android Keystore, derives AES256_SIV and AES256_GCM keysets under it, and passes both with
 * the file to v6.a_2.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import com.zoho.`in`.pay.R
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator

class EncryptedSharedPreferenceBuilder(val context: Context) {
    /**
     * Holds whatever createPreferencesWithRetry returned, which after exhausted retries is the
     * plain file, so later calls on this builder reuse that result.
     */
    private var encryptedPreferences: SharedPreferences? = null
    /**
     * Failed attempts on this builder; it is only incremented, so the retry budget is not restored
     * between calls.
     */
    private var failureCount = 0

    fun getPreferences(): SharedPreferences {
        // createPreferencesWithRetry sets this flag once its retries run out; while it reads true
        // no encryption is attempted.
        val isEncEnabled: Boolean =
            PreferenceHelper.getStoredPreferences(context).getBoolean("enc_pref_failed", false)
        /* if the encrypted preference has failed before, the plain
         * shared preference is used instead */
        if (isEncEnabled) {
            return context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE)
        }
        if (encryptedPreferences == null) {
            encryptedPreferences = createPreferencesWithRetry()
        }
        return encryptedPreferences!!
    }

    /**
     * Runs the whole setup on each call and throws on any validation, keystore or keyset failure;
     * createPreferencesWithRetry is what catches those.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun createMasterEncryptedPreferences(): v6.a_2 {
        val appContext: Context? = context.getApplicationContext()

        // Creating MasterKey. Might throw exceptions
        // purposes 3 = encrypt | decrypt
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        // These checks re-verify the spec just built against a 256-bit key, GCM, purposes 3,
        // NoPadding, and an authentication validity of at least one second when user
        // authentication is required; each mismatch throws.
        if (spec == null) {
            throw NullPointerException("KeyGenParameterSpec was null after build() check")
        }
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${spec.keySize} bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}")
        }
        if (spec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}")
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}")
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        // Checking for the alias and generating the key under one lock keeps two callers in this
        // block from both finding it missing and both creating it.
        synchronized(v6.d_2.a) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // An existing key under this alias is reused rather than replaced; a new one is
            // generated only when the alias is absent.
            if (!keyStore.containsAlias(spec.keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val keyAlias: String = spec.keystoreAlias
        v6.c_2(keyAlias, spec)

        val encryptionPreferenceName: String = context.getString(
            R.string.Encrypted_shared_preference)
        zb.c_2.a
        ub.r_2.g(zb.d_2.b)
        if (!yb.a_2.a()) {
            ub.r_2.e(
                zb.b_2(gc.p_2::class.java, arrayOf(zb.a_2(ub.c_2::class.java))),
                true
            )
        }
        vb.a_2.a()

        // preparing deterministic aead keyset handle
        val daeadKeyTemplate: String = "AES256_SIV"
        val daeadKeysetBuilder = ac.a_2.a_3()
        // The key template.
        daeadKeysetBuilder.f = ba.t0_2.a(daeadKeyTemplate)
        if (appContext == null) {
            throw IllegalArgumentException("need an Android context")
        }
        // The Android Context.
        daeadKeysetBuilder.a = appContext
        // The name of key set.
        daeadKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        // The name of shared preference.
        daeadKeysetBuilder.c = encryptionPreferenceName
        val daeadMasterKeyUri = "android-keystore://$keyAlias"
        if (!daeadMasterKeyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        daeadKeysetBuilder.d = daeadMasterKeyUri
        val daeadKeysetManager = daeadKeysetBuilder.a()
        val daeadKeysetHandle: ub.j_2 = synchronized(daeadKeysetManager) {
            daeadKeysetManager.a.c()
        }

        // prepare the aead key set handle
        val aeadKeyTemplate: String = "AES256_GCM"
        // Same preference name and master key URI as the builder above; only the template and
        // keyset name differ, so two separate keysets sit under one master key.
        val aeadKeysetBuilder = ac.a_2.a_3()
        // The key template.
        aeadKeysetBuilder.f = ba.t0_2.a(aeadKeyTemplate)
        // The Android Context.
        aeadKeysetBuilder.a = appContext
        // The name of key set.
        aeadKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        // The name of shared preference.
        aeadKeysetBuilder.c = encryptionPreferenceName
        val aeadMasterKeyUri = "android-keystore://$keyAlias"
        if (!aeadMasterKeyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        aeadKeysetBuilder.d = aeadMasterKeyUri
        val aeadKeysetManager = aeadKeysetBuilder.a()
        val aeadKeysetHandle: ub.j_2 = synchronized(aeadKeysetManager) {
            aeadKeysetManager.a.c()
        }

        val daead: ub.c_2 = daeadKeysetHandle.b(ub.c_2::class.java)
        val aead: ub.a_2 = aeadKeysetHandle.b(ub.a_2::class.java)

        // Opened under the same name given to both keyset builders; this is the file
        // createPreferencesWithRetry deletes after a failure.
        val sharedPreferences: SharedPreferences =
            appContext.getSharedPreferences(encryptionPreferenceName, Context.MODE_PRIVATE)

        return v6.a_2(
            encryptionPreferenceName,
            sharedPreferences,
            aead,
            daead
        )
    }

    /**
     * Retries creating encrypted shared preferences.
     * - Attempts to create encrypted preferences up to MAX_RETRIES times.
     * - If fails, deletes the existing preference file and tries again.
     * - After MAX_RETRIES failures, falls back to regular shared preferences.
     */
    fun createPreferencesWithRetry(): SharedPreferences {
        // With MAX_RETRIES 3, attempts run at failureCount 0, 1 and 2; the third failure makes it
        // 3, and the following recursive call takes the else branch and falls back.
        if (failureCount < MAX_RETRIES) {
            return try {
                createMasterEncryptedPreferences()
            } catch (e: Exception) {
                failureCount++
                e.logError()
                // Only an exception thrown while deleting stops the retries early: it escapes as a
                // RuntimeException without reaching the fallback, while a delete that just returns
                // false is ignored.
                try {
                    // delete the existing preference file
                    val sharedPrefFolder = File(context.filesDir.parent + "/shared_prefs")
                    // filesDir.parent is the app's data directory, whose shared_prefs folder holds
                    // the XML file for each SharedPreferences name.
                    File(
                        sharedPrefFolder,
                        context.getString(R.string.Encrypted_shared_preference) + ".xml"
                    ).delete()
                } catch (deleteException: Exception) {
                    deleteException.logError() // Log delete failure
                    throw RuntimeException(
                        "Failed to delete SharedPreferences: ${deleteException.message}",
                        deleteException
                    )
                }
                // retry after resetting the preference
                createPreferencesWithRetry()
            }
        } else {
            // saving boolean preference if all retries are failed
            PreferenceHelper.getStoredPreferences(context).edit().putBoolean("enc_pref_failed", true).apply()
            // fallback to non-encrypted preference
            return context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE)
        }
    }

    private companion object {
        private const val MAX_RETRIES = 3
    }
}
