/*
 * Feeds a list of image URLs to a NineImageLayout grid and loads each cell with Glide. The
 * constructor preloads every URL into Glide. bindView sizes a lone image from its decoded bitmap
 * before showing it. OnItemClick uses videoUrl to send a tap either to video playback or to a
 * photo preview of the whole list.
 */
package com.zentabex.generation.business.mainpage.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentabex.generation.R;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity;
import com.zentabex.generation.business.mainpage.view.NineImageAdapter;
import com.zentabex.generation.business.mainpage.view.NineImageLayout;
import com.zentabex.generation.business.mainpage.view.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class NineAdapter extends NineImageAdapter {

    private List<String> urlList = new ArrayList<>();
    private Context context;
    private NineImageLayout imageLayout;
    private String videoUrl;

    public NineAdapter(Context context, List<String> infos, NineImageLayout imageLayout, String videoUrl) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it alter
        // getItemCount and what bindView loads.
        this.urlList = infos;
        this.imageLayout = imageLayout;
        this.videoUrl = videoUrl;
        //图片预加载
        if (infos.size() > 0) {
            for (String url : infos) {
                Glide.with(context).load(url).preload();
            }
        }
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup parent, int position) {
        return layoutInflater.inflate(R.layout.item_img_nine_layout, parent, false);
    }

    @Override
    public void bindView(View view, int position) {
        ImageView imageView = view.findViewById(R.id.iv_img);
        // With exactly one URL, the bitmap is decoded first so setSingleImage can size the cell
        // from its real width and height before the image is drawn into it; position is then
        // always 0.
        if (urlList.size() == 1) {
            Glide.with(context).asBitmap().load(urlList.get(0)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    imageLayout.setSingleImage(width, height, imageView);
                    Glide.with(context).load(urlList.get(position)).into(imageView);
                }
            });
        } else {
            Glide.with(context).load(urlList.get(position)).into(imageView);
        }
    }

    @Override
    public void OnItemClick(int position, View view) {
        super.OnItemClick(position, view);
        // A non-empty videoUrl sends a tap on any cell to the video player along with that cell's
        // image URL. Otherwise the preview opens on the full list at the tapped index.
        if(!TextUtils.isEmpty(videoUrl)){
            VideoPlayActivity.Companion.start(context, videoUrl, urlList.get(position));
        }else{
            ArrayList<String> imgUrlList=new ArrayList<>(urlList);
            PhotoPreviewActivity.Companion.launch(context, imgUrlList, position, false);
        }
    }

}
