/*
 * add sends WhatsApp's enable-sticker-pack intent through startActivityForResult, and the hosting
 * activity must pass its onActivityResult arguments to handleResult, which reports success or
 * failure to the listener. The listener has to be set before add, since a missing WhatsApp is
 * reported through it with no null check.
 */
package app.core.common.util.adder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.cyrolia.whatsapp.pojo.StickerPack;

/**
 * Asks WhatsApp to add a sticker pack that this app's content provider serves, and reports
 * WhatsApp's answer to the listener.
 */
public class StickerAdder {
    /**
     * The request code by which handleResult picks WhatsApp's answer out of the activity's other
     * results.
     */
    public static final int ADD_PACK = 200;

    public final Activity activity;
    public Listener listener;

    public StickerAdder(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void add(StickerPack pack) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", pack.getDocumentId());
        intent.putExtra("sticker_pack_authority", "com.glowapps.memestickerswhatsapp.stickercontentprovider");
        intent.putExtra("sticker_pack_name", pack.getName());
        try {
            activity.startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            listener.onStickerFailed(null, "WhatsApp is not installed");
        }
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != ADD_PACK || listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onStickerAdded(data);
        } else {
            // Any result other than RESULT_OK, a cancel included, counts as a failure; the reason
            // is WhatsApp's validation_error extra, or null when no data came back.
            listener.onStickerFailed(data, data != null ? data.getStringExtra("validation_error") : null);
        }
    }

    public interface Listener {
        void onStickerAdded(Intent data);

        void onStickerFailed(Intent data, String reason);
    }
}
