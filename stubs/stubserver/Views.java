/*
 * Replacement backend for the app (not a stand-in for any vendor library): how the server's
 * objects look in JSON. Where two of the app's parsers read the same endpoint into different
 * classes, the object carries the union of their keys, with numbers where one side reads an Int
 * and the other a String (both parsers accept a number for a String).
 */
package stubserver;

import java.util.*;

final class Views {
    private Views() { }

    static String s(Object o) { return String.valueOf(o); }

    static String yn(boolean b) { return b ? "Y" : "N"; }

    static int age(Store.User u) {
        try {
            int y = Integer.parseInt(u.birth.substring(0, 4));
            return Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - y);
        } catch (Exception e) {
            return 18;
        }
    }

    static Map<String, Object> brief(Store.User u) {
        return Json.o("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar);
    }

    /** The current user (user/profile/index). */
    static Map<String, Object> profile(Store s, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", s(u.id));
        m.put("user_nickname", u.nickname);
        m.put("user_avatar", u.avatar);
        m.put("user_sex", u.sex);
        m.put("user_coin", s(u.coin));
        m.put("user_dot", s(u.dot));
        m.put("user_consume_total", s(u.consumeTotal));
        m.put("user_collect_total", s(u.collectTotal));
        m.put("user_intro", u.intro);
        m.put("user_birth", u.birth);
        m.put("user_exp", s(u.consumeTotal));
        m.put("user_level", s(u.level()));
        m.put("user_invite_code", u.inviteCode);
        int invited = 0;
        for (Store.User x : s.users.values()) if (x.invitedBy == u.id) invited++;
        m.put("user_invite_total", s(invited));
        m.put("user_follow_total", s(s.followsOf(u.id).size()));
        m.put("auto_send_time", "60");
        m.put("push_interval_time", "120");
        m.put("user_friend_total", s(s.friendsOf(u.id).size()));
        int visitors = 0;
        for (Store.Visit v : s.visits) if (v.host == u.id) visitors++;
        m.put("user_visitor_total", s(visitors));
        m.put("user_fans_total", s(s.fansOf(u.id).size()));
        m.put("user_is_certification", yn(u.certStatus == 2));
        m.put("user_is_anchor", yn(u.anchor));
        m.put("user_phone", u.phone);
        m.put("user_member_expire_time", u.isVip() ? s(u.vipUntil) : "0");
        m.put("user_is_member", yn(u.isVip()));
        m.put("anchor_level", s(u.anchor ? u.charmLevel() : 0));
        m.put("anchor_chat_category", s(u.chatCategoryId));
        m.put("anchor_ranking", s(anchorRanking(s, u)));
        m.put("ws_url", "");
        m.put("user_constellation", u.constellation);
        m.put("user_img", new ArrayList<>(u.imgs));
        m.put("user_video", new ArrayList<>(u.videos));
        m.put("user_video_cover", new ArrayList<>(u.videoCovers));
        m.put("user_img_cover", u.imgCover);
        m.put("user_home_town", u.hometown);
        m.put("user_hobby", u.hobby);
        m.put("user_profession", u.profession);
        m.put("user_emotional_state", u.emotional);
        m.put("video_authentication", u.authentication);
        m.put("authentication", u.authentication);
        m.put("user_video_refuse_reason", u.refuseReason);
        m.put("apple_online", "N");
        m.put("is_sc", 0);
        m.put("wealthLevel", s(u.level()));
        m.put("wealth", s(u.consumeTotal));
        m.put("charm", s(u.collectTotal));
        m.put("wealth_level", u.level());
        m.put("charm_level", u.charmLevel());
        m.put("news_level", s(u.level()));
        m.put("sc_level", "0");
        m.put("is_closeing", yn(u.closing));
        m.put("is_guest", yn(u.guest));
        return m;
    }

    static int anchorRanking(Store s, Store.User u) {
        if (!u.anchor) return 0;
        List<Store.User> anchors = new ArrayList<>();
        for (Store.User x : s.users.values()) if (x.anchor) anchors.add(x);
        anchors.sort((a, b) -> Long.compare(b.collectTotal, a.collectTotal));
        return anchors.indexOf(u) + 1;
    }

    /** Another user's card (user/profile/card): the R-stack UserInfoDetail and the F-stack UserDetailInfo. */
    static Map<String, Object> card(Store s, Store.User me, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("user_nickname", u.nickname);
        m.put("user_avatar", u.avatar);
        m.put("user_sex", u.sex);
        m.put("user_consume_total", s(u.consumeTotal));
        m.put("user_collect_total", s(u.collectTotal));
        m.put("user_intro", u.intro);
        m.put("user_birth", u.birth);
        m.put("user_level", u.level());
        m.put("user_follow_total", s.followsOf(u.id).size());
        m.put("user_fans_total", s.fansOf(u.id).size());
        m.put("user_is_anchor", yn(u.anchor));
        m.put("user_member_expire_time", u.isVip() ? u.vipUntil : 0);
        m.put("user_is_member", yn(u.isVip()));
        m.put("anchor_level", u.anchor ? u.charmLevel() : 0);
        m.put("anchor_ranking", anchorRanking(s, u));
        m.put("is_anchor_admin", yn(s.liveAdmins.getOrDefault(me.id, new LinkedHashSet<>()).contains(u.id)));
        m.put("is_follow", yn(s.follows(me.id, u.id)));
        m.put("is_user_mutual", yn(s.follows(me.id, u.id) && s.follows(u.id, me.id)));
        m.put("chat_room_id", Store.roomKey(me.id, u.id));
        m.put("is_card_effect", "N");
        m.put("is_online", s.imOnline(s(u.id)) || u.bot ? 1 : 0);
        m.put("user_img", new ArrayList<>(u.imgs));
        m.put("user_register_time", u.registerTime);
        m.put("user_home_town", u.hometown);
        m.put("user_constellation", u.constellation);
        m.put("user_profession", u.profession);
        m.put("user_emotional_state", u.emotional);
        m.put("user_hobby", u.hobby);
        m.put("is_black", s.isBlocked(me.id, u.id));
        long gifts = 0;
        for (Store.GiftRecord g : s.giftRecords) if (g.to == u.id) gifts += g.num;
        m.put("total_gift", s(gifts));
        m.put("video_authentication", s(u.authentication));
        m.put("authentication", u.authentication);
        m.put("anchor_chat_virtual_value", s(u.price));
        m.put("anchor_chat_real_value", s(u.price));
        m.put("anchor_chat_status", u.chatStatus);
        m.put("user_video", new ArrayList<>(u.videos));
        m.put("user_video_cover", new ArrayList<>(u.videoCovers));
        m.put("user_img_cover", u.imgCover);
        m.put("user_phone", "");
        String roomId = "";
        for (Store.Room r : s.rooms.values()) if (r.ownerId == u.id || r.online.contains(u.id)) { roomId = s(r.id); break; }
        m.put("roomId", roomId);
        m.put("share_url", "");
        m.put("wealth_level", u.level());
        m.put("charm_level", u.charmLevel());
        m.put("charm", s(u.collectTotal));
        m.put("wealth", s(u.consumeTotal));
        return m;
    }

    /** A person in voice-room lists and rankings: VoiceUserInfo and UserRanking together. */
    static Map<String, Object> voiceUser(Store.User u, Object total, long updateTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("user_avatar", u.avatar);
        m.put("user_nickname", u.nickname);
        m.put("user_age", age(u));
        m.put("user_level", u.level());
        m.put("user_sex", "2".equals(u.sex) ? 2 : "1".equals(u.sex) ? 1 : 0);
        m.put("wealth", s(u.consumeTotal));
        m.put("wealth_level", u.level());
        m.put("charm_level", u.charmLevel());
        m.put("vip_level", u.isVip() ? "1" : "0");
        m.put("total", s(total));
        m.put("update_time", updateTime);
        m.put("images", u.avatar);
        m.put("name", u.nickname);
        m.put("room_id", "");
        m.put("to_user_id", s(u.id));
        return m;
    }

    /** A seat holder (RoomAnchor). */
    static Map<String, Object> roomAnchor(Store.Room r, Store.User u, int typeId, int seatIndex, boolean muted) {
        return Json.o("user_id", u.id, "type_id", typeId, "room_id", s(r.id), "user_nickname", u.nickname,
                "play_rtmp", "", "seatIndex", seatIndex, "user_avatar", u.avatar, "wealth", s(u.consumeTotal),
                "isMute", yn(muted));
    }

    /** A voice room in lists: VoiceRoom, OtherSingleRoom and RoomRanking together. */
    static Map<String, Object> room(Store s, Store.Room r, int forUid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room_id", r.id);
        m.put("name", r.name);
        m.put("images", r.images);
        m.put("tag", r.tag);
        m.put("hot", s(s.roomHot(r)));
        m.put("groupId", r.groupId);
        m.put("roomToken", s.rtcToken(r.groupId, forUid));
        m.put("bg_id", r.bgId);
        m.put("isKick", r.kicked.contains(forUid));
        m.put("count", r.online.size());
        m.put("anchor_is_forbid", "N");
        m.put("anchor_is_live", yn(r.hostUid != 0));
        m.put("category_id", r.categoryId);
        m.put("compere", r.hostUid == 0 ? "" : s.users.get(r.hostUid).nickname);
        m.put("content", r.notice);
        m.put("create_time", r.createTime);
        m.put("status", "1");
        m.put("union_id", 0);
        m.put("update_time", Store.now());
        m.put("user_id", r.ownerId);
        return m;
    }

    /** A catalogue gift: the R-stack Gift and the F-stack GiftItem together. */
    static Map<String, Object> gift(Store s, Store.Gift g, Integer num) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("gift_id", g.id);
        m.put("name", g.name);
        m.put("detail", g.name);
        m.put("status", 1);
        m.put("icon", Store.seedImage("gift_" + g.id));
        m.put("icon_gif", Store.seedImage("gift_" + g.id + "_gif"));
        m.put("animation", g.coin >= 520 ? Json.publicFileBase() + "/seed/gift_" + g.id + ".svga" : "");
        m.put("coin", g.coin);
        m.put("sort", g.sort);
        m.put("num", num);
        m.put("small_svg", "");
        m.put("small_miuse", "");
        m.put("live_gift_category", Json.o("live_gift_category_name", s.giftCategories.get(g.categoryId), "live_gift_category_id", g.categoryId));
        return m;
    }

    /** A prize line of the box game (GiftResultBean). */
    static Map<String, Object> prize(Store.Gift g, int num) {
        return Json.o("animation", "", "detail", g.name, "icon", Store.seedImage("gift_" + g.id),
                "icon_gif", Store.seedImage("gift_" + g.id + "_gif"), "name", g.name, "num", num, "gift_id", g.id);
    }

    /** A gift push: PushRedistribute's CallGift and the voice room's PushSendGiftBean together. */
    static Map<String, Object> giftPush(Store.User from, Store.User to, Store.Gift g, int num) {
        Map<String, Object> user = Json.o("user_id", from.id, "user_nickname", from.nickname, "user_level", from.level(),
                "user_avatar", from.avatar, "charm", s(from.collectTotal), "charm_level", from.charmLevel(),
                "news_level", s(from.level()), "sc_level", "0", "wealthLevel", s(from.level()), "wealth", s(from.consumeTotal),
                "wealth_level", from.level());
        Map<String, Object> anchor = Json.o("user_id", to.id, "user_nickname", to.nickname, "user_level", to.level(),
                "user_avatar", to.avatar, "user_dot", s(to.dot), "anchor_ranking", 0, "anchor_level", to.charmLevel());
        Map<String, Object> gift = Json.o("live_gift_id", g.id, "live_gift_name", g.name,
                "live_gift_logo", Store.seedImage("gift_" + g.id), "live_gift_nunmer", s(num),
                "live_gift_gif", g.coin >= 520 ? Json.publicFileBase() + "/seed/gift_" + g.id + ".svga" : "");
        return Json.o("user", user, "anchor", anchor, "live_gift", gift);
    }

    /** A private message (ChatMessage). */
    static Map<String, Object> chatMessage(Store s, Store.ChatMsg m) {
        Store.User from = s.users.get(m.from), to = s.users.get(m.to);
        return Json.o("dialog_id", m.id, "msg", m.msg, "time", m.time, "room_id", m.shareRoomId == 0 ? null : m.shareRoomId,
                "type", m.type, "to_user", brief(to), "from_user", brief(from),
                "gift_id", s(m.giftId), "gift_num", s(m.giftNum));
    }

    /** The send_chat push (PushChatMsg). */
    static Map<String, Object> pushChat(Store s, Store.ChatMsg m) {
        Store.User from = s.users.get(m.from), to = s.users.get(m.to);
        Store.Gift g = s.gifts.get(m.giftId);
        Map<String, Object> dialog = Json.o("from_user", brief(from), "msg", m.msg, "time", m.time, "type", m.type,
                "dialog_id", m.id, "gift_id", s(m.giftId), "live_gift_name", g == null ? "" : g.name,
                "live_gift_logo", g == null ? "" : Store.seedImage("gift_" + g.id), "gift_num", s(m.giftNum),
                "to_user", brief(to), "room_id", m.shareRoomId);
        return Json.o("chat_room_id", m.roomKey, "dialog", dialog);
    }

    /** A home-page anchor: Anchor, HomeFastChat, NearAnchorChat and AnchorSearch together. */
    static Map<String, Object> anchor(Store s, Store.User me, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("anchor_chat_status", u.chatStatus);
        m.put("anchor_level", u.charmLevel());
        m.put("anchor_chat_price", s(u.price));
        m.put("anchor_chat_category", s(u.chatCategoryId));
        m.put("anchor_chat_type", "1");
        m.put("user_nickname", u.nickname);
        m.put("user_avatar", u.avatar);
        m.put("user_fans_total", s(s.fansOf(u.id).size()));
        m.put("user_intro", u.intro);
        m.put("user_img_cover", u.imgCover.isEmpty() ? u.avatar : u.imgCover);
        m.put("user_sex", u.sex);
        m.put("price", s(u.price));
        m.put("user_video_url", u.videos.isEmpty() ? "" : u.videos.get(0));
        m.put("user_video_cover", u.videoCovers.isEmpty() ? "" : u.videoCovers.get(0));
        m.put("user_birth", u.birth);
        m.put("user_login_time", s(u.loginTime));
        m.put("is_follow", yn(me != null && s.follows(me.id, u.id)));
        return m;
    }

    /** A post with its comments (PostDetailBean). */
    static Map<String, Object> post(Store s, Store.User me, Store.Post p) {
        Store.User u = s.users.get(p.uid);
        List<Object> comments = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.postId == p.id && c.parentId == 0) {
            Map<String, Object> cm = comment(s, c);
            List<Object> replies = new ArrayList<>();
            for (Store.Comment x : s.comments) if (x.parentId == c.id) replies.add(comment(s, x));
            cm.put("parent", replies);
            comments.add(cm);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment", comments);
        m.put("content", p.content);
        m.put("create_time", p.time);
        m.put("id", p.id);
        m.put("isFollow", s.follows(me.id, u.id));
        m.put("location", p.location);
        m.put("update_time", p.time);
        m.put("user_avatar", u.avatar);
        m.put("user_id", u.id);
        m.put("user_lat", p.lat);
        m.put("user_lng", p.lng);
        m.put("user_nickname", u.nickname);
        m.put("user_birth", u.birth);
        m.put("user_sex", u.sex);
        m.put("video", p.video.isEmpty() ? null : p.video);
        String roomId = "";
        for (Store.Room r : s.rooms.values()) if (r.ownerId == u.id) { roomId = s(r.id); break; }
        m.put("roomId", roomId);
        m.put("isLike", p.likes.contains(me.id));
        m.put("LikeCount", p.likes.size());
        m.put("img", new ArrayList<>(p.imgs));
        return m;
    }

    static Map<String, Object> comment(Store s, Store.Comment c) {
        Store.User u = s.users.get(c.uid), to = s.users.get(c.toUid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", c.parentId);
        m.put("content", c.content);
        m.put("create_time", c.time);
        m.put("del", 0);
        m.put("dynamicId", c.postId);
        m.put("id", c.id);
        m.put("parent", new ArrayList<>());
        m.put("roomId", "");
        m.put("status", "1");
        m.put("toUserId", c.toUid);
        m.put("to_user_avatar", to == null ? "" : to.avatar);
        m.put("to_user_nickname", to == null ? "" : to.nickname);
        m.put("update_time", c.time);
        m.put("user_avatar", u.avatar);
        m.put("user_birth", u.birth);
        m.put("user_id", u.id);
        m.put("user_nickname", u.nickname);
        m.put("user_sex", u.sex);
        return m;
    }

    /** A person on the fans / follows pages (Fans, Follows). */
    static Map<String, Object> fan(Store s, Store.User me, Store.User u) {
        return Json.o("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_level", s(u.level()),
                "user_sex", u.sex, "anchor_level", s(u.anchor ? u.charmLevel() : 0), "is_follow", yn(s.follows(me.id, u.id)),
                "user_fans_total", s(s.fansOf(u.id).size()), "user_follow_total", s(s.followsOf(u.id).size()),
                "user_intro", u.intro);
    }
}
