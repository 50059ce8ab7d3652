/*
 * Fixed two-entry list holding the names Transfer-Encoding and Upgrade.
 */
package app.http.core;

import java.util.List;

import collections.Lists;

public final class HopByHopHeaders {
    public static final List<String> hopByHopHeaders = Lists.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
