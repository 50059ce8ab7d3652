/*
 * Holds a f0_2 named call-context and a key named client-config, typed by ji.g_2 type info.
 */
package mi;

import kotlin.jvm.internal.Reflection;

import qk.f0_2;

public final class m_2 {
    public static final f0_2 a = new f0_2("call-context");
    public static final gj.a_2<ji.g_2<?>> b;

    static {
        lk.c_2 orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ji.g_2.class);

        lk.o_2 kotlinType = null;
        // A reflection failure leaves kotlinType null, so only the raw class is kept.
        try {
            lk.q_2 c = lk.q_2.c;
            kotlinType = Reflection.typeOf(ji.g_2.class, lk.q_2.c);
        } catch (Throwable e) {
        }

        mj.a_2 typeInfo = new mj.a_2(orCreateKotlinClass, kotlinType);
        b = new gj.a_2<>("client-config", typeInfo);
    }
}
