package com.hn.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * An ImageView that shows a network image. The image is given as a {@link Controller} (made by
 * {@link com.hn.library.utils.FrescoConfig}) or as a Uri; it is loaded with Glide, which also
 * cancels the previous load of the view when a new one starts (views are recycled in lists).
 */
public class FrescoImageView extends AppCompatImageView {

    private Controller mController;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the controller's image; null clears the view.
     */
    public void setController(Controller controller) {
        mController = controller;
        if (controller == null || controller.url == null || controller.url.isEmpty()) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(this).load(controller.url);
        if (controller.maxSize > 0) {
            request = request.apply(new RequestOptions().override(controller.maxSize));
        }
        request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(this);
    }

    public Controller getController() {
        return mController;
    }

    /**
     * Loads the Uri (network, file or content); {@link Uri#EMPTY} or null clears the view.
     */
    @Override
    public void setImageURI(Uri uri) {
        mController = null;
        if (uri == null || Uri.EMPTY.equals(uri)) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(uri).centerCrop().into(this);
    }

    /**
     * What a {@link FrescoImageView} shows: the image address and, for thumbnails, the largest
     * size it is decoded at.
     */
    public static final class Controller {
        final String url;
        final int maxSize;

        /**
         * @param url     the image address
         * @param maxSize the largest decoded width/height in pixels, or 0 for the view's size
         */
        public Controller(String url, int maxSize) {
            this.url = url;
            this.maxSize = maxSize;
        }
    }
}
