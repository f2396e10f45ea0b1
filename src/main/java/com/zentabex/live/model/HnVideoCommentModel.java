/*
 * Holds one page of a video's comments: getD gives the ListShellDX paging wrapper whose rows are
 * CommentBean, each with its author, text and time.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.ListShellDX;

/**
 * The reply of {@code /video/app/commentList}: one page of a video's comments.
 */
public class HnVideoCommentModel extends BaseResponseModel {

    private ListShellDX<CommentBean> d;

    public ListShellDX<CommentBean> getD() {
        return d;
    }

    public static class CommentBean {
        private String id;
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String content;
        /** Unix seconds. */
        private String time;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the raw seconds String; multiply the parsed value by 1000 for Java milliseconds,
         * e.g. 90 becomes 90000.
         */
        public String getTime() {
            return time;
        }
    }
}
