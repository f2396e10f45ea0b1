// Stand-in for EasyPhotos' UriUtils (not served): the Uri for a picture path: a content/file Uri
// string is parsed, a path MediaStore knows gets its content Uri, any other path a file Uri.
package com.huantansheng.easyphotos.utils.uri;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Uri getUriByPath(Context context, String path) {
        if (path == null || path.isEmpty()) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) return Uri.parse(path);
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (c != null && c.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
