package ads.bridge;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaFunctions extends ReflectionHelper2 {
    // grid width used by xorDecode
    public static char xorKey = '\u0006';
    // step counters mixed into every call
    public static int counter;
    public static int sequence = 1;
    public static char[] alphabet = {};

    public final Object createAttachListener(Scope scope, List<Object> list, EvalContext context) {
        int step = counter + 57;
        sequence = step % 128;
        try {
            AdItem attachAction = ReflectionHelper2.findMethod(scope, list, 0);
            AdItem detachAction = ReflectionHelper2.findMethod(scope, list, 1);
            List<Object> args = ReflectionHelper2.collectArgs(list, 2);
            boolean immediate = false;
            if (list.size() > 3) {
                step = sequence + 61;
                counter = step % 128;
                boolean enabled = step % 2 != 0
                        ? ReflectionHelper2.castElement(list, 4, Boolean.class).booleanValue()
                        : ReflectionHelper2.castElement(list, 3, Boolean.class).booleanValue();
                if (enabled) {
                    step = counter + 7;
                    sequence = step % 128;
                    // the flag only takes effect on odd steps
                    immediate = step % 2 != 0;
                }
            }
            return new AttachStateListener(this, attachAction, detachAction, args, immediate, context, scope);
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 90, "", 42).intern(), e);
            return null;
        }
    }

    public final Object setPlayerListener(Scope scope, List<Object> list) {
        int step = counter + 23;
        sequence = step % 128;
        MediaPlayer player;
        PreparedListenerProxy.MediaEventListener listener;
        boolean immediate;
        if (step % 2 == 0) {
            player = ReflectionHelper2.castElement(list, 1, MediaPlayer.class);
            listener = ReflectionHelper2.castElement(list, 0, PreparedListenerProxy.MediaEventListener.class);
            immediate = list.size() > 3 && ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue();
        } else {
            player = ReflectionHelper2.castElement(list, 0, MediaPlayer.class);
            listener = ReflectionHelper2.castElement(list, 1, PreparedListenerProxy.MediaEventListener.class);
            immediate = list.size() > 2 && ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue();
        }

        if (!immediate) {
            scope.getAgent().setPreparedListener(player, new PreparedListenerWrapper(this, scope, listener));
            step = sequence + 125;
            counter = step % 128;
        } else {
            scope.getAgent().setPreparedListener(player, listener);
        }

        step = sequence + 85;
        counter = step % 128;
        if (step % 2 != 0) {
            // deliberately throws ArithmeticException
            int unused = 6 / 0;
            return null;
        }
        return null;
    }

    public final Object createCompletionListener(final Scope scope, List<Object> list, final EvalContext context) {
        CompletionListenerProxy.CompletionListener listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new CompletionListenerProxy.CompletionListener() {
                @Override
                public final void onCompletion(CompletionListenerProxy proxy, MediaPlayer player) {
                    action.execute(context, scope, concatArgs(args, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 71, "", 48).intern(), e);
            return null;
        }
        int step = sequence + 97;
        counter = step % 128;
        return listener;
    }

    public final Object createLayoutListener(Scope scope, List<Object> list, EvalContext context) {
        int step = sequence + 67;
        counter = step % 128;
        try {
            AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            boolean immediate;
            if (list.size() > 2 && ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue()) {
                step = counter + 119;
                sequence = step % 128;
                // the flag only takes effect on odd steps
                immediate = step % 2 != 0;
            } else {
                step = counter + 89;
                sequence = step % 128;
                immediate = false;
            }
            return new LayoutChangeListener(this, args, immediate, action, context, scope);
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 49, "", 37).intern(), e);
            return null;
        }
    }

    public final Object createTapListener(Scope scope, List<Object> list, EvalContext context) {
        TapListener tapListener;
        try {
            AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            boolean immediate = false;
            if (list.size() > 2) {
                int step = counter + 59;
                sequence = step % 128;
                immediate = step % 2 == 0
                        ? ReflectionHelper2.castElement(list, 4, Boolean.class).booleanValue()
                        : ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue();
            }
            tapListener = new TapListener(this, args, immediate, action, context, scope);
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 107, "", 34).intern(), e);
            return null;
        }

        int step = sequence + 57;
        counter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return tapListener;
        }
        return tapListener;
    }

    public final Object createPreparedListener(final Scope scope, List<Object> list, final EvalContext context) {
        PreparedListenerProxy.MediaEventListener listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new PreparedListenerProxy.MediaEventListener() {
                @Override
                public final void onMediaEvent(PreparedListenerProxy proxy, MediaPlayer player) {
                    action.execute(context, scope, concatArgs(args, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 80, "", 44).intern(), e);
            return null;
        }
        int step = counter + 73;
        sequence = step % 128;
        if (step % 2 != 0) {
            return listener;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return listener;
    }

    public final Object createSeekCompleteListener(final Scope scope, List<Object> list, final EvalContext context) {
        SeekCompleteListenerProxy.SeekCompleteListener listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new SeekCompleteListenerProxy.SeekCompleteListener() {
                @Override
                public final void onSeekComplete(SeekCompleteListenerProxy proxy, MediaPlayer player) {
                    action.execute(context, scope, concatArgs(args, new Object[]{this, proxy, player}));
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 69, "", 46).intern(), e);
            return null;
        }
        int step = counter + 41;
        sequence = step % 128;
        if (step % 2 != 0) {
            return listener;
        }
        // always throws NullPointerException
        ((MediaFunctions) null).superHashCode();
        return listener;
    }

    public final Object createViewListener(final Scope scope, List<Object> list, final EvalContext context) {
        ClickEvent.ClickListener listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new ClickEvent.ClickListener() {
                @Override
                public final void onClick(ClickEvent event, View view) {
                    action.execute(context, scope, concatArgs(args, new Object[]{this, event, view}));
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 68, "", 34).intern(), e);
            return null;
        }
        int step = sequence + 89;
        counter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((MediaFunctions) null).superHashCode();
            return listener;
        }
        return listener;
    }

    public final Object createInfoListener(final Scope scope, List<Object> list, final EvalContext context) {
        InfoListenerProxy.InfoHandler listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new InfoListenerProxy.InfoHandler() {
                @Override
                public final boolean onInfo(InfoListenerProxy proxy, MediaPlayer player, int what, int extra) {
                    return action.execute(context, scope, concatArgs(args, new Object[]{this, proxy, player, Integer.valueOf(what), Integer.valueOf(extra)}))
                            .isTruthy();
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 95, "", 40).intern(), e);
            return null;
        }
        int step = sequence + 29;
        counter = step % 128;
        return listener;
    }

    public final Object createTouchListener(final Scope scope, List<Object> list, final EvalContext context) {
        TouchListenerProxy.TouchHandler listener;
        try {
            final AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            final List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            listener = new TouchListenerProxy.TouchHandler() {
                @Override
                public final boolean onTouch(TouchListenerProxy proxy, View view, MotionEvent event) {
                    return action.execute(context, scope, concatArgs(args, new Object[]{this, proxy, view, event})).isTruthy();
                }
            };
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 107, "", 34).intern(), e);
            return null;
        }
        int step = counter + 111;
        sequence = step % 128;
        if (step % 2 != 0) {
            return listener;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return listener;
    }

    public final Object setSeekListener(Scope scope, List<Object> list) {
        MediaPlayer player = ReflectionHelper2.castElement(list, 0, MediaPlayer.class);
        SeekCompleteListenerProxy.SeekCompleteListener listener = ReflectionHelper2.castElement(list, 1, SeekCompleteListenerProxy.SeekCompleteListener.class);
        boolean immediate;
        if (list.size() <= 2 || !ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue()) {
            int step = sequence + 5;
            counter = step % 128;
            immediate = false;
        } else {
            immediate = true;
        }

        if (!immediate) {
            scope.getAgent().setSeekCompleteListener(player, new SeekListenerWrapper(this, scope, listener));
        } else {
            int step = counter + 111;
            sequence = step % 128;
            scope.getAgent().setSeekCompleteListener(player, listener);
        }
        return null;
    }

    public final Object setInfoListener(Scope scope, List<Object> list) {
        MediaPlayer player = ReflectionHelper2.castElement(list, 0, MediaPlayer.class);
        InfoListenerProxy.InfoHandler listener = ReflectionHelper2.castElement(list, 1, InfoListenerProxy.InfoHandler.class);
        boolean immediate = false;
        if (list.size() > 2) {
            int step = counter + 7;
            sequence = step % 128;
            immediate = ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue();
        }

        if (!immediate) {
            scope.getAgent().setInfoListener(player, new InfoListenerWrapper(this, scope, listener));
        } else {
            int step = sequence + 5;
            counter = step % 128;
            scope.getAgent().setInfoListener(player, listener);
        }

        int step = sequence + 59;
        counter = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((MediaFunctions) null).superHashCode();
            return null;
        }
        return null;
    }

    public final Object createReceiver(Scope scope, List<Object> list, EvalContext context) {
        int step = counter + 55;
        sequence = step % 128;
        IntentReceiver receiver;
        try {
            AdItem action = ReflectionHelper2.findMethod(scope, list, 0);
            List<Object> args = ReflectionHelper2.collectArgs(list, 1);
            boolean immediate = false;
            if (list.size() > 2) {
                step = sequence + 95;
                counter = step % 128;
                if (ReflectionHelper2.castElement(list, 2, Boolean.class).booleanValue()) {
                    step = counter + 71;
                    sequence = step % 128;
                    immediate = true;
                }
            }
            receiver = new IntentReceiver(this, immediate, action, context, scope, args);
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), xorDecode((byte) 1, "", 32).intern(), e);
            return null;
        }

        step = sequence + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            return receiver;
        }
        // always throws NullPointerException
        ((MediaFunctions) null).superHashCode();
        return receiver;
    }

    // Returns the given values followed by all elements of the list.
    public static List concatArgs(List list, Object[] values) {
        List<Object> result = new ArrayList<>(Arrays.asList(values));
        result.addAll(list);
        int step = sequence + 67;
        counter = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        // always throws NullPointerException
        ((MediaFunctions) null).superHashCode();
        return result;
    }

    // Decodes an obfuscated string pairwise through the character grid.
    public static String xorDecode(byte shift, String encoded, int length) {
        int step = counter + 11;
        sequence = step % 128;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = xorKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            step = sequence + 55;
            counter = step % 128;
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                if (first == second) {
                    step = counter + 35;
                    sequence = step % 128;
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = ModMath.quotient(first, width);
                    int firstColumn = ModMath.modulo(first, width);
                    int secondRow = ModMath.quotient(second, width);
                    int secondColumn = ModMath.modulo(second, width);
                    if (firstColumn == secondColumn) {
                        step = sequence + 25;
                        counter = step % 128;
                        int shiftedFirst = ModMath.previousIndex(firstRow, width);
                        int shiftedSecond = ModMath.previousIndex(secondRow, width);
                        int firstIndex = ModMath.linearIndex(shiftedFirst, firstColumn, width);
                        int secondIndex = ModMath.linearIndex(shiftedSecond, secondColumn, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                        step = sequence + 91;
                        counter = step % 128;
                    } else if (firstRow == secondRow) {
                        step = sequence + 19;
                        counter = step % 128;
                        int shiftedFirst = ModMath.previousIndex(firstColumn, width);
                        int shiftedSecond = ModMath.previousIndex(secondColumn, width);
                        int firstIndex = ModMath.linearIndex(firstRow, shiftedFirst, width);
                        int secondIndex = ModMath.linearIndex(secondRow, shiftedSecond, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = ModMath.linearIndex(firstRow, secondColumn, width);
                        int secondIndex = ModMath.linearIndex(secondRow, firstColumn, width);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
