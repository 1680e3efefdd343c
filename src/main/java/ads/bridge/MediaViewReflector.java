package ads.bridge;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import com.soomla.traceback.LogUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaViewReflector {

    public static char[] encodedChars;
    public static long decodeKey;

    static {
        try {
            char[] chars = new char[532];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 532);
            encodedChars = chars;
            decodeKey = 4081624442046019432L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Object activityThread;
    public static Field viewsField;
    public static Class activityThreadClass;

    public static List<View> getActivityViews() {
        try {
            // The holder class and its accessor differ between API 14-16 and API 17+
            if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
                if (activityThreadClass == null || activityThread == null) {
                    activityThreadClass = Class.forName(decode(30, '\0', 0).intern());
                    activityThread = activityThreadClass.getMethod(decode(10, '\u5d26', 30).intern()).invoke(null);
                }
                return getViewsList(activityThreadClass, activityThread);
            }
            if (Build.VERSION.SDK_INT >= 17) {
                if (activityThreadClass == null || activityThread == null) {
                    activityThreadClass = Class.forName(decode(32, '\uae68', 40).intern());
                    activityThread = activityThreadClass.getMethod(decode(11, '\u48d3', 72).intern()).invoke(null);
                }
                return getViewsList(activityThreadClass, activityThread);
            }
        } catch (Throwable e) {
            LogUtils.LogDebug(decode(19, '\0', 83).intern(), decode(35, '\0', 102).intern() + e.getLocalizedMessage());
        }
        return new ArrayList<>();
    }

    public static Field clickListenerField;

    public static View.OnClickListener getOnClickListener(View view) {
        Object realMVO = view;
        Class realMVOClass = View.class;
        if (Build.VERSION.SDK_INT > 14) {
            realMVO = getListenerInfo(view);
            if (realMVO == null) {
                return null;
            }
            realMVOClass = realMVO.getClass();
        }
        try {
            synchronized (ReflectionLock.class) {
                if (clickListenerField == null) {
                    clickListenerField = findField(realMVOClass, decode(16, '\0', 137).intern());
                }
            }
            return (View.OnClickListener) clickListenerField.get(realMVO);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Field touchListenerField;

    public static View.OnTouchListener getOnTouchListener(View view) {
        Object realMVO = view;
        Class realMVOClass = View.class;
        if (Build.VERSION.SDK_INT > 14) {
            realMVO = getListenerInfo(view);
            if (realMVO == null) {
                return null;
            }
            realMVOClass = realMVO.getClass();
        }
        try {
            synchronized (ReflectionLock.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(realMVOClass, decode(16, '\u81c2', 153).intern());
                }
            }
            return (View.OnTouchListener) touchListenerField.get(realMVO);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Field scrollListenerField;

    public static Field getScrollListenerField() {
        try {
            synchronized (ReflectionLock.class) {
                if (scrollListenerField == null) {
                    scrollListenerField = findField(AbsListView.class, decode(17, '\uc3b3', 169).intern());
                }
            }
            return scrollListenerField;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Field listenerInfoField;

    public static Object getListenerInfo(View view) {
        try {
            synchronized (ReflectionLock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, decode(13, '\u5049', 494).intern());
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static MediaPlayer getVideoPlayer(VideoView videoView) {
        try {
            Field mPlayerField = findField(VideoView.class, decode(12, '\ucfe4', 186).intern());
            if (mPlayerField == null) {
                return null;
            }
            return (MediaPlayer) mPlayerField.get(videoView);
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(23, '\u3645', 198).intern(), e, false);
        }
        return null;
    }

    public static void setInfoListener(MediaPlayer mediaPlayer, InfoListenerProxy.InfoHandler handler) {
        try {
            Field listenerField = findField(MediaPlayer.class, decode(15, '\u210d', 221).intern());
            MediaPlayer.OnInfoListener listener = (MediaPlayer.OnInfoListener) listenerField.get(mediaPlayer);
            if (!(listener instanceof InfoListenerWrapper)) {
                listenerField.set(mediaPlayer, new InfoListenerWrapper(listener, handler));
            }
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(35, '\0', 236).intern(), e, false);
        }
    }

    public static void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerProxy.CompletionListener handler) {
        try {
            Field listenerField = findField(MediaPlayer.class, decode(21, '\0', 271).intern());
            MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) listenerField.get(mediaPlayer);
            if (!(listener instanceof CompletionListenerProxy)) {
                listenerField.set(mediaPlayer, new CompletionListenerProxy(listener, handler));
            }
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(41, '\0', 292).intern(), e, false);
        }
    }

    public static void setPreparedListener(MediaPlayer mediaPlayer, PreparedListenerProxy.MediaEventListener handler) {
        try {
            Field listenerField = findField(MediaPlayer.class, decode(19, '\ud52b', 333).intern());
            MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) listenerField.get(mediaPlayer);
            if (!(listener instanceof PreparedListenerProxy)) {
                listenerField.set(mediaPlayer, new PreparedListenerProxy(listener, handler));
            }
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(39, '\0', 352).intern(), e, false);
        }
    }

    public static void setSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteListenerProxy.SeekCompleteListener handler) {
        try {
            Field listenerField = findField(MediaPlayer.class, decode(23, '\0', 391).intern());
            MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) listenerField.get(mediaPlayer);
            if (!(listener instanceof SeekCompleteListenerProxy)) {
                listenerField.set(mediaPlayer, new SeekCompleteListenerProxy(listener, handler));
            }
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(38, '\ucc9b', 414).intern(), e, false);
        }
    }

    public static Object getWebViewProvider(WebView webView) {
        try {
            Field providerField = findField(WebView.class, decode(9, '\u7c09', 452).intern());
            return providerField.get(webView);
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(27, '\0', 461).intern(), e, false);
        }
        return null;
    }

    public static List<View> getViewsList(Class<?> viewsClass, Object viewRoot) throws Exception {
        if (viewsField == null) {
            viewsField = viewsClass.getDeclaredField(decode(6, '\u42cd', 488).intern());
            viewsField.setAccessible(true);
        }
        Object views = viewsField.get(viewRoot);
        if (views instanceof List) {
            return (List<View>) viewsField.get(viewRoot);
        } else if (views instanceof View[]) {
            return Arrays.asList((View[]) viewsField.get(viewRoot));
        } else {
            return new ArrayList<View>();
        }
    }

    public static Field findField(Class<?> classType, String fieldName) {
        try {
            Field field = classType.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            ErrorReporter.logError(decode(19, '\0', 83).intern(), decode(25, '\ucddc', 507).intern(), e, false);
        }
        return null;
    }

    // Decodes a string stored in the packed character table
    public static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (int) (encodedChars[offset + n] ^ n * decodeKey ^ mask);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
