/*
 * Represents a conditional node in an expression tree. evaluate runs the condition operand, then
 * evaluates either the true branch or the optional false branch with the same context and scope.
 * equals and hashCode compare the three children structurally and treat two null children as
 * equal. toString builds text by joining encoded keyword pieces from decodeSequence with each
 * child's own toString. The static key fields are shared by every decodeSequence call, and flagA
 * and flagB are static counters that most methods advance.
 */
package ads.bridge;

public final class IfElseNode extends Action2 {
   /**
    * This is read by decodeSequence only when keyBytes is null.
    */
   public static short[] keyShorts;
   public static int flagA;
   public static int flagB = 1;
   /**
    * keyBytes starts as an empty, non-null array, so decodeSequence reads it instead of keyShorts
    * unless it is reassigned to null.
    */
   public static byte[] keyBytes = {};
   public static int xorKey = -38419739;
   /**
    * This is added to lengthOffset to give each decoded string's length, and to table entries when
    * the length comes from the table.
    */
   public static int shiftKey = 6;
   public static int offsetKey = 266605129;
   /**
    * evaluate dereferences this with no null check, while equals and hashCode tolerate null.
    */
   public Operand condition;
   public Action2 ifTrue;
   /**
    * This branch is optional. When it is null and the condition is falsy, evaluate returns a Value
    * wrapping FALSE, so callers always get a Value.
    */
   public Action2 ifFalse;

   public IfElseNode(Operand condition, Action2 ifTrue, Action2 ifFalse) {
      this.condition = condition;
      this.ifTrue = ifTrue;
      this.ifFalse = ifFalse;
   }

   @Override
   public final Value evaluate(EvalContext context, Scope scope) {
      // The branch is chosen by the Value's own isTruthy, not by a cast to Boolean.
      if (!this.condition.evaluate(context, scope).isTruthy()) {
         if (this.ifFalse == null) {
            return new Value(Boolean.FALSE);
         }

         return this.ifFalse.evaluate(context, scope);
      }

      int state = flagB + 5;
      flagA = state % 128;
      Value result = this.ifTrue.evaluate(context, scope);
      int next = flagA + 95;
      flagB = next % 128;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         int state = flagB + 67;
         flagA = state % 128;
         return true;
      }

      if (other != null) {
         int state = flagA + 67;
         flagB = state % 128;
         // An exact class match is used rather than instanceof.
         if (IfElseNode.class == other.getClass()) {
            IfElseNode node = (IfElseNode) other;
            // This comparison is null-safe: both null counts as equal, and exactly one null counts
            // as different.
            if (this.condition != null ? this.condition.equals(node.condition) : node.condition == null) {
               if (this.ifTrue != null ? this.ifTrue.equals(node.ifTrue) : node.ifTrue == null) {
                  if (this.ifFalse != null) {
                     int next = flagA + 59;
                     flagB = next % 128;
                     return this.ifFalse.equals(node.ifFalse);
                  }

                  // When this node has no else branch, the other node must also have none.
                  if (node.ifFalse == null) {
                     int next = flagA + 11;
                     flagB = next % 128;
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int state = flagB + 123;
      flagA = state % 128;
      boolean hasCondition;
      if (state % 2 != 0) {
         Operand current = this.condition;
         ((IfElseNode) null).superHashCode();
         hasCondition = current != null;
      } else {
         hasCondition = this.condition != null;
      }

      int hashCode;
      if (hasCondition) {
         hashCode = this.condition.hashCode();
      } else {
         int next = flagA + 47;
         flagB = next % 128;
         hashCode = 0;
      }

      // The children combine as ((c*31)+t)*31+f, with a null child counting as 0. For example,
      // child hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
      int result = hashCode * 31;
      int ifTrueHash;
      if (this.ifTrue == null) {
         ifTrueHash = 0;
      } else {
         int next = flagB + 73;
         flagA = next % 128;
         ifTrueHash = this.ifTrue.hashCode();
         if (next % 2 != 0) {
            int fault = 9 / 0;
         }
      }

      return (result + ifTrueHash) * 31 + (this.ifFalse != null ? this.ifFalse.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // This is the opening piece, placed before the condition text.
      builder.append(decodeSequence((byte) 37, -2, 38419844, (short) 0, -266605129).intern());
      builder.append(this.condition);
      builder.append(decodeSequence((byte) -37, -5, 38419780, (short) 0, -266605126).intern());
      // One of two encoded separators is chosen depending on whether the true branch is a
      // SequenceAction.
      if (this.ifTrue instanceof SequenceAction) {
         builder.append(decodeSequence((byte) -73, -5, 38419771, (short) 0, -266605126).intern());
      } else {
         builder.append(decodeSequence((byte) 16, -5, 38419749, (short) 0, -266605126).intern());
      }

      builder.append(this.ifTrue);
      Action2 elseAction = this.ifFalse;
      if (elseAction != null) {
         int state = flagA + 81;
         flagB = state % 128;
         boolean isSequence;
         if (state % 2 == 0) {
            isSequence = elseAction instanceof SequenceAction;
            ((IfElseNode) null).superHashCode();
         } else {
            isSequence = elseAction instanceof SequenceAction;
         }

         if (isSequence) {
            builder.append(decodeSequence((byte) -73, -5, 38419771, (short) 0, -266605126).intern());
            int next = flagB + 89;
            flagA = next % 128;
         } else {
            builder.append(decodeSequence((byte) 16, -5, 38419749, (short) 0, -266605126).intern());
         }

         // This piece sits between the two branches and is emitted only when an else branch
         // exists.
         builder.append(decodeSequence((byte) -64, -2, 38419840, (short) 0, -266605126).intern());
         // The else body gets the same SequenceAction-dependent separator choice as the true body.
         if (this.ifFalse instanceof SequenceAction) {
            int next = flagB + 27;
            flagA = next % 128;
            builder.append((next % 2 == 0 ? decodeSequence((byte) -73, -5, 38419771, (short) 0, -266605126)
                  : decodeSequence((byte) 21, 77, 38419771, (short) 1, -266605126)).intern());
         } else {
            builder.append(decodeSequence((byte) 16, -5, 38419749, (short) 0, -266605126).intern());
         }

         builder.append(this.ifFalse);
      }

      return builder.toString();
   }

   // Decodes a string from the key table, each char built from the previous one.
   public static String decodeSequence(byte xor, int lengthOffset, int firstChar, short shift, int tableOffset) {
      StringBuilder builder = new StringBuilder();
      // For the calls in toString, lengthOffset -2 gives a length of 4 and -5 gives a length of 1.
      int length = lengthOffset + shiftKey;
      int skip = 0;
      int index = 1;
      boolean fromTable;
      // Only a computed length of exactly -1 switches to reading the length from the table at
      // offsetKey + tableOffset.
      if (length == -1) {
         int state = flagB + 87;
         flagA = state % 128;
         fromTable = true;
      } else {
         fromTable = false;
      }

      if (fromTable) {
         byte[] bytes = keyBytes;
         if (bytes != null) {
            length = (byte) (bytes[offsetKey + tableOffset] + shiftKey);
         } else {
            length = (short) (keyShorts[offsetKey + tableOffset] + shiftKey);
         }
      }

      if (length > 0) {
         int state = flagA + 35;
         flagB = state % 128;
         // Reading starts at the end of the slice and moves backward one entry per char.
         int start = tableOffset + length - 2 + offsetKey;
         if (fromTable) {
            int next = flagA + 1;
            flagB = next % 128;
            if (next % 2 != 0) {
               skip = 1;
            }
         }

         int position = start + skip;
         // The first char comes from firstChar + xorKey alone. Each later char adds (entry +
         // shift) ^ xor to the previous char, so every char depends on all the chars before it.
         char current = (char) (firstChar + xorKey);
         builder.append(current);
         // With a length of 1 this loop never runs, and only the first char is returned.
         for (; index < length; index++) {
            byte[] bytes = keyBytes;
            int previous;
            if (bytes != null) {
               previous = position - 1;
               current += (byte) (bytes[position] + shift) ^ xor;
            } else {
               short[] shorts = keyShorts;
               previous = position - 1;
               current += (short) (shorts[position] + shift) ^ xor;
               int next = flagB + 65;
               flagA = next % 128;
            }

            position = previous;
            builder.append(current);
         }
      }

      return builder.toString();
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
