/*
 * Builds a registration alert whose text ends with a code joined from canvas height, width,
 * display color count and a timestamp, then shows it on the given display. The timestamp is saved
 * to the license database on first registration and read back afterwards, so later calls repeat
 * the same code. A second path shows an upgrade form for name and license key, whose OK command
 * reaches commandAction.
 */
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class Register extends Alert implements CommandListener {

	/**
	 * Static, so every instance shares the latest message.
	 */
	public static String msg;
	
	public Register() {
		super( "Registration" );
	}

	public void commandAction(Command cmd, Displayable disp) {
		if ( cmd.getLabel().equals( "OK" ) )  
		{
			return;
		}
	}
	
	public void register( Display display, Date t, LicenseDB database )
	{
		String timeString;
		
		timeString = Long.toString( t.getTime() );
		
		// Only used to query the screen dimensions.
		Canvas c = new RegistrationCanvas( this );
		
		// Keeps the alert up until the user dismisses it.
		setTimeout( Alert.FOREVER );
		msg = "Write down the following code *exactly*. Then go to \n"
			+ " http://www.app-vendor.example\n and select the "
			+ "Registration link. Registration code:\n\n" ;
		
		// For a 320-high, 240-wide, 65536-color display this appends 320-240-65536-.
		msg = msg.concat(
			Integer.toString(c.getHeight()) + "-" +
			Integer.toString(c.getWidth()) + "-" +
			Integer.toString(display.numColors()) + "-" );
		
		try 
		{
			// Stored time wins over the passed one once registration details exist.
			if ( database.hasRegistrationDetails() )
			{
				msg = msg + database.getSystemTime();
			}
			else
			{
				msg = msg.concat(timeString);
				// Store time in database.
				database.setSystemTime(timeString);
			}
		}
		catch ( Exception e ) {}
		
		setString( msg );
		System.out.println( msg );
		
		display.setCurrent(this);  		
	}
	
	public void upgrade( Display display, LicenseDB database )
	{
		Form form = new Form( "Upgrade" );
		StringItem description = new StringItem (
			"", "Enter your name and license key in the exact format supplied:" );
		TextField key = new TextField("License key:", "", 32, TextField.ANY);
		TextField name = new TextField("Name:", "", 20, TextField.ANY);
		
		form.append( description );
		form.append( name );
		form.append( key );
		
		form.addCommand(new Command("OK", Command.SCREEN,1));
		form.setCommandListener(this);
		
		display.setCurrent( form );
	}
	
}
