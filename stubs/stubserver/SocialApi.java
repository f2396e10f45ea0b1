/*
 * Replacement backend for the app (not a stand-in for any vendor library): people and content —
 * user cards, follows, fans, friends, visitors, block list, reports, home lists and banners,
 * search, private messages and unread counts, system messages, quick replies, say-hi, posts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

final class SocialApi {
    private SocialApi() { }

    /** Text or image messages a non-VIP user may send to anchors per day. */
    static final int FREE_MESSAGES_PER_DAY = 3;

    static void register(StubServer srv, Store s) {
        // ---------------------------------------------------------------- cards and relations
        srv.on("user/profile/card", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "user_id", "anchor_user_id");
            s.recordVisit(me.id, u.id);
            return Views.card(s, me, u);
        });
        srv.on("user/follow/add", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "user_id", "anchor_user_id");
            if (s.isBlocked(u.id, me.id)) throw new ApiException(1, "对方已将你拉黑");
            s.follow(me.id, u.id);
            r.message = "关注成功";
            return "";
        });
        srv.on("user/follow/delete", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "user_id", "anchor_user_id");
            s.unfollow(me.id, u.id);
            r.message = "已取消关注";
            return "";
        });
        srv.on("user/follow/friend", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (int id : s.friendsOf(me.id)) l.add(Views.voiceUser(s.user(id), s.user(id).level(), s.followTime.getOrDefault(me.id, Map.of()).getOrDefault(id, 0L)));
            return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
        });
        srv.on("user/follow/fans", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (int id : AccountApi.reversed(s.fansOf(me.id))) l.add(Views.fan(s, me, s.user(id)));
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("user/follow/follows", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (int id : AccountApi.reversed(s.followsOf(me.id))) l.add(Views.fan(s, me, s.user(id)));
            return Json.o("is_remind", "N", "follows", StubServer.paginate(r, l, StubServer.perPage(r, 20)));
        });
        srv.on("track/lists", r -> {
            Store.User me = r.me();
            if (r.integer("type", 1) == 2) {             // 2: the rooms I entered
                List<Store.Visit> rv = new ArrayList<>();
                for (Store.Visit v : s.roomVisits) if (v.visitor == me.id && s.rooms.containsKey(v.host)) rv.add(v);
                rv.sort((a, b) -> Long.compare(b.time, a.time));
                List<Object> l = new ArrayList<>();
                for (Store.Visit v : rv) {
                    Store.Room room = s.rooms.get(v.host);
                    l.add(Json.o("room_id", String.valueOf(room.id), "name", room.name, "images", room.images, "update_time", v.time));
                }
                return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
            }
            boolean mine = r.integer("type", 1) == 1;    // 1: whom I visited, 3: who visited me
            List<Store.Visit> vs = new ArrayList<>();
            for (Store.Visit v : s.visits) if (mine ? v.visitor == me.id : v.host == me.id) vs.add(v);
            vs.sort((a, b) -> Long.compare(b.time, a.time));
            List<Object> l = new ArrayList<>();
            for (Store.Visit v : vs) l.add(Views.voiceUser(s.user(mine ? v.host : v.visitor), 0, v.time));
            return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
        });
        srv.on("user/profile/addBlack", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "anchor_user_id", "user_id");
            if (u.id == me.id) throw new ApiException(1, "不能拉黑自己");
            if ("2".equals(r.strOr("type", "1"))) {
                Map<Integer, Long> m = s.blocked.get(me.id);
                if (m != null) m.remove(u.id);
                r.message = "已移出黑名单";
            } else {
                s.blocked.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(u.id, Store.now());
                s.unfollow(me.id, u.id);
                s.unfollow(u.id, me.id);
                r.message = "已加入黑名单";
            }
            return "";
        });
        srv.on("user/profile/blackList", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            int n = 0;
            for (Map.Entry<Integer, Long> e : AccountApi.reversed(s.blocked.getOrDefault(me.id, new LinkedHashMap<>()).entrySet())) {
                Store.User u = s.user(e.getKey());
                l.add(Json.o("create_time", e.getValue(), "id", ++n, "to_user_id", u.id, "user_avatar", u.avatar,
                        "user_id", u.id, "user_nickname", u.nickname));
            }
            return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
        });
        srv.on("live/report/room", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "anchor_user_id", "user_id");
            String content = r.need("content", "请选择举报原因");
            s.reports.add(new String[]{String.valueOf(me.id), String.valueOf(u.id), content, String.valueOf(Store.now())});
            r.message = "举报成功，我们会尽快处理";
            return "";
        });

        // ---------------------------------------------------------------- replays and videos of a profile
        srv.on("live/playback/anchor", r -> {
            Store.User me = r.me();
            Store.User u = target(s, r, "user_id");
            List<Object> l = new ArrayList<>();
            for (Store.Replay p : AccountApi.reversed(s.replays)) if (p.uid == u.id)
                l.add(Json.o("anchor_live_log_id", String.valueOf(p.id), "category_name", Json.a(s.chatCategories.getOrDefault(u.chatCategoryId, "")),
                        "start_time", String.valueOf(p.start), "end_time", String.valueOf(p.end), "title", p.title,
                        "onlines", String.valueOf(p.onlines), "image_url", u.imgCover.isEmpty() ? u.avatar : u.imgCover,
                        "playback_price", String.valueOf(p.price), "time", (int) (p.end - p.start),
                        "is_buy", Views.yn(p.buyers.containsKey(me.id))));
            return Json.o("videos", StubServer.paginate(r, l, StubServer.perPage(r, 20)));
        });
        srv.on("video/app/playBackIsFree", r -> {
            Store.User me = r.me();
            Store.Replay p = replay(s, r);
            boolean free = p.price == 0 || p.uid == me.id || p.buyers.containsKey(me.id);
            if (!free && !me.isVip()) throw new ApiException(10026, "开通VIP后可观看付费回放");
            return Json.o("is_free", free ? 1 : 0, "url", free ? replayUrl(p) : "", "price", String.valueOf(p.price));
        });
        srv.on("video/app/getPlayBackUrl", r -> {
            Store.User me = r.me();
            Store.Replay p = replay(s, r);
            if (p.price > 0 && p.uid != me.id && !p.buyers.containsKey(me.id)) {
                if (!me.isVip()) throw new ApiException(10026, "开通VIP后可观看付费回放");
                Store.User owner = s.user(p.uid);
                s.spend(me, p.price);
                s.earn(owner, p.price);
                p.buyers.put(me.id, Store.now());
            }
            return Json.o("url", replayUrl(p));
        });
        srv.on("user/amountrecord/videoIncreaseDot", r -> {
            Store.User me = r.me();
            List<Object[]> sales = new ArrayList<>();     // {time, buyer, price}: replays and short videos bought
            for (Store.Replay p : s.replays) if (p.uid == me.id)
                for (Map.Entry<Integer, Long> b : p.buyers.entrySet()) sales.add(new Object[]{b.getValue(), b.getKey(), p.price});
            for (Store.Video v : s.videos.values()) if (v.uid == me.id)
                for (Map.Entry<Integer, Long> b : v.buyers.entrySet()) sales.add(new Object[]{b.getValue(), b.getKey(), v.price});
            sales.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
            List<Object> l = new ArrayList<>();
            for (Object[] x : sales)
                l.add(Json.o("user_nickname", s.user((Integer) x[1]).nickname, "time", String.valueOf(x[0]),
                        "consume", String.valueOf((Long) x[2] * 6 / 10)));
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("video/app/list", r -> {
            Store.User me = r.me();
            String who = r.str("user_id"), kw = r.str("kw"), cat = r.str("category_id");
            List<Object> l = new ArrayList<>();
            for (Store.Video v : AccountApi.reversed(s.videos.values())) {
                Store.User u = s.user(v.uid);
                if (who != null ? !who.equals(String.valueOf(u.id)) : u.closing || s.isBlocked(me.id, u.id)) continue;
                if (cat != null && !cat.equals(String.valueOf(v.categoryId))) continue;
                if (kw != null && !u.nickname.contains(kw) && !v.title.contains(kw)) continue;
                l.add(video(s, v));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("video/app/videoRoomSwitch", r -> {
            // the videos the detail pager pages through: the category's videos of the same kind
            // (pay_type 1 free, 2 paid), starting at the one opened
            Store.User me = r.me();
            String cat = r.str("category_id"), id = r.str("id"), payType = r.str("pay_type");
            List<Object> l = new ArrayList<>();
            int start = 0;
            for (Store.Video v : AccountApi.reversed(s.videos.values())) {
                Store.User u = s.user(v.uid);
                boolean opened = String.valueOf(v.id).equals(id);
                if (!opened) {
                    if (u.closing || s.isBlocked(me.id, u.id)) continue;
                    if (cat != null && !cat.equals(String.valueOf(v.categoryId))) continue;
                    if ("1".equals(payType) && v.price > 0 || "2".equals(payType) && v.price <= 0) continue;
                } else start = l.size();
                l.add(video(s, v));
            }
            Collections.rotate(l, -start);
            return l;
        });
        srv.on("video/app/index", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, String> e : s.chatCategories.entrySet())
                l.add(Json.o("id", String.valueOf(e.getKey()), "logo", Store.seedImage("chat_category_" + e.getKey()), "name", e.getValue()));
            return Json.o("video_category", l);
        });
        srv.on("live/live/navbar", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, String> e : s.chatCategories.entrySet())
                l.add(Json.o("anchor_category_id", String.valueOf(e.getKey()), "anchor_category_logo",
                        Store.seedImage("chat_category_" + e.getKey()), "anchor_category_name", e.getValue()));
            return Json.o("live_category", l);
        });
        srv.on("video/app/add", r -> {
            Store.User me = r.me();
            String url = r.need("url", "请先上传视频");
            String title = r.strOr("title", "");
            if (title.length() > 50) throw new ApiException(1, "标题最多50字");
            int cat = r.integer("category_id", me.chatCategoryId);
            if (!s.chatCategories.containsKey(cat)) throw new ApiException(1, "请选择视频分类");
            String cover = r.strOr("cover", me.imgCover.isEmpty() ? me.avatar : me.imgCover);
            Store.Video v = new Store.Video(s.newId(), me.id, title, cover, url, 0, cat, r.integer("duration", 0), Store.now());
            s.videos.put(v.id, v);
            r.message = "发布成功";
            return Json.o("id", String.valueOf(v.id));
        });
        srv.on("video/app/detail", r -> {
            Store.User me = r.me();
            Store.Video v = video(s, r);
            Store.User u = s.user(v.uid);
            if (u.id != me.id) v.watches++;
            boolean may = v.mayWatch(me.id);
            return Json.o("id", String.valueOf(v.id), "user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "title", v.title, "cover", v.cover, "url", may ? v.url : "", "price", String.valueOf(v.price),
                    "like_num", String.valueOf(v.likes.size()), "reply_num", String.valueOf(replies(s, v)),
                    "is_like", Views.yn(v.likes.contains(me.id)), "is_follow", Views.yn(s.follows(me.id, u.id)), "is_pay", Views.yn(may));
        });
        srv.on("video/app/like", r -> {
            Store.User me = r.me();
            Store.Video v = video(s, r);
            boolean like = !"0".equals(r.strOr("type", "1"));
            if (like) v.likes.add(me.id); else v.likes.remove(me.id);
            r.message = like ? "点赞成功" : "已取消点赞";
            return Json.o("like_num", String.valueOf(v.likes.size()), "is_like", Views.yn(like));
        });
        srv.on("video/app/commentList", r -> {
            r.me();
            Store.Video v = video(s, r);
            List<Object> l = new ArrayList<>();
            for (Store.VideoComment c : AccountApi.reversed(s.videoComments)) if (c.videoId == v.id) {
                Store.User u = s.user(c.uid);
                l.add(Json.o("id", String.valueOf(c.id), "user_id", String.valueOf(u.id), "user_nickname", u.nickname,
                        "user_avatar", u.avatar, "content", c.content, "time", String.valueOf(c.time)));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("video/app/comment", r -> {
            Store.User me = r.me();
            Store.Video v = video(s, r);
            String content = r.need("content", "请输入评论内容");
            if (content.length() > 200) throw new ApiException(1, "评论最多200字");
            Store.VideoComment c = new Store.VideoComment(s.newId(), v.id, me.id, content, Store.now());
            s.videoComments.add(c);
            r.message = "评论成功";
            return Json.o("id", String.valueOf(c.id), "reply_num", String.valueOf(replies(s, v)));
        });
        srv.on("video/app/buy", r -> {
            // a paid video: members pay its price in coins, the author earns; VIP is never given here
            Store.User me = r.me();
            Store.Video v = video(s, r);
            if (v.mayWatch(me.id)) {
                r.message = "已购买";
                return AccountApi.balance(me);
            }
            if (!me.isVip()) throw new ApiException(10026, "开通VIP后可观看付费视频");
            s.spend(me, v.price);
            s.earn(s.user(v.uid), v.price);
            v.buyers.put(me.id, Store.now());
            r.message = "支付成功";
            return AccountApi.balance(me);
        });
        srv.on("user/app/getOnline", r -> {
            // people online now (signed in to IM, or a seeded person), each with the dialog id of a private chat
            Store.User me = r.me();
            List<Object> items = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u.id == me.id || u.closing || s.isBlocked(me.id, u.id) || s.isBlocked(u.id, me.id)) continue;
                if (!u.bot && !s.imOnline(String.valueOf(u.id))) continue;
                items.add(Json.o("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                        "dialog_id", Store.roomKey(me.id, u.id)));
            }
            int page = r.page(), per = StubServer.perPage(r, 20);
            int from = Math.min(items.size(), (page - 1) * per);
            return Json.o("items", new ArrayList<>(items.subList(from, Math.min(items.size(), from + per))), "page", page,
                    "pagetotal", Math.max(1, (items.size() + per - 1) / per), "total", items.size());
        });

        // ---------------------------------------------------------------- home lists
        srv.on("live/anchor/getPrivateChat", r -> {
            Store.User me = r.me();
            int cat = r.integer("chat_category_id", 1);
            List<Store.User> l = anchors(s, me);
            if (cat == 2) l.sort((a, b) -> Long.compare(b.registerTime, a.registerTime));
            else if (cat != 1) l.removeIf(u -> u.chatCategoryId != cat);
            return StubServer.paginate(r, anchorViews(s, me, l), StubServer.perPage(r, 20));
        });
        srv.on("live/anchor/getPrivateChatBySort", r -> {
            Store.User me = r.me();
            List<Store.User> l = anchors(s, me);
            l.sort((a, b) -> Long.compare(b.collectTotal, a.collectTotal));
            return StubServer.paginate(r, anchorViews(s, me, l), StubServer.perPage(r, 20));
        });
        srv.on("live/anchor/getRecPrivateChat", r -> {
            Store.User me = r.me();
            List<Store.User> l = anchors(s, me);
            l.removeIf(u -> u.chatStatus != 3);
            Collections.shuffle(l, Store.RANDOM);
            return Json.o("list", anchorViews(s, me, l.subList(0, Math.min(4, l.size()))));
        });
        srv.on("live/anchor/getNearbyAnchor", r -> {
            Store.User me = r.me();
            double lat = num(r.str("lat"), num(me.lat, 0)), lng = num(r.str("lng"), num(me.lng, 0));
            if (r.str("lat") != null) { me.lat = r.str("lat"); me.lng = r.strOr("lng", ""); }
            List<Store.User> l = anchors(s, me);
            l.sort(Comparator.comparingDouble(u -> distance(lat, lng, num(u.lat, 0), num(u.lng, 0))));
            List<Object> items = new ArrayList<>();
            for (Store.User u : l) {
                Map<String, Object> m = Views.anchor(s, me, u);
                double km = distance(lat, lng, num(u.lat, 0), num(u.lng, 0));
                m.put("anchor_nearby_distance", String.format(Locale.ROOT, "%.1fkm", km));
                items.add(m);
            }
            int page = r.page(), per = StubServer.perPage(r, 20);
            int from = Math.min(items.size(), (page - 1) * per);
            return Json.o("items", new ArrayList<>(items.subList(from, Math.min(items.size(), from + per))), "page", page,
                    "pagetotal", Math.max(1, (items.size() + per - 1) / per), "total", items.size());
        });
        srv.on("user/lists", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            List<Store.User> people = new ArrayList<>();
            for (Store.User u : s.users.values()) if (!u.anchor && u.id != me.id && !s.isBlocked(me.id, u.id) && !u.closing) people.add(u);
            people.sort((a, b) -> Long.compare(b.loginTime, a.loginTime));
            for (Store.User u : people)
                l.add(Json.o("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_is_anchor", "N",
                        "user_intro", u.intro, "chat_room_id", Store.roomKey(me.id, u.id), "user_create_time", u.registerTime,
                        "user_sex", u.sex, "user_level", String.valueOf(u.level())));
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("live/live/banner", r -> {
            String type = r.strOr("type", "1");
            List<Object> l = new ArrayList<>();
            for (Object[] b : s.banners) if (type.equals(b[1]))
                l.add(Json.o("carousel_id", b[0], "type", b[2], "carousel_url", b[3], "carousel_href", b[4], "image", b[3]));
            return Json.o("carousel", StubServer.paginate(r, l, 20));
        });

        // ---------------------------------------------------------------- search
        srv.on("live/search/getRecommend", r -> {
            List<Object> l = new ArrayList<>();
            for (String w : s.searchWords) l.add(Json.o("content", w));
            return StubServer.paginate(r, l, 20);
        });
        srv.on("live/search/anchor", r -> {
            Store.User me = r.me();
            String kw = keyword(s, r);
            List<Object> l = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u.id == me.id || u.closing || s.isBlocked(me.id, u.id)) continue;
                if (u.nickname.contains(kw) || String.valueOf(u.id).equals(kw) || u.intro.contains(kw)) {
                    Map<String, Object> m = Views.anchor(s, me, u);
                    m.put("user_is_anchor", Views.yn(u.anchor));
                    m.put("user_level", String.valueOf(u.level()));
                    m.put("user_is_member", Views.yn(u.isVip()));
                    l.add(m);
                }
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("live/search/live", r -> {
            String kw = keyword(s, r);
            List<Object> l = new ArrayList<>();
            for (Store.Room room : s.rooms.values()) {
                Store.User owner = s.users.get(room.ownerId);
                if (!room.name.contains(kw) && !owner.nickname.contains(kw) && !String.valueOf(room.id).equals(kw)) continue;
                String cat = s.roomCategories.getOrDefault(room.categoryId, "");
                l.add(Json.o("anchor_exp", "0", "anchor_id", String.valueOf(owner.id), "anchor_lat", owner.lat,
                        "anchor_level", String.valueOf(owner.charmLevel()), "anchor_live_img", room.images,
                        "anchor_live_onlines", String.valueOf(room.online.size()), "anchor_live_pay", "0",
                        "anchor_live_title", room.name, "anchor_lng", owner.lng, "anchor_local", owner.city,
                        "user_id", String.valueOf(owner.id), "user_nickname", owner.nickname,
                        "anchor_category_id", String.valueOf(room.categoryId), "anchor_category_name", cat,
                        "anchor_game_category_code", "", "anchor_game_category_id", "0", "anchor_game_category_name", "",
                        "anchor_game_category_logo", "", "room_id", String.valueOf(room.id)));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });

        // ---------------------------------------------------------------- private messages
        srv.on("user/chat/send", r -> {
            Store.User me = r.me();
            Store.User to = target(s, r, "to_user_id", "user_id");
            return Json.o("chat_room_id", Store.roomKey(me.id, to.id), "dialog", Views.chatMessage(s, send(s, r, me, to)),
                    "user", AccountApi.balance(me).get("user"));
        });
        srv.on("user/chat/dialog", r -> {
            Store.User me = r.me();
            Store.User other = otherOf(s, me, r.need("chat_room_id", "缺少会话"));
            String key = Store.roomKey(me.id, other.id);
            int before = r.integer("dialog_id", 0);
            List<Object> l = new ArrayList<>();
            for (Store.ChatMsg m : AccountApi.reversed(s.messages))
                if (m.roomKey.equals(key) && (before <= 0 || m.id < before)) l.add(Views.chatMessage(s, m));
            Map<String, Object> page = StubServer.paginate(r, l, 1, 20);
            return Json.o("free_total", FREE_MESSAGES_PER_DAY,
                    "user", Json.o("is_follow", Views.yn(s.follows(me.id, other.id)), "is_anchor", Views.yn(other.anchor),
                            "free_chat_num", freeLeft(s, me, other)),
                    "user_dialog", page);
        });
        srv.on("user/chat/ignoreUnread", r -> {
            Store.User me = r.me();
            String room = r.str("chat_room_id");
            if (room == null) {
                for (Map<Integer, Integer> m : s.unread.values()) m.remove(me.id);
                for (Store.SysMsg m : s.sysMsgs) if (m.uid == me.id) m.read = true;
            } else {
                Store.User other = otherOf(s, me, room);
                Map<Integer, Integer> m = s.unread.get(Store.roomKey(me.id, other.id));
                if (m != null) m.remove(me.id);
            }
            return "";
        });
        srv.on("user/chat/dialogList", r -> {
            Store.User me = r.me();
            Map<String, Store.ChatMsg> last = new LinkedHashMap<>();
            for (Store.ChatMsg m : AccountApi.reversed(s.messages))
                if ((m.from == me.id || m.to == me.id) && !last.containsKey(m.roomKey)
                        && !s.hiddenConversations.getOrDefault(m.roomKey, Set.of()).contains(me.id)) last.put(m.roomKey, m);
            List<Object> l = new ArrayList<>();
            for (Store.ChatMsg m : last.values()) {
                Store.User other = s.user(m.from == me.id ? m.to : m.from);
                if (s.isBlocked(me.id, other.id)) continue;
                String content = "4".equals(m.type) ? "[图片]" : "2".equals(m.type) ? "[礼物]" : "5".equals(m.type) ? "[房间分享]" : m.msg;
                l.add(Json.o("user_id", other.id, "user_nickname", other.nickname, "user_avatar", other.avatar, "chat_room_id", m.roomKey,
                        "content", content, "unread", s.unread.getOrDefault(m.roomKey, Map.of()).getOrDefault(me.id, 0),
                        "time", m.time, "type", m.type));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("user/chat/deleteUserDialog", r -> {
            Store.User me = r.me();
            Store.User other = otherOf(s, me, r.need("chat_room_id", "缺少会话"));
            String key = Store.roomKey(me.id, other.id);
            s.hiddenConversations.computeIfAbsent(key, k -> new HashSet<>()).add(me.id);
            Map<Integer, Integer> m = s.unread.get(key);
            if (m != null) m.remove(me.id);
            r.message = "已删除";
            return "";
        });
        srv.on("user/chat/systemDialogList", r -> {
            Store.User me = r.me();
            Store.SysMsg latest = null;
            int unread = 0;
            for (Store.SysMsg m : s.sysMsgs) if (m.uid == me.id) { latest = m; if (!m.read) unread++; }
            List<Object> l = new ArrayList<>();
            l.add(Json.o("content", latest == null ? "暂无系统消息" : latest.content, "unread", String.valueOf(unread),
                    "time", latest == null ? "0" : String.valueOf(latest.time), "type", "system"));
            return Json.o("system_dialog", l);
        });
        Map<Integer, Long> videoMessagesSeen = new HashMap<>();
        srv.on("user/chat/systemDialog", r -> {
            Store.User me = r.me();
            if ("video".equals(r.str("type"))) {
                // what others did with my videos: comments, likes and purchases, newest first
                long seen = videoMessagesSeen.getOrDefault(me.id, 0L);
                List<Object[]> rows = new ArrayList<>();   // {time, kind, who, content, video}
                for (Store.Video v : s.videos.values()) {
                    if (v.uid != me.id) continue;
                    for (Store.VideoComment c : s.videoComments)
                        if (c.videoId == v.id && c.uid != me.id) rows.add(new Object[]{c.time, "comment", c.uid, c.content, v});
                    for (int u : v.likes) if (u != me.id) rows.add(new Object[]{v.time, "like", u, "", v});
                    for (Map.Entry<Integer, Long> b : v.buyers.entrySet()) rows.add(new Object[]{b.getValue(), "buy", b.getKey(), "", v});
                }
                rows.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
                List<Object> l = new ArrayList<>();
                for (Object[] x : rows) {
                    Store.User u = s.user((Integer) x[2]);
                    Store.Video v = (Store.Video) x[4];
                    l.add(Json.o("time", String.valueOf(x[0]), "unread", Views.yn((Long) x[0] > seen),
                            "msg", Json.o("type", x[1], "data", Json.o("user_id", String.valueOf(u.id), "user_nickname", u.nickname,
                                    "user_avatar", u.avatar, "content", x[3], "video_id", String.valueOf(v.id), "video_cover", v.cover))));
                }
                videoMessagesSeen.put(me.id, Store.now());
                return StubServer.paginate(r, l, StubServer.perPage(r, 20));
            }
            int before = r.integer("dialog_id", 0);
            List<Object> l = new ArrayList<>();
            for (Store.SysMsg m : AccountApi.reversed(s.sysMsgs)) if (m.uid == me.id && (before <= 0 || m.id < before)) {
                m.read = true;
                l.add(Json.o("msg", Json.o("type", "system", "data", Json.o("content", m.content)), "time", m.time, "dialog_id", m.id));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });

        // ---------------------------------------------------------------- quick replies
        StubServer.Handler replies = r -> {
            Store.User me = r.me();
            List<Store.QuickReply> mine = new ArrayList<>();
            for (Store.QuickReply q : s.quickReplies) if (q.uid == me.id) mine.add(q);
            if (mine.isEmpty() && !s.quickRepliesSeeded.contains(me.id)) {
                s.quickRepliesSeeded.add(me.id);
                String[] defaults = me.anchor ? new String[]{"你好呀，很高兴认识你", "要不要视频聊聊？"}
                        : new String[]{"你好，可以认识一下吗？", "在忙什么呢？", "方便视频聊聊吗？"};
                for (int i = 0; i < defaults.length; i++) {
                    Store.QuickReply q = new Store.QuickReply(s.newId(), me.id, defaults[i], i + 1);
                    s.quickReplies.add(q);
                    mine.add(q);
                }
            }
            mine.sort(Comparator.comparingInt(q -> q.sort));
            List<Object> l = new ArrayList<>();
            for (Store.QuickReply q : mine) l.add(Json.o("id", q.id, "content", q.content, "sort", q.sort, "user_id", q.uid));
            return Json.o("lists", l);
        };
        srv.on("shortcut/lists", replies);
        srv.on("shortcut/userList", replies);
        srv.on("shortcut/add", r -> {
            Store.User me = r.me();
            String content = r.need("content", "请输入内容");
            if (content.length() > 50) throw new ApiException(1, "内容最多50个字");
            int max = 0, n = 0;
            for (Store.QuickReply q : s.quickReplies) if (q.uid == me.id) { max = Math.max(max, q.sort); n++; }
            if (n >= 20) throw new ApiException(1, "最多添加20条");
            s.quickRepliesSeeded.add(me.id);
            s.quickReplies.add(new Store.QuickReply(s.newId(), me.id, content, max + 1));
            r.message = "添加成功";
            return "";
        });
        srv.on("shortcut/del", r -> {
            Store.User me = r.me();
            Store.QuickReply q = reply(s, me, r.need("id", "缺少ID"));
            s.quickReplies.remove(q);
            r.message = "删除成功";
            return "";
        });
        srv.on("shortcut/edit", r -> {
            Store.User me = r.me();
            List<int[]> order = sortList(r.jsonObject());
            if (!order.isEmpty()) {
                for (int[] o : order) reply(s, me, String.valueOf(o[0])).sort = o[1];
            } else {
                Store.QuickReply q = reply(s, me, r.need("id", "缺少ID"));
                String content = r.str("content");
                if (content != null) {
                    if (content.length() > 50) throw new ApiException(1, "内容最多50个字");
                    q.content = content;
                }
                String sort = r.str("sort");
                if (sort != null) try { q.sort = Integer.parseInt(sort); } catch (NumberFormatException ignored) { }
            }
            r.message = "修改成功";
            return "";
        });

        // ---------------------------------------------------------------- say-hi
        srv.on("OneClickStatus", r -> {
            Store.User me = r.me();
            List<Store.User> targets = sayHiTargets(s, me);
            long last = s.sayHiTime.getOrDefault(me.id, 0L);
            long wait = Math.max(0, last + 600 - Store.now());
            // count_down: the wait between two rounds, in minutes
            return Json.o("count", targets.size(), "count_down", "10", "time", wait > 0 ? String.valueOf(last) : "0");
        });
        srv.on("oneClick/send", r -> {
            Store.User me = r.me();
            long last = s.sayHiTime.getOrDefault(me.id, 0L);
            if (last + 600 > Store.now()) throw new ApiException(1, "请" + (last + 600 - Store.now()) + "秒后再打招呼");
            List<Store.User> targets = sayHiTargets(s, me);
            if (targets.isEmpty()) throw new ApiException(1, "当前暂无可打招呼的用户");
            String text = r.strOr("content", "你好，很高兴认识你~");
            for (Store.User to : targets) deliver(s, s.addChatMessage(Store.roomKey(me.id, to.id), me, to, "1", text, 0, 0, 0));
            s.sayHiTime.put(me.id, Store.now());
            r.message = "已向" + targets.size() + "人打招呼";
            return "";
        });
        srv.on("UserOneClickStatus", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Store.User u : sayHiTargets(s, me)) {
                String union = u.unionId == 0 ? "" : s.unions.getOrDefault(u.unionId, "");
                l.add(Json.o("anchor_chat_price", String.valueOf(u.price), "cover", u.imgCover, "price", String.valueOf(u.price),
                        "unionName", union, "user_avatar", u.avatar, "user_fans_total", String.valueOf(s.fansOf(u.id).size()),
                        "user_id", u.id, "user_img_cover", u.imgCover, "user_intro", u.intro, "user_nickname", u.nickname, "user_sex", u.sex));
            }
            long last = s.sayHiTime.getOrDefault(me.id, 0L);
            return Json.o("list", l, "status", last + 600 > Store.now() ? "0" : "1", "time", (int) last);
        });
        srv.on("userSend", r -> {
            Store.User me = r.me();
            List<String> ids = r.list("toUserId", "to_user_id");
            if (ids.isEmpty()) throw new ApiException(1, "请选择打招呼的对象");
            String text = r.strOr("content", "你好，很高兴认识你~");
            for (String id : ids) {
                Store.User to = s.findUser(id);
                if (to == null || to.id == me.id || s.isBlocked(to.id, me.id)) continue;
                deliver(s, s.addChatMessage(Store.roomKey(me.id, to.id), me, to, "1", text, 0, 0, 0));
            }
            s.sayHiTime.put(me.id, Store.now());
            r.message = "打招呼成功";
            return "";
        });

        // ---------------------------------------------------------------- posts
        srv.on("dynamic/add", r -> {
            Store.User me = r.me();
            String content = r.strOr("content", "");
            List<String> imgs = r.list("img");
            String video = r.strOr("video", "");
            if (content.isEmpty() && imgs.isEmpty() && video.isEmpty()) throw new ApiException(1, "请输入内容或选择图片");
            if (imgs.size() > 9) throw new ApiException(1, "最多9张图片");
            if (content.length() > 500) throw new ApiException(1, "内容最多500字");
            Store.Post p = new Store.Post(s.newId(), me.id, content, imgs, video, r.strOr("user_lat", ""), r.strOr("user_lng", ""),
                    r.strOr("location", ""), Store.now());
            s.posts.put(p.id, p);
            r.message = "发布成功";
            return Json.o("id", p.id);
        });
        srv.on("dynamic/lists", r -> {
            Store.User me = r.me();
            String type = r.strOr("type", "1");
            Store.User who = "3".equals(type) ? s.findUser(r.strOr("toUserId", String.valueOf(me.id))) : null;
            if ("3".equals(type) && who == null) throw new ApiException(1, "用户不存在");
            List<Object> l = new ArrayList<>();
            for (Store.Post p : AccountApi.reversed(s.posts.values())) {
                if (s.isBlocked(me.id, p.uid)) continue;
                if ("2".equals(type) && !s.follows(me.id, p.uid)) continue;
                if ("3".equals(type) && p.uid != who.id) continue;
                l.add(Views.post(s, me, p));
            }
            return StubServer.paginateF(r, l, StubServer.perPage(r, 10));
        });
        srv.on("dynamic/detail", r -> Views.post(s, r.me(), post(s, r.need("id", "缺少动态ID"))));
        srv.on("dynamic/del", r -> {
            Store.User me = r.me();
            Store.Post p = post(s, r.need("id", "缺少动态ID"));
            if (p.uid != me.id) throw new ApiException(1, "只能删除自己的动态");
            s.posts.remove(p.id);
            s.comments.removeIf(c -> c.postId == p.id);
            r.message = "删除成功";
            return "";
        });
        srv.on("comment/add", r -> {
            Store.User me = r.me();
            Store.Post p = post(s, r.need("dynamicId", "缺少动态ID"));
            String content = r.need("content", "请输入评论内容");
            if (content.length() > 200) throw new ApiException(1, "评论最多200字");
            int parent = r.integer("commentId", 0);
            Store.Comment top = null;
            if (parent > 0) {
                for (Store.Comment c : s.comments) if (c.id == parent && c.postId == p.id) top = c;
                if (top == null) throw new ApiException(1, "评论不存在");
                if (top.parentId != 0) parent = top.parentId;
            }
            Store.User to = s.findUser(r.strOr("toUserId", ""));
            int toUid = to != null ? to.id : top != null ? top.uid : p.uid;
            s.comments.add(new Store.Comment(s.newId(), p.id, me.id, toUid, parent, content, Store.now()));
            r.message = "评论成功";
            return "";
        });
        srv.on("comment/del", r -> {
            Store.User me = r.me();
            int id = r.integer("commentId", 0);
            Store.Comment c = null;
            for (Store.Comment x : s.comments) if (x.id == id) c = x;
            if (c == null) throw new ApiException(1, "评论不存在");
            Store.Post p = s.posts.get(c.postId);
            if (c.uid != me.id && (p == null || p.uid != me.id)) throw new ApiException(1, "无权删除该评论");
            final int cid = c.id;
            s.comments.removeIf(x -> x.id == cid || x.parentId == cid);
            r.message = "删除成功";
            return "";
        });
        srv.on("like/add", r -> {
            Store.User me = r.me();
            Store.Post p = post(s, r.need("dynamicId", "缺少动态ID"));
            boolean like = !"false".equalsIgnoreCase(r.strOr("type", "true")) && !"0".equals(r.strOr("type", "true"));
            if (like) p.likes.add(me.id); else p.likes.remove(me.id);
            r.message = like ? "点赞成功" : "已取消点赞";
            return Json.o("isLike", like, "LikeCount", p.likes.size());
        });
    }

    // ------------------------------------------------------------------ helpers

    static Store.User target(Store s, StubServer.Req r, String... names) {
        String id = r.str(names);
        if (id == null) throw new ApiException(1, "缺少用户ID");
        Store.User u = s.findUser(id);
        if (u == null) throw new ApiException(1, "用户不存在");
        return u;
    }

    /** The other person of a conversation id "a_b" (either order). */
    static Store.User otherOf(Store s, Store.User me, String roomId) {
        String[] p = roomId.split("_");
        Store.User other = null;
        for (String x : p) {
            Store.User u = s.findUser(x);
            if (u != null && u.id != me.id) other = u;
        }
        if (other == null) throw new ApiException(1, "会话不存在");
        return other;
    }

    static int freeLeft(Store s, Store.User me, Store.User other) {
        if (me.isVip() || me.anchor || !other.anchor) return FREE_MESSAGES_PER_DAY;
        long since = AccountApi.startOfDay();
        int used = 0;
        for (Store.ChatMsg m : s.messages)
            if (m.from == me.id && m.time >= since && ("1".equals(m.type) || "4".equals(m.type)) && s.users.get(m.to).anchor) used++;
        return Math.max(0, FREE_MESSAGES_PER_DAY - used);
    }

    /** user/chat/send: text (1), gift (2), image (4), room share (5). */
    static Store.ChatMsg send(Store s, StubServer.Req r, Store.User me, Store.User to) {
        if (to.id == me.id) throw new ApiException(1, "不能给自己发消息");
        if (s.isBlocked(to.id, me.id)) throw new ApiException(1, "对方已将你拉黑");
        if (s.isBlocked(me.id, to.id)) throw new ApiException(1, "你已将对方拉黑");
        String type = r.strOr("type", "1");
        String key = Store.roomKey(me.id, to.id);
        Store.ChatMsg m;
        switch (type) {
            case "1":
            case "4": {
                String content = r.need("content", "1".equals(type) ? "请输入内容" : "图片上传失败");
                if (content.length() > 500) throw new ApiException(1, "消息最多500字");
                if (freeLeft(s, me, to) <= 0) throw new ApiException(10060, "今日免费私信次数已用完，开通VIP可无限畅聊");
                m = s.addChatMessage(key, me, to, type, content, 0, 0, 0);
                if ("1".equals(type) && s.simulated(to)) s.scheduleBotReply(to, me, key);
                break;
            }
            case "2": {
                int giftId = r.integer("gift_id", 0), num = r.integer("gift_num", 1);
                boolean bag = r.str("bag_gift_id") != null;
                Store.GiftRecord rec = s.sendGift(me, to, giftId, num, null, bag);
                Store.Gift g = s.gifts.get(rec.giftId);
                m = s.addChatMessage(key, me, to, "2", "送出" + num + "个" + g.name, g.id, num, 0);
                s.pushBalance(to);
                break;
            }
            case "5": {
                Store.Room room = s.room(r.need("room_id", "缺少房间ID"));
                m = s.addChatMessage(key, me, to, "5", "邀请你进入房间「" + room.name + "」", 0, 0, room.id);
                break;
            }
            default:
                throw new ApiException(1, "消息类型错误");
        }
        deliver(s, m);
        return m;
    }

    static void deliver(Store s, Store.ChatMsg m) {
        s.push(m.to, "send_chat", Views.pushChat(s, m));
    }

    private static List<Store.User> anchors(Store s, Store.User me) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : s.users.values())
            if (u.anchor && u.id != me.id && !u.closing && !s.isBlocked(me.id, u.id) && !s.isBlocked(u.id, me.id)) l.add(u);
        l.sort((a, b) -> b.chatStatus != a.chatStatus ? Integer.compare(b.chatStatus, a.chatStatus) : Long.compare(b.loginTime, a.loginTime));
        return l;
    }

    private static List<Object> anchorViews(Store s, Store.User me, List<Store.User> l) {
        List<Object> out = new ArrayList<>();
        for (Store.User u : l) out.add(Views.anchor(s, me, u));
        return out;
    }

    private static List<Store.User> sayHiTargets(Store s, Store.User me) {
        long since = AccountApi.startOfDay();
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.id == me.id || u.anchor == me.anchor || u.closing || s.isBlocked(u.id, me.id) || s.isBlocked(me.id, u.id)) continue;
            boolean greeted = false;
            for (Store.ChatMsg m : s.messages) if (m.from == me.id && m.to == u.id && m.time >= since) { greeted = true; break; }
            if (!greeted) out.add(u);
        }
        return out.subList(0, Math.min(20, out.size()));
    }

    private static Store.QuickReply reply(Store s, Store.User me, String id) {
        for (Store.QuickReply q : s.quickReplies) if (String.valueOf(q.id).equals(id) && q.uid == me.id) return q;
        throw new ApiException(1, "快捷回复不存在");
    }

    /** The sort body: any array of {id, sort} objects in the JSON body. */
    private static List<int[]> sortList(JsonObject body) {
        List<int[]> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : (JsonArray) e.getValue()) {
                if (!x.isJsonObject()) continue;
                JsonObject o = x.getAsJsonObject();
                if (o.has("id") && o.has("sort")) out.add(new int[]{o.get("id").getAsInt(), o.get("sort").getAsInt()});
            }
        }
        return out;
    }

    /** A short video in lists (VideoShow, HnVideoModel's item, the pager's id and cover). */
    private static Map<String, Object> video(Store s, Store.Video v) {
        Store.User u = s.user(v.uid);
        return Json.o("id", String.valueOf(v.id), "price", String.valueOf(v.price), "user_id", String.valueOf(u.id),
                "user_nickname", u.nickname, "user_avatar", u.avatar, "title", v.title, "cover", v.cover,
                "duration", String.valueOf(v.duration), "watch_num", String.valueOf(v.watches),
                "category_name", s.chatCategories.getOrDefault(v.categoryId, ""), "like_num", String.valueOf(v.likes.size()),
                "reply_num", String.valueOf(replies(s, v)), "create_time", String.valueOf(v.time),
                "category_id", String.valueOf(v.categoryId));
    }

    private static Store.Video video(Store s, StubServer.Req r) {
        String id = r.need("id", "缺少视频ID");
        try {
            Store.Video v = s.videos.get(Integer.parseInt(id));
            if (v != null) return v;
        } catch (NumberFormatException ignored) { }
        throw new ApiException(1, "视频不存在或已删除");
    }

    private static int replies(Store s, Store.Video v) {
        int n = 0;
        for (Store.VideoComment c : s.videoComments) if (c.videoId == v.id) n++;
        return n;
    }

    private static Store.Replay replay(Store s, StubServer.Req r) {
        int id = r.integer("anchor_live_log_id", 0);
        for (Store.Replay p : s.replays) if (p.id == id) return p;
        throw new ApiException(1, "回放不存在");
    }

    private static String replayUrl(Store.Replay p) { return Json.publicFileBase() + "/seed/replay_" + p.id + ".mp4"; }

    private static Store.Post post(Store s, String id) {
        try {
            Store.Post p = s.posts.get(Integer.parseInt(id));
            if (p != null) return p;
        } catch (NumberFormatException ignored) { }
        throw new ApiException(1, "动态不存在或已删除");
    }

    private static String keyword(Store s, StubServer.Req r) {
        String kw = r.need("kw", "请输入搜索内容");
        s.searchWords.remove(kw);
        s.searchWords.add(0, kw);
        while (s.searchWords.size() > 10) s.searchWords.remove(s.searchWords.size() - 1);
        return kw;
    }

    static double num(String v, double def) {
        try { return v == null || v.isEmpty() ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
