package com.quasavia.baserecord;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class Utils {
    /**
     * Name of the folder, under the app's external files dir, that holds the recordings.
     */
    public static final String FOLDER_NAME = "Recordings";

    /**
     * Path of the record folder, without a trailing separator. The folder is created if it is
     * missing.
     */
    public static String getRecordFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(null), FOLDER_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Returns the file at path if it exists, else null. With deleteIfExists an existing file is
     * deleted first; with createIfMissing a missing file is created and returned.
     */
    public static File getFile(String path, boolean createIfMissing, boolean deleteIfExists) {
        File file = new File(path);
        if (file.exists()) {
            if (!deleteIfExists) {
                return file;
            }
            file.delete();
        }
        if (!createIfMissing) {
            return null;
        }
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
