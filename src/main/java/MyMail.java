import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class MyMail extends MIDlet implements CommandListener
{	

	public Display display = Display.getDisplay(this);
	public Form Settings = new Form("Settings");
	public Form HelpMenuForm;
	public Form Help = new Form("Help");
	public Form WAPBrowser;
	
	public List Menulist;
	
	public Command exit;
	public Command Home;
	public Command BackToHelpMenu;
	public Command Select;
	public Command Save;
	public Command HelpItemSelect;
	
	public static ChoiceGroup HelpMenu;
	public Alert NoSettingsAlert;
	
	public static TextField  txtUsername;
	public static TextField txtPassword;
	
	static final String DBNAME = "nnnnhg";
	public static RecordStore recStore = null;
	public Alert UsernameNull;
	public Alert PasswordNull;
	
	public MyMail()
	{
		HelpMenuForm = new Form("Help");
		WAPBrowser = new Form("Mail Box");

		Select = new Command("Select", Command.SCREEN ,2);
		Home = new Command("Home",Command.BACK ,1);
		exit = new Command("Exit", Command.EXIT, 1);
		BackToHelpMenu = new Command("Back",Command.BACK ,1);
		Save = new Command("Save", Command.SCREEN ,2);
		HelpItemSelect = new Command("Select", Command.SCREEN ,2);
		try
        {
            Image[] menuIcons = {
                Image.createImage("/INBOX.png"),
                Image.createImage("/SETTINGS.png"),
                Image.createImage("/HELP.png"),
                Image.createImage("/EXIT.png")
            };
            String[] menuItems = {
                "   MAIL",
                "   SETTINGS",
                "   HELP",
                "   EXIT"
            };
           
			Menulist = new List("Mobail", List.IMPLICIT, menuItems, menuIcons);
			Menulist.addCommand(Select);
			Menulist.addCommand(exit);
			Menulist.setCommandListener(this);
		}	
		catch (IOException e)
        {
            e.printStackTrace();
            System.err.println("Unable to locate or read .png file");
		}
		
		txtUsername = new TextField(" Username","", 50, TextField.EMAILADDR);
		txtPassword =  new TextField(" Password","",50, TextField.PASSWORD);
		HelpMenu = new ChoiceGroup("Help Options", Choice.EXCLUSIVE);
		HelpMenu.append("SMS Help", null);
		HelpMenu.append("EMail Help", null);
		HelpMenuForm.append(HelpMenu);
		HelpMenuForm.addCommand(Home);
		HelpMenuForm.setCommandListener(this);
		Help.addCommand(BackToHelpMenu);
		HelpMenuForm.addCommand(HelpItemSelect);
		Help.setCommandListener(this);
		
		NoSettingsAlert = new Alert("No Sender Settings","Please Set Login Details in Settings ", null, AlertType.INFO);
		Settings.append(txtUsername);
		Settings.append(txtPassword);
		Settings.addCommand(Home);
		Settings.addCommand(Save);
		Settings.setCommandListener(this);
		WAPBrowser.addCommand(Home);
		WAPBrowser.setCommandListener(this);
		
		UsernameNull = new Alert("Username Required","Please Enter Username", null, AlertType.INFO);
		PasswordNull = new Alert("Password Required","Please Enter Password", null, AlertType.INFO);
	
	}
	public void startApp() 
	{
		display = Display.getDisplay(this);
		new SplashScreen(display, Menulist);
	}

	public void pauseApp()
	{
	}
	
	public void destroyApp(boolean unconditional)
	{

	}

		
	public void commandAction(Command c, Displayable s) 
	{

		if(s.equals(Menulist))
		{
			if(c == Menulist.SELECT_COMMAND || c == Select)  
			{
					switch ( Menulist.getSelectedIndex() )
					{
					case 0:
						try 
						{
							recStore = RecordStore.openRecordStore(DBNAME, true);
							if( recStore.getNumRecords() == 0)
							{
								display.setCurrent( NoSettingsAlert, Settings);
							}
							else
							{
								Record.getRecord();
								System.out.println("username : "+Record.getUsername().trim());
								System.out.println("pass : ****");
								String sUsername = Record.getUsername();
								String sPassword = Record.getPassword();
								System.out.println("username : "+sUsername);
								System.out.println("pass : ****");
								
								System.out.println("CombineEncryptString......"+sUsername+":****");
								
								String Base64Encoded = Base64Encode.encode(encryptString(sUsername+":"+sPassword));
								String url = "http://203.0.113.10/mobailwap/Redirect.jsp?_user_request="+Base64Encoded;
								openURL(url);
							}
							closeRecordStore();
						}
						
						catch(Exception e)
						{
							e.printStackTrace();
							closeRecordStore();
						}
						break;
						
					case 1:
					
						display.setCurrent( Settings );
						Record.getRecord();
						System.out.println("username : "+Record.getUsername());
						System.out.println("pass : ****");
						txtUsername.setString(Record.getUsername());
						txtPassword.setString(Record.getPassword());
						System.out.println("SETTINGS");
						break;
					
					case 2:
						System.out.println("HELP");
						display.setCurrent( HelpMenuForm );
						
						break;
						
					case 3:
						destroyApp(false);
						notifyDestroyed();
						break;
					}
				
			}
		}

		if(c ==exit)
		{
			destroyApp(false);
			notifyDestroyed();
		}
		if(c == Home)
		{
			display.setCurrent( Menulist );
		}
		if(c == Save)
		{
			String sUsername = txtUsername.getString();
			String sPassword = txtPassword.getString();
			if(sUsername.equals(""))
			{
				display.setCurrent( UsernameNull, Settings );
			}
			else if(sPassword.equals(""))
			{
				display.setCurrent( PasswordNull, Settings );
			}
			else
			{	
				Record.setRecord(sUsername, sPassword);
				display.setCurrent( Menulist );
			}
		}
		if(c == BackToHelpMenu)
		{
			display.setCurrent( HelpMenuForm );
		}
		if(c == HelpItemSelect)
		{
			if( "SMS Help".equals(HelpMenu.getString(HelpMenu.getSelectedIndex())))
			{
				display.setCurrent( Help );
				SMS_Help();
	
			
			}
			else
			{
				display.setCurrent( Help );
				EMail_Help();
				
			}
		}
	
	}
	public void SMS_Help()
	{
		Help.deleteAll();
		StringItem sms_help1 = new StringItem( "1. Fetch Mail by date ", "\n\nSMS MZ M D 16122005 [ddmmyyyy] to 6363\n\n");
		StringItem sms_help2 = new StringItem( " You will receive message like this\n", "\nYou have received mail \n22. Jane Doe jane.doe@mailco.example with Subject Hi\n\n");
		StringItem sms_help3 = new StringItem( " 2.  To further read the contents of the mail \u2013 \n", "\nSMS MZ M R 22 to 6363\nYou will receive the content of the mail\n");
		
		Help.append(sms_help1);
		Help.append(sms_help2);
		Help.append(sms_help3);
	
	}
	public void EMail_Help()
	{
		Help.deleteAll();
		StringItem gettingstarted = new StringItem( "Mobail 1.0 User's Guide", "\n\nThis guide describes how to use Mobail,\na rich mail client for mobile java (J2ME) platform.\nMobail supports access to pop3 accounts ,email send/receive/forward/reply.\nMobail is built on WAP technology which provide faster email experience\n\n");
		StringItem settings = new StringItem("Getting started :", "\n\n1.From Mobail Main Menu, select Settings item\n2.Enter your email account information such as username,password\nFor Eg.:\nUsername :jane.doe@mailco.example\nPassword :- ****** \n3.If you unsure of your email information ,consult your system administrator\n4.Once the information is entered Press Save to save these settings\n\n");
		StringItem mailbox = new StringItem("MailBox", "\n\nTo check Mail or send mail ,select MailBox Option from the main Menu.\nMobail now will lead you to the MailBox menu,which shows two options,\n1.Inbox\n2.Compose\n\n");
		StringItem receivemail = new StringItem("Receiving Mail", "\n\nTo check Mail, select the Inbox option from the WAP Browser Menu.\nMobail now communicates with your mail server to fetch your most recent emails,and display them as per the Sender name.\nThe messages are typically arranged by Time received,with the latest message displayed first.\nMobail only displays your first 6 email messages by default.\nTo view the next 6 email messages click on the Next Link.\nYou can also navigate between the prev 6 emails page and the next 6 emails page by using the Prev and Next Link.\nNow to view a mail, just select that particular Mail by using your device's Fire Key.\nTo reply or Forward that email,just click on the Reply or Forward Link respectively.\nNow to view another Email message just click on the Back link provided.\nThis link takes you on the Email listings page.\n\n");
		StringItem ReplyForward = new StringItem("Reply / Forward", "\n\nFor Reply,\nMobail selects subject with 'RE:' prefix  & recipients based on original email.\nSpecify message body in corresponding text box .\n\nFor Forward,\nMobail selects subject with 'FW:' prefix.\nOutgoing email includes original message.\nspecify the recipients of message at To,Cc,Bcc.\n\n");
		StringItem Sendemail = new StringItem("Sending Mail", "\n\nTo send email, select the Compose option from the WAP Browser Menu.\nCompose Subject & message body in corresponding text boxes .\nspecify the recipients of message at To Textfield.\nTo send a courtesy copy ,select Cc ,specify recipients \nTo send a blind courtesy copy , select Bcc ,specify recipients \nWhen satisfied with your composition and list of recipients ,Select Send to send a message \n\n");
		StringItem advanced = new StringItem("Advanced ", "\nIf you experience connection problems ,Check your GPRS/WAP settings \n\n");
		StringItem feedback = new StringItem("Feedback", "\nWe welcome your comments,suggestions & bug reports ,Please send any feedback to comments@mailco.example\n\n");
		
		Help.append(gettingstarted);
		Help.append(settings);
		Help.append(mailbox);
		Help.append(receivemail);
		Help.append(ReplyForward);
		Help.append(Sendemail);
		Help.append(advanced);
		Help.append(feedback);
	}
	public void openURL( String url)
	{
			boolean bOpenedURL;
			
			Alert alert;
			
			alert = new Alert("Error", "", null, AlertType.ERROR);
			try 
			{
                bOpenedURL = platformRequest(url);
            } 
            catch (ConnectionNotFoundException e)
            {
				alert.setString("This device cannot open URLs requested by Java programs. See http://www.mailco.example/WAPMail for information.");
                display.setCurrent(alert, Menulist);
                return;
            }

            if (bOpenedURL)
            {
                alert.setType(AlertType.INFO);
				alert.setTitle("Notification");
                alert.setString("The URL MAY be opened when this application exits. Choose exit to open URL now.");
                display.setCurrent(alert, Menulist);
			}

            return;
               
		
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
	// XORs each character with the repeating key
	public String encryptString(String s) 
	{
	    StringBuffer sb = new StringBuffer(s);
	    String skey = "usernamepassword";
	    int slen = s.length();
	    int klen = skey.length();
	    
	    for (int i = 0, j = 0; i < slen; i++, j++)
	    {
	        if (j >= klen)
	        {
	            j = 0;
	        }
	        sb.setCharAt(i, (char) (s.charAt(i) ^ skey.charAt(j)));
	    }
	    
	    return sb.toString();
	}

}
