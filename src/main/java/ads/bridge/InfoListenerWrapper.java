/*
 * Has two roles. Built from an owner, runner and handler, it is itself a handler: its
 * four-argument onInfo posts an InfoTask to the runner's connector thread and returns false at
 * once. Built from an existing OnInfoListener and a handler, it takes that listener's place on a
 * player. The handler hears each event first, and the wrapped listener's answer is returned.
 * decodeString deciphers pairs of chars with PairCipher and the four static keys.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener>
    implements MediaPlayer.OnInfoListener, InfoListenerProxy, InfoListenerProxy.InfoHandler {
  public InfoListenerProxy.InfoHandler listener;
  public Scope runner;

  public InfoListenerWrapper(MediaFunctions owner, Scope runner, InfoListenerProxy.InfoHandler listener) {
    super(null);
    this.runner = runner;
    this.listener = listener;
  }

  @Override public final boolean onInfo(final InfoListenerProxy event, final MediaPlayer player, final int what, final int extra) {
    this.runner.runOnConnectorThread(new InfoTask(this, event, player, what, extra));
    // The handler runs later on the connector thread, so its boolean result cannot reach the
    // caller.
    return false;
  }

  // The wrapper set in a player's or view's place: tells the handler first, then the listener it wraps.
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            // The handler receives this wrapper as the proxy argument. A throwable is reported and
            // swallowed so the wrapped listener still runs.
            this.handler.onInfo(this, mediaPlayer, what, extra);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString("").intern(), decodeString("").intern(), e, false);
        }
        // The first constructor passes null to super, so that kind of wrapper always returns false
        // here.
        if (getListener() != null) {
            return getListener().onInfo(mediaPlayer, what, extra);
        }
        return false;
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoListenerProxy.InfoHandler infoHandler) {
        super(onInfoListener);
        handler = infoHandler;
    }


    public static String decodeString(String encoded) {
        char[] chars = encoded == null ? (char[]) null : encoded.toCharArray();
        // A null input fails here, because chars is null.
        char[] decoded = new char[chars.length];
        char[] cipherBlock = new char[2];
        // Reads chars[i + 1], so the input length must be even.
        for (int i = 0; i < chars.length; i += 2) {
            cipherBlock[0] = chars[i];
            cipherBlock[1] = chars[i + 1];

            PairCipher.decipherBlock(cipherBlock, keyA,keyB,keyC,keyD);
            decoded[i] = cipherBlock[0];
            decoded[i + 1] = cipherBlock[1];
        }

        // The first decoded char holds the length of the text that follows it
        return new String(decoded, 1, decoded[0]);
    }
    /**
     * The four key chars given to every decipherBlock call.
     */
    public static char keyA = '\u09f3';
    public static char keyB = '\u4c71';
    public static char keyC = '\ubd97';
    public static char keyD = '\udbc7';

    /**
     * Stays null for wrappers built with the first constructor.
     */
    public InfoListenerProxy.InfoHandler handler;
}
