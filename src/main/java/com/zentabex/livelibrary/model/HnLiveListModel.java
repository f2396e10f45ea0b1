/*
 * Carries the anchors the audience screen pages through, plus the index to open at, across an
 * intent as a Parcelable. writeToParcel writes pos and then the list. The Parcel constructor reads
 * them back in that same order. Each LiveListBean flattens its three strings in the same way
 * through its own CREATOR.
 */
package com.zentabex.livelibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchors the audience screen pages through, and the one it opens at ({@link #getPos()}).
 * Parcelable, so it travels in the audience screen's intent under "data".
 */
public class HnLiveListModel implements Parcelable {

    /**
     * This is an index into list that the audience screen opens at; nothing here checks it against
     * the list's size.
     */
    private int pos;
    /**
     * This starts empty, so a model built with the no-argument constructor returns a non-null list
     * until setList is called.
     */
    private List<LiveListBean> list = new ArrayList<>();

    public HnLiveListModel() {
    }

    protected HnLiveListModel(Parcel in) {
        pos = in.readInt();
        // If a null list was written, createTypedArrayList gives back null here, so the empty
        // default does not survive a null set through setList.
        list = in.createTypedArrayList(LiveListBean.CREATOR);
    }

    public static final Creator<HnLiveListModel> CREATOR = new Creator<HnLiveListModel>() {
        @Override
        public HnLiveListModel createFromParcel(Parcel in) {
            return new HnLiveListModel(in);
        }

        @Override
        public HnLiveListModel[] newArray(int size) {
            return new HnLiveListModel[size];
        }
    };

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<LiveListBean> getList() {
        return list;
    }

    public void setList(List<LiveListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pos);
        // The order must match the Parcel constructor: the int first, then the typed list;
        // swapping them would misread every field.
        dest.writeTypedList(list);
    }

    /**
     * One anchor of the list: the live category it streams in (may be empty), its user id and
     * its avatar (shown while the room loads).
     */
    public static class LiveListBean implements Parcelable {
        private String anchor_category_id;
        private String uid;
        private String avator;

        public LiveListBean(String anchor_category_id, String uid, String avator) {
            this.anchor_category_id = anchor_category_id;
            this.uid = uid;
            this.avator = avator;
        }

        protected LiveListBean(Parcel in) {
            // The three strings are read in the order writeToParcel writes them; adding a field
            // means adding it at the same position in both methods.
            anchor_category_id = in.readString();
            uid = in.readString();
            avator = in.readString();
        }

        public static final Creator<LiveListBean> CREATOR = new Creator<LiveListBean>() {
            @Override
            public LiveListBean createFromParcel(Parcel in) {
                return new LiveListBean(in);
            }

            @Override
            public LiveListBean[] newArray(int size) {
                return new LiveListBean[size];
            }
        };

        public String getUid() {
            return uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(anchor_category_id);
            dest.writeString(uid);
            dest.writeString(avator);
        }
    }
}
