/*
 * Per-byte callback that appends one URL-encoded form of each byte to a shared StringBuilder, so
 * repeated calls over a byte sequence build the encoded string in place.
 */
package app.http.core;

import core.Unit;

import kotlin.jvm.functions.Function1;

public final class UrlEncodingAppender implements Function1 {
    public final StringBuilder builder;
    public final boolean encodeSpace;

    public UrlEncodingAppender(StringBuilder builder, boolean encodeSpace) {
        this.builder = builder;
        this.encodeSpace = encodeSpace;
    }

    @Override
    public final Object invoke(Object value) {
        byte byteValue = ((Byte) value).byteValue();
        StringBuilder output = this.builder;
        // Bytes in either set are checked first and written as one char each, so they never reach
        // the space or percent branches.
        if (UrlEncoding.UNRESERVED_BYTES.contains(Byte.valueOf(byteValue)) || UrlEncoding.SAFE_BYTES.contains(Byte.valueOf(byteValue))) {
            output.append((char) byteValue);
        } else if (this.encodeSpace && byteValue == 32) {
            output.append('+');
        } else {
            output.append(UrlEncoding.percentEncode(byteValue));
        }
        return Unit.INSTANCE;
    }
}
