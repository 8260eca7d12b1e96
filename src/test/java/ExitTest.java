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
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == m; i++)
		{
			Thread.sleep(50);
		}
		assertNotSame(m, MIDletBridge.getCurrentMIDlet());
	}
}
