/*
 * IllegalStateException carrying only a message; getCause always reports null.
 */
package mi;

public final class a_2 extends IllegalStateException {
	public a_2(String message) {
		super(message);
	}

	@Override
	public final Throwable getCause() {
		return null;
	}
}
