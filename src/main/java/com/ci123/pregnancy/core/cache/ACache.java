/*
 * Maps each key to one file in a folder; get() hands out one shared instance built from the
 * application context, so it holds no Activity, and the first caller's context fixes the folder.
 * No type marker is stored, so reading a key with the other getter yields a meaningless String or,
 * from getAsObject, null. Failures are printed and swallowed; callers see at most a null.
 */
package com.ci123.pregnancy.core.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * Small disk cache in the app's cache folder ("ACache"): one file per key holding a string or a
 * serialized object. Values stay until removed or until the system clears the cache folder.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static ACache instance;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // Files are named by key.hashCode(), so two keys with equal hash codes share one file, and
        // the later put replaces the earlier value.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * A String argument picks this overload and is stored as UTF-8 text; a String passed through a
     * Serializable-typed variable goes to the other put and is serialized instead.
     */
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8));
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the stream's buffered bytes into the array; calling toByteArray()
            // before this could miss the end of the object.
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                // Fails, and the catch returns null, when the stored object's class is missing or
                // has changed incompatibly since it was written.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private synchronized void write(String key, byte[] data) {
        // Checked again on each write because the system may have cleared the cache folder since
        // the constructor created it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file(key));
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
