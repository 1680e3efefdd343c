package app.util;

import android.content.Context;

import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import java.io.File;

/**
 * Where downloaded pack images live: files/stickers/<pack id>/<file name>. A sticker's
 * packageId is its pack's document id, so getStickerFile(pack, sticker) (the download target)
 * and getStickerFileInDir(sticker) (served to WhatsApp, shown and deleted) are the same file.
 */
public class StickerStorage {
    private final File root;

    private StickerStorage(Context context) {
        root = new File(context.getFilesDir(), "stickers");
    }

    public static StickerStorage create(Context context) {
        return new StickerStorage(context);
    }

    private File file(String packId, String fileName) {
        if (packId == null || fileName == null) {
            return null;
        }
        File dir = new File(root, packId);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /** Null when there is no pack, or it names no tray image. */
    public File getTrayImage(StickerPack pack) {
        return pack == null ? null : file(pack.getDocumentId(), pack.getTrayImageFile());
    }

    public File getStickerFile(StickerPack pack, Sticker sticker) {
        return file(pack.getDocumentId(), sticker.getFileName());
    }

    /** Null when there is no sticker. */
    public File getStickerFileInDir(Sticker sticker) {
        return sticker == null ? null : file(sticker.getPackageId(), sticker.getFileName());
    }
}
