/*
 * Keeps login models whose url is non-null, so an empty url still passes.
 */
package com.zoho.accounts.zohoaccounts;

import java.util.function.Predicate;

public final class LoginModelUrlPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((ZIAMLoginModel) obj).url != null;
    }
}
