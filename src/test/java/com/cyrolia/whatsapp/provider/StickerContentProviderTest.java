/*
 * Tests the sticker content provider the way WhatsApp reaches it, through a ContentResolver and
 * the authority the manifest registers. Before each test, pack p1 is stored with two stickers
 * through the provider's own DAOs: s1 has no emojis and s2 has two. The cases cover the metadata
 * list, a single pack's metadata, a pack's stickers, file opens under stickers_asset, getType for
 * each kind of URI, and rejected writes. Queries and inserts run on one background thread that
 * stands in for a binder thread.
 */
package com.cyrolia.whatsapp.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.cyrolia.whatsapp.AppTestRunner;
import com.cyrolia.whatsapp.pojo.App;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.RemoteConfigManager;
import app.util.StickerStorage;

/** WhatsApp's side: the provider as the manifest registers it, on packs stored through the app's DAOs. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class StickerContentProviderTest {
    private static final String BASE = "content://com.glowapps.memestickerswhatsapp.stickercontentprovider/";
    // WhatsApp's calls arrive on binder threads; Room refuses the main thread.
    private final ExecutorService binder = Executors.newSingleThreadExecutor();
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private StickerContentProvider provider;
    private StickerPack pack;
    private Sticker sticker;

    @Before
    public void storePack() throws Exception {
        // getLocalContentProvider returns the in-process instance, which gives the test direct
        // access to its DAOs.
        provider = (StickerContentProvider) resolver.acquireContentProviderClient(Uri.parse(BASE)).getLocalContentProvider();
        pack = new StickerPack();
        pack.setDocumentId("p1");
        pack.setName("Memes");
        pack.setTrayImageFile("tray_p1.png");
        pack.setState(StickerPack.STATE_READY);
        sticker = new Sticker();
        sticker.setDocumentId("s1");
        sticker.setPackageId("p1");
        sticker.setFileName("s1.webp");
        // s2 carries two emojis and a priority of 1, while s1 keeps its default priority and has
        // no emojis.
        Sticker withEmojis = new Sticker("s2.webp", Arrays.asList("🙂", "🙃"));
        withEmojis.setDocumentId("s2");
        withEmojis.setPackageId("p1");
        withEmojis.setPriority(1);
        // Inserts run on the background thread because Room refuses the main thread.
        onBinder(() -> provider.getStickerPackDao().insert(pack));
        onBinder(() -> provider.getStickerDao().insert(sticker, withEmojis));
    }

    @After
    public void tearDown() {
        binder.shutdown();
        // Clears FirebaseApp instances, so the next test starts without any left over from this
        // one.
        FirebaseApp.clearInstancesForTest();
    }

    private <T> T onBinder(Callable<T> call) throws Exception {
        return binder.submit(call).get();
    }

    private Cursor query(String path) throws Exception {
        // No projection, selection or sort order is given, so the provider's own columns and order
        // apply.
        return onBinder(() -> resolver.query(Uri.parse(BASE + path), null, null, null, null));
    }

    @Test
    public void metadataListsEveryStoredPackWithThePublisherOfTheSavedApp() throws Exception {
        App app = new App();
        app.setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=com.glowapps.memestickerswhatsapp");
        app.setPublisher("Glow");
        app.setPublisherEmail("mail@example.com");
        // The saved App supplies the store link, publisher and publisher email that the metadata
        // row reports.
        RemoteConfigManager.saveApp(app);

        try (Cursor c = query("metadata")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("p1", c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Memes", c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray_p1.png", c.getString(c.getColumnIndexOrThrow("sticker_pack_icon")));
            // The link gains a referrer parameter whose value is URL-encoded, with %3D for = and
            // %26 for &. Decoded, it reads utm_source=share&utm_medium=whatsapp&utm_campaign=p1,
            // where the campaign is the pack id.
            assertEquals(app.getAndroidPlayStoreLink() + "&referrer=utm_source%3Dshare%26utm_medium%3Dwhatsapp%26utm_campaign%3Dp1",
                    c.getString(c.getColumnIndexOrThrow("android_play_store_link")));
            assertEquals("Glow", c.getString(c.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("mail@example.com", c.getString(c.getColumnIndexOrThrow("sticker_pack_publisher_email")));
        }
    }

    @Test
    public void metadataOfOnePackAndOfAnUnknownId() throws Exception {
        try (Cursor c = query("metadata/p1")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Memes", c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
        }
        try (Cursor c = query("metadata/unknown")) {
            // An unknown id still yields one row, but with a null identifier; the cursor is not
            // empty.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertNull(c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")));
        }
    }

    @Test
    public void stickersOfAPackWithDefaultEmojisWhereTheyHaveNone() throws Exception {
        try (Cursor c = query("stickers/p1")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("s1.webp", c.getString(0));
            // Column 0 is the file name and column 1 is the emojis joined by commas. s1 has none,
            // so it gets this default set.
            assertEquals("😂,😜,😍", c.getString(1));
            c.moveToNext();
            // s2 comes after s1, in line with the priority it was given.
            assertEquals("s2.webp", c.getString(0));
        }
    }

    @Test
    public void servesTheDownloadedStickerAndTrayFilesAndNothingForAMissingFile() throws Exception {
        StickerStorage storage = StickerStorage.create(RuntimeEnvironment.getApplication());
        byte[] stickerBytes = {1, 2, 3};
        byte[] trayBytes = {9, 8};
        // The files are written where StickerStorage places a pack's sticker and tray image, which
        // is where the provider reads from.
        write(storage.getStickerFile(pack, sticker), stickerBytes);
        write(storage.getTrayImage(pack), trayBytes);

        assertArrayEquals(stickerBytes, read("stickers_asset/p1/s1.webp"));
        assertArrayEquals(trayBytes, read("stickers_asset/p1/tray_p1.png"));
        // s2's file was never written, so opening it yields null rather than throwing.
        assertNull(onBinder(() -> resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/p1/s2.webp"), "r")));
    }

    @Test
    public void typesOfEachUriAndNoWrites() {
        // A list URI gets a cursor.dir type and a single pack gets cursor.item. Asset files are
        // typed by extension: .webp gives image/webp and .png gives image/png.
        assertEquals("vnd.android.cursor.dir/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.metadata", resolver.getType(Uri.parse(BASE + "metadata")));
        assertEquals("vnd.android.cursor.item/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.metadata", resolver.getType(Uri.parse(BASE + "metadata/p1")));
        assertEquals("vnd.android.cursor.dir/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.stickers", resolver.getType(Uri.parse(BASE + "stickers/p1")));
        assertEquals("image/webp", resolver.getType(Uri.parse(BASE + "stickers_asset/p1/s1.webp")));
        assertEquals("image/png", resolver.getType(Uri.parse(BASE + "stickers_asset/p1/tray_p1.png")));
        try {
            // Writes are refused with UnsupportedOperationException; fail() is reached only if the
            // insert goes through.
            resolver.insert(Uri.parse(BASE + "metadata"), new ContentValues());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.delete(Uri.parse(BASE + "metadata/p1"), null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private byte[] read(String path) throws Exception {
        // Both the descriptor and its stream are closed by the try block, even if reading fails.
        try (AssetFileDescriptor fd = onBinder(() -> resolver.openAssetFileDescriptor(Uri.parse(BASE + path), "r"));
             FileInputStream in = fd.createInputStream()) {
            return in.readAllBytes();
        }
    }
}
