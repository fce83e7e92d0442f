/*
 * Keeps serialized objects on disk, one file per key, under a TCache folder in the app's cache
 * directory. Each get call creates the folder if needed and returns a new handle. putSerializable
 * and getSerializable write and read with Java serialization and swallow any failure.
 */
package com.daltavio.fzsproductsdk.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small disk cache: one file per key in the app's cache folder, holding a serialized value.
 */
public class TCache {
    private final File dir;

    private TCache(File dir) {
        this.dir = dir;
    }

    public static TCache get(Context context) {
        File dir = new File(context.getCacheDir(), "TCache");
        // Creating the folder here lets writes open files without checking for it; a folder that
        // already exists is left as is.
        dir.mkdirs();
        return new TCache(dir);
    }

    public boolean isCached(String key) {
        // Only checks that the file exists, so a half-written or unreadable file still counts as
        // cached.
        return new File(dir, key).exists();
    }

    public void putSerializable(String key, Serializable value) {
        // The key is used as a file name inside the folder; a failed write leaves no error for the
        // caller.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getSerializable(String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, key)))) {
            // The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
            return (T) in.readObject();
        } catch (Exception e) {
            // A missing file, unreadable data or an unknown class all give null.
            return null;
        }
    }
}
