// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the entry to its album and
// camera screens (ui.EasyPhotosActivity); the picked pictures come back to the caller's
// onActivityResult as Photo objects under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.AlbumModel;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** Loads the album in the background when storage may be read, so the album opens filled. */
    public static void preLoad(Context context) {
        Context app = context.getApplicationContext();
        if (app.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) return;
        Thread t = new Thread(() -> AlbumModel.query(app), "EasyPhotos-preload");
        t.setDaemon(true);
        t.start();
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return AlbumBuilder.camera(activity);
    }

    /** The album of this stand-in has no camera cell; isShowCamera is not offered. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return AlbumBuilder.album(activity, imageEngine);
    }
}
