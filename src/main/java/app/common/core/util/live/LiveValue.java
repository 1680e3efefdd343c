package app.common.core.util.live;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that screens observe, set from any part of the app.
 */
public class LiveValue<T> extends MutableLiveData<T> {
}
