/*
 * Supplies one shared pool of 2048-char arrays. Which pool type is used is chosen once, in the
 * static initializer, from a system property.
 */
package buffer.pool;

public final class CharArrayPools {
    public static final qj.e_2<char[]> charArrayPool;

    static {
        boolean z;
        // Boolean.parseBoolean gives true only for "true" in any letter case, so an absent
        // property or any other text keeps the qj.c_2 variant.
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        if (property != null) {
            z = Boolean.parseBoolean(property);
        } else {
            z = false;
        }
        // With pooling disabled every borrow allocates a fresh array.
        charArrayPool = z ? (qj.e_2) new qj.d_2<char[]>() {
            @Override
            public final Object E() {
                return new char[2048];
            }
        } : (qj.e_2) new qj.c_2<char[]>(4096) {
            @Override
            public final Object h() {
                return new char[2048];
            }
        };
    }
}
