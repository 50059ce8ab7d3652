/*
 * A plain Exception subclass that carries only a nullable message.
 */
package applock

class EncryptionException(message: String?) : Exception(message)
