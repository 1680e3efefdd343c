/*
 * A dialog with only the base behavior, built from the unlock layout. `setupDialog` adds nothing
 * to the base.
 */
package com.cyrolia.whatsapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.glowapps.memestickerswhatsapp.R;

public class UnlockDialog extends BaseFragmentDialog {

    public UnlockDialog() {
    }

    /**
     * The arguments bundle is empty, so every instance is configured alike.
     */
    public static UnlockDialog newInstance() {
        Bundle args = new Bundle();
        UnlockDialog fragment = new UnlockDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_unlock;
    }
}
