import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts MyMail in MicroEmulator's headless host and works it as a user would, through the host. */
public class Phone
{
	public static MyMail start() throws Exception
	{
		Headless.main(new String[] { "--appclassloader", "system", "MyMail" });
		return (MyMail) MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess host(MyMail m)
	{
		return MIDletBridge.getMIDletAccess(m).getDisplayAccess();
	}

	/** Presses the soft key of c while s is on the screen, from an input thread as the host does. */
	public static void press(MyMail m, Command c, Displayable s) throws InterruptedException
	{
		Thread key = new Thread(() -> host(m).commandAction(c, s));
		key.start();
		key.join();
	}

	/** Picks an item of the main menu. */
	public static void select(MyMail m, int index) throws InterruptedException
	{
		m.Menulist.setSelectedIndex(index, true);
		press(m, List.SELECT_COMMAND, m.Menulist);
	}

	/** Enters a login in SETTINGS and presses Save. */
	public static void save(MyMail m, String username, String password) throws InterruptedException
	{
		MyMail.txtUsername.setString(username);
		MyMail.txtPassword.setString(password);
		press(m, m.Save, m.Settings);
	}

	/** Waits for an alert, dismisses it as the user would, and returns its title. */
	public static String dismissAlert(MyMail m) throws InterruptedException
	{
		Alert alert = (Alert) await(m, Alert.class);
		press(m, Alert.DISMISS_COMMAND, alert);
		return alert.getTitle();
	}

	/** Waits until the screen shows the displayable, or one of the class, given; display changes arrive asynchronously. */
	public static Displayable await(MyMail m, Object shown) throws InterruptedException
	{
		waitUntil(() ->
		{
			Displayable d = host(m).getCurrent();
			return d == shown || shown instanceof Class && ((Class<?>) shown).isInstance(d);
		});
		return host(m).getCurrent();
	}

	/** Waits up to five seconds for what the host does on threads of its own. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(50);
		}
	}
}
