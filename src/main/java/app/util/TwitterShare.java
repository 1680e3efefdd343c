package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's Twitter link in the Twitter app or the browser.
 */
public final class TwitterShare {

    public static void shareToTwitter(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
