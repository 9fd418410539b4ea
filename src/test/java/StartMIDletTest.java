/*
 * Runs StartMIDlet headlessly in MicroEmulator and drives it only through the screen it currently
 * shows: fire presses a command found by its label, and waitFor polls until a screen with the
 * wanted title is current. Each test starts from the "Words" form reached in start, presses
 * commands, and then checks the appended words, the registration alert's code or the upgrade
 * form's fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts StartMIDlet in MicroEmulator, as the host does, and runs each job through its commands.
 */
public class StartMIDletTest {

	private DisplayAccess display;
	private Form form;

	@Before
	public void start() throws InterruptedException {
		Headless.main( new String[] { "--rms", "memory", "--appclassloader", "system", "StartMIDlet" } );
		display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		// The form need not be current as soon as main returns, so its title is polled rather than
		// read once.
		form = (Form) waitFor( "Words" );
	}

	@Test
	public void smallWordIsAppendedToTheForm() {
		fire( "Small word" );
		assertOneWordAppended();
	}

	@Test
	public void bigWordIsAppendedToTheForm() {
		fire( "Big word" );
		assertOneWordAppended();
	}

	@Test
	public void registrationCodeKeepsTheFirstTime() throws InterruptedException {
		long before = System.currentTimeMillis();
		fire( "Register" );
		String first = code( (Alert) waitFor( "Registration" ) );
		// The time is the part after the last dash: for a code "1-2-3-4500" this gives 4500.
		long time = Long.parseLong( first.substring( first.lastIndexOf( '-' ) + 1 ) );
		assertTrue( first, first.matches( "\\d+-\\d+-\\d+-\\d+" ) );
		assertTrue( before <= time && time <= System.currentTimeMillis() );

		fire( "OK" );
		waitFor( "Words" );
		// The short pause moves the clock on, so an equal second code shows that the first stored
		// time is reused.
		Thread.sleep( 5 );
		fire( "Register" );
		assertEquals( first, code( (Alert) waitFor( "Registration" ) ) );
	}

	@Test
	public void upgradeFormAsksForNameAndKey() throws InterruptedException {
		fire( "Upgrade" );
		Form upgrade = (Form) waitFor( "Upgrade" );
		assertEquals( 3, upgrade.size() );
		assertEquals( "Name:", ( (TextField) upgrade.get( 1 ) ).getLabel() );
		assertEquals( "License key:", ( (TextField) upgrade.get( 2 ) ).getLabel() );

		// Pressing OK with both fields empty must leave the same upgrade form on screen.
		fire( "OK" );
		assertSame( upgrade, display.getCurrent() );
	}

	private void assertOneWordAppended() {
		assertEquals( 1, form.size() );
		String word = ( (StringItem) form.get( 0 ) ).getText();
		assertTrue( word, word.matches( "[A-Z]+" ) );
	}

	/** The code is the last line of the alert's text. */
	private static String code( Alert alert ) {
		String text = alert.getString();
		// With no newline, lastIndexOf gives -1, so the whole text is returned.
		return text.substring( text.lastIndexOf( '\n' ) + 1 );
	}

	/** Presses the current screen's command with the given label, as the host's soft key does. */
	private void fire( String label ) {
		Displayable current = display.getCurrent();
		Vector commands = display.getCurrentUI().getCommandsUI();
		for ( int i = 0; i < commands.size(); i++ ) {
			Command command = ( (CommandUI) commands.elementAt( i ) ).getCommand();
			if ( command.getLabel().equals( label ) ) {
				display.commandAction( command, current );
				return;
			}
		}
		fail( "no command " + label + " on " + current.getTitle() );
	}

	/** Waits until the host shows the screen with the given title. */
	private Displayable waitFor( String title ) throws InterruptedException {
		// 500 polls of 10 ms give the host about five seconds before the test fails.
		for ( int i = 0; i < 500; i++ ) {
			Displayable current = display.getCurrent();
			if ( current != null && title.equals( current.getTitle() ) ) {
				return current;
			}
			Thread.sleep( 10 );
		}
		fail( "the host does not show " + title );
		// fail throws, so this return only satisfies the compiler.
		return null;
	}
}
