package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The videos the video detail screen pages through: each one's id and cover.
 */
public class HnVideoRoomSwitchModel extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    /** Serializable: the list travels in the video detail screen's intent ("data"). */
    public static class DBean implements Serializable {
        private String id;
        private String cover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
