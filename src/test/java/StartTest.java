/*
 * Checks that startup shows the splash screen first, then the main menu titled Mobail with the
 * four items MAIL, SETTINGS, HELP and EXIT in that order.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class StartTest
{
	@Test
	public void splashThenMenu() throws Exception
	{
		MyMail m = Phone.start();
		assertTrue(Phone.await(m, SplashScreen.class) instanceof SplashScreen);
		assertSame(m.Menulist, Phone.await(m, m.Menulist));
		List menu = m.Menulist;
		assertEquals("Mobail", menu.getTitle());
		assertEquals(4, menu.size());
		String[] items = { "MAIL", "SETTINGS", "HELP", "EXIT" };
		for (int i = 0; i < items.length; i++)
		{
			// Trimming allows for padding around the item text.
			assertEquals(items[i], menu.getString(i).trim());
		}
	}
}
