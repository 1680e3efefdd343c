// Stand-in for the ad-tracking core (com.soomla.traceback is not served): the app's entry point.
// An ad service is not rebuilt here. initialize() starts each agent provider of ads.bridge, one try
// each, as the app starts its SDKs: it probes the provider's SDK class and creates its bridge with
// the core's agent; a failure is logged and the next provider runs. Agent is the plain IAgent the
// core hands the agents: JSON, regex and reflection helpers working on their arguments; there is no
// server, so remote config and WebView scripts are absent and events go to the log.
package com.soomla.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;
import android.widget.VideoView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ads.bridge.InfoListenerProxy;
import ads.bridge.InfoListenerWrapper;
import ads.bridge.ActivityMonitor;
import ads.bridge.AdConfig;
import ads.bridge.AgentProvider;
import ads.bridge.AppForegroundCallbacks;
import ads.bridge.BridgeBase;
import ads.bridge.EventSink2;
import ads.bridge.FieldDef;
import ads.bridge.LogSink;
import ads.bridge.ObjectTracer;
import ads.bridge.PageSpec;
import ads.bridge.PreparedListenerProxy;
import ads.bridge.ScheduledTask;
import ads.bridge.SeekCompleteListenerProxy;
import ads.bridge.TraceConfig;
import ads.bridge.TraceNode;

public class SoomlaTraceback {
    static final String TAG = "SoomlaTraceback";
    static final String[] AGENT_PROVIDERS = {
            "ads.bridge.AdAgentProvider", "ads.bridge.AdAgentSource", "ads.bridge.AdSdkConfig",
            "ads.bridge.AdSettingsProvider", "ads.bridge.ChartboostAdapter", "ads.bridge.CloudTechAdapter",
            "ads.bridge.FuseSdkAdapter", "ads.bridge.InMobiAdapterInfo", "ads.bridge.InneractiveAdapter",
            "ads.bridge.MoPubAdapter3", "ads.bridge.NetworkFactory", "ads.bridge.OpenXConfig",
            "ads.bridge.RfmAdConfig", "ads.bridge.SdkProvider", "ads.bridge.SmaatoAdapter",
            "ads.bridge.TrackerAdapter", "ads.bridge.TtAdConfig", "ads.bridge.VungleAdapter2",
            "ads.bridge.VungleAgentSource", "ads.bridge.TraceContext$AppLovinLegacyAdapter",
            "ads.bridge.TraceContext$UpsightAppLovinAdapter"};
    private static final SoomlaTraceback INSTANCE = new SoomlaTraceback();

    private final Map<String, BridgeBase> bridges = new LinkedHashMap<>();
    private Agent agent;
    private boolean initialized;

    public static SoomlaTraceback getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, SoomlaConfig config) {
        agent = new Agent();
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(ActivityMonitor.getInstance());
        }
        for (String provider : AGENT_PROVIDERS) {
            startAgent(provider);
        }
        initialized = true;
        if (config.sdkConfigListener != null) {
            config.sdkConfigListener.onSdkConfigured();
        }
        if (config.initListener != null) {
            config.initListener.onInitFinished(true);
        }
    }

    private void startAgent(String providerName) {
        try {
            AgentProvider provider = (AgentProvider) Class.forName(providerName).getDeclaredConstructor().newInstance();
            Class sdkClass = provider.getSdkClass();
            BridgeBase bridge = provider.createSession(agent);
            bridges.put(providerName, bridge);
            LogUtils.LogInfo(TAG, "agent " + providerName + " started for " + sdkClass.getName());
        } catch (Throwable t) {
            LogUtils.LogError(TAG, "agent " + providerName + " failed", t);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    static final class Agent implements IAgent {
        private Handler connectorHandler;

        @Override
        public JSONObject copyJSONObject(JSONObject source) {
            try {
                return source == null ? new JSONObject() : new JSONObject(source.toString());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public JSONObject copyJSONObject(JSONObject source, boolean deep) {
            if (deep) {
                return copyJSONObject(source);
            }
            JSONObject copy = new JSONObject();
            copyJSONEntries(copy, source);
            return copy;
        }

        @Override
        public void copyJSONEntries(JSONObject into, JSONObject from) {
            if (from == null) {
                return;
            }
            try {
                for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    into.put(key, from.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public JSONObject getCommonConfig() {
            return new JSONObject();
        }

        @Override
        public String getConfig(String appId, String platform, LogSink onResult) {
            return null;
        }

        @Override
        public String getWebViewJs(String url, String key, LogSink onResult) {
            return null;
        }

        @Override
        public EventSink2 getAdEventSender() {
            // Each event goes to the log under the sender method's name.
            return (EventSink2) Proxy.newProxyInstance(EventSink2.class.getClassLoader(), new Class[]{EventSink2.class},
                    (sender, method, args) -> {
                        LogUtils.LogInfo(TAG, "ad event " + method.getName() + (args == null ? "" : " " + args[0]));
                        return null;
                    });
        }

        @Override
        public synchronized Handler getConnectorHandler() {
            if (connectorHandler == null) {
                HandlerThread thread = new HandlerThread("soomla-connector");
                thread.start();
                connectorHandler = new Handler(thread.getLooper());
            }
            return connectorHandler;
        }

        @Override
        public boolean matchesOne(String value, JSONArray patterns) {
            for (int i = 0; value != null && patterns != null && i < patterns.length(); i++) {
                if (Pattern.compile(patterns.optString(i)).matcher(value).find()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String getFirstKey(JSONObject object, JSONArray keys) {
            for (int i = 0; object != null && keys != null && i < keys.length(); i++) {
                if (object.has(keys.optString(i))) {
                    return keys.optString(i);
                }
            }
            return null;
        }

        @Override
        public String getFirstRegexMatch(String value, JSONArray patterns) {
            for (int i = 0; value != null && patterns != null && i < patterns.length(); i++) {
                Matcher matcher = Pattern.compile(patterns.optString(i)).matcher(value);
                if (matcher.find()) {
                    return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
                }
            }
            return null;
        }

        @Override
        public String getFirstQueryParam(String url, JSONArray names) {
            Uri uri = url == null ? null : Uri.parse(url);
            for (int i = 0; uri != null && names != null && i < names.length(); i++) {
                String value = uri.getQueryParameter(names.optString(i));
                if (value != null) {
                    return value;
                }
            }
            return null;
        }

        @Override
        public MediaPlayer getMediaPlayer(VideoView view) {
            Field field = getFirstFieldOfType(VideoView.class, MediaPlayer.class);
            try {
                return field == null ? null : (MediaPlayer) field.get(view);
            } catch (IllegalAccessException e) {
                return null;
            }
        }

        @Override
        public void sendErrorForIntegration(String integration, String tag, String errorId, Throwable error) {
            LogUtils.LogError(TAG, integration + " " + tag + " " + errorId, error);
        }

        @Override
        public void sendErrorForIntegration(String integration, String tag, String errorId, Throwable error, JSONObject extras) {
            LogUtils.LogError(TAG, integration + " " + tag + " " + errorId + " " + extras, error);
        }

        @Override
        public String getFirstString(Class type, String name) {
            for (Class owner = type; owner != null; owner = owner.getSuperclass()) {
                try {
                    Field field = owner.getDeclaredField(name);
                    if (field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        return (String) field.get(null);
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // not declared here: look in the superclass
                }
            }
            return null;
        }

        @Override
        public Field getFirstFieldOfType(Class owner, Class type) {
            return getFirstFieldOfType(owner, type, 0, 0);
        }

        @Override
        public Field getFirstFieldOfType(Class owner, Class type, int requiredModifiers, int excludedModifiers) {
            List<Field> fields = fieldsOf(owner, type, requiredModifiers, excludedModifiers);
            return fields.isEmpty() ? null : fields.get(0);
        }

        @Override
        public FieldDef.Builder createFieldDefBuilder() {
            return new FieldDef.Builder();
        }

        @Override
        public AdConfig.AdConfigHandler createMethodDefBuilder() {
            return new AdConfig.AdConfigHandler();
        }

        @Override
        public List<Field> getFields(Class owner, FieldDef fieldDef) {
            return fieldsOf(owner, fieldDef.getType(), fieldDef.getRequiredModifiers(), 0);
        }

        private static List<Field> fieldsOf(Class owner, Class type, int requiredModifiers, int excludedModifiers) {
            List<Field> fields = new ArrayList<>();
            for (Field field : owner.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getType() == type && (modifiers & requiredModifiers) == requiredModifiers
                        && (modifiers & excludedModifiers) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }

        @Override
        public long currentTimeInMilis() {
            return System.currentTimeMillis();
        }

        // The player's prepared listener is wrapped so that the integration's listener hears it first.
        @Override
        public void setPreparedListener(MediaPlayer player, PreparedListenerProxy.MediaEventListener listener) {
            Field field = getFirstFieldOfType(MediaPlayer.class, MediaPlayer.OnPreparedListener.class);
            try {
                player.setOnPreparedListener(new PreparedListenerProxy((MediaPlayer.OnPreparedListener) field.get(player), listener));
            } catch (IllegalAccessException e) {
                LogUtils.LogError(TAG, "prepared listener not read", e);
            }
        }

        @Override
        public void setInfoListener(MediaPlayer player, InfoListenerProxy.InfoHandler handler) {
            Field field = getFirstFieldOfType(MediaPlayer.class, MediaPlayer.OnInfoListener.class);
            try {
                player.setOnInfoListener(new InfoListenerWrapper((MediaPlayer.OnInfoListener) field.get(player), handler));
            } catch (IllegalAccessException e) {
                LogUtils.LogError(TAG, "info listener not read", e);
            }
        }

        @Override
        public void setSeekCompleteListener(MediaPlayer player, SeekCompleteListenerProxy.SeekCompleteListener listener) {
            Field field = getFirstFieldOfType(MediaPlayer.class, MediaPlayer.OnSeekCompleteListener.class);
            try {
                player.setOnSeekCompleteListener(new SeekCompleteListenerProxy((MediaPlayer.OnSeekCompleteListener) field.get(player), listener));
            } catch (IllegalAccessException e) {
                LogUtils.LogError(TAG, "seek-complete listener not read", e);
            }
        }

        // The first node of the root's object graph that the search matches.
        @Override
        public <T> TraceNode<T> findNode(Object root, TraceConfig search) {
            return new ObjectTracer().collectWithConfig(root, search);
        }

        // The core's touch overlay is not rebuilt here, so it has seen no touch.
        @Override
        public JSONObject getLastTouch() {
            return null;
        }

        // The activity last resumed and not yet paused, as the app's lifecycle tells it.
        @Override
        public Activity getCurrentActivity() {
            return currentActivity;
        }

        private Activity currentActivity;

        Agent() {
            ActivityMonitor.getInstance().register(new AppForegroundCallbacks() {
                public void onActivityResumed(Activity activity) {
                    currentActivity = activity;
                }

                public void onActivityPaused(Activity activity) {
                    if (currentActivity == activity) {
                        currentActivity = null;
                    }
                }

                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                public void onActivityStarted(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                public void onActivityDestroyed(Activity activity) {
                }

                public void onAppReturnedToForeground(Activity activity) {
                }

                public void onAppSentToBackground(Activity activity) {
                }
            });
        }

        // The first field of the root (or its superclasses) holding an object of the type.
        @Override
        public Object getObject(Class type, Object root, PageSpec page, Object defaultValue) {
            for (Class owner = root == null ? null : root.getClass(); owner != null; owner = owner.getSuperclass()) {
                for (Field field : fieldsOf(owner, type, 0, 0)) {
                    try {
                        Object value = field.get(root);
                        if (value != null) {
                            return value;
                        }
                    } catch (IllegalAccessException e) {
                        // not readable: try the next field
                    }
                }
            }
            return defaultValue;
        }

        // Frame listeners run on each frame of the main thread's Choreographer while any is set up.
        @Override
        public void setupFrameListener(ScheduledTask frameListener) {
            if (frameListeners.add(frameListener) && frameListeners.size() == 1) {
                new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(frameCallback));
            }
        }

        @Override
        public void removeFrameListener(ScheduledTask frameListener) {
            frameListeners.remove(frameListener);
        }

        private final Set<ScheduledTask> frameListeners = new CopyOnWriteArraySet<>();
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                for (ScheduledTask listener : frameListeners) {
                    listener.onFrame();
                }
                if (!frameListeners.isEmpty()) {
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        };
    }
}
