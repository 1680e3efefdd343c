/*
 * Settings screen built on BasePreferenceFragment. It supplies the fragment_settings layout, adds
 * no preferences in onCreatePreferences, and otherwise only runs the base onActivityCreated.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Bundle;

import com.glowapps.memestickerswhatsapp.R;

public class SettingsFragment extends BasePreferenceFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) return;
    }
}
