package app.checkout.web;

import java.util.List;

import collections.CollectionUtils;

public final class UpiSchemes {
    /**
     * Fixed list of URL scheme prefixes, each ending in "://".
     */
    public static final List<String> upiSchemes = CollectionUtils.listOf(new String[]{"upi://", "gpay://", "phonepe://", "paytmmp://", "nb://", "netbanking://", "card://", "aunb://", "hdfcbanknb://", "iMobileappnb://"});
}
