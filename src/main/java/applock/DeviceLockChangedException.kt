/*
 * Wraps a caught exception under a fixed message that asks for the user to be logged out.
 */
package applock

class DeviceLockChangedException(e: Exception) :
    Exception(" user has changed device lock , need to logout the user", e)
