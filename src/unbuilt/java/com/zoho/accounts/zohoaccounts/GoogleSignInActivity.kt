/*
 * Signs in with Google through Credential Manager, then asks Google's authorization client for a
 * server auth code covering the profile scope. signIn fetches a credential in a main-thread
 * coroutine and hands it to handleSignIn; a Google ID token credential leads to an authorization
 * request that either needs user consent via signInIntentLauncher or yields an auth code passed to
 * AccountsHandler.getAuthTokenForGoogleNative. Other outcomes mostly end in
 * IAMOAuth2SDKImpl.sendAuthCodeFallback. The lateinit fields are read without checks, so they must
 * be assigned before either method runs.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleSignInActivity {
    private lateinit var activity: Activity
    private lateinit var credentialManager: CredentialManager
    private lateinit var signInIntentLauncher: ActivityResultLauncher<IntentSenderRequest>

    private fun signIn(request: GetCredentialRequest) {
        // getCredential suspends, so it runs in a coroutine on the main dispatcher with a scope
        // created for this call.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = credentialManager.getCredential(
                    context = activity,
                    request = request
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                // Cancellation differs only in recording the exception on
                // IAMErrorCodes.user_cancelled before the same fallback.
                if (e is GetCredentialCancellationException) {
                    IAMErrorCodes.user_cancelled.exception = e
                    IAMOAuth2SDKImpl.sendAuthCodeFallback()
                } else {
                    IAMOAuth2SDKImpl.sendAuthCodeFallback()
                }
            } catch (e: Exception) {
                IAMOAuth2SDKImpl.sendAuthCodeFallback()
            }
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        // Only a ka.c_2 credential whose type is the Google ID token type continues; anything else
        // goes to the fallback.
        if (credential is ka.c_2) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                val requestedScopes =
                    listOf(Scope("profile"))
                val authorizationRequest =
                    AuthorizationRequest.builder()
                        .setRequestedScopes(requestedScopes)
                        .requestOfflineAccess("")
                        .build()
                Identity.getAuthorizationClient(activity)
                    .authorize(authorizationRequest)
                    .addOnSuccessListener { authResult ->
                        val pendingIntent = authResult.pendingIntent
                        // A pending intent means the user must grant access first; the launcher
                        // shows it, and its result arrives through the launcher rather than this
                        // listener.
                        if (pendingIntent != null) {
                            val intentSender = pendingIntent.intentSender
                            // When the intent sender is null, neither the launcher nor the
                            // fallback is called.
                            if (intentSender != null) {
                                val signInIntent = IntentSenderRequest
                                    .Builder(intentSender)
                                    .build()
                                signInIntentLauncher.launch(signInIntent)
                            }
                        } else {
                            val serverAuthCode = authResult.serverAuthCode
                            if (serverAuthCode != null) {
                                // No response callback is passed; the auth code goes straight to
                                // getAuthTokenForGoogleNative.
                                val accountHandler =
                                    AccountsHandler.getAccountsHandler(responseCallback = null)
                                accountHandler.getAuthTokenForGoogleNative(
                                    activity,
                                    serverAuthCode
                                )
                            } else {
                                IAMOAuth2SDKImpl.sendAuthCodeFallback()
                            }
                        }
                    }
                    .addOnFailureListener {
                        IAMOAuth2SDKImpl.sendAuthCodeFallback()
                    }
            } else {
                IAMOAuth2SDKImpl.sendAuthCodeFallback()
            }
        } else {
            IAMOAuth2SDKImpl.sendAuthCodeFallback()
        }
    }
}
