import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas 
{
    private Display display;
    private Displayable next;
    private Timer timer = new Timer();
    private Image im;
	static final int style = Font.STYLE_BOLD;
    static final int size = Font.SIZE_MEDIUM;
    static final int face = Font.FACE_MONOSPACE;
    Font font =null;
    
    public SplashScreen(Display display, Displayable next) 
    {
        this.display = display;
        this.next = next;
        display.setCurrent(this);
    }
    
    protected void keyPressed(int keyCode) 
    {
        dismiss();
    }
    protected void paint(Graphics g) 
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
		 try 
		{
            im=Image.createImage("/logo.gif");
            if (im != null)
            g.drawImage(im, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
            System.err.println("Unable to locate or read .png file");
		}
		font = Font.getFont(face, style, size);    
		g.setColor(0x0000ff);
		g.setFont(font);
		g.drawString(" Mobail ",getWidth()/2,getHeight()/2+30,Graphics.HCENTER|Graphics.TOP);
		g.drawString(" Email On Mobile ",getWidth()/2,getHeight()/2+50,Graphics.HCENTER|Graphics.TOP);
    }
    protected void pointerPressed(int x, int y)
     {
        dismiss();
    }
    protected void showNotify()
     {
        timer.schedule(new CountDown(this), 2000);
    }
    private void dismiss() 
    {
        timer.cancel();
        display.setCurrent(next);
    }
    private static class CountDown extends TimerTask 
    {
        private final SplashScreen splashScreen;
        private CountDown(SplashScreen splashScreen)
         {
            this.splashScreen = splashScreen;
        }
        public void run() {
            splashScreen.dismiss();
        }
    }
}
