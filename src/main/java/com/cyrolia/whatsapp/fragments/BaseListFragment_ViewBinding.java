/*
 * Puts the RecyclerView with id list from the given view into BaseListFragment.recyclerView, and
 * sets it back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.cyrolia.whatsapp.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.glowapps.memestickerswhatsapp.R;

import butterknife.internal.Utils;

public class BaseListFragment_ViewBinding implements Unbinder {
  public BaseListFragment target;

  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
