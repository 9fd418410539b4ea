public class SmallWordList extends WordList
{		
	private final static  String[] smallWordList = {
		"ACHIEVABLE",
		"BETRAYAL",
		"CAPTIVATED",
		"DISTURBED",
		"EXAMINED",
		"FERTILE",
		"GALAXY",
		"HELICOPTER",
		"INCUBATE",
		"JACKETS",
		"KNIGHTS",
		"LARGELY",
		"MAINFRAMES",
		"NOBILITY",
		"OCCASIONAL",
		"PAINTING",
		"QUOTIENT",
		"RADIANCE",
		"SCRAMBLED",
		"TENDENCY",
		"UNBLOCKED",
		"VACUUMED",
		"WAVELENGTH",
		"YOUNGSTERS",
		"ZIONISM"
	};
	
	public SmallWordList() {
		recordCount = smallWordList.length;
	}
	
	/**
	 * Returns a random word from the word list.
	 * @return a random word
	 */
	public String getRandomWord()
	{	
		int id;
		// With 25 words, slice is 85899345.
		int slice = Integer.MAX_VALUE / recordCount;
		
		id = randomStream.nextInt();
				
		// Create slices for the range.
		if ( id < 0 )
			id *= -1;
		
		// Example: id 171798690 gives 2. The clamps keep the index within 0 to
		// recordCount-1.
		id = id / slice;
		
		if ( id < 0 )
			id = 0;
		
		if ( id >= recordCount )
			id = recordCount-1;
		
		return smallWordList[id];
	}
}
