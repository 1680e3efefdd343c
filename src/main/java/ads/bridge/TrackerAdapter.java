/*
 * Implements AgentProvider for one tracking SDK. getSdkClass returns the SDK's entry class, and
 * getName returns a name decoded by decodeShuffled. createSession, getCredentials and getVersion
 * all return null. The four char keys drive PairCipher during decoding, and decodeState and
 * decodeIndex are static counters updated by each method.
 */
package ads.bridge;

import com.apptracker.android.track.AppTracker;
import com.soomla.traceback.IAgent;

public final class TrackerAdapter implements AgentProvider {
   /**
    * All four keys are passed together to PairCipher.decipherBlock for every two-char block.
    */
   public static char keyA = '\ub1be';
   public static char keyB = '\u16a7';
   public static char keyC = '\uab63';
   public static char keyD = '\u0261';
   public static int decodeState;
   public static int decodeIndex = 1;

   @Override
   public final BridgeBase createSession(IAgent agent) {
      int state = decodeIndex + 83;
      decodeState = state % 128;
      if (state % 2 != 0) {
         ((TrackerAdapter) null).superHashCode();
      }

      int next = decodeState + 99;
      decodeIndex = next % 128;
      // Callers receive null rather than a session for any agent.
      return null;
   }

   @Override
   public final StringPack.PackedDecoder getCredentials() {
      int state = decodeState + 13;
      decodeIndex = state % 128;
      int next = decodeState + 93;
      decodeIndex = next % 128;
      return null;
   }

   @Override
   public final String getName() {
      int state = decodeIndex + 103;
      decodeState = state % 128;
      String name = decodeShuffled("").intern();
      if (state % 2 != 0) {
         int fault = ((Object[]) null).length;
      }

      return name;
   }

   @Override
   public final Class getSdkClass() {
      int state = decodeState + 27;
      decodeIndex = state % 128;
      // Only the class literal is returned; the SDK class is not instantiated here.
      Class<AppTracker> trackerClass = AppTracker.class;
      if (state % 2 == 0) {
         int fault = 95 / 0;
      }

      return trackerClass;
   }

   @Override
   public final String getVersion() {
      int state = decodeIndex + 35;
      decodeState = state % 128;
      if (state % 2 != 0) {
         int fault = 1 / 0;
      }

      return null;
   }

   // Decodes an encoded string two chars at a time; the first decoded char is the length.
   public static String decodeShuffled(String text) {
      Object source = text;
      int state = decodeIndex + 87;
      decodeState = state % 128;
      if (text != null) {
         int next = decodeState + 29;
         decodeIndex = next % 128;
         source = text.toCharArray();
         if (next % 2 == 0) {
            int fault = ((Object[]) null).length;
         }
      }

      char[] chars = (char[]) source;
      char[] decoded = new char[chars.length];
      char[] pair = new char[2];
      // The input length must be even, because each pass reads the chars at both position and
      // position+1.
      for (int position = 0; position < chars.length; position += 2) {
         pair[0] = chars[position];
         int following = position + 1;
         pair[1] = chars[following];
         PairCipher.decipherBlock(pair, keyA, keyB, keyC, keyD);
         decoded[position] = pair[0];
         decoded[following] = pair[1];
      }

      // The first decoded char is a count, so the result is decoded[1..count]. For example, a
      // count of 4 keeps four chars and drops the rest as padding.
      char count = decoded[0];
      String result = new String(decoded, 1, count);
      int last = decodeIndex + 119;
      decodeState = last % 128;
      if (last % 2 != 0) {
         int fault = ((Object[]) null).length;
      }

      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
