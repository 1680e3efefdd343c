/*
 * Runs page fetches behind a network receiver. fetchPage wraps a non-empty URL and JSON key in a
 * ResultSupplier that calls HttpRequests.send. enqueue hands the sender and supplier to a new
 * LoadTask through Clock.runTask unless the connected flag is set. LoadTask either fetches or
 * registers a ConnectedAction on the receiver, which calls back through storeOf and enqueueFor.
 * decryptText builds the log tag and messages from a static character table.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.soomla.traceback.LogUtils;

import org.json.JSONObject;

public final class PageLoader2 {
	/**
	 * Source table that decryptText slices; initTable fills it before tag is built.
	 */
	public static char[] data;
	/**
	 * index and state are static counters stepped modulo 128 by most methods and shared by all
	 * instances.
	 */
	public static int index;
	public static String tag;
	public static int state;
	/**
	 * When true, enqueue starts no task and only logs an error.
	 */
	public boolean connected;
	/**
	 * LoadTask checks this receiver's listening state before fetching; ConnectedAction registers
	 * on it.
	 */
	public NetworkReceiver store;

	static {
		state = 1;
		// Must run before decryptText, which copies from data.
		initTable();
		tag = decryptText(true, new int[]{}, "").intern();
		int next = index + 103;
		state = next % 128;
		int parity = next % 2;
	}
	
	public interface ResultSupplier {
		HttpResponse fetch();
	}
	
	public PageLoader2(Context context) {
		super();
		
		context.getApplicationContext();
		this.connected = false;
		// Only the application context reaches NetworkReceiver.
		this.store = new NetworkReceiver(context.getApplicationContext());
	}
	
	public final void fetchPage(final String url, final JSONObject gsKey, final MessageSender listener) {
		int next = index + 91;
		state = next % 128;
		int parity = next % 2;
		// A null or empty URL is never fetched; only an error is logged under tag.
		if (!TextUtils.isEmpty(url)) {
			// The request is deferred: HttpRequests.send runs only when LoadTask's doInBackground
			// calls fetch.
			enqueue(listener, new ResultSupplier() {
				@Override
				public final HttpResponse fetch() {
					return HttpRequests.send(gsKey, url);
				}				
			});
			int after = state + 17;
			index = after % 128;
			if (after % 2 != 0) {
				try {
					int trap = ((Object[]) null).length;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			
		} else {
			int after = state + 83;
			index = after % 128;
			LogUtils.LogError(tag, decryptText(false, new int[]{}, "").intern());
		}
	}
	
	public final void enqueue(MessageSender listener, ResultSupplier closure) {
		int next = index + 43;
		state = next % 128;
		int parity = next % 2;
		if (!this.connected) {
			LoadTask task = new LoadTask(this);
			
			// The array order, sender then supplier, matches the casts in doInBackground.
			Clock.runTask(task, new Object[] { listener, closure });
			int after = state + 111;
			index = after % 128;
			int afterParity = after % 2;
			
		} else {
			int after = index + 45;
			state = after % 128;
			LogUtils.LogError(tag, decryptText(false, new int[]{}, "").intern());
		}
	}
	

    /**
     * Unregisters the receiver and writes connected, which then decides whether later enqueue
     * calls start tasks.
     */
    public final void refreshConnection() {
    	int next = index + 25;
    	state = next % 128;
    	boolean value;
    	if (next % 2 == 0) {
    		this.store.unregister();
    		value = false;
    	} else {
    		this.store.unregister();
    		value = true;
    	}
    	this.connected = value;
    	int after = state + 23;
    	index = after % 128;
    	int afterParity = after % 2;
    }
    
    // Builds a string from a slice of the shared character table: bit-decodes it, rotates,
    // optionally reverses and finally shifts every char down.
    public static String decryptText(boolean reverse, int[] spec, String flags) {
    	try {
    		byte[] bits = flags != null ? flags.getBytes("") : null;
    		// spec needs at least four ints (offset into data, length, shift, rotation), and bits
    		// at least length bytes.
    		int offset = spec[0];
    		int length = spec[1];
    		int shift = spec[2];
    		int rotation = spec[3];
    		char[] table = data;
    		char[] chars = new char[length];
    		System.arraycopy(table, offset, chars, 0, length);
    		if (bits != null) {
    			char[] decoded = new char[length];
    			char previous = '\0';
    			for (int pos = 0; pos < length; pos++) {
    				int next = state + 101;
    				index = next % 128;
    				int parity = next % 2;
    				if (bits[pos] != 1) {
    					// Each char is doubled, plus one when its flag byte is 1, minus the
    					// previous decoded char: chars {3, 4} with flags {1, 0} give 7, then 8 - 7
    					// = 1.
    					decoded[pos] = (char) ((chars[pos] << 1) - previous);
    				} else {
    					decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
    					int after = state + 9;
    					index = after % 128;
    					int afterParity = after % 2;
    				}
    				previous = decoded[pos];
    			}
    			chars = decoded;
    		}

    		if (rotation > 0) {
    			char[] copy = new char[length];
    			System.arraycopy(chars, 0, copy, 0, length);
    			// For length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab".
    			int split = length - rotation;
    			System.arraycopy(copy, 0, chars, split, rotation);
    			System.arraycopy(copy, rotation, chars, 0, split);
    		}

    		// Reversal follows rotation; swapping these steps would give a different string.
    		if (reverse) {
    			int next = index + 87;
    			state = next % 128;
    			int parity = next % 2;
    			char[] reversed = new char[length];
    			int after = state + 15;
    			index = after % 128;
    			int afterParity = after % 2;
    			for (int pos = 0; pos < length; pos++) {
    				reversed[pos] = chars[length - pos - 1];
    			}
    			chars = reversed;
    		}

    		if (shift > 0) {
    			for (int pos = 0; pos < length; pos++) {
    				int next = index + 27;
    				state = next % 128;
    				int parity = next % 2;
    				// Subtracts spec[2] from every char, so a shift of 1 turns "b" into "a".
    				chars[pos] -= spec[2];
    			}
    		}

    		return new String(chars);
    	} catch (Throwable thrown) {
    		// Any failure, checked or not, leaves as the original throwable.
    		throw rethrow(thrown);
    	}
    }

    public static void initTable() {
    	data = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    	// The cast to T is erased, so the original object is thrown; the RuntimeException return
    	// type only lets callers write throw rethrow(...).
    	throw (T) thrown;
    }

    /**
     * Static accessor LoadTask and ConnectedAction use to reach a loader's receiver.
     */
    public static NetworkReceiver storeOf(PageLoader2 loader) {
    	int next = index + 27;
    	state = next % 128;
    	boolean trap = next % 2 == 0;
    	NetworkReceiver result = loader.store;
    	if (trap) {
    		try {
    			int length = ((Object[]) null).length;
    		} catch (Throwable thrown) {
    			throw thrown;
    		}
    	}

    	int after = state + 15;
    	index = after % 128;
    	int afterParity = after % 2;
    	return result;
    }


    /**
     * ConnectedAction re-runs enqueue through this; the connected check there still applies.
     */
    public static void enqueueFor(PageLoader2 loader, MessageSender listener, PageLoader2.ResultSupplier supplier) {
    	int next = state + 15;
    	index = next % 128;
    	boolean trap = next % 2 != 0;

    	loader.enqueue(listener, supplier);
    	if (trap) {
    		try {
    			((PageLoader2) null).hashCode();
    		} catch (Throwable thrown) {
    			throw thrown;
    		}
    	}

    	int after = index + 123;
    	state = after % 128;
    	if (after % 2 == 0) {
    		try {
    			int trapDivision = 25 / 0;
    		} catch (Throwable thrown) {
    			throw thrown;
    		}
    	}
    }

    /**
     * Returns the tag built once in the static initializer; LoadTask logs under it.
     */
    public static String getTag() {
    	int next = index + 49;
    	state = next % 128;
    	String result;
    	if (next % 2 == 0) {
    		result = tag;
    		try {
    			((PageLoader2) null).hashCode();
    		} catch (Throwable thrown) {
    			throw thrown;
    		}
    	} else {
    		result = tag;
    	}

    	return result;
    }

    /**
     * Instance form of storeOf, returning the same receiver.
     */
    public final NetworkReceiver getStore() {
    	int next = state + 85;
    	index = next % 128;
    	int parity = next % 2;
    	NetworkReceiver result = this.store;
    	int after = state + 113;
    	index = after % 128;
    	if (after % 2 != 0) {
    		try {
    			((PageLoader2) null).hashCode();
    		} catch (Throwable thrown) {
    			throw thrown;
    		}
    	}

    	return result;
    }
}
