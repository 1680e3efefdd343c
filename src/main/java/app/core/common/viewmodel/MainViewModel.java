/*
 * Screens read and set the LiveData fields through the getters, and getSettings creates its
 * Firestore-backed LiveData on first call and reuses it afterwards. savePack posts a downloaded
 * pack, and observeStickerPack keeps at most one forever-observer on it, removed when another
 * replaces it or the model is cleared. The static fields outlive any one instance.
 */
package app.core.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.pojo.App;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import app.common.core.util.live.LiveValue;
import app.core.AppExecutors;
import app.firestore.FirestoreQueries;
import app.firestore.livedata.FirestoreQueryLiveData;
import app.firestore.livedata.Resource;

/**
 * The main screen's state, shared with its list fragments and dialogs: one instance per activity.
 * The sticker waiting for a rewarded video and the pack it belongs to are app-wide.
 */
public class MainViewModel extends ViewModel {
    /**
     * Static, so its value survives this model being cleared and is shared by every instance.
     */
    public static final MutableLiveData<Sticker> pendingSticker = new MutableLiveData<>();
    public static StickerPack currentStickerPack;
    public static String currentStickerPackId;

    public final AppExecutors executors;
    public final FirestoreQueries queries;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contentLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ratingRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stickerAddedState = new MutableLiveData<>();
    public final LiveValue<Boolean> errorState = new LiveValue<>();
    public final LiveValue<Boolean> bottomLoading = new LiveValue<>();
    /**
     * Starts at 0 rather than null, so observers get a number on their first read.
     */
    public final MutableLiveData<Integer> rewardedVideoState = new MutableLiveData<>(0);
    public final MutableLiveData<StickerPack> savedPack = new MutableLiveData<>();
    public LiveData<Resource<App>> settings;
    public Observer<StickerPack> packObserver;

    public MainViewModel(AppExecutors executors, FirestoreQueries queries) {
        this.executors = executors;
        this.queries = queries;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getContentLoaded() {
        return contentLoaded;
    }

    public MutableLiveData<Boolean> getRatingRequest() {
        return ratingRequest;
    }

    public MutableLiveData<Boolean> getStickerAddedState() {
        return stickerAddedState;
    }

    public LiveValue<Boolean> getErrorState() {
        return errorState;
    }

    public LiveValue<Boolean> getBottomLoading() {
        return bottomLoading;
    }

    public MutableLiveData<Integer> getRewardedVideoState() {
        return rewardedVideoState;
    }

    /** The app's settings document, streamed while observed. */
    public LiveData<Resource<App>> getSettings() {
        // Created on first call and cached, so repeated calls return one shared LiveData instead
        // of a new query object each time.
        if (settings == null) {
            settings = new FirestoreQueryLiveData<>(queries.queryAppByPackage(), App.class);
        }
        return settings;
    }

    /** A downloaded pack, handed on to whoever adds it to WhatsApp. */
    public void savePack(StickerPack pack) {
        // postValue may be called from any thread and sets the value on the main thread later, so
        // a read right after it can still see the previous pack.
        savedPack.postValue(pack);
    }

    public void observeStickerPack(Observer<StickerPack> observer) {
        // observeForever is not tied to a lifecycle, so the earlier observer is removed here;
        // without this, each call would add another observer that keeps getting packs after its
        // screen is gone.
        if (packObserver != null) {
            savedPack.removeObserver(packObserver);
        }
        packObserver = observer;
        savedPack.observeForever(observer);
    }

    /**
     * Each call builds a separate paged LiveData that loads the DAO's packs 10 at a time.
     */
    public LiveData<PagedList<StickerPack>> getPacksLiveData(StickerPackDao stickerPackDao) {
        return new LivePagedListBuilder<>(stickerPackDao.getStickerPacksPaged(), 10).build();
    }

    @Override
    protected void onCleared() {
        // Removes the forever-observer so it does not outlive the model and keep receiving saved
        // packs.
        if (packObserver != null) {
            savedPack.removeObserver(packObserver);
        }
    }
}
