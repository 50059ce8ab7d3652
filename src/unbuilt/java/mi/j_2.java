/*
 * Holds two shared constants. The first is a key named EngineCapabilities whose type info pairs
 * the Map class with the full map type. The second is the set that t0_2.c builds from n0_2.a.
 */
package mi;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import o2.t0_2;

import pi.n0_2;

public final class j_2 {
	public static final gj.a_2<Map<i_2<?>, Object>> a;
	public static final Set<i_2<?>> b;

	static {
		lk.c_2 orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Map.class);

		// Full type of the capabilities map, when reflection can build it
		lk.o_2 kotlinType = null;
		// If building the full type throws, the error is swallowed and kotlinType stays null, so
		// only the raw Map class describes the key.
		try {
			Class<i_2> c = i_2.class;
			kotlinType = Reflection.mutableCollectionType(Reflection.typeOf(Map.class, lk.q_2.a_2.a(Reflection.typeOf(c, lk.q_2.c)), lk.q_2.a_2.a(Reflection.typeOf(Object.class))));
		} catch (Throwable e) {
		}

		mj.a_2 typeInfo = new mj.a_2(orCreateKotlinClass, kotlinType);
		a = new gj.a_2<>("EngineCapabilities", typeInfo);
		b = t0_2.c(n0_2.a);
	}
}
