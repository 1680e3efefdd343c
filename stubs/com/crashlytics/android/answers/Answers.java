// Stand-in for Fabric Answers (com.crashlytics.sdk.android is not served): a plain event sink
// that writes each event to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logRating(RatingEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logAddToCart(AddToCartEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logStartCheckout(StartCheckoutEvent event) {
        Log.d("Answers", event.toString());
    }
}
