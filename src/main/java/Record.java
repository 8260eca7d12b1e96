import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Record 
{
	static RecordStore recStore = null;
	static String msUsername;
    static String msPassword;
    static TextField sendaddr,password;
    
	public static String getUsername()
	{
		return msUsername;
	}

	public static void setUsername(String username)
	{
	    msUsername = username;
	}

	public static String getPassword()
	{
	    return msPassword;
	}

	public static void setPassword(String password)
	{
	    msPassword = password;
	}
	
	public static void getRecord()
	{
		try 
		{
			System.out.println("Entered getRecord");
			recStore = RecordStore.openRecordStore(MyMail.DBNAME, true);
			System.out.println("no of records:" + recStore.getNumRecords());
			
			if (recStore.getNumRecords() == 2)
			{
				System.out.println("Record Present");
				System.out.println("checkpoint 2");
				byte[] b1 = recStore.getRecord(1);
				System.out.println("checkpoint 3" +b1);
				byte[] b2 = recStore.getRecord(2);
				String username = new String(b1);
				System.out.println("username ="+ username);
				String password = new String(b2);
				System.out.println("password =****");
				setUsername(username);
				System.out.println("user : "+getUsername());
				setPassword(password);
				System.out.println("Password : ****");
			} 
			else
			{
				System.out.println("Record Not Present");
			}
		} 
		catch (RecordStoreException e)
		{
			System.out.println(e);
		}
		closeRecordStore();
	}
	
	public static void setRecord(String username, String loginpassword)
	{
		
		try 
		{
			recStore = RecordStore.openRecordStore(MyMail.DBNAME, true);
			if (recStore.getNumRecords() == 0)
			{
        
 				byte[] user = username.getBytes();
 				byte[] pass = loginpassword.getBytes();
				
				System.out.println("Adding records ");
				recStore.addRecord(user, 0, user.length);
				System.out.println("Adding records 1");
				recStore.addRecord(pass, 0, pass.length);
				
				System.out.println("Adding records  2");
				closeRecordStore();
			}
			else 
			{
				byte[] user = username.getBytes();
 				byte[] pass = loginpassword.getBytes();
 
                System.out.println("setting records 1");
                recStore.setRecord(1, user, 0, user.length);
				
				System.out.println("username"+recStore.getRecord(1));

				System.out.println("setting records 2");
				recStore.setRecord(2,pass, 0, pass.length );
				
				System.out.println("password"+recStore.getRecord(2));
				closeRecordStore();
			}
		}
		catch (RecordStoreException e)
		{
			closeRecordStore();
			System.out.println(e);
		}
	}
	public static void closeRecordStore()
	{
	    try
	    {
	        recStore.closeRecordStore();
	    }
	    catch (Exception e)
	    {
	    }
	}
}
