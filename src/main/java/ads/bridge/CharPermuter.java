/*
 * Splits characters by mask bits: set bits fill the first four output slots in order, all others
 * fill slots from index 4 onward.
 */
package ads.bridge;

public final class CharPermuter {

    public static char[] permute(final long mask, final char[] input) {
        final char[] output = new char[input.length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < input.length; i++) {
            // Once the slots from index 4 are full, the rest go to the front, so inputs of four or
            // fewer characters come out unchanged.
            if ((mask >>> i & 1) == 1 && left < 4 || right >= output.length) {
                output[left] = input[i];
                left++;
            } else {
                output[right] = input[i];
                right++;
            }
        }
        return output;
    }
}
