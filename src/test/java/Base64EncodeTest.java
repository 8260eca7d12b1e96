/*
 * Checks the encoder against java.util.Base64 on a two-byte input that needs one pad and on
 * characters whose bytes exceed 127.
 */
import static org.junit.Assert.*;

import java.util.Base64;

import org.junit.Test;

public class Base64EncodeTest
{
	@Test
	public void paddingAndHighBytes()
	{
		String[] samples = { "ab", "\u00e9\u00ff\u00e0" };
		for (int i = 0; i < samples.length; i++)
		{
			assertEquals(Base64.getEncoder().encodeToString(samples[i].getBytes()), Base64Encode.encode(samples[i]));
		}
	}
}
