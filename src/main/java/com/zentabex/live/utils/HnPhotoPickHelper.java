package com.zentabex.live.utils;

import android.content.Intent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.zentabex.generation.willpower.filesupport.TakePhotoHelper;
import com.zentabex.generation.willpower.javasupport.PickerDialogSupport;
import com.zentabex.generation.willpower.rxsupport.PathUploadObservable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Pair;

/**
 * Takes or picks one photo for the old screens (the app's camera / album sheet) and uploads it to
 * the image store: the screen shows the sheet, hands its activity results here, and gets the
 * photo's local address at once and its uploaded address when the upload is done.
 */
public class HnPhotoPickHelper {

    /** The request codes the sheet starts the camera and the album with. */
    private static final int REQUEST_CAMERA = 8006;
    private static final int REQUEST_ALBUM = 8007;

    public interface OnPhotoListener {
        /** The photo picked, before it is uploaded (for a preview). */
        void onPicked(Uri uri);

        void onUploaded(String url);

        void onUploadFail(String msg);
    }

    private final TakePhotoHelper mHelper = new TakePhotoHelper();
    private final PickerDialogSupport mSupport = new PickerDialogSupport(mHelper);
    private final CompositeDisposable mUploads = new CompositeDisposable();

    public void show(AppCompatActivity activity) {
        mSupport.showDialog(activity);
    }

    /**
     * @return whether the result was the sheet's (and so is handled here)
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, final OnPhotoListener listener) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return false;
        }
        List<Pair<Uri, String>> photos = mHelper.onResult(resultCode, data);
        if (photos.isEmpty()) {
            return true;
        }
        Pair<Uri, String> photo = photos.get(0);
        listener.onPicked(photo.getFirst());
        String dir = "/image/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "/";
        mUploads.add(new PathUploadObservable(photo.getSecond(), dir).observeOn(AndroidSchedulers.mainThread()).subscribe(
                listener::onUploaded,
                e -> listener.onUploadFail("图片上传失败")));
        return true;
    }

    /** Drops the uploads still running (the screen is going). */
    public void release() {
        mUploads.clear();
    }
}
