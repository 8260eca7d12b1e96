import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SettingsTest
{
	static String stored(int recordId) throws Exception
	{
		return new String(RecordStore.openRecordStore(MyMail.DBNAME, false).getRecord(recordId));
	}

	@Test
	public void saveChecksKeepsAndShowsLogin() throws Exception
	{
		MyMail m = Phone.start();
		Phone.await(m, m.Menulist);
		Phone.select(m, 1);
		assertSame(m.Settings, Phone.await(m, m.Settings));

		Phone.save(m, "", "secret");
		assertEquals("Username Required", Phone.dismissAlert(m));
		assertSame(m.Settings, Phone.await(m, m.Settings));
		Phone.save(m, "jane", "");
		assertEquals("Password Required", Phone.dismissAlert(m));
		assertSame(m.Settings, Phone.await(m, m.Settings));

		Phone.save(m, "jane", "secret");
		assertSame(m.Menulist, Phone.await(m, m.Menulist));
		assertEquals("jane", stored(1));
		assertEquals("secret", stored(2));

		MyMail.txtUsername.setString("");
		MyMail.txtPassword.setString("");
		Phone.select(m, 1);
		assertSame(m.Settings, Phone.await(m, m.Settings));
		assertEquals("jane", MyMail.txtUsername.getString());
		assertEquals("secret", MyMail.txtPassword.getString());

		Phone.save(m, "joe", "hidden");
		assertSame(m.Menulist, Phone.await(m, m.Menulist));
		assertEquals(2, RecordStore.openRecordStore(MyMail.DBNAME, false).getNumRecords());
		assertEquals("joe", stored(1));
		assertEquals("hidden", stored(2));
	}
}
