/*
 * Extends the base binding to fill the `rating` and `subtitle` fields and send `btnRate` clicks to
 * `onRateClicked`. Unbinding clears these first, then lets the base release the exit button.
 */
package com.cyrolia.whatsapp.dialogs;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glowapps.memestickerswhatsapp.R;

public class RatingDialog_ViewBinding extends BaseFragmentDialog_ViewBinding {
  public RatingDialog target;

  public View rateButton;

  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    super(target, source);
    // This class keeps its own `RatingDialog`-typed target beside the base's target.
    this.target = target;

    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnRate, "method 'onRateClicked'");
    rateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.subtitle = null;

    rateButton.setOnClickListener(null);
    rateButton = null;

    // The base unbind runs last, and its own target is still set then, so it does not throw.
    super.unbind();
  }
}
