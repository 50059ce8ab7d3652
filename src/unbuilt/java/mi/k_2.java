/*
 * Empty, non-final base type that bounds the type parameter of l_2.
 */
package mi;

public class k_2 {
}
