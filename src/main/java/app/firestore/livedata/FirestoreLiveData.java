/*
 * A base LiveData that keeps a Firestore snapshot listener registered only while observers are
 * active, and wraps each outcome in a Resource. Subclasses supply createRegistration (what to
 * listen to), handleResult (how a snapshot becomes a value) and getDocumentPath (a label for error
 * reports). On an error event it publishes a Resource holding the exception and schedules retry()
 * 150 ms later, which registers the listener again. retryCount counts consecutive failures, and
 * any successful event resets it.
 */
package app.firestore.livedata;

import com.crashlytics.android.answers.Answers;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import com.crashlytics.android.answers.CustomEvent;

import timber.log.Timber;

public abstract class FirestoreLiveData<T, EVENTObject> extends LiveData<Resource<T>> implements EventListener<EVENTObject> {

    /**
     * Kept so unregister() can remove the current listener; it is null when nothing is registered.
     */
    public ListenerRegistration listenerRegistration;
    /**
     * A value of -1 means not bound. rebind() increments before registering, so the first
     * registration sets it to 0 and each retry adds one.
     */
    public int retryCount = -1;

    public abstract void handleResult(EVENTObject snapshot, FirebaseFirestoreException e);

    /**
     * Registers a fresh listener each time; onInactive() removes it and resets the count so the next onActive()
     * starts from 0.
     */
    @Override
    public void onActive() {
        super.onActive();
        rebind();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        unregister();
        retryCount = -1;
    }

    // Stops rebinding once 15 attempts in a row have failed and reports it instead; a retry that
    // comes after the last observer left does nothing, as onActive() binds again.
    public final void retry() {
        if (!hasActiveObservers()) {
            return;
        }
        if (retryCount >= 15) {
            logMaxRebinds(retryCount);
            return;
        }
        rebind();
    }

    public final void rebind() {
        // The old listener is removed first so that two registrations never feed events into this
        // object at the same time.
        unregister();
        retryCount++;
        listenerRegistration = createRegistration();
    }

    public abstract ListenerRegistration createRegistration();

    public final void unregister() {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
            listenerRegistration = null;
        }
    }

    @Override
    public final void onEvent(EVENTObject value, FirebaseFirestoreException error) {
        // When handleError returns true, the error Resource is already published and a retry is
        // scheduled, so handleResult is skipped.
        if (handleError(error)) {
            return;
        }
        // A good event clears the failure streak, so a later error gets the full retry allowance
        // again.
        retryCount = 0;
        handleResult(value, error);
    }

    public final boolean handleError(FirebaseFirestoreException error) {
        // Any non-null error whose code differs from OK counts as a failure.
        if (error != null && error.getCode().value() != FirebaseFirestoreException.Code.OK.value()) {
            logError(error);
            setValue(new Resource<>(error));
            // new Handler() binds to the Looper of the calling thread, so this needs events
            // delivered on a Looper thread; Firestore delivers listener events on the main thread
            // by default.
            new Handler().postDelayed(this::retry, 150);
            return true;
        }
        return false;
    }

    public final void logMaxRebinds(int retryCount) {
        Answers logger = Answers.getInstance();
        CustomEvent event = new CustomEvent("live_data");
        event.putCustomAttribute("max_rebinds", String.valueOf(retryCount));
        logger.logCustom(event);
    }

    public final void logError(FirebaseFirestoreException error) {
        if (error == null) {
            return;
        }
        Timber.d("FirebaseFirestoreException: %s", error.getCode());
        Timber.e(error);
        // The analytics reporting is wrapped so that a failure there is only logged and never
        // breaks event handling.
        try {
            Answers logger = Answers.getInstance();
            CustomEvent event = new CustomEvent("live_data");
            event.putCustomAttribute("error_doc_path", getDocumentPath());
            event.putCustomAttribute("error_message", error.getMessage());
            event.putCustomAttribute("error_message", String.valueOf(error.getCode().value()));
            event.putCustomAttribute("error_code", error.getCode().name());
            logger.logCustom(event);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public abstract String getDocumentPath();
}
