/*
 * Wires a `BaseFragmentDialog` layout's exit button to `onExit` and undoes that wiring on the
 * first `unbind`.
 */
package com.cyrolia.whatsapp.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glowapps.memestickerswhatsapp.R;

public class BaseFragmentDialog_ViewBinding implements Unbinder {
  public BaseFragmentDialog target;

  public View exitButton;

  public BaseFragmentDialog_ViewBinding(BaseFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no `btnExit` view. The debouncing listener drops rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExit'");
    exitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second `unbind` fails here. Clearing `target` first marks this binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exitButton.setOnClickListener(null);
    exitButton = null;
  }
}
