package mi;

/**
 * Creates an engine configured by the given block.
 */
public interface l_2<T extends k_2> {

	/**
	 * T is bounded by k_2 but does not appear in this signature.
	 */
	public ni.e_2 a(gk.Function1 block);

}
