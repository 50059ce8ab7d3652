/*
 * Resolves string resource resId through w2.g_2.b between composer.L(key) and composer.D().
 */
package app.dashboard2;

public final class StringLookup {
	public static String resolveString(androidx.compose.runtime.r_2 composer, int key, int resId, androidx.compose.runtime.r_2 resourceComposer) {
		composer.L(key);
		String s = w2.g_2.b(resourceComposer, resId);
		composer.D();
		return s;
	}
}
