/*
 * Declares what a native ad renderer provides: building a native View for an Activity, attaching
 * listener proxies to MediaPlayer media, info, completion and prepare events and to View click and
 * touch events, creating TraceNode binders from a source and config, and resolving a name from a
 * StringPack with a LogSink.
 */
package ads.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface NativeAdRenderer {
    void setOnMediaEventListener(MediaPlayer mediaPlayer, PreparedListenerProxy.MediaEventListener listener);

    <T> TraceNode<T> createBinder(Object source, TraceConfig config);

    View createNativeView(Activity activity);

    String resolveName(StringPack descriptor, LogSink sink);

    void setOnClickTrackingListener(View view, ClickEvent.ClickListener listener);

    void setOnCompletionListener(MediaPlayer mediaPlayer, CompletionListenerProxy.CompletionListener listener);

    void setOnInfoListener(MediaPlayer mediaPlayer, InfoListenerProxy.InfoHandler handler);

    void setOnPrepareListener(MediaPlayer mediaPlayer, SeekCompleteListenerProxy.SeekCompleteListener listener);

    void setOnTouchListener(View view, TouchListenerProxy.TouchHandler handler);
}
