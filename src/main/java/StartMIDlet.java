import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the program: a form with a command for each job.
 */
public class StartMIDlet extends MIDlet implements CommandListener {

	private final Display display = Display.getDisplay( this );
	private final LicenseDB database = new LicenseDB();
	private final Register register = new Register();
	private final WordList smallWordList = new SmallWordList();
	private final WordList bigWordList = new BigWordList();
	private final Form form = new Form( "Words" );

	private final Command smallWord = new Command( "Small word", Command.SCREEN, 1 );
	private final Command bigWord = new Command( "Big word", Command.SCREEN, 2 );
	private final Command registerCommand = new Command( "Register", Command.SCREEN, 3 );
	private final Command upgrade = new Command( "Upgrade", Command.SCREEN, 4 );

	public StartMIDlet() {
		form.addCommand( smallWord );
		form.addCommand( bigWord );
		form.addCommand( registerCommand );
		form.addCommand( upgrade );
		form.setCommandListener( this );
	}

	protected void startApp() {
		display.setCurrent( form );
	}

	protected void pauseApp() {
	}

	protected void destroyApp( boolean unconditional ) {
	}

	/**
	 * Runs the job of the command: a word from a list is appended to the form, or Register
	 * shows the registration code or the upgrade form.
	 */
	public void commandAction( Command cmd, Displayable disp ) {
		if ( cmd == smallWord )
			form.append( smallWordList.getRandomWord() );
		else if ( cmd == bigWord )
			form.append( bigWordList.getRandomWord() );
		else if ( cmd == registerCommand )
			register.register( display, new Date(), database );
		else if ( cmd == upgrade )
			register.upgrade( display, database );
	}
}
