/**
 * Turns the string's default-charset bytes into padded Base64, packing each group of three bytes
 * into a 24-bit int and emitting four six-bit alphabet indices, so "ab" gives n = 0x616200,
 * sextets 24, 22, 8 and "YWI=".
 */
public class Base64Encode
{
	static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	// Standard Base64 of the string's bytes, '=' padded; CLDC has no java.util.Base64
	public static String encode(String s)
	{
		byte[] b = s.getBytes();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i += 3)
		{
			// Masking with 0xff keeps bytes above 127 from sign-extending into the upper bits.
			int n = (b[i] & 0xff) << 16;
			if (i + 1 < b.length)
			{
				n |= (b[i + 1] & 0xff) << 8;
			}
			if (i + 2 < b.length)
			{
				n |= b[i + 2] & 0xff;
			}
			sb.append(ALPHABET.charAt((n >> 18) & 63));
			sb.append(ALPHABET.charAt((n >> 12) & 63));
			sb.append(i + 1 < b.length ? ALPHABET.charAt((n >> 6) & 63) : '=');
			sb.append(i + 2 < b.length ? ALPHABET.charAt(n & 63) : '=');
		}
		return sb.toString();
	}
}
