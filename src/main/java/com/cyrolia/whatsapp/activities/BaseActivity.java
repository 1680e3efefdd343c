/*
 * Generic base activity that ties together a layout, ButterKnife bindings, a Navigation controller
 * and a ViewModel. After injection in the superclass, onCreate resolves the ViewModel class from
 * the subclass's type argument; setupViews then inflates the layout, binds views and registers
 * this activity as a destination listener, after which onViewModelReady runs and any Firebase
 * dynamic link in the launch intent is read. New intents go through the same link handling, pause
 * and resume are forwarded to MoPub, and onDestroy detaches the listener and unbinds views. All
 * three ad identifiers return null here for subclasses to override, and a nested dialog fragment
 * shows a message with an optional title.
 */
package com.cyrolia.whatsapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.ViewCollections;

import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.appinvite.FirebaseAppInvite;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.cyrolia.whatsapp.Application;

import app.common.core.util.live.LiveValue;

import com.mopub.common.MoPub;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * VM must be the first type argument given by the concrete activity's direct superclass, because
 * onCreate reads it by reflection.
 */
public abstract class BaseActivity<VM extends ViewModel> extends AdActivity implements NavController.OnDestinationChangedListener {
    @NonNull
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NavController navController;
    public Unbinder unbinder;
    public VM viewModel;

    public abstract int getLayoutId();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = (Application) getApplication();

        // the ViewModel class is taken from the subclass's generic type argument
        viewModel = ViewModelProviders.of(BaseActivity.this, viewModelFactory).get(((Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));

        // The layout, bound views and nav controller all exist before onViewModelReady, so
        // subclasses can attach observers to them.
        setupViews();
        onViewModelReady();

        handleDynamicLink(BaseActivity.this.getIntent());
    }

    public void handleDynamicLink(Intent intent) {
        if (intent == null) {
            Timber.d("checkIntent: is null");
            return;
        }
        // The lookup is asynchronous, and both listeners are scoped to this activity, so they are
        // removed when it stops. A null result, meaning no link, is handled in handleInvitation.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, data -> {
                    try {
                        handleInvitation(data);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                })
                .addOnFailureListener(this, e -> {
                    // Handle errors while retrieving the deepLink.
                    Timber.w("getDynamicLink:onFailure");
                    Timber.e(e);
                });
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so the controller keeps no reference to
        // this activity afterwards.
        if (navController != null) {
            navController.removeOnDestinationChangedListener(BaseActivity.this);
            this.navController = null;
        }
        super.onDestroy();

        try {
            // Null when setupViews never ran.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDynamicLink(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MoPub gets the event after the superclass has set the paused flag.
        MoPub.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default up handling when there is no controller.
        if (getNavController() != null) {
            return getNavController().navigateUp();
        } else {
            return super.onSupportNavigateUp();
        }
    }

    public void setupViews() {
        setContentView(getLayoutId());
        // Binding after setContentView lets ButterKnife find the inflated views; the Unbinder is
        // kept for onDestroy.
        unbinder = ButterKnife.bind(BaseActivity.this);
        setupNavController();
    }

    public void onViewModelReady() {
    }

    public void onReload() {
    }

    public void onLoaded() {
    }

    public void loadData() {
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public String getAdEventName() {
        return null;
    }

    @Override
    public String getAdPlacement() {
        return null;
    }

    /**
     * The title and message travel in the arguments Bundle, so they are still there when the
     * fragment is recreated; a title id of 0 means no title.
     */
    public static final class MessageDialogFragment extends DialogFragment {
        public MessageDialogFragment() {
        }

        public static DialogFragment newInstance(int title, String message) {
            MessageDialogFragment frag = new MessageDialogFragment();
            Bundle bun = new Bundle();
            bun.putInt("title_id", title);
            bun.putString("message", message);
            frag.setArguments(bun);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstance) {
            // Returns null when detached or when the host is finishing, and also when building the
            // dialog throws.
            if (getActivity() == null || getActivity().isFinishing()) {
                return null;
            }
            int titleId = getArguments().getInt("title_id");
            String message = getArguments().getString("message");
            AlertDialog aDialog = null;
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setMessage(message);
                dialogBuilder.setCancelable(true);
                dialogBuilder.setPositiveButton(android.R.string.ok,
                        (dialog, id) -> dismiss());
                if (titleId != 0) {
                    dialogBuilder.setTitle(titleId);
                }
                aDialog = dialogBuilder.create();

            } catch (Exception e) {
                Timber.e(e);
            }
            return aDialog;
        }
    }

    public NavController getNavController() {
        return navController;
    }

    public final void setupNavController() {
        // Needs the layout set in setupViews to contain R.id.nav_host_fragment;
        // Navigation.findNavController throws IllegalStateException when it finds no controller
        // there.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        if (navController != null) {
            navController.addOnDestinationChangedListener(BaseActivity.this);
        }
    }

    /**
     * Only logs the deep link and invitation id; nothing here navigates.
     */
    public final void handleInvitation(PendingDynamicLinkData pendingDynamicLinkData) {
        if (pendingDynamicLinkData == null) {
            Timber.d("getInvitation: no data");
            return;
        }
        Timber.d("evaluating intent data...");

        // Get deep link from result
        Uri deepLink = pendingDynamicLinkData.getLink();

        // Extract invite
        FirebaseAppInvite invite = FirebaseAppInvite.getInvitation(pendingDynamicLinkData);
        Timber.d("User invited" +
                " id:" + (invite != null ? invite.getInvitationId() : null) +
                " from:" + null + " link: " + deepLink);
    }

    public void setViewsInvisible(final List<View> viewsInGroup, boolean triggerAnimation) {
        // ViewCollections.set applies the third argument as the value for every view, so
        // triggerAnimation decides visibility: true shows the views, false hides them while they
        // keep their layout space.
        ViewCollections.set(viewsInGroup, (view, value, index) ->
                        view.setVisibility(value ? View.VISIBLE : View.INVISIBLE),
                triggerAnimation);
    }

    public void setViewsGone(final List<View> viewsInGroup, boolean triggerAnimation) {
        // Same as setViewsInvisible, but false makes the views GONE, so they give up their layout
        // space.
        ViewCollections.set(viewsInGroup, (view, value, index) ->
                        view.setVisibility(value ? View.VISIBLE : View.GONE),
                triggerAnimation);
    }

    public void observeVisibility(LiveValue<Boolean> liveData, List<View> viewsToControl) {
        liveData.observe(BaseActivity.this, visibility -> {
            // A null emission counts as false, so the views stay GONE until the value is true; the
            // observer lives as long as this activity's lifecycle.
            setViewsGone(viewsToControl, visibility != null && visibility);
        });
    }
}
