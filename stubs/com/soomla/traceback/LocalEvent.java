// Stand-in for the ad-tracking core's in-process event listener (com.soomla.traceback is not
// served): receives an event's JSON and its objects; may keep the receiver it is registered with.
package com.soomla.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject event, Object... objects);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
