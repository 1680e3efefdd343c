/*
 * A dialog with only the base behavior, built from the unlocked layout. `setupDialog` adds nothing
 * to the base.
 */
package com.cyrolia.whatsapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.glowapps.memestickerswhatsapp.R;

public class UnlockedDialog extends BaseFragmentDialog {

    public UnlockedDialog() {
    }

    /**
     * The arguments bundle is empty, so every instance is configured alike.
     */
    public static UnlockedDialog newInstance() {
        Bundle args = new Bundle();
        UnlockedDialog fragment = new UnlockedDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_unlocked;
    }
}
