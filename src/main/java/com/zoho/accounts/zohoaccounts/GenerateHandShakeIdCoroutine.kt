/*
 * Declares an internal class with no members, so it holds no state or behaviour.
 */
package com.zoho.accounts.zohoaccounts

internal class GenerateHandShakeIdCoroutine {

}
