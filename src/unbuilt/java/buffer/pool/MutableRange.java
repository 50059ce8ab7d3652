/*
 * Two mutable int bounds, start and end, with no check between them; toString prints both.
 */
package buffer.pool;

public final class MutableRange {
    public int start;
    public int end;

    @Override
    public final String toString() {
        return "MutableRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
