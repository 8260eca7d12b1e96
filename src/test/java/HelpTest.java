/*
 * Opens help from the main menu and checks two topic pages by item count and first label, then
 * follows Back to the help menu and Home to the main menu.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class HelpTest
{
	/**
	 * Sets the topic in the static help list, presses select on the help menu form and waits for
	 * the shared Help form.
	 */
	static void choose(MyMail m, int option) throws Exception
	{
		MyMail.HelpMenu.setSelectedIndex(option, true);
		Phone.press(m, m.HelpItemSelect, m.HelpMenuForm);
		assertSame(m.Help, Phone.await(m, m.Help));
	}

	@Test
	public void pagesBackAndHome() throws Exception
	{
		MyMail m = Phone.start();
		Phone.await(m, m.Menulist);
		Phone.select(m, 2);
		assertSame(m.HelpMenuForm, Phone.await(m, m.HelpMenuForm));

		choose(m, 0);
		// The Help form is reused for each topic, so its size shows that the earlier page's items
		// were replaced.
		assertEquals(3, m.Help.size());
		assertEquals("1. Fetch Mail by date ", ((StringItem) m.Help.get(0)).getLabel());
		Phone.press(m, m.BackToHelpMenu, m.Help);
		assertSame(m.HelpMenuForm, Phone.await(m, m.HelpMenuForm));

		choose(m, 1);
		assertEquals(8, m.Help.size());
		assertEquals("Mobail 1.0 User's Guide", ((StringItem) m.Help.get(0)).getLabel());
		Phone.press(m, m.Home, m.HelpMenuForm);
		assertSame(m.Menulist, Phone.await(m, m.Menulist));
	}
}
