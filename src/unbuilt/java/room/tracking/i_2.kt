/*
 * Pairs a hook with the handler b that c_2.a stores.
 */
package room.tracking

internal class i_2<T>(val hook: a_2<T>, val b: T)
