/*
 * Map-backed Parameters; all lookups come from StringValuesMap, and toString puts a fixed prefix
 * before the entries.
 */
package app.http.core;

import java.util.Map;

import app.storage.StringValuesMap;

public final class ParametersImpl extends StringValuesMap implements Parameters {
    public ParametersImpl(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
