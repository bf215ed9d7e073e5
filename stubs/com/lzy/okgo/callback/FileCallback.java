// Stand-in for OkGo 2.x (not served by any registry), handing the real requests to OkHttp 3: a callback that saves the body to a
// file (destFileDir/destFileName) or to a content Uri, reporting download progress. Its result is the
// saved File (null when saved to a Uri).
package com.lzy.okgo.callback;

import android.net.Uri;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;
    private final Uri destUri;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.destUri = null;
    }

    /**
     * OkGo 2.x's FileCallback has no constructor taking a Uri; with this one convertSuccess writes
     * the body through the ContentResolver and hands onSuccess null instead of a File.
     */
    public FileCallback(Uri destUri) {
        this.destFileDir = null;
        this.destFileName = null;
        this.destUri = destUri;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        File file = null;
        OutputStream out;
        if (destUri != null) {
            out = OkGo.getContext().getContentResolver().openOutputStream(destUri);
            if (out == null) throw new IOException("cannot open " + destUri);
        } else {
            File dir = new File(destFileDir);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            file = new File(dir, destFileName);
            out = new FileOutputStream(file);
        }
        final long total = body.contentLength();
        long current = 0;
        long start = System.currentTimeMillis();
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream o = out) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                o.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200 || current == total) {
                    lastReport = now;
                    postProgress(current, total, current * 1000 / Math.max(1, now - start));
                }
            }
        }
        return file;
    }

    private void postProgress(final long current, final long total, final long speed) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, total > 0 ? current * 1f / total : 0f, speed);
            }
        });
    }
}
