package ads.bridge;

import android.os.AsyncTask;

import com.soomla.traceback.LogUtils;

public final class LoadTask extends AsyncTask<Object, Object, Object> {
	public static char mask = '\u0005';
	public static int phase;
	public static int version = 1;
	public static char[] alphabet = {};
	public final PageLoader2 loader;
	
	public LoadTask(PageLoader2 loader) {
		super();
		this.loader = loader;
	}
	
	// Decodes a pair-substituted text using the alphabet laid out as a grid of width mask.
	public static String unscramble(byte offset, String text, int length) {
		char[] chars = null;
		int next = version + 95;
		phase = next % 128;
		if (next % 2 != 0) {
			boolean present;
			try {
				int trap = 14 / 0;
				present = text != null;
			} catch (Throwable thrown) {
				throw thrown;
			}
			if (present) {
				chars = text.toCharArray();
			}
		} else if (text != null) {
			chars = text.toCharArray();
		}

		char[] table = alphabet;
		char key = mask;
		char[] result = new char[length];
		if (length % 2 != 0) {
			length--;
			result[length] = (char) (chars[length] - offset);
		}

		if (length > 1) {
			for (int pos = 0; pos < length; pos += 2) {
				char first = chars[pos];
				int nextPos = pos + 1;
				char second = chars[nextPos];
				if (first == second) {
					int step = phase + 41;
					version = step % 128;
					int parity = step % 2;
					result[pos] = (char) (first - offset);
					result[nextPos] = (char) (second - offset);
				} else {
					int firstRow = ModMath.quotient(first, key);
					int firstColumn = ModMath.modulo(first, key);
					int secondRow = ModMath.quotient(second, key);
					int secondColumn = ModMath.modulo(second, key);
					if (firstColumn == secondColumn) {
						int step = version + 101;
						phase = step % 128;
						int parity = step % 2;
						int shiftedFirst = ModMath.previousIndex(firstRow, key);
						int shiftedSecond = ModMath.previousIndex(secondRow, key);
						int firstIndex = ModMath.linearIndex(shiftedFirst, firstColumn, key);
						int secondIndex = ModMath.linearIndex(shiftedSecond, secondColumn, key);
						result[pos] = table[firstIndex];
						result[nextPos] = table[secondIndex];
					} else if (firstRow == secondRow) {
						int step = version + 33;
						phase = step % 128;
						int parity = step % 2;
						int shiftedFirst = ModMath.previousIndex(firstColumn, key);
						int shiftedSecond = ModMath.previousIndex(secondColumn, key);
						int firstIndex = ModMath.linearIndex(firstRow, shiftedFirst, key);
						int secondIndex = ModMath.linearIndex(secondRow, shiftedSecond, key);
						result[pos] = table[firstIndex];
						result[nextPos] = table[secondIndex];
					} else {
						int firstIndex = ModMath.linearIndex(firstRow, secondColumn, key);
						int secondIndex = ModMath.linearIndex(secondRow, firstColumn, key);
						result[pos] = table[firstIndex];
						result[nextPos] = table[secondIndex];
					}
				}
			}
		}

		return new String(result);
	}

	@Override
	public final Object doInBackground(Object... params) {
		int next = phase + 115;
		version = next % 128;
		int parity = next % 2;
		MessageSender listener = (MessageSender) params[0];
		PageLoader2.ResultSupplier supplier = (PageLoader2.ResultSupplier) params[1];
		if (!PageLoader2.storeOf(loader).isListening()) {
			PageLoader2.storeOf(loader).addListener(new ConnectedAction(this, listener, supplier));
		} else {
			try {
				HttpResponse response = supplier.fetch();
				if (response == null) {
					UiThreads.runOnUiThread(new ErrorRunnable(this, response, listener));
					return null;
				}
				String description = HttpRequests.describe(response);
				LogUtils.LogDebug(PageLoader2.getTag(), (new StringBuilder())
						.append(unscramble((byte) 98, "", 46).intern())
						.append(description).toString());
				UiThreads.runOnUiThread(new DeliverRunnable(this, listener, response));
			} catch (Exception e) {
				listener.dispatchWithMessage((HttpResponse) null, (new StringBuilder())
						.append(unscramble((byte) 46, "", 30).intern())
						.append(e.getLocalizedMessage()).toString());
				return null;
			}
			int after = phase + 95;
			version = after % 128;
			int afterParity = after % 2;
		}

		return null;
	}
}
