/*
 * Base for injected fragments that inflate their layout from getLayoutId, bind ButterKnife views
 * in onCreateView and release that binding in onDestroyView.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import timber.log.Timber;

/**
 * Base stub fragment class with butter knife implementation
 */
public abstract class BaseFragment extends DaggerFragment {

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set only when a layout is inflated, so it stays null for fragments that return -1.
     */
    public Unbinder unbinder;

    @Override
    public void  onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View  view = null;
        // A layout id of -1 means no view: the method returns null and nothing is bound.
        if (getLayoutId() != -1) {
            view = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding failures are logged rather than thrown, so view teardown still finishes.
        try {
            if (this.unbinder != null) {
                this.unbinder.unbind();
            }
        } catch (Exception e) {
          Timber.e(e);
        }
    }

    public abstract int getLayoutId();

}
