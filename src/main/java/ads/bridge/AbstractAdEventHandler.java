package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.soomla.traceback.Advertising;
import com.soomla.traceback.IAgent;
import com.soomla.traceback.LocalEvent;
import com.soomla.traceback.LogUtils;
import com.soomla.traceback.SafeRunnable;
import com.soomla.traceback.SoomlaConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAdEventHandler implements Startable, AppForegroundCallbacks {

    public SoomlaConnector getConnector() {
        return connector;
    }

    public SoomlaConnector connector;
    public EventSink2 adEventSender;
    public Map<String, LocalEvent> eventListeners;
    public AdHandlerRegistry adHandlers;

    public AbstractAdEventHandler(SoomlaConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        this.eventListeners = new HashMap<String, LocalEvent>();
        this.adHandlers = new AdHandlerRegistry();
        ActivityMonitor.getInstance().register(this);
        start();
    }

    public JSONObject currentJson;

    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public void setCurrentJson(JSONObject json) {
        this.currentJson = getAgent().copyJSONObject(json, true);
    }

    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    public void onCallbackReceived(final TrackedRunnable callback) {
        onCallbackReceived(callback, false);
    }

    public void onCallbackReceived(final TrackedRunnable callback, boolean inMainThread) {
        try {
            if (inMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        postOnConnectorThread(callback);
                    }
                });
            } else {
                postOnConnectorThread(callback);
            }
        } catch (Throwable e) {
            // failures while posting the callback are ignored
        }
    }

    public JSONObject getRemoteConfig() {
        return getConnector().buildConfig();
    }

    public JSONArray getConfigKeyArray(String key) {
        if (getConfigKeysJson().has(key)) {
            return getConfigKeysJson().optJSONArray(key);
        }
        return new JSONArray();
    }

    public JSONObject getConfigKeysJson() {
        if (getRemoteConfig().has(EventKeys.CONFIG_KEYS)) {
            return getRemoteConfig().optJSONObject(EventKeys.CONFIG_KEYS);
        }
        return new JSONObject();
    }

    public JSONArray getConfigRegexArray(String key) {
        if (getConfigRegexJson().has(key)) {
            return getConfigRegexJson().optJSONArray(key);
        }
        return new JSONArray();
    }

    public JSONObject getConfigRegexJson() {
        if (getRemoteConfig().has(EventKeys.CONFIG_REGEX)) {
            return getRemoteConfig().optJSONObject(EventKeys.CONFIG_REGEX);
        }
        return new JSONObject();
    }

    public JSONArray getConfigQueryParamArray(String key) {
        if (getConfigQueryParamsJson().has(key)) {
            return getConfigQueryParamsJson().optJSONArray(key);
        }
        return new JSONArray();
    }

    public JSONObject getConfigQueryParamsJson() {
        if (getRemoteConfig().has(EventKeys.CONFIG_QUERY_PARAMS)) {
            return getRemoteConfig().optJSONObject(EventKeys.CONFIG_QUERY_PARAMS);
        }
        return new JSONObject();
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJs2();
    }

    public boolean matchesOneFromRegexJson(String url, String key) {
        return getAgent().matchesOne(url, getConfigRegexJson().optJSONArray(key));
    }

    public String getFirstValueForArrayKey(JSONObject json, String key) {
        return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
    }

    public MediaPlayer getMediaPlayer(VideoView view) {
        return getAgent().getMediaPlayer(view);
    }

    public <T> T getObject(Class type, PageSpec page) {
        return (T) getObject(type, page, (Object) null);
    }

    public <T> T getObject(Class type, Object root, PageSpec page) {
        return getObject(type, root, page, null);
    }

    public <T> T getObject(Class type, PageSpec page, T def) {
        return getObject(type, null, page, def);
    }

    public <T> T getObject(Class type, Object root, PageSpec page, T def) {
        try {
            return (T) getAgent().getObject(type, root, page, def);
        } catch (Exception ex) {

            getAgent().sendErrorForIntegration(
                    decodeString(34, '\u0000', 17).intern(),
                    decodeString(14, '\u0000', 78).intern() + page.getPageClass()
                            + decodeString(11, '\ueb97', 92).intern() + type
                            + decodeString(6, '\u0000', 103).intern(),
                    getConnector().a(),
                    ex
            );

            return def;
        }
    }

    public String getFirstMatchForRegexArrayKey(String url, String key) {
        return getAgent().getFirstRegexMatch(url, getConfigRegexArray(key));
    }

    public String getFirstQueryParamForArrayKey(String url, String key) {
        return getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
    }

    public void setupActivityAdHandler(JSONObject params, JsBridgeHandler jsHandler) {
        setupActivityAdHandler(params, jsHandler, null);
    }

    public void setupActivityAdHandler(JSONObject params, JsBridgeHandler jsHandler, JsBridgeHandler contentJsHandler) {

        if (jsHandler == null) jsHandler = new JsBridgeHandler();
        if (contentJsHandler == null) contentJsHandler = new JsBridgeHandler();

        ActivityAdCallbacks callbacks = new ActivityAdCallbacks(this, contentJsHandler, jsHandler);
        ActivityAdFallback fallback = new ActivityAdFallback(this);
        adHandlers.addActivityHandler(params, callbacks, fallback);
    }

    public void addEventExpander(JsonTransformer transformer) {
        getAgent().getAdEventSender().addEventExpander(transformer);
    }

    public void setupViewAdsHandler(JSONObject params, ViewAdHandler viewAdHandler) {
        setupViewAdsHandler(params, viewAdHandler, (ViewAdHandler) null);
    }

    public void setupViewAdsHandler(JSONObject params, ViewAdHandler viewAdHandler1, ViewAdHandler viewAdHandler2) {
        adHandlers.addViewHandler(params, mergeViewHandlers(viewAdHandler1, viewAdHandler2));
    }

    public void setupViewAdsHandler(JSONObject params, ViewAdHandler viewAdHandler, ViewFilter viewFilter) {
        setupViewAdsHandler(params, viewAdHandler, null, viewFilter);
    }

    public void setupViewAdsHandler(JSONObject params, final ViewAdHandler viewAdHandler1,
        final ViewAdHandler viewAdHandler2, ViewFilter viewFilter) {

        ViewAdHandler merged = mergeViewHandlers(viewAdHandler1, viewAdHandler2);
        adHandlers.addViewHandler(params, merged, viewFilter);
    }

    // The second handler is called at once, the first one later on the connector thread.
    public final ViewAdHandler mergeViewHandlers(ViewAdHandler viewAdHandler1, ViewAdHandler viewAdHandler2) {
        if (viewAdHandler1 == null) {
            viewAdHandler1 = new ViewAdHandler();
        }

        final ViewAdHandler handler2 = viewAdHandler2 == null ? new ViewAdHandler() : viewAdHandler2;
        final ViewAdHandler handler1 = viewAdHandler1;

        final AbstractAdEventHandler owner = this;

        return new ViewAdHandler() {

            @Override
            public void onInfo(final JSONObject json, final View view, final Object info, final Activity activity) {

                handler2.onInfo(json, view, info, activity);

                InfoDispatcher dispatcher = owner.new InfoDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new InfoDispatchTask(dispatcher, handler1, json, view, info, activity));
            }

            @Override
            public void onError(final JSONObject json, final View view, final Object error, final Activity activity) {

                handler2.onError(json, view, error, activity);

                ErrorDispatcher dispatcher = owner.new ErrorDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new ErrorDispatchTask(dispatcher, handler1, json, view, error, activity));
            }

            @Override
            public void onReady(final JSONObject json, final View view, final Activity activity) {

                handler2.onReady(json, view, activity);

                ReadyDispatcher dispatcher = owner.new ReadyDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new ReadyDispatchTask(dispatcher, handler1, json, view, activity));
            }

            @Override
            public void onShow(final JSONObject json, final View view, final Object player, final Activity activity) {

                handler2.onShow(json, view, player, activity);

                ShowDispatcher dispatcher = owner.new ShowDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new ShowDispatchTask(dispatcher, handler1, json, view, player, activity));
            }

            @Override
            public void onView(final JSONObject json, final View view, final Activity activity) {

                handler2.onView(json, view, activity);

                ViewDispatcher dispatcher = owner.new ViewDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new ViewDispatchTask(dispatcher, handler1, json, view, activity));
            }

            @Override
            public void onCompletion(final JSONObject json, final View view, final Activity activity) {

                handler2.onCompletion(json, view, activity);

                CompletionDispatcher dispatcher = owner.new CompletionDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new CompletionDispatchTask(dispatcher, handler1, json, view, activity));
            }

            @Override
            public void onClick(final JSONObject json, final View view, final Activity activity) {

                handler2.onClick(json, view, activity);

                ClickDispatcher dispatcher = owner.new ClickDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new ClickDispatchTask(dispatcher, handler1, json, view, activity));
            }

            @Override
            public void onTouch(final JSONObject json, final View view, final Activity activity) {

                handler2.onTouch(json, view, activity);

                TouchDispatcher dispatcher = owner.new TouchDispatcher<>((byte) 0);
                owner.runOnConnectorThread(new TouchDispatchTask(dispatcher, handler1, json, view, activity));
            }

        };
    }

    public void setupWindowViewAdHandler(JSONObject json, WebViewBridge bridge) {
        setupWindowViewAdHandler(json, bridge, null);
    }

    public void setupWindowViewAdHandler(JSONObject json, WebViewBridge bridge, WebViewBridge contentBridge) {

        if (bridge == null) bridge = new WebViewBridge();
        if (contentBridge == null) contentBridge = new WebViewBridge();

        WindowViewCallbacks callbacks = new WindowViewCallbacks(this, contentBridge, bridge);
        adHandlers.addWindowViewHandler(json, callbacks);
    }

    public static void fireViewEvent(AbstractAdEventHandler owner, String targetName, String event, JSONObject json, View view, Object passive) {
        LocalEvent eventListener = owner.eventListeners.get(targetName + decodeString(1, '\u0000', 109).intern() + event);
        if (eventListener != null) {
            eventListener.onEvent(json, view, passive);
        }
    }

    public static void fireViewEventWithArgs(AbstractAdEventHandler owner, String targetName, String event, JSONObject json, View view, Object arg1, Object arg2) {
        LocalEvent eventListener = owner.eventListeners.get(targetName + decodeString(1, '\u0000', 109).intern() + event);
        if (eventListener != null) {
            eventListener.onEvent(json, view, arg1, arg2);
        }
    }

    @Deprecated
    public void setupViewListeners(JSONObject json) {
        setupViewListeners(json, null);
    }

    @Deprecated
    public void setupViewListeners(JSONObject json, ViewFilter viewFilter) {
        String targetName = json.optString(decodeString(14, '\u0000', 0).intern());
        setupViewAdsHandler(json, null, new ViewListenerSetup(this, targetName), viewFilter);
    }

    @Deprecated
    public void setupWindowViewListener(JSONObject json) {
        String targetName = json.optString(decodeString(14, '\u0000', 0).intern());
        setupWindowViewAdHandler(json, null,  new WindowViewListenerSetup(this, targetName));
    }

    @Deprecated
    public void setupActivityListener(JSONObject json) {
        String targetName = json.optString(decodeString(14, '\u0000', 0).intern());
        setupActivityAdHandler(json, null, new ActivityListenerSetup(this, targetName));
    }

    @Deprecated
    public void postDeplayedOnMainThread(final SafeRunnable run, long delay) {
        UiThreads.postDelayedUi(run, delay);
    }

    public void postDelayedOnMainThread(final SafeRunnable run, long delay) {
        UiThreads.postDelayedUi(run, delay);
    }

    public void postDelayedOnConnectorThread(final SafeRunnable run, long delay) {
        getAgent().getConnectorHandler().postDelayed(run, delay);
    }

    public void postOnMainThread(final SafeRunnable run) {
        UiThreads.postToUi(run);
    }

    public void postOnConnectorThread(final SafeRunnable run) {
        getAgent().getConnectorHandler().post(run);
    }

    public void runOnMainThread(final SafeRunnable run) {
        UiThreads.runOnUiThread(run);
    }

    public void runOnConnectorThread(final SafeRunnable run) {
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            run.run();
        } else {
            postOnConnectorThread(run);
        }
    }

    @Deprecated
    public void removeViewListeners(JSONObject json) {
        clearViewAdsHandlers();
    }

    public void clearViewAdsHandlers() {
        adHandlers.clearViewHandlers();
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject json) {
        clearWindowViewAdHandlers();
    }

    public void clearWindowViewAdHandlers() {
        adHandlers.clearWindowViewHandlers();
    }

    @Deprecated
    public void removeActivityListener(JSONObject json) {
        clearActivityAdHandlers();
    }

    public void clearActivityAdHandlers() {
        adHandlers.clearActivityHandlers();
    }

    public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new MediaCompletionReplacement(this, mediaPlayer, onCompletionListener));
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new ViewMediaCompletionReplacement(this, view, onCompletionListener));
    }

    public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new MediaPreparedReplacement(this, mediaPlayer, onPreparedListener));
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new ViewMediaPreparedReplacement(this, view, onPreparedListener));
    }

    public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        runOnMainThread(new MediaInfoReplacement(this, mediaPlayer, onInfoListener));
    }

    public void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        runOnMainThread(new ClickReplacement(this, view, onClickListener));
    }

    public void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        runOnMainThread(new TouchReplacement(this, view, onTouchListener));
    }

    public void setupFrameListener(ScheduledTask frameListener) {
        getAgent().setupFrameListener(frameListener);
    }

    public void removeFrameListener(ScheduledTask frameListener) {
        getAgent().removeFrameListener(frameListener);
    }

    // One of these is created for each view callback forwarded to the connector thread.
    public final class ErrorDispatcher<K, T> {
        public ErrorDispatcher() {}

        public ErrorDispatcher(byte unused) {
            this();
        }
    }

    public final class InfoDispatcher<K, T> {
        public InfoDispatcher() {}

        public InfoDispatcher(byte unused) {
            this();
        }
    }

    public final class ClickDispatcher<K, T> {
        public ClickDispatcher() {}

        public ClickDispatcher(byte unused) {
            this();
        }
    }

    public final class CompletionDispatcher<K, T> {
        public CompletionDispatcher() {}

        public CompletionDispatcher(byte unused) {
            this();
        }
    }

    public final class ViewDispatcher<K, T> {
        public ViewDispatcher() {}

        public ViewDispatcher(byte unused) {
            this();
        }
    }

    public final class ReadyDispatcher<K, T> {
        public ReadyDispatcher() {}

        public ReadyDispatcher(byte unused) {
            this();
        }
    }

    public final class ShowDispatcher<K, T> {
        public ShowDispatcher() {}

        public ShowDispatcher(byte unused) {
            this();
        }
    }

    public final class TouchDispatcher<K, T> {
        public TouchDispatcher() {}

        public TouchDispatcher(byte unused) {
            this();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle inState) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_CREATED, activity, inState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_SAVE_INSTANCE_STATE, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchActivityEvent(EventKeys.ACTIVITY_ON_DESTROYED, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchActivityEvent(EventKeys.APP_ON_RETURN_TO_FOREGROUND, activity, null);
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchActivityEvent(EventKeys.APP_ON_SENT_TO_BACKGROUND, activity, null);
    }

    public final void dispatchActivityEvent(String event, Activity activity, Bundle savedInstanceState) {
        LocalEvent eventListener = eventListeners.get(event);
        if (eventListener != null) {
            eventListener.onEvent(new JSONObject(), activity, savedInstanceState);
        }
    }

    public void registerForEvent(String eventName, LocalEvent listener) {
        registerForEventOnMainThread(eventName, new EventRegistration(this, listener));
    }

    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent listener) {
        eventListeners.put(eventName, listener);
    }

    public synchronized void unregisterFromAllEvents() {
        eventListeners.clear();

        ActivityMonitor.getInstance().unregister(this);
    }

    public void sendEvent(String event, JSONObject jsonObject) {
        JSONObject publicJson = getAgent().copyJSONObject(addSdkInfo(jsonObject));

        if (event.equals(EventKeys.EVENT_ADSHOWED)) {
            adEventSender.sendAdShowed();
        }

        else if (event.equals(EventKeys.EVENT_SHOW)) {

            if (getConnector() != null) {
                if (getConnector().getAdsCustomData() != null) {
                    try {
                        JSONObject impressionCustomData = null;
                        Advertising.AdType adType = Advertising.AdType.fromInt(publicJson.optInt(EventKeys.AD_TYPE, -1));
                        String id = publicJson.optString(EventKeys.CONNECTOR_ID);
                        List<String> fields = getConnector().getAdFields();
                        if (fields != null && !fields.isEmpty()) {
                            JSONObject customData = new JSONObject();
                            for (String field : fields) {
                                Object value = publicJson.opt(field);
                                if (value != null) {
                                    customData.put(field, value);
                                }
                            }
                            impressionCustomData =  getConnector().getAdsCustomData().getImpressionCustomData(id, adType, customData);
                        }
                        if (impressionCustomData != null && impressionCustomData.length() > 0) {
                            publicJson.putOpt(decodeString(3, '\u0000', 14).intern(), impressionCustomData);
                        }
                    } catch (JSONException e) {
                        LogUtils.LogWarning(
                                decodeString(34, '\u0000', 17).intern(),
                                e.getMessage());
                    }
                }
            }

            adEventSender.sendShow(publicJson);

        }

        else if (event.equals(EventKeys.EVENT_LOADED)) {
            adEventSender.sendLoaded(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_READY)) {
            adEventSender.sendReady(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_COMPLETION)) {
            adEventSender.sendCompletion(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_ERROR)) {
            adEventSender.sendError(publicJson);
        }

        else if(event.equals(EventKeys.EVENT_FREQCAPRESET)) {
            adEventSender.sendFreqCapReset(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_PAUSED)) {
            adEventSender.sendPaused(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_RESUMED)) {
            adEventSender.sendResumed(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_IMPRESSION)) {
            adEventSender.sendImpression(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_CLICK)) {
            adEventSender.sendClick(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_CLOSE)) {
            adEventSender.sendClose(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_LOADING)) {
            adEventSender.sendLoading(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_PRELOAD)) {
            adEventSender.sendPreload(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_PROGRESS)) {
            adEventSender.sendProgress(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_RENDER)) {
            adEventSender.sendRender(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_NOFILL)) {
            adEventSender.sendNoFill(publicJson);
        }

        else if(event.equals(EventKeys.EVENT_IMPRESSION_REVENUE)) {
            adEventSender.sendImpressionRevenue(publicJson);
        }

        else  if (event.equals(EventKeys.EVENT_ERRORLOADING)) {
            adEventSender.sendErrorLoading(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_LEAVINGAPP)) {
            adEventSender.sendLeavingApp(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_LOADFINISH)) {
            adEventSender.sendLoadFinish(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_LOADSTART)) {
            adEventSender.sendLoadStart(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_REDIRECT)) {
            adEventSender.sendRedirect(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_REQUEST)) {
            adEventSender.sendRequest(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_ERRORREQUEST)) {
            adEventSender.sendErrorRequest(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_RESPONSE)) {
            adEventSender.sendResponse(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_ERRORRESPONSE)) {
            adEventSender.sendErrorResponse(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_SIGNAL)) {
            adEventSender.sendSignal(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_START)) {
            adEventSender.sendStart(publicJson);
        }

        else if (event.equals(EventKeys.EVENT_STOP)) {
            adEventSender.sendStop(publicJson);
        }
    }

    public JSONObject addSdkInfo(JSONObject from) {
        JSONObject newJsonObject = new JSONObject();
        try {
            newJsonObject.put(EventKeys.CONNECTOR_ID, getConnector().b());
            newJsonObject.put(EventKeys.CONNECTOR_VERSION, getConnector().e());
            newJsonObject.put(EventKeys.SDK_VERSION, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(34, '\u0000', 17).intern(),
                    decodeString(27, '\u4fda', 51).intern() + e.getLocalizedMessage());
        }

        getAgent().copyJSONEntries(newJsonObject, from);

        return newJsonObject;
    }

    // Decodes an obfuscated string from the key table.
    public static String decodeString(int length, char magicNum, int strIndex) {
        char[] dChars = new char[length];
        for (int index = 0; index < length; ++index) {
            dChars[index] = (char)(keyChars[index + strIndex] ^ magicNum ^ index * xorKey);
        }
        return new String(dChars);
    }
    public static char[] keyChars = {
    };
    public static long xorKey = -6702799093969469535L;

    public static JSONObject getActivityInfo(AbstractAdEventHandler handler, Activity activity) {
        return handler.buildActivityInfo(activity);
    }

    public final JSONObject buildActivityInfo(Activity activity) {
        JSONObject activityInfo = new JSONObject();
        try {
            activityInfo.put(EventKeys.CONNECTOR_ID, getConnector().b());
            activityInfo.put(EventKeys.CONNECTOR_VERSION, getConnector().e());
            activityInfo.put(EventKeys.SDK_VERSION, getConnector().getFullSdkVersion());
            activityInfo.put(decodeString(7, '\ud428', 110).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(34, '\u0000', 17).intern(), decodeString(30, '\u0000', 125).intern());
        }

        return activityInfo;
    }

}
