/*
 * Connects a StickerViewHolder to its cell layout. The constructor finds the name, lock, preview
 * and spinner views by id and stores them on the holder, failing if any is missing or has another
 * type. unbind clears those fields once and throws if it is called again.
 */
package com.cyrolia.whatsapp.ui.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.ui.widget.FrescoImageView;

public class StickerViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null to mark the bindings as cleared.
   */
  public StickerViewHolder target;

  public StickerViewHolder_ViewBinding(StickerViewHolder target, View source) {
    this.target = target;

    target.sticker_name = Utils.findRequiredViewAsType(source, R.id.sticker_name, "field 'sticker_name'", TextView.class);
    target.lock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'lock'", AppCompatImageView.class);
    target.sticker_preview = Utils.findRequiredViewAsType(source, R.id.sticker_preview, "field 'sticker_preview'", FrescoImageView.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker_name = null;
    target.lock = null;
    target.sticker_preview = null;
    target.loading_progress = null;
  }
}
