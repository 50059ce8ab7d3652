/*
 * An IOException subtype that carries only a message, with no cause.
 */
package buffer.pool;

import java.io.IOException;

public final class ChannelIOException extends IOException {
    public ChannelIOException(String message) {
        super(message);
    }
}
