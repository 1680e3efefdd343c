/*
 * A base for the app's layout-driven dialog fragments: a subclass names a layout, and this class
 * inflates it into a titleless `AlertDialog`. It binds views with ButterKnife and unbinds them on
 * dismiss. A static `openCount` rises in `onCreate` and falls in `onDestroy`, and every subclass
 * shares it. `show` attaches the fragment with an immediate commit that tolerates state loss and
 * logs any error.
 */
package com.cyrolia.whatsapp.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.activities.MainActivity;

import app.stickers.core.util.value.ValueHolder;
import app.core.common.viewmodel.MainViewModel;

import timber.log.Timber;

public abstract class BaseFragmentDialog extends AppCompatDialogFragment {

    /**
     * Shared by every instance of every subclass and starts at 0.
     */
    public static ValueHolder<Integer> openCount = new ValueHolder<>(0);

    public Unbinder unbinder;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * A null holder value is reset to 0. Otherwise the count drops by one, e.g. 2 becomes 1.
     */
    public static void decrementOpenCount() {
        Integer i = openCount.get();
        if (i != null) {
            openCount.set(i - 1);
        } else {
            openCount.set(0);
        }
    }

    /**
     * A null holder value counts as 0, so the result is 1.
     */
    public static void incrementOpenCount() {
        Integer i = openCount.get();
        if (i != null) {
            openCount.set(i + 1);
        } else {
            openCount.set(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        incrementOpenCount();
        // Only under `MainActivity` is the shared `MainViewModel` fetched through
        // `viewModelFactory`. If that throws, the error is logged and the dialog dismisses itself.
        // A failing dismiss is logged too.
        if (getActivity() instanceof MainActivity) {
            try {
                ViewModelProviders.of(getActivity(), viewModelFactory).get(MainViewModel.class);
            } catch (Exception exception) {
                Timber.e(exception);
                try {
                    dismissAllowingStateLoss();
                }catch (Exception e){
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme comes from `getTheme`, which is `R.style.Dialog` unless a subclass overrides
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), getTheme());
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // Each new dialog view is bound again. The `Unbinder` is kept so `onDismiss` can release
        // those bindings.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        AppCompatDialog dialog = builder.create();
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decrementOpenCount();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // The null check covers a dismiss before any view was bound. A second `unbind` throws,
            // and the catch only logs it.
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @OnClick
    public void onExit() {
        dismissAllowingStateLoss();
    }

    /**
     * Returns the layout that `onCreateDialog` inflates. It must hold every view the subclass's
     * binding requires, including `btnExit`.
     */
    public abstract int getLayoutId();

    @Override
    public int getTheme() {
        return R.style.Dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds this fragment through a transaction, committed at once. Any exception is logged and
        // never reaches the caller.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // The commit runs at once, so the fragment is attached before `show` returns.
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
