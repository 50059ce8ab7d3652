/*
 * Compares QualityValue items by their quality field with the arguments swapped: for first 0.5 and
 * second 0.9 it compares 0.9 with 0.5 and returns a positive number, so 0.9 sorts first.
 */
package app.http.core;

import java.util.Comparator;

import comparisons.Comparisons;

public final class QualityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Descending order by quality
        return Comparisons.compareValues(((QualityValue) second).quality, ((QualityValue) first).quality);
    }
}
