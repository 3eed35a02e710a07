package com.quasavia.audiocuttrimmerge;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Device stand-in for the tests (not part of the app). Robolectric shadows the device's media framework and
 * microphone; this host gives those shadows real values:
 * - the microphone (ShadowAudioRecord) produces a 440 Hz tone at real pace;
 * - durations (MediaMetadataRetriever) and playback lengths (MediaPlayer) are read from the files with ffprobe;
 * - the media scanner and MediaStore's audio table are a small in-memory SQLite provider, filled by scans and by
 *   {@link #addMusic}, which answers the app's queries (selection included).
 * The shadows are registered in robolectric.properties; {@link #install} runs before each test.
 */
public final class DeviceHost {
    private static final int RATE = 44100;

    /** The device's external storage: one place for the whole run, as on a device (the app's FileUtils and
     *  androidx's FileProvider keep paths under it in static fields, which outlive a test), emptied for each test. */
    private static Path storage;

    private DeviceHost() {
    }

    public static void install() {
        try {
            if (storage == null) storage = Files.createTempDirectory("device-storage");
            try (Stream<Path> all = Files.walk(storage)) {
                all.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(storage)).forEach(p -> p.toFile().delete());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample++) {
                    data[offset + i] = (short) (Math.sin(2 * Math.PI * 440 * sample / RATE) * 8000);
                }
                try {
                    Thread.sleep(size * 1000L / RATE);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.cursors.clear();
    }

    /** Length of an audio file in ms as ffprobe reads it, or -1 when it is not a readable audio file. */
    public static long durationMs(String path) {
        if (!new File(path).isFile()) return -1;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectErrorStream(true).start();
            String out = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream())).readLine();
            p.waitFor(30, TimeUnit.SECONDS);
            return p.exitValue() == 0 ? Math.round(Double.parseDouble(out.trim()) * 1000) : -1;
        } catch (IOException | InterruptedException | RuntimeException e) {
            return -1;
        }
    }

    /** Puts a music file on the device, as MediaStore lists it (is_music = 1). */
    public static Uri addMusic(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, 1);
        return context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            long duration = durationMs(path);
            if (duration > 0) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            }
            super.setDataSource(path);
        }
    }

    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            long duration = durationMs(path);
            if (duration > 0) {
                addMediaInfo(DataSource.toDataSource(path), new MediaInfo((int) duration, 0));
            }
            super.setDataSource(path);
        }
    }

    /** The media scanner: answers on the main thread, later, as the device's scanner does from its service. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (String path : paths) {
                    File file = new File(path);
                    context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
                    Uri uri = file.isFile() ? addMusic(context, file) : null;
                    if (callback != null) callback.onScanCompleted(path, uri);
                }
            });
        }
    }

    /** MediaStore's audio table; keeps the cursors it hands out, so a test can see that they were closed. */
    public static class MediaStoreProvider extends ContentProvider {
        public static final List<Cursor> cursors = new CopyOnWriteArrayList<>();
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER,"
                    + " is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor cursor = db.query("audio", projection, selection, args, null, null, sortOrder);
            cursors.add(cursor);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    db.insert("audio", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("audio", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("audio", values, selection, args);
        }
    }
}
