import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps the time of the first registration in the host's record store, so that it outlasts
 * the alert that shows it.
 */
public class LicenseDB {

	private static final String STORE_NAME = "LicenseDB";

	public LicenseDB() {
	}

	/**
	 * Tells whether a registration time has been stored.
	 * @return true once setSystemTime has stored a time
	 */
	public boolean hasRegistrationDetails() throws RecordStoreException
	{
		RecordStore store = RecordStore.openRecordStore( STORE_NAME, true );
		try
		{
			return store.getNumRecords() > 0;
		}
		finally
		{
			store.closeRecordStore();
		}
	}

	/**
	 * Returns the stored registration time.
	 * @return the time that setSystemTime stored
	 */
	public String getSystemTime() throws RecordStoreException
	{
		RecordStore store = RecordStore.openRecordStore( STORE_NAME, true );
		try
		{
			return new String( store.getRecord( 1 ) );
		}
		finally
		{
			store.closeRecordStore();
		}
	}

	/**
	 * Stores the registration time as the store's first record.
	 * @param time the time to store
	 */
	public void setSystemTime( String time ) throws RecordStoreException
	{
		RecordStore store = RecordStore.openRecordStore( STORE_NAME, true );
		try
		{
			byte[] data = time.getBytes();
			store.addRecord( data, 0, data.length );
		}
		finally
		{
			store.closeRecordStore();
		}
	}
}
