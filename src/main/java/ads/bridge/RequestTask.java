/*
 * An operand that evaluates to whatever the evaluation context resolves for a stored name. On any
 * exception it logs an error built from an encoded prefix, the operand and describe(), then yields
 * a Value wrapping null instead of throwing. equals, hashCode and toString depend on the name
 * alone, so two tasks with the same name compare equal. decodeChars supplies the log prefix and
 * advances the static stateA/stateB counters.
 */
package ads.bridge;

public final class RequestTask extends Operand {
   /**
    * This is subtracted from every char on decodeChars' main path.
    */
   public static int offsetKey = 110;
   public static int stateA;
   public static int stateB = 1;
   public String name;

   public RequestTask(String value, ExpressionContext context) {
      super(context);
      this.name = StringPool.intern(value);
   }

   // Decodes an encoded string: shifts each char, then optionally rotates and reverses.
   public static String decodeChars(int rotation, int offset, boolean reverse, int length, String text) {
      Object source = text;
      if (text != null) {
         source = text.toCharArray();
         int state = stateA + 55;
         stateB = state % 128;
      }

      char[] chars = (char[]) source;
      // The output length comes from the length argument, so the input must hold at least that
      // many chars.
      char[] decoded = new char[length];
      int start = 0;
      int position = 0;
      while (position < length) {
         int state = stateB + 63;
         stateA = state % 128;
         if (state % 2 != 0) {
            decoded[position] = (char) (offset >> chars[position]);
            decoded[position] *= offsetKey;
            position += 74;
            continue;
         }

         // Each char becomes the input char plus offset minus offsetKey. For example, offset 209
         // with offsetKey 110 raises each char by 99.
         decoded[position] = (char) (chars[position] + offset);
         decoded[position] -= offsetKey;
         position++;
      }

      if (rotation > 0) {
         int state = stateB + 85;
         stateA = state % 128;
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         // Rotation moves the first rotation chars to the end. With a length of 5 and a rotation
         // of 2, "abcde" becomes "cdeab".
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
      }

      // Reversal runs after rotation, so it reverses the already rotated text.
      if (reverse) {
         int state = stateA + 47;
         stateB = state % 128;
         char[] reversed = new char[length];
         if (state % 2 == 0) {
            start = 1;
         }

         for (; start < length; start++) {
            reversed[start] = decoded[length - start - 1];
         }

         decoded = reversed;
      }

      return new String(decoded);
   }

   @Override
   public final Value evaluate(EvalContext context, Scope scope) {
      Value result;
      try {
         result = new Value(context.resolve(this.name));
      } catch (Exception e) {
         // The failure is logged under the scope's log tag, and the caller receives a
         // null-wrapping Value rather than an exception.
         LogHelper2.logError(scope.getLogTag(),
               new StringBuilder()
               .append(decodeChars(2, 209, true, 28, "").intern())
               .append(this).append(describe()).toString(), e);
         return new Value(null);
      }

      int state = stateB + 61;
      stateA = state % 128;
      return result;
   }

   public final String getName() {
      int state = stateB + 31;
      stateA = state % 128;
      String result = this.name;
      int next = stateB + 115;
      stateA = next % 128;
      if (next % 2 != 0) {
         int fault = ((Object[]) null).length;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         int state = stateA + 35;
         stateB = state % 128;
         return true;
      }

      if (other != null) {
         int state = stateB + 53;
         stateA = state % 128;
         if (RequestTask.class == other.getClass()) {
            RequestTask task = (RequestTask) other;
            // name is dereferenced without a null check here, while hashCode returns 0 for a null
            // name.
            boolean equals = this.name.equals(task.name);
            int next = stateB + 47;
            stateA = next % 128;
            if (next % 2 != 0) {
               int fault = 2 / 0;
            }

            return equals;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int state = stateB + 121;
      stateA = state % 128;
      if (state % 2 != 0) {
         String value = this.name;
         ((RequestTask) null).superHashCode();
         if (value == null) {
            return 0;
         }
      } else if (this.name == null) {
         return 0;
      }

      int next = stateB + 49;
      stateA = next % 128;
      // This equals the name's String hash, which keeps it consistent with equals comparing names.
      int hashCode = this.name.hashCode();
      if (next % 2 != 0) {
         int fault = 47 / 0;
      }

      return hashCode;
   }

   @Override
   public final String toString() {
      int state = stateA + 69;
      stateB = state % 128;
      String result = this.name;
      if (state % 2 == 0) {
         int fault = 18 / 0;
      }

      int next = stateB + 87;
      stateA = next % 128;
      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
