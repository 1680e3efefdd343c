/*
 * Reverses a 16-round TEA-like Feistel cipher on a two-char block in place, using four char
 * subkeys and a delta stepped down each round.
 */
package ads.bridge;

public final class PairCipher {

    public static void decipherBlock(char[] data, char k0, char k1, char k2, char k3) {
        char delta = '\ue370';
        // All arithmetic wraps modulo 65536 through the char casts.
        for (int i = 0; i < 16; i++) {
            data[1] = (char) (data[1] - ((((data[0] << 4) + k2) ^ (data[0] + delta)) ^ ((data[0] >>> 5) + k3)));
            data[0] = (char) (data[0] - (((data[1] + delta) ^ ((data[1] << 4) + k0)) ^ ((data[1] >>> 5) + k1)));
            delta = (char) (delta - 40503);
        }
    }
}
