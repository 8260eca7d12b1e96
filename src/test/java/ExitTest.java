/*
 * Chooses the fourth main-menu item and waits until the emulator no longer reports this MIDlet as
 * current, which shows that the item exits it.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitEndsTheMidlet() throws Exception
	{
		MyMail m = Phone.start();
		Phone.await(m, m.Menulist);
		Phone.select(m, 3);
		Phone.waitUntil(() -> MIDletBridge.getCurrentMIDlet() != m);
		assertNotSame(m, MIDletBridge.getCurrentMIDlet());
	}
}
