package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of the category lists: {@code /live/chat/navbar} (d.chat_category: chat types),
 * {@code /live/live/navbar} (d.live_category: live categories) and {@code /video/app/index}
 * (d.video_category: short video categories). {@link #getCategories()} gives
 * whichever the reply holds as id/name pairs.
 */
public class HnCategoryModel extends BaseResponseModel {

    private DBean d;

    public static class DBean {
        private List<ChatCategory> chat_category;
        private List<LiveCategory> live_category;
        private List<VideoCategory> video_category;
    }

    static class ChatCategory {
        private String chat_category_id;
        private String chat_category_name;
    }

    static class LiveCategory {
        private String anchor_category_id;
        private String anchor_category_name;
    }

    static class VideoCategory {
        private String id;
        private String name;
    }

    /** One category: its id and name. */
    public static class Category {
        public final String id;
        public final String name;

        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public List<Category> getCategories() {
        List<Category> list = new ArrayList<>();
        if (d == null) {
            return list;
        }
        if (d.chat_category != null) {
            for (ChatCategory c : d.chat_category) {
                list.add(new Category(c.chat_category_id, c.chat_category_name));
            }
        }
        if (d.live_category != null) {
            for (LiveCategory c : d.live_category) {
                list.add(new Category(c.anchor_category_id, c.anchor_category_name));
            }
        }
        if (d.video_category != null) {
            for (VideoCategory c : d.video_category) {
                list.add(new Category(c.id, c.name));
            }
        }
        return list;
    }
}
