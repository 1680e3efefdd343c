// Stand-in for the ad-tracking core's agent interface (com.soomla.traceback is not served): what
// the core hands each ads.bridge agent. Only the members ads.bridge calls; SoomlaTraceback.Agent
// implements it.
package com.soomla.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

import ads.bridge.AdConfig;
import ads.bridge.EventSink2;
import ads.bridge.FieldDef;
import ads.bridge.LogSink;
import ads.bridge.PageSpec;
import ads.bridge.InfoListenerProxy;
import ads.bridge.PreparedListenerProxy;
import ads.bridge.ScheduledTask;
import ads.bridge.SeekCompleteListenerProxy;
import ads.bridge.TraceConfig;
import ads.bridge.TraceNode;

public interface IAgent {
    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean deep);

    void copyJSONEntries(JSONObject into, JSONObject from);

    JSONObject getCommonConfig();

    String getConfig(String appId, String platform, LogSink onResult);

    String getWebViewJs(String url, String key, LogSink onResult);

    EventSink2 getAdEventSender();

    Handler getConnectorHandler();

    boolean matchesOne(String value, JSONArray patterns);

    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    MediaPlayer getMediaPlayer(VideoView view);

    void sendErrorForIntegration(String integration, String tag, String errorId, Throwable error);

    void sendErrorForIntegration(String integration, String tag, String errorId, Throwable error, JSONObject extras);

    String getFirstString(Class type, String name);

    Field getFirstFieldOfType(Class owner, Class type);

    Field getFirstFieldOfType(Class owner, Class type, int requiredModifiers, int excludedModifiers);

    FieldDef.Builder createFieldDefBuilder();

    AdConfig.AdConfigHandler createMethodDefBuilder();

    List<Field> getFields(Class owner, FieldDef fieldDef);

    long currentTimeInMilis();

    void setPreparedListener(MediaPlayer player, PreparedListenerProxy.MediaEventListener listener);

    void setInfoListener(MediaPlayer player, InfoListenerProxy.InfoHandler handler);

    void setSeekCompleteListener(MediaPlayer player, SeekCompleteListenerProxy.SeekCompleteListener listener);

    <T> TraceNode<T> findNode(Object root, TraceConfig search);

    JSONObject getLastTouch();

    Activity getCurrentActivity();

    Object getObject(Class type, Object root, PageSpec page, Object defaultValue);

    void setupFrameListener(ScheduledTask frameListener);

    void removeFrameListener(ScheduledTask frameListener);
}
