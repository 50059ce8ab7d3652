/*
 * An empty final class with no fields or methods, which cannot be subclassed.
 */
package com.zoho.accounts.zohoaccounts;

public final class ReservedTypeTwo {
}
