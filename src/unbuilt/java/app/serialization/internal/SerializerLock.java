/*
 * Holds one shared static object, usable as a synchronization monitor.
 */
package app.serialization.internal;

public final class SerializerLock {
   public static final Object lock = new Object();
}
