/*
 * Abstract base whose one operation a takes a value and continuation.
 */
package mk;

public abstract class i_2<T> {
	public abstract void a(Object value, wj.Continuation continuation);
}
