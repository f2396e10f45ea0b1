// Stand-in for EasyPhotos' AlbumModel (not served): the device's pictures from MediaStore, newest
// first; a load kept from EasyPhotos.preLoad is shown until a fresh one is done.
package com.huantansheng.easyphotos.models.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public final class AlbumModel {
    private static volatile List<Photo> preloaded;

    private AlbumModel() {
    }

    public static List<Photo> preloaded() {
        return preloaded;
    }

    @SuppressWarnings("deprecation")
    public static List<Photo> query(Context context) {
        List<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                photos.add(new Photo(c.getString(1), uri, c.getString(2), c.getString(3), c.getLong(4)));
            }
        }
        preloaded = photos;
        return photos;
    }
}
