package app.firestore.livedata;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import g.d.a.c.m_2;

import o.a.a;

/**
 * Holds one snapshot listener and re-registers it after errors, with retryCount counting
 * consecutive failures.
 */
public abstract class FirestoreLiveData<T, EVENTObject> extends LiveData<Resource<T>> implements EventListener<EVENTObject> {

    public ListenerRegistration listenerRegistration;
    /**
     * Starts at -1 so the first rebind brings it to 0.
     */
    public int retryCount = -1;

    public abstract void handleResult(EVENTObject snapshot, FirebaseFirestoreException e);

    /**
     * Registers a fresh listener each time; e() removes it and resets the count so the next d()
     * starts from 0.
     */
    @Override
    public void d() {
        super.d();
        rebind();
    }

    @Override
    public void e() {
        super.e();
        unregister();
        retryCount = -1;
    }

    // Stops rebinding once 15 attempts in a row have failed and reports it instead
    public final void retry() {
        // Example: from 0, fifteen failed rebinds reach 15, and the next retry logs and stops.
        if (retryCount >= 15) {
            logMaxRebinds(retryCount);
            return;
        }
        rebind();
    }

    public final void rebind() {
        // Removing the old registration first keeps at most one listener attached.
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
        if (handleError(error)) {
            return;
        }
        // Any successful event ends the failure streak.
        retryCount = 0;
        handleResult(value, error);
    }

    public final boolean handleError(FirebaseFirestoreException error) {
        // An exception whose code is OK is not treated as a failure.
        if (error != null && error.getCode().value() != FirebaseFirestoreException.Code.OK.value()) {
            logError(error);
            b(new Resource<>(error));
            // Handler() uses the calling thread's Looper, so retry runs on that thread after 150
            // ms.
            new Handler().postDelayed(this::retry, 150);
            return true;
        }
        return false;
    }

    public final void logMaxRebinds(int retryCount) {
        g.d.a.c.b logger = g.d.a.c.b.r();
        m_2 event = new m_2("live_data");
        event.a("max_rebinds", String.valueOf(retryCount));
        logger.a(event);
    }

    public final void logError(FirebaseFirestoreException error) {
        if (error == null) {
            return;
        }
        a.a("FirebaseFirestoreException: %s", error.getCode());
        a.a(error);
        // Logging errors are caught so they never propagate out of onEvent.
        try {
            g.d.a.c.b logger = g.d.a.c.b.r();
            m_2 event = new m_2("live_data");
            event.a("error_doc_path", getDocumentPath());
            event.a("error_message", error.getMessage());
            event.a("error_message", String.valueOf(error.getCode().value()));
            event.a("error_code", error.getCode().name());
            logger.a(event);
        } catch (Exception ex) {
            a.a(ex);
        }
    }

    public abstract String getDocumentPath();
}
