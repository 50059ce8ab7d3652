/*
 * Final class that implements CryptoProvider and adds no members.
 */
package crypto;

import cryptoapi.CryptoProvider;

public final class CryptoProviderOne implements CryptoProvider
{}
