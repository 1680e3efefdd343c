package app.viewmodel;

import app.core.AppExecutors;
import app.core.common.viewmodel.MainViewModel;
import app.firestore.FirestoreQueries;

/**
 * The view model the graph provides: the main screen's MainViewModel over the app's executors and
 * queries. ViewModelFactory hands it out for MainViewModel requests.
 */
public class ViewModelClassProvider extends MainViewModel {

    public ViewModelClassProvider(AppExecutors executors, FirestoreQueries queries) {
        super(executors, queries);
    }
}
