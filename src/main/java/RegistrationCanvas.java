/*
 * Blank canvas that Register creates only to read the screen's height and width.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

class RegistrationCanvas extends Canvas {
	
	private final Register owner;
	
	RegistrationCanvas( Register reg )
	{
		owner = reg;
	} 
	
	public void paint(Graphics g) {
	}  
}
