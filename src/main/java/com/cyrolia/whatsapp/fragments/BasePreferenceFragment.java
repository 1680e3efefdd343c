/*
 * This base class for preference screens can inflate its own layout and bind views on it with
 * ButterKnife. onCreateView inflates getLayoutId() only when it is not -1; otherwise it returns
 * null and nothing is bound. onDestroyView releases the binding.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    public ViewModelProvider.Factory viewModelFactory;
    public Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        if (getLayoutId() != -1) {
            view = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Generated bindings throw when unbound twice; the catch logs the error so view teardown
        // still finishes.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * @return the layout id or -1 if no layout should be inflated.
     */
    public abstract int getLayoutId();
}
