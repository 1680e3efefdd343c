/*
 * Reports a failed fetch to a message sender. When run, it reads the response status code, or uses
 * -1 when there is no response. It then calls dispatchWithMessage with a decoded text prefix
 * followed by that code. decodeText deciphers its input pair by pair with PairCipher under four
 * static key chars.
 */
package ads.bridge;

import com.soomla.traceback.SafeRunnable;

public final class ErrorRunnable extends SafeRunnable {
	/**
	 * All four key chars go to PairCipher.decipherBlock together for every pair.
	 */
	public static char firstKey = '\u5394';
	public static char secondKey = '\u0a0d';
	public static char thirdKey = '\u5bd7';
	public static char fourthKey = '\ud4a1';
	/**
	 * Static counters shared by every instance, stepped modulo 128.
	 */
	public static int counterA;
	public static int counterB = 1;
    public HttpResponse result;
	public MessageSender listener;
    
    public ErrorRunnable(LoadTask owner, HttpResponse result, MessageSender listener) {
    	super();
        
        this.result = result;
        
        this.listener = listener;
    }
    
	// Deciphers the text two chars at a time; the first deciphered char holds the length.
	public static String decodeText(String text) {
		char[] chars = null;
		if (text != null) {
			int next = counterA + 107;
			counterB = next % 128;
			if (next % 2 == 0) {
				chars = text.toCharArray();
				try {
					((ErrorRunnable) null).hashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			} else {
				chars = text.toCharArray();
			}
		}

		char[] decoded = new char[chars.length];
		char[] pair = new char[2];
		// Each step reads chars[pos + 1], so the input length must be even.
		for (int pos = 0; pos < chars.length; pos += 2) {
			int next = counterB + 5;
			counterA = next % 128;
			int parity = next % 2;
			pair[0] = chars[pos];
			int nextPos = pos + 1;
			pair[1] = chars[nextPos];
			PairCipher.decipherBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
			decoded[pos] = pair[0];
			decoded[nextPos] = pair[1];
		}
		// The stored length plus one must fit within decoded, or the String constructor throws.
		char length = decoded[0];
		return new String(decoded, 1, length);
	}

	@Override
	public final void safeRun() throws Exception {
		int code;
		if (this.result != null) {
			int next = counterB + 7;
			counterA = next % 128;
			if (next % 2 == 0) {
				code = this.result.getStatus().getCode();
			} else {
				code = this.result.getStatus().getCode();
				try {
					int trap = 91 / 0;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		} else {
			// -1 stands for a missing response, which has no status to read.
			code = -1;
			int next = counterB + 115;
			counterA = next % 128;
			int parity = next % 2;
		}
		
		// The response goes along even when null, so the sender must accept a null response.
		this.listener.dispatchWithMessage(this.result, new StringBuilder()
		.append((decodeText("")).intern()).append(code).toString());
	}
}
