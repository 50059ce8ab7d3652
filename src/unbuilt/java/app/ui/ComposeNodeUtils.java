/*
 * Two static helpers with no shared state.
 */
package app.ui;

import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2;

public final class ComposeNodeUtils {
    /**
     * Mutates the given builder by appending value and then suffix, and returns its whole
     * contents. For example, an empty builder with 1.5f and 'x' gives "1.5x".
     */
    public static String appendAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Passes compositeKeyHash and setter to n5_2.a on composer first, then passes update to n5_2.b
     * on nodeComposer.
     */
    public static void updateCompositeKeyHash(int compositeKeyHash, r_2 composer, q2.g_2.a_2.b setter, r_2 nodeComposer, q2.g_2.a_2.a update) {
        n5_2.a(composer, compositeKeyHash, setter);
        n5_2.b(nodeComposer, update);
    }
}
