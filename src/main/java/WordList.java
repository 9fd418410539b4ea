import java.util.Random;

/**
 * WordList class - Represents the list of words available in the application.
 */

public abstract class WordList {
	
	/**
	 * Subclasses must set this above zero, since SmallWordList.getRandomWord divides by it.
	 */
	protected int recordCount;

	protected Random randomStream = new Random();
	
	public WordList() {
	}
	

	/**
	 * Returns a random word from the word list.
	 * @return a random word
	 */
	abstract public String getRandomWord();
	
}
