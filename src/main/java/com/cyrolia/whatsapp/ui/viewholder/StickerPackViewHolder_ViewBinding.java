/*
 * Connects a StickerPackViewHolder to its row layout. The constructor finds each required view by
 * id and stores it on the holder. It also gives the add, buy and remove buttons debouncing
 * listeners that call onAddClicked, onBuyClicked and onRemoveClicked. The three button views are
 * also kept here, so unbind can detach those listeners after clearing the holder's fields.
 */
package com.cyrolia.whatsapp.ui.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glowapps.memestickerswhatsapp.R;

public class StickerPackViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and treats the null as a sign that the bindings are already cleared.
   */
  public StickerPackViewHolder target;

  /**
   * Held here because unbind nulls the holder's button fields but must still remove the click
   * listeners from these views.
   */
  public View addView;

  public View buyView;

  public View removeView;

  public StickerPackViewHolder_ViewBinding(final StickerPackViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.sticker_pack_title = Utils.findRequiredViewAsType(source, R.id.sticker_pack_title, "field 'sticker_pack_title'", TextView.class);
    target.sticker_pack_description = Utils.findRequiredViewAsType(source, R.id.sticker_pack_description, "field 'sticker_pack_description'", TextView.class);
    target.sticker_pack_list_item_size = Utils.findRequiredViewAsType(source, R.id.sticker_pack_list_item_size, "field 'sticker_pack_list_item_size'", TextView.class);
    target.sticker_pack_item_amount = Utils.findRequiredViewAsType(source, R.id.sticker_pack_item_amount, "field 'sticker_pack_item_amount'", TextView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", TextView.class);
    target.watch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'watch'", TextView.class);
    target.sticker_pack_item_shares = Utils.findRequiredViewAsType(source, R.id.sticker_pack_item_shares, "field 'sticker_pack_item_shares'", TextView.class);
    target.sticker_packs_list_item_image_list = Utils.findRequiredViewAsType(source, R.id.sticker_packs_list_item_image_list, "field 'sticker_packs_list_item_image_list'", RecyclerView.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.loading_progress_horizontal = Utils.findRequiredViewAsType(source, R.id.loading_progress_horizontal, "field 'loading_progress_horizontal'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onAddClicked'");
    target.btnAdd = view;
    addView = view;
    // Debouncing ignores further clicks until the main thread resets the shared guard, so a quick
    // double tap calls onAddClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBuyClicked'");
    target.btnBuy = view;
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'onRemoveClicked'");
    target.btnRemove = view;
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StickerPackViewHolder target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker_pack_title = null;
    target.sticker_pack_description = null;
    target.sticker_pack_list_item_size = null;
    target.sticker_pack_item_amount = null;
    target.premium = null;
    target.watch = null;
    target.sticker_pack_item_shares = null;
    target.sticker_packs_list_item_image_list = null;
    target.loading_progress = null;
    target.loading_progress_horizontal = null;
    target.btnAdd = null;
    target.btnBuy = null;
    target.btnRemove = null;

    // Clearing the listeners drops each view's reference to the anonymous listener and, through
    // it, to the holder.
    addView.setOnClickListener(null);
    addView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    removeView.setOnClickListener(null);
    removeView = null;
  }
}
