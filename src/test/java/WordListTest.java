import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

/**
 * The lowest, highest and overflowing draws give each list's first and last words.
 */
public class WordListTest {

	/** Hands out the given values from nextInt, in order. */
	private static class Draws extends Random {
		private final int[] values;
		private int next;

		Draws( int[] values ) {
			this.values = values;
		}

		public int nextInt() {
			return values[next++];
		}
	}

	private static void assertDraws( WordList list, String first, String last ) {
		list.randomStream = new Draws( new int[] { 0, Integer.MAX_VALUE, Integer.MIN_VALUE } );
		assertEquals( first, list.getRandomWord() );
		assertEquals( last, list.getRandomWord() );
		assertEquals( first, list.getRandomWord() );
	}

	@Test
	public void smallListReachesItsFirstAndLastWords() {
		assertDraws( new SmallWordList(), "ACHIEVABLE", "ZIONISM" );
	}

	@Test
	public void bigListReachesItsFirstAndLastWords() {
		assertDraws( new BigWordList(), "ABASING", "ZOROASTER" );
	}
}
