/*
 * An operand holding string keys mapped to operand values, which evaluates to a JSONObject. It
 * does this by evaluating each value against the same context and scope. Keys are interned on
 * construction, and entries that JSONObject rejects are logged and left out. Equality and hashing
 * go by the entries map. Most methods also advance two shared static counters, stateCounter and
 * stateIndex, reduced modulo 128, and toString assembles its text from pieces returned by
 * decodeString.
 */
package ads.bridge;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamMap extends Operand {
    
    public Map<String, Operand> entries;
    
    public ParamMap(Map<String, Operand> entries, ExpressionContext expressionContext) {
		
		super(expressionContext);
		
		// Copies into a new HashMap, so later changes to the caller's map do not reach this
		// operand. Iteration follows HashMap order, so neither the JSON nor toString keeps
		// insertion order.
		this.entries = new HashMap<String, Operand>();
		
		Iterator<String> iterator = entries.keySet().iterator();
		
		while(iterator.hasNext() ? true : false) 
		{
			String key = iterator.next();
		
			this.entries.put(StringPool.intern(key), entries.get(key));
		}
	}

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
		JSONObject jsonObject = new JSONObject();
		
		Iterator<String> iterator = entries.keySet().iterator();

		while(iterator.hasNext()) 
		{
			// stateIndex becomes (stateCounter + 87) % 128; with stateCounter at 1 that is 88.
			// stateCounter is not written here, so each iteration stores the same value.
			int stateCounter = ParamMap.stateCounter + 87;
			
			ParamMap.stateIndex = stateCounter %  128;
			
			int i = stateCounter % 2;
			
			String key = iterator.next();
			
			// Only the put below is guarded, so an exception thrown by a value's evaluate
			// propagates out of this method.
			Value value = entries.get(key).evaluate(context, scope);
		
			try 
			{
				// org.json throws JSONException for a null key or a NaN or infinite number. That
				// entry is then logged with describe() and skipped while the loop continues.
				jsonObject.put(key, value.getValue());
			} 
			
			catch (JSONException e) 
			{
				String decodedPrefix = ParamMap.decodeString(null, null, 127, "");
				String errorPrefix = decodedPrefix.intern();
				
				LogHelper2.logError(scope.getLogTag(), new StringBuilder().append(errorPrefix).append(describe()).toString(), e);
			}
		}
		
		Value result = new Value(jsonObject);
		
		int stateCounter2 = ParamMap.stateCounter + 1;
		
		ParamMap.stateIndex = stateCounter2 % 128;
		
		int i3 = stateCounter2 % 2;
		
		return result;
	}

    @Override
    public final boolean equals(Object obj) {
		
		boolean result = true;
		
		// The identical-object case skips all comparisons and keeps result true.
		if((this == obj ? true : false) != true) 
		{
			if(obj == null) 
			{
				result = false;
			}
			
			else 
			{
				int stateIndex = ParamMap.stateIndex + 67;
				
				ParamMap.stateCounter = stateIndex % 128;
				
				// Both branches read obj.getClass(), and the test requires the exact ParamMap
				// class.
				Class<?> clazz = (stateIndex % 2 == 0 ? true : false) == true ? obj.getClass() : obj.getClass();
				
				if (ParamMap.class != clazz) 
				{
					result = false;
				}
				
				else 
				{
					ParamMap paramMap = (ParamMap) obj;
					
					if(this.entries == null) 
					{
						if(paramMap.entries == null) 
						{
							int stateCounter2 = ParamMap.stateCounter + 29;
							
							ParamMap.stateIndex = stateCounter2 % 128;
							
							result = stateCounter2 % 2 == 0;
						}
						
						else 
						{
							result = false;
						}
					}
					
					else 
					{
						int stateIndex2 = ParamMap.stateIndex + 111;
						
						ParamMap.stateCounter = stateIndex2 % 128;
						
						int i2 = stateIndex2 % 2;
						
						// Two maps are equal only when they have the same keys and the value
						// operands compare equal by their own equals.
						result = this.entries.equals(paramMap.entries);
					}
				}
			}
		}
		
		else 
		{
			int stateCounter = ParamMap.stateCounter + 77;
			
			ParamMap.stateIndex = stateCounter % 128;
			
			int i = stateCounter % 2;
		}
		
		return result;
	}

    @Override
    public final int hashCode() {
		int result = 0;
		
		int stateIndex = ParamMap.stateIndex + 63;
		
		ParamMap.stateCounter = stateIndex % 128;
		
		int i = stateIndex % 2;
		
		// Uses the map's hash, or 0 when entries is null, so equal non-null maps give equal
		// hashes.
		if((this.entries != null ? true : false) != false) 
		{
			result = this.entries.hashCode();
			
			int stateCounter = ParamMap.stateCounter + 3;
			
			ParamMap.stateIndex = stateCounter % 128;
			
			int i2 = stateCounter % 2;
		}
		
		return result;
	}

    @Override
    public final String toString() {
		
		// Output is the opening piece, then for each entry a separator (except before the first),
		// key prefix, key, key suffix and the value's toString, then the closing piece.
		String decodedOpening = ParamMap.decodeString(null, null, 127, "");
		String opening = decodedOpening.intern();
		
		StringBuilder stringBuilder = new StringBuilder();
		
		stringBuilder.append(opening);
		
		Iterator<String> iterator = entries.keySet().iterator();
		
		boolean isFirst = true;
		
		while ((iterator.hasNext() ? true : false) != false) 
		{
			int stateCounter = ParamMap.stateCounter + 1;
			
			ParamMap.stateIndex = stateCounter % 128;
			
			String key = iterator.next();
			
			// separator before every entry but the first
			if(isFirst == false) 
			{
				String decodedSeparator = ParamMap.decodeString(null, null, 127, "");
				String separator = decodedSeparator.intern();
				
				stringBuilder.append(separator);
				
				int stateCounter2 = ParamMap.stateCounter + 33;
				
				ParamMap.stateIndex = stateCounter2 % 128;
				
				int i2 = stateCounter2 % 2;
			}
			
			String decodedKeyPrefix = ParamMap.decodeString(null, null, 127, "");
			String keyPrefix = decodedKeyPrefix.intern();
			
			stringBuilder.append(keyPrefix);
			stringBuilder.append(key);
			
			String decodedKeySuffix = ParamMap.decodeString(null, null, 127, "");
			String keySuffix = decodedKeySuffix.intern();
			
			stringBuilder.append(keySuffix);
			stringBuilder.append(entries.get(key));
			isFirst = false;
		}

		String decodedClosing = ParamMap.decodeString(null, null, 127, "");
		String closing = decodedClosing.intern();
		
		stringBuilder.append(closing);
		
		return stringBuilder.toString();
	}
    
    /**
     * charShift is subtracted from every table lookup in decodeString. useTable and useReversed
     * choose which of its three input paths runs.
     */
    public static int charShift = 297;
    public static int stateIndex;
    public static int stateCounter = 1;
	public static char[] charTable = {};
	public static boolean useReversed = true;
	public static boolean useTable = true;
	
	// each path reads its indices back to front and maps them through charTable
	public static String decodeString(String str, int[] codes, int offset, String encodedData)
	{
		byte[] byteArray;
		
		try 
		{
			// Bytes of encodedData feed the table path; the array is null when encodedData is
			// null.
			byteArray = encodedData != null ? encodedData.getBytes("") : null;
		} 
		
		catch (UnsupportedEncodingException e) 
		{
			throw sneakyThrow(e);
		}
		
		char[] charArrayStr = null;
		
		if (str != null) 
		{
			int stateIndex = ParamMap.stateIndex + 25;
			
			ParamMap.stateCounter = stateIndex % 128;
			
			charArrayStr = str.toCharArray();
		}
		
		// Table path: bytes are read back to front and offset is added before the lookup. For
		// bytes 2 and 5 with offset 127, result[0] is charTable[132] - 297 and result[1] is
		// charTable[129] - 297.
		if (useTable) 
		{
			int length = byteArray.length;
			char[] result = new char[length];
			
			int a = 0;
			while (a < length) 
			{
				int stateCounter = ParamMap.stateCounter + 69;
				
				ParamMap.stateIndex = stateCounter % 128;
				
				result[a] = (char) (charTable[byteArray[length - 1 - a] + offset] - charShift);
				a++;
			}
			return new String(result);
		}
		
		// Reversed path: the chars of str are read back to front, with offset subtracted before
		// the lookup.
		if (useReversed) 
		{
			int length = charArrayStr.length;
			char[] result = new char[length];
			
			int a = 0;
			while (a < length) 
			{
				int stateIndex = ParamMap.stateIndex + 37;
				
				ParamMap.stateCounter = stateIndex % 128;
				
				result[a] = (char) (charTable[charArrayStr[length - 1 - a] - offset] - charShift);
				a++;
			}
			return new String(result);
		}
		
		// Fallback path: same as the reversed path, but over the codes array.
		int length = codes.length;
		char[] result = new char[length];
		
		int a = 0;
		while (a < length) 
		{
			result[a] = (char) (charTable[codes[length - 1 - a] - offset] - charShift);
			a++;
		}
		
		String decoded = new String(result);
		
		int stateCounter = ParamMap.stateCounter + 11;
		
		ParamMap.stateIndex = stateCounter % 128;
		
		return decoded;
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure lets the checked encoding exception propagate undeclared.
		throw (T) thrown;
	}
}
