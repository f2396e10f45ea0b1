// Stand-in for SVGAPlayer-Android's SVGAParser: reads an .svga source (URL, asset or stream) on a
// worker thread, parses it into an SVGAVideoEntity and hands that to the completion on the main
// thread, or calls onError when the source can't be read or parsed. Downloads are cached through
// SVGACache. When the system property app.server is set, URLs go to that server (same path).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        byte[] read() throws IOException;
    }

    private static final String TAG = "SVGAParser";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decode(() -> {
            if (context == null) throw new IOException("no context to open asset " + name);
            try (InputStream in = context.getAssets().open(name)) {
                return readAll(in);
            }
        }, null, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        String key = SVGACache.buildCacheKey(url);
        decode(() -> {
            File cached = SVGACache.cacheFile(key);
            if (cached != null && cached.isFile()) return Files.readAllBytes(cached.toPath());
            HttpURLConnection conn = (HttpURLConnection) serverUrl(url).openConnection();
            conn.setConnectTimeout(20_000);
            conn.setReadTimeout(20_000);
            try {
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
                }
                try (InputStream in = conn.getInputStream()) {
                    return readAll(in);
                }
            } finally {
                conn.disconnect();
            }
        }, key, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decode(() -> {
            try {
                return readAll(inputStream);
            } finally {
                if (closeInputStream) inputStream.close();
            }
        }, cacheKey, callback);
    }

    private void decode(Source source, String cacheKey, ParseCompletion callback) {
        WORKERS.execute(() -> {
            SVGAVideoEntity entity;
            try {
                byte[] data = source.read();
                entity = SVGAVideoEntity.parse(data);
                store(cacheKey, data);
            } catch (IOException | RuntimeException e) {
                SVGALogger.error(TAG, "svga source could not be decoded", e);
                if (callback != null) MAIN.post(callback::onError);
                return;
            }
            if (callback != null) MAIN.post(() -> callback.onComplete(entity));
        });
    }

    private static void store(String cacheKey, byte[] data) {
        File file = cacheKey == null ? null : SVGACache.cacheFile(cacheKey);
        if (file == null || file.isFile()) return;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            SVGALogger.error(TAG, "svga cache write failed", e);
        }
    }

    /**
     * SVGAParser itself fetches the URL as given; here a set app.server property replaces scheme,
     * host and port with that server, keeping url.getFile() (path plus query), and a trailing
     * slash on the server is dropped so the joined URL has a single slash.
     */
    private static URL serverUrl(URL url) throws IOException {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return url;
        String file = url.getFile();
        return new URL((server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + file);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
