package crypto;

public final class CryptoUtil
{
  public static void requireNonNull(Object obj, String message)
  {
    if (obj == null) {
      throw new NullPointerException(message);
    }
  }

  // Doubles a 16-byte block: shifts it left by one bit and reduces with 0x87 when the top bit was set.
  public static byte[] doubleBlock(byte[] bytes)
  {
    // Only 16-byte input is accepted, so shorter or longer arrays throw.
    if (bytes.length != 16) {
      throw new IllegalArgumentException("value must be a block.");
    }
    byte[] result = new byte[16];
    for (int i = 0; i < 16; ++i)
    {
      result[i] = (byte) (bytes[i] << 1 & 0xfe);
      if (i < 15) {
        // Carries the top bit of the next byte into this byte's low bit. Byte 15 has no next byte.
        result[i] = (byte) (result[i] | (byte) (bytes[i + 1] >> 7 & 1));
      }
    }
    // bytes[0] is signed, so >> 7 gives -1 when its top bit is set and 0 otherwise. Masking then
    // yields 0x87 or 0.
    result[15] = (byte) (result[15] ^ (byte) (bytes[0] >> 7 & 0x87));
    return result;
  }
}
