package app.stickers.core.util.whitelist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Asks WhatsApp (consumer or business) whether it already has one of this app's sticker packs,
 * through WhatsApp's whitelist-check content provider.
 */
public final class WhitelistChecker {
    public static final String AUTHORITY = "com.glowapps.memestickerswhatsapp.stickercontentprovider";

    public static boolean isWhitelisted(Context context, String identifier) {
        for (String whatsapp : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            Uri uri = new Uri.Builder().scheme("content").authority(whatsapp + ".provider.sticker_whitelist_check")
                    .appendPath("is_whitelisted").appendQueryParameter("authority", AUTHORITY)
                    .appendQueryParameter("identifier", identifier).build();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1) {
                    return true;
                }
            } catch (Exception e) {
                // this WhatsApp is not installed
            }
        }
        return false;
    }
}
