import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Base64;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class MailTest
{
	static String asked;

	@Test
	public void opensMailboxWithEncodedLogin() throws Exception
	{
		MyMail m = Phone.start();
		Phone.await(m, m.Menulist);
		Phone.select(m, 0);
		assertEquals("No Sender Settings", Phone.dismissAlert(m));
		assertSame(m.Settings, Phone.await(m, m.Settings));

		Phone.save(m, "jane.doe@mailco.example", "s3cret:pwd");
		Phone.await(m, m.Menulist);
		Message.addListener(new MessageListener()
		{
			public void showMessage(int level, String title, String text, Throwable e)
			{
				asked = text;
			}
		});
		Phone.select(m, 0);
		Phone.waitUntil(() -> asked != null);

		String prefix = "/mobailwap/Redirect.jsp?_user_request=";
		assertTrue(asked, asked.contains(prefix));
		byte[] login = Base64.getDecoder().decode(asked.substring(asked.indexOf(prefix) + prefix.length()));
		String key = "usernamepassword";
		StringBuilder plain = new StringBuilder();
		for (int i = 0; i < login.length; i++)
		{
			plain.append((char) (login[i] ^ key.charAt(i % key.length())));
		}
		assertEquals("jane.doe@mailco.example:s3cret:pwd", plain.toString());

		// a phone that opens the URL only once the MIDlet exits: the user is told so
		MicroEmulator host = MIDletBridge.getMicroEmulator();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] { MicroEmulator.class },
			(proxy, method, args) -> method.getName().equals("platformRequest") ? Boolean.TRUE : method.invoke(host, args)));
		Phone.select(m, 0);
		assertEquals("Notification", Phone.dismissAlert(m));
		assertSame(m.Menulist, Phone.await(m, m.Menulist));
	}
}
