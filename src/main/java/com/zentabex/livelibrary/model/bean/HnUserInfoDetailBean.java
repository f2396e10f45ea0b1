/*
 * Holds one user's profile card as the server sends it. Counts, levels and dates all arrive as
 * strings, and most flags are "Y"/"N" strings, while is_black is a real boolean. Only the fans
 * total, the follow flag and the blacklist flag have setters, so only those can change after
 * loading. The other getters return the parsed values as they are.
 */
package com.zentabex.livelibrary.model.bean;

/**
 * A user's profile card as {@code /user/profile/card} gives it (the fields the old profile
 * screens show). Flags are "Y"/"N" strings.
 */
public class HnUserInfoDetailBean {

    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String user_sex;
    private String user_intro;
    private String user_birth;
    /**
     * Levels and counts are strings, so callers must parse them before comparing or adding.
     */
    private String user_level;
    private String user_follow_total;
    private String user_fans_total;
    private String user_is_anchor;
    private String user_is_member;
    private String anchor_level;
    private String is_follow;
    /**
     * Unlike the other flags this is a boolean, so it reads false when the reply leaves it out.
     */
    private boolean is_black;
    private String chat_room_id;
    /**
     * The photo array may be null when the reply has no photos, so callers should check before
     * indexing.
     */
    private String[] user_img;
    private String user_register_time;
    private String user_home_town;
    private String user_constellation;
    private String anchor_chat_virtual_value;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getUser_follow_total() {
        return user_follow_total;
    }

    public String getUser_fans_total() {
        return user_fans_total;
    }

    public void setUser_fans_total(String user_fans_total) {
        this.user_fans_total = user_fans_total;
    }

    public String getUser_is_anchor() {
        return user_is_anchor;
    }

    public String getUser_is_member() {
        return user_is_member;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public String[] getUser_img() {
        return user_img;
    }

    public String getUser_register_time() {
        return user_register_time;
    }

    public String getUser_home_town() {
        return user_home_town;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    /** The anchor's shown answer rate; "0" when there is none. */
    public String getAnchor_chat_virtual_value() {
        // Only a null value becomes "0"; an empty string from the server is returned as it is.
        return anchor_chat_virtual_value == null ? "0" : anchor_chat_virtual_value;
    }
}
