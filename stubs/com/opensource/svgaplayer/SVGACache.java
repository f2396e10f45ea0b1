// Stand-in for SVGAPlayer-Android's SVGACache: a file cache of downloaded/decoded .svga sources,
// keyed by the MD5 of the source string.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SVGACache {
    public enum Type { DEFAULT, FILE }

    private static volatile Type type = Type.DEFAULT;
    private static volatile File cacheDir;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
        cacheDir = new File(context.getCacheDir(), "svga");
        cacheDir.mkdirs();
    }

    public static String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String buildCacheKey(URL url) {
        return buildCacheKey(url.toString());
    }

    /** The cache file for a key, or null when the cache is not set up for files. */
    static File cacheFile(String key) {
        File dir = cacheDir;
        if (dir == null || type != Type.FILE) return null;
        return new File(dir, key + ".svga");
    }
}
