/*
 * Replacement backend for the app (not a stand-in for any vendor library): paid 1-to-1 calls
 * (invite, accept, per-minute billing, random match), gifts, voice rooms (seats, mic queue,
 * mute, kick, notice, follow, online users), rankings computed from the recorded gifts, and the
 * treasure-box game.
 */
package stubserver;

import java.util.*;
import java.util.concurrent.TimeUnit;

final class LiveApi {
    private LiveApi() { }

    /** The code the app reads as "the other side is busy". */
    static final int BUSY = 10047;

    static void register(StubServer srv, Store s) {
        registerCalls(srv, s);
        registerGifts(srv, s);
        registerRooms(srv, s);
        registerRankings(srv, s);
        registerBoxes(srv, s);
    }

    // ================================================================== calls

    private static void registerCalls(StubServer srv, Store s) {
        srv.on("live/anchor/getAnchorInfo", r -> {
            Store.User me = r.me();
            Store.User u = SocialApi.target(s, r, "user_id");
            Map<String, String> origin = reserveChannel(s, me, u);
            return Json.o("user_nickname", u.nickname, "user_avatar", u.avatar, "user_id", u.id, "is_follow", s.follows(me.id, u.id),
                    "user_intro", u.intro, "user_constellation", u.constellation, "coin_name", "钻石", "price", String.valueOf(u.price),
                    "user_video", new ArrayList<>(u.videos), "user_video_cover", new ArrayList<>(u.videoCovers),
                    "channelId", origin.get("channelId"), "originMap", origin,
                    "anchor_chat_status", u.chatStatus);
        });
        srv.on("user/push", r -> {
            Store.User me = r.me();
            Store.User u = SocialApi.target(s, r, "user_id");
            // the app reads this as a map of strings (channelId and each side's channel token)
            return reserveChannel(s, me, u);
        });
        srv.on("live/anchor/startPrivateChat", r -> {
            Store.User me = r.me();
            Store.User u = SocialApi.target(s, r, "user_id");
            if (u.id == me.id) throw new ApiException(1, "不能呼叫自己");
            if (s.isBlocked(u.id, me.id)) throw new ApiException(1, "对方已将你拉黑");
            Store.User anchor = u.anchor ? u : me.anchor ? me : null;
            if (anchor == null) throw new ApiException(1, "对方不是主播，无法视频通话");
            Store.User payer = anchor == u ? me : u;
            if (anchor == u && u.chatStatus != 3) throw new ApiException(BUSY, "主播暂时无法接听，请稍后再试");
            if (busy(s, u)) throw new ApiException(BUSY, "对方忙碌中");
            if (payer.coin < anchor.price) {
                if (payer == me) throw new ApiException(10024, "余额不足，请先充值");
                throw new ApiException(1, "对方余额不足");
            }
            String channel = r.str("channelId");
            if (channel == null || s.callsByChannel.containsKey(channel)) channel = reserveChannel(s, me, u).get("channelId");
            Map<String, String> origin = origin(s, channel, me, u);
            Store.Call call = new Store.Call(s.newId(), channel, me.id, u.id, payer.id, anchor.id, anchor.price, false, "");
            s.callsByChannel.put(channel, call);
            if (s.simulated(u)) s.scheduleBotAnswer(call);
            else s.push(u.id, "private_chat", Json.o("f_user_id", String.valueOf(me.id), "f_user_nickname", me.nickname,
                    "f_user_avatar", me.avatar, "isShowFace", "Y", "orderNo", null, "pushUrlDict", origin, "is_videosc", "N",
                    "user_video", me.videos.isEmpty() ? "" : me.videos.get(0)));
            s.scheduler.schedule(() -> {
                synchronized (s) {
                    if ("ringing".equals(call.state)) s.endCall(call, "missed");
                }
            }, 90, TimeUnit.SECONDS);
            return Json.o("chat_log", call.id, "chat_type", 1, "pushUrlDict", origin, "channelId", channel);
        });
        srv.on("live/anchor/cancelPrivateChat", r -> {
            Store.User me = r.me();
            Store.Call c = call(s, r, me);
            if ("ringing".equals(c.state)) s.endCall(c, r.integer("type", 4) == 2 ? "refused" : "cancelled");
            else if ("talking".equals(c.state)) s.endCall(c, "ended");
            return "";
        });
        srv.on("live/anchor/acceptPrivateChat", r -> {
            Store.User me = r.me();
            Store.Call c = call(s, r, me);
            if (c.calleeId != me.id) throw new ApiException(1, "只有被呼叫方可以接听");
            if (!"ringing".equals(c.state)) throw new ApiException(1, "对方已取消通话");
            Store.User payer = s.user(c.payerId);
            if (payer.coin < c.price) {
                if (payer == me) throw new ApiException(10024, "余额不足，请先充值");
                throw new ApiException(1, "对方余额不足");
            }
            if (c.pending != null) c.pending.cancel(false);
            c.state = "talking";
            c.startTime = Store.now();
            Store.User caller = s.user(c.callerId);
            if (caller.bot && s.simulated(caller)) s.rtcJoin(c.channelId, caller.id);
            return "";
        });
        srv.on("live/anchor/hangUpChat", r -> {
            Store.User me = r.me();
            int log = r.integer("chat_log", 0);
            Store.Call c = null;
            for (Store.Call x : s.callsByChannel.values()) if (x.id == log) c = x;
            if (c == null || (c.callerId != me.id && c.calleeId != me.id)) throw new ApiException(1, "通话不存在");
            s.endCall(c, "ended");
            return Json.o("data", Json.o("amount", (int) c.coinsCharged, "duration", (int) c.lastDuration, "coin_amount", (int) c.coinsCharged));
        });
        srv.on("chatMinute", r -> {
            Store.User me = r.me();
            Store.Call c = s.findCall(r.str("channelId"), r.str("orderNo"));
            if (c == null || (c.callerId != me.id && c.calleeId != me.id)) throw new ApiException(1, "通话不存在");
            if ("ringing".equals(c.state)) { c.state = "talking"; c.startTime = Store.now(); }
            if (!"talking".equals(c.state)) throw new ApiException(1, "通话已结束");
            int duration = Math.max(0, r.integer("duration", 0));
            c.lastDuration = Math.max(c.lastDuration, duration);
            Store.User payer = s.user(c.payerId), anchor = s.user(c.anchorId);
            long due = c.lastDuration / 60 + 1;
            while (c.minutesCharged < due) {
                if (payer.coin < c.price) {
                    s.pushBalance(payer);
                    throw new ApiException(10024, "余额不足，通话即将结束");
                }
                s.spend(payer, c.price);
                s.earn(anchor, c.price);
                c.minutesCharged++;
                c.coinsCharged += c.price;
            }
            Store.User who = me.id == payer.id ? payer : me;
            return Json.o("user", Json.o("user_coin", String.valueOf(who.coin)), "minutes", c.minutesCharged, "coin_amount", c.coinsCharged);
        });
        srv.on("live/anchor/getChatDialog", r -> {
            // my calls, newest first: who invited whom, and when it was last touched
            Store.User me = r.me();
            List<Store.Call> mine = new ArrayList<>();
            for (Store.Call c : s.callsByChannel.values()) if (c.callerId == me.id || c.calleeId == me.id) mine.add(c);
            mine.sort((a, b) -> b.id - a.id);
            List<Object> l = new ArrayList<>();
            for (Store.Call c : mine) {
                Store.User inviter = s.user(c.callerId), invitee = s.user(c.calleeId);
                l.add(Json.o("id", String.valueOf(c.id), "inviter_id", String.valueOf(inviter.id), "user_nickname", inviter.nickname,
                        "user_avatar", inviter.avatar, "invitee_id", String.valueOf(invitee.id), "invitee_nickname", invitee.nickname,
                        "invitee_avatar", invitee.avatar, "update_time", String.valueOf(c.startTime > 0 ? c.startTime : c.createTime)));
            }
            return StubServer.paginate(r, l, StubServer.perPage(r, 20));
        });
        srv.on("room/rtcToken", r -> {
            Store.User me = r.me();
            String group = r.need("groupId", "缺少频道");
            return Json.o("rtcToken", s.rtcToken(group, me.id));
        });
        srv.on("live/room/sendChat", r -> {
            Store.User me = r.me();
            Store.User u = SocialApi.target(s, r, "anchor_user_id");
            String content = r.need("content", "请输入内容");
            if (content.length() > 200) throw new ApiException(1, "消息最多200字");
            Map<String, Object> chat = Json.o("user", Json.o("user_id", String.valueOf(me.id), "user_nickname", me.nickname,
                    "user_level", me.level(), "user_avatar", me.avatar), "chat", Json.o("content", content, "time", Store.now()));
            // both sides of the call show the message from the push
            s.push(u.id, "send_room_chat", chat);
            s.push(me.id, "send_room_chat", chat);
            return "";
        });

        // ---------------------------------------------------------------- an anchor's live room
        srv.on("live/room/enter", r -> {
            Store.User me = r.me();
            Store.User a = SocialApi.target(s, r, "anchor_user_id");
            if (!a.anchor) throw new ApiException(1, "对方不是主播");
            if (s.isBlocked(a.id, me.id)) throw new ApiException(1, "对方已将你拉黑");
            LinkedHashSet<Integer> audience = s.liveAudience.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
            if (a.id != me.id) audience.add(me.id);
            String group = "live_" + a.id;
            s.pushGroup(group, "enterNotice", Json.o("userName", me.nickname, "sex", me.sex, "avatar", me.avatar, "user_id", me.id));
            Map<String, Object> anchor = Json.o("anchor_ranking", String.valueOf(Views.anchorRanking(s, a)), "user_nickname", a.nickname,
                    "user_avatar", a.avatar, "is_follow", Views.yn(s.follows(me.id, a.id)), "user_dot", String.valueOf(a.dot),
                    "user_id", String.valueOf(a.id), "anchor_level", String.valueOf(a.charmLevel()), "user_level", String.valueOf(a.level()),
                    "chat_room_id", Store.roomKey(me.id, a.id));
            Map<String, Object> live = Json.o("anchor_category_id", String.valueOf(a.chatCategoryId), "anchor_game_category_code", "",
                    "anchor_game_category_id", "0", "anchor_live_img", a.imgCover.isEmpty() ? a.avatar : a.imgCover,
                    "anchor_live_onlines", String.valueOf(audience.size()), "anchor_live_pay", "0", "anchor_live_play_flv", "",
                    "anchor_live_play_m3u8", "", "anchor_live_play_rtmp", "", "anchor_live_title", a.intro, "barrage_fee", "1",
                    "anchor_live_fee", "0", "share_url", "", "notices", Json.a("欢迎来到" + a.nickname + "的直播间，请文明发言"),
                    "group_id", group, "like_total", String.valueOf(s.liveLikes.getOrDefault(a.id, 0)));
            Map<String, Object> user = Json.o("free_time", "0", "is_anchor_admin", Views.yn(s.liveAdmins.getOrDefault(a.id, new LinkedHashSet<>()).contains(me.id)), "is_pay", "N", "user_coin", String.valueOf(me.coin),
                    "user_id", String.valueOf(me.id), "user_nickname", me.nickname, "user_is_member", Views.yn(me.isVip()));
            return Json.o("anchor", anchor, "live", live, "user", user, "ws_url", "");
        });
        srv.on("live/anchor/addAdmin", r -> {
            Store.User me = r.me();
            if (!me.anchor) throw new ApiException(1, "只有主播可以设置管理员");
            Store.User u = SocialApi.target(s, r, "user_id");
            if (u.id == me.id) throw new ApiException(1, "不能设置自己为管理员");
            if (!s.liveAdmins.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id)) throw new ApiException(1, "该用户已是管理员");
            r.message = "设置成功";
            return "";
        });
        srv.on("live/room/leave", r -> {
            Store.User me = r.me();
            Store.User a = SocialApi.target(s, r, "anchor_user_id");
            Set<Integer> audience = s.liveAudience.get(a.id);
            if (audience != null) audience.remove(me.id);
            return "";
        });
        srv.on("live/anchorLike", r -> {
            r.me();
            Store.User a = SocialApi.target(s, r, "uid", "anchor_user_id");
            s.liveLikes.merge(a.id, 1, Integer::sum);
            return "";
        });
        srv.on("live/room/sendBarrage", r -> {
            Store.User me = r.me();
            Store.User a = SocialApi.target(s, r, "anchor_user_id");
            String content = r.need("content", "请输入弹幕内容");
            if (content.length() > 50) throw new ApiException(1, "弹幕最多50字");
            s.spend(me, 1);
            s.earn(a, 1);
            s.pushGroup("live_" + a.id, "barrage", Json.o("user", Views.brief(me), "content", content, "time", Store.now()));
            return "";
        });

        // ---------------------------------------------------------------- random match
        srv.on("luck/lists", r -> {
            Store.User me = r.me();
            List<Store.User> free = freeAnchors(s, me);
            List<Object> covers = new ArrayList<>();
            long min = 0;
            for (Store.User a : free) {
                covers.add(a.imgCover.isEmpty() ? a.avatar : a.imgCover);
                min = min == 0 ? a.price : Math.min(min, a.price);
            }
            return Json.o("user_img_cover", covers, "price", String.valueOf(min), "isFree", "N", "time", 60);
        });
        srv.on("luck/start", r -> {
            Store.User me = r.me();
            if (me.anchor) throw new ApiException(1, "主播不能参与匹配");
            List<Store.User> free = freeAnchors(s, me);
            if (free.isEmpty()) throw new ApiException(1, "暂无空闲主播，请稍后再试");
            long min = Long.MAX_VALUE;
            for (Store.User a : free) min = Math.min(min, a.price);
            if (me.coin < min) throw new ApiException(10024, "余额不足，请先充值");
            for (Store.MatchOrder o : s.matchOrders.values())
                if (o.uid == me.id && "waiting".equals(o.state)) { o.state = "cancelled"; if (o.pending != null) o.pending.cancel(false); }
            String orderNo = "M" + Store.now() + (1000 + Store.RANDOM.nextInt(9000));
            boolean showFace = !"N".equalsIgnoreCase(r.strOr("isShowFace", "Y"));
            Store.MatchOrder order = new Store.MatchOrder(orderNo, me.id, showFace, Store.now());
            s.matchOrders.put(orderNo, order);
            List<Store.User> simulated = new ArrayList<>();
            for (Store.User a : free) {
                if (s.simulated(a)) { simulated.add(a); continue; }
                Map<String, String> origin = reserveChannel(s, a, me);
                order.notified.add(a.id);
                s.push(a.id, "Grab_Single", Json.o("f_user_id", String.valueOf(me.id), "f_user_nickname", me.nickname,
                        "f_user_avatar", me.avatar, "isShowFace", Views.yn(showFace), "orderNo", orderNo, "pushUrlDict", origin,
                        "is_videosc", "N", "user_video", ""));
            }
            if (!simulated.isEmpty()) {
                Store.User bot = simulated.get(Store.RANDOM.nextInt(simulated.size()));
                order.pending = s.scheduler.schedule(() -> {
                    synchronized (s) {
                        if (!"waiting".equals(order.state) || busy(s, bot)) return;
                        Store.User user = s.users.get(order.uid);
                        if (user == null || user.coin < bot.price) return;
                        Store.Call call = acceptMatch(s, order, bot);
                        s.rtcJoin(call.channelId, bot.id);
                        s.pushAs(bot.id, user.id, "accept_grab_Single", Json.o("orderNo", order.orderNo,
                                "Anchor", Json.o("f_user_id", String.valueOf(bot.id), "f_user_avatar", bot.avatar, "f_user_nickname", bot.nickname),
                                "isShowFace", Views.yn(order.showFace), "pushUrlDict", origin(s, call.channelId, user, bot),
                                "price_min", String.valueOf(bot.price)));
                    }
                }, 3, TimeUnit.SECONDS);
            }
            return orderNo;
        });
        srv.on("luck/cancel", r -> {
            Store.User me = r.me();
            Store.MatchOrder o = s.matchOrders.get(r.need("orderNo", "缺少订单号"));
            if (o == null || o.uid != me.id) throw new ApiException(1, "订单不存在");
            if (!"waiting".equals(o.state)) throw new ApiException(1, "已匹配成功，无法取消");
            o.state = "cancelled";
            if (o.pending != null) o.pending.cancel(false);
            for (int a : o.notified) s.push(a, "cancel_grab_Single", Json.o("orderNo", o.orderNo));
            r.message = "已取消匹配";
            return "";
        });
        srv.on("luck/accept", r -> {
            Store.User me = r.me();
            if (!me.anchor) throw new ApiException(1, "只有主播可以抢单");
            Store.MatchOrder o = s.matchOrders.get(r.need("orderNo", "缺少订单号"));
            if (o == null) throw new ApiException(1, "订单不存在");
            if (!"waiting".equals(o.state)) throw new ApiException(1, "订单已被抢或已取消");
            Store.User user = s.user(o.uid);
            if (user.coin < me.price) throw new ApiException(1, "对方余额不足");
            Store.Call call = acceptMatch(s, o, me);
            return Json.o("priceMin", String.valueOf(me.price), "channelId", call.channelId, "orderNo", o.orderNo);
        });
    }

    static boolean busy(Store s, Store.User u) {
        for (Store.Call c : s.callsByChannel.values())
            if ((c.callerId == u.id || c.calleeId == u.id) && ("ringing".equals(c.state) || "talking".equals(c.state))) return true;
        return false;
    }

    private static List<Store.User> freeAnchors(Store s, Store.User me) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User a : s.users.values())
            if (a.anchor && a.id != me.id && a.chatStatus == 3 && !busy(s, a) && !s.isBlocked(a.id, me.id)) l.add(a);
        return l;
    }

    private static Store.Call acceptMatch(Store s, Store.MatchOrder o, Store.User anchor) {
        o.state = "matched";
        if (o.pending != null) o.pending.cancel(false);
        for (int a : o.notified) if (a != anchor.id) s.push(a, "cancel_grab_Single", Json.o("orderNo", o.orderNo));
        String channel = "ch_" + o.orderNo;
        Store.Call call = new Store.Call(s.newId(), channel, o.uid, anchor.id, o.uid, anchor.id, anchor.price, true, o.orderNo);
        call.state = "talking";
        call.startTime = Store.now();
        s.callsByChannel.put(channel, call);
        return call;
    }

    private static Store.Call call(Store s, StubServer.Req r, Store.User me) {
        Store.Call c = s.findCall(r.str("channelId"), r.str("orderNo"));
        if (c == null) throw new ApiException(1, "通话不存在");
        if (c.callerId != me.id && c.calleeId != me.id) throw new ApiException(1, "通话不存在");
        return c;
    }

    /** A new channel for a call between two people, with a channel token for each. */
    private static Map<String, String> reserveChannel(Store s, Store.User a, Store.User b) {
        String channel = "ch_" + Math.min(a.id, b.id) + "_" + Math.max(a.id, b.id) + "_" + Long.toHexString(System.nanoTime());
        return origin(s, channel, a, b);
    }

    private static Map<String, String> origin(Store s, String channel, Store.User a, Store.User b) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("channelId", channel);
        m.put(String.valueOf(a.id), s.rtcToken(channel, a.id));
        m.put(String.valueOf(b.id), s.rtcToken(channel, b.id));
        return m;
    }

    // ================================================================== gifts

    private static void registerGifts(StubServer srv, Store s) {
        srv.open("live/gift/index", r -> {
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<Integer, String> c : s.giftCategories.entrySet()) {
                List<Object> items = new ArrayList<>();
                for (Store.Gift g : s.gifts.values()) if (g.categoryId == c.getKey()) items.add(Views.gift(s, g, null));
                groups.add(Json.o("id", c.getKey(), "name", c.getValue(), "items", items));
            }
            return Json.o("time", String.valueOf(1700000000L + s.gifts.size()), "gift", groups);
        });
        srv.on("user/gift", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : s.backpack.getOrDefault(me.id, new LinkedHashMap<>()).entrySet())
                if (e.getValue() > 0) l.add(Views.gift(s, s.gifts.get(e.getKey()), e.getValue()));
            return l;
        });
        srv.on("live/gift/send", r -> {
            Store.User me = r.me();
            Store.User to = SocialApi.target(s, r, "anchor_user_id");
            if (s.isBlocked(to.id, me.id)) throw new ApiException(203, "对方已将你拉黑");
            int num = r.integer("gift_number", 1);
            Store.GiftRecord rec = s.sendGift(me, to, r.integer("live_gift_id", 0), num, null, r.str("bag_gift_id") != null);
            Map<String, Object> push = Views.giftPush(me, to, s.gifts.get(rec.giftId), num);
            // both sides of the call show the gift from the push
            s.push(to.id, "send_gift", push);
            s.push(me.id, "send_gift", push);
            s.pushBalance(to);
            r.message = "赠送成功";
            return AccountApi.balance(me);
        });
        srv.on("live/gift/partysend", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            List<String> ids = r.list("toUserId", "toUserIds", "userIds", "to_user_id");
            if (ids.isEmpty()) throw new ApiException(1, "请选择送礼对象");
            int giftId = r.integer("liveGiftId", r.integer("live_gift_id", r.integer("giftId", 0)));
            int num = r.integer("giftNumber", r.integer("gift_number", r.integer("number", 1)));
            boolean bag = r.str("bagGiftId", "bag_gift_id") != null;
            Store.Gift g = s.gifts.get(giftId);
            if (g == null) throw new ApiException(203, "礼物不存在");
            List<Store.User> targets = new ArrayList<>();
            for (String id : ids) {
                Store.User u = s.findUser(id);
                if (u == null) throw new ApiException(1, "送礼对象不存在");
                if (u.id != me.id) targets.add(u);
            }
            if (targets.isEmpty()) throw new ApiException(1, "不能给自己送礼物");
            if (!bag && me.coin < g.coin * num * targets.size()) throw new ApiException(10024, "余额不足，请先充值");
            for (Store.User t : targets) {
                s.sendGift(me, t, g.id, num, String.valueOf(room.id), bag);
                Map<String, Object> push = Views.giftPush(me, t, g, num);
                s.pushGroup(room.groupId, "send_gift", push);
                if (g.coin * num >= 520) {
                    Map<String, Object> floating = new LinkedHashMap<>(push);
                    floating.put("msg", me.nickname + " 送给 " + t.nickname + " " + num + "个" + g.name);
                    floating.put("giftLogo", Store.seedImage("gift_" + g.id));
                    for (Store.Room other : s.rooms.values()) s.pushGroup(other.groupId, "floatingScreen", floating);
                }
            }
            s.pushGroup(room.groupId, "room_contribute_user_change", contributors(s, room));
            r.message = "赠送成功";
            return AccountApi.balance(me);
        });
        srv.open("agreement/detail", r -> {
            int id = r.integer("id", 6);
            String[] a = s.agreements.get(id);
            if (a == null) throw new ApiException(1, "协议不存在");
            return Json.o("agreement_content", a[1], "agreement_id", id, "agreement_name", a[0]);
        });
    }

    // ================================================================== voice rooms

    private static void registerRooms(StubServer srv, Store s) {
        srv.on("party/roomlist", r -> {
            Store.User me = r.me();
            int cat = r.integer("category_id", 1);
            List<Store.Room> l = new ArrayList<>(s.rooms.values());
            if (cat != 1 && cat != 0) l.removeIf(x -> x.categoryId != cat);
            l.sort((a, b) -> Long.compare(s.roomHot(b), s.roomHot(a)));
            List<Object> out = new ArrayList<>();
            for (Store.Room x : l) out.add(Views.room(s, x, me.id));
            return StubServer.paginate(r, out, StubServer.perPage(r, 20));
        });
        srv.on("party/enter", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("room_id", "缺少房间ID"));
            boolean kicked = room.kicked.contains(me.id);
            if (!kicked) room.online.add(me.id);
            if (!kicked) s.recordRoomVisit(me.id, room.id);
            return enter(s, room, me);
        });
        srv.on("party/leave", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("room_id", "缺少房间ID"));
            room.online.remove(me.id);
            boolean seated = Store.seatOf(room, me.id) != -2;
            s.leaveSeat(room, me.id);
            if (seated) s.pushGroup(room.groupId, "changeUI", "");
            return "";
        });
        srv.on("specialEffects", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            s.pushGroup(room.groupId, "enterNotice", Json.o("userName", me.nickname, "sex", me.sex, "avatar", me.avatar,
                    "user_id", me.id, "wealth_level", me.level()));
            return "";
        });
        srv.on("onWheat", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            int type = r.integer("typeId", 6);
            if (room.kicked.contains(me.id)) throw new ApiException(1, "你已被踢出房间");
            int seat = Store.seatOf(room, me.id);
            if (type == 3) {
                if (room.ownerId != me.id) throw new ApiException(1, "只有房主可以上主持位");
                if (room.hostUid != 0 && room.hostUid != me.id) throw new ApiException(1, "主持位已有人");
                s.leaveSeat(room, me.id);
                room.hostUid = me.id;
                s.pushGroup(room.groupId, "changeUI", "");
                r.message = "已上主持位";
                return "";
            }
            if (seat != -2) throw new ApiException(1, "你已在麦上");
            if (type == 4) {
                if (room.boss.uid != 0) throw new ApiException(1, "金主位已有人");
                for (Store.MicRequest q : room.bossQueue) if (q.uid == me.id) throw new ApiException(1, "已提交申请，请等待主持同意");
                room.bossQueue.add(new Store.MicRequest(s.newId(), me.id, 4, Store.now()));
                s.pushGroup(room.groupId, "owner", Json.o("user_id", String.valueOf(me.id), "user_nickname", me.nickname, "user_level", me.level()));
                autoApprove(s, room, me.id, true);
                r.message = "已申请金主位，请等待主持同意";
                return "";
            }
            if (room.ownerId == me.id || room.hostUid == me.id) {
                seatGuest(s, room, me.id);
                s.pushGroup(room.groupId, "changeUI", "");
                r.message = "上麦成功";
                return "";
            }
            for (Store.MicRequest q : room.queue) if (q.uid == me.id) throw new ApiException(1, "你已在排麦队列中");
            room.queue.add(new Store.MicRequest(s.newId(), me.id, 6, Store.now()));
            s.pushGroup(room.groupId, "undetermined", "");
            autoApprove(s, room, me.id, false);
            r.message = "已申请上麦，请等待主持同意";
            return "";
        });
        srv.on("party/seatList", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            List<Object> l = new ArrayList<>();
            int mine = 0, i = 0;
            for (Store.MicRequest q : room.queue) {
                i++;
                Store.User u = s.user(q.uid);
                if (u.id == me.id) mine = i;
                Map<String, Object> wallet = Json.o("balance", String.valueOf(u.coin), "create_time", u.registerTime, "id", u.id,
                        "lock_balance", "0", "user_dot", String.valueOf(u.dot), "user_id", u.id);
                l.add(Json.o("create_at", q.time, "id", (int) q.id, "room_id", String.valueOf(room.id), "status", 0, "type_id", q.typeId,
                        "user", Json.o("balance", String.valueOf(u.coin), "user_avatar", u.avatar, "user_id", u.id,
                                "user_nickname", u.nickname, "users_wallet", wallet),
                        "user_avatar", u.avatar, "user_id", u.id, "user_nickname", u.nickname));
            }
            return Json.o("status", mine > 0 ? 3 : 0, "sort", mine, "list", StubServer.paginate(r, l, StubServer.perPage(r, 20)));
        });
        srv.on("party/status", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            int status = r.integer("status", 0);
            Store.User u = SocialApi.target(s, r, "userId");
            Store.MicRequest req = null;
            for (Store.MicRequest q : room.queue) if (q.uid == u.id) req = q;
            if (status == 5) {
                if (u.id != me.id) throw new ApiException(1, "只能取消自己的申请");
                if (req == null) throw new ApiException(1, "你不在排麦队列中");
                room.queue.remove(req);
                s.pushGroup(room.groupId, "undetermined", "");
                r.message = "已取消申请";
                return "";
            }
            requireHost(room, me);
            if (req == null) throw new ApiException(1, "该用户已不在排麦队列中");
            if (status == 1) {
                seatGuest(s, room, u.id);
                s.pushGroup(room.groupId, "changeUI", "");
                s.pushGroup(room.groupId, "linkmic", Json.o("user_id", u.id, "user_nickname", u.nickname));
                r.message = "已同意上麦";
            } else if (status == 4) {
                room.queue.remove(req);
                r.message = "已拒绝";
            } else throw new ApiException(1, "状态错误");
            s.pushGroup(room.groupId, "undetermined", "");
            return "";
        });
        srv.on("party/owner", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            requireHost(room, me);
            Store.User u = SocialApi.target(s, r, "userId");
            Store.MicRequest req = null;
            for (Store.MicRequest q : room.bossQueue) if (q.uid == u.id) req = q;
            if (req == null) throw new ApiException(1, "该用户未申请金主位");
            room.bossQueue.remove(req);
            if (r.integer("status", 0) == 1) {
                if (room.boss.uid != 0) throw new ApiException(1, "金主位已有人");
                s.leaveSeat(room, u.id);
                room.boss.uid = u.id;
                room.boss.muted = false;
                s.pushGroup(room.groupId, "changeUI", "");
                r.message = "已同意";
            } else r.message = "已拒绝";
            return "";
        });
        srv.on("CancelCommonMixStream", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            Store.User u = SocialApi.target(s, r, "userId");
            if (u.id != me.id) requireHost(room, me);
            if (Store.seatOf(room, u.id) == -2) throw new ApiException(1, "该用户不在麦上");
            s.leaveSeat(room, u.id);
            s.pushGroup(room.groupId, "changeUI", "");
            r.message = u.id == me.id ? "已下麦" : "已抱下麦";
            return "";
        });
        srv.on("room/mute/banned", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            Store.User u = SocialApi.target(s, r, "userId");
            if (u.id != me.id) requireHost(room, me);
            boolean mute = r.yes("isMute");
            int seat = Store.seatOf(room, u.id);
            if (seat == -2) throw new ApiException(1, "该用户不在麦上");
            if (seat >= 0) Store.seat(room, seat).muted = mute;
            if (mute) room.muted.add(u.id); else room.muted.remove(u.id);
            s.pushGroup(room.groupId, "changeUI", "");
            r.message = mute ? "已闭麦" : "已开麦";
            return "";
        });
        srv.on("room/follow/add", r -> {
            Store.User me = r.me();
            s.room(r.need("roomId", "缺少房间ID")).followers.add(me.id);
            r.message = "关注成功";
            return "";
        });
        srv.on("room/follow/delete", r -> {
            Store.User me = r.me();
            s.room(r.need("roomId", "缺少房间ID")).followers.remove(me.id);
            r.message = "已取消关注";
            return "";
        });
        srv.on("party/forbid", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            requireHost(room, me);
            Store.User u = SocialApi.target(s, r, "userId");
            if (u.id == me.id) throw new ApiException(1, "不能禁言自己");
            boolean forbid = r.yes("isForbid");
            if (forbid) room.forbidden.add(u.id); else room.forbidden.remove(u.id);
            s.pushGroup(room.groupId, "system", Json.o("msg", u.nickname + (forbid ? " 已被禁言" : " 已被解除禁言"), "user_id", u.id));
            r.message = forbid ? "已禁言" : "已解除禁言";
            return "";
        });
        srv.on("party/canKick", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            requireHost(room, me);
            Store.User u = SocialApi.target(s, r, "userId");
            if (u.id == me.id || u.id == room.ownerId) throw new ApiException(1, "不能踢出该用户");
            boolean kick = r.yes("isKick");
            if (kick) {
                room.kicked.add(u.id);
                room.online.remove(u.id);
                s.leaveSeat(room, u.id);
            } else room.kicked.remove(u.id);
            s.pushGroup(room.groupId, "system", Json.o("msg", u.nickname + (kick ? " 已被踢出房间" : " 已被解除踢出"), "user_id", u.id));
            s.pushGroup(room.groupId, "changeUI", "");
            r.message = kick ? "已踢出房间" : "已解除";
            return "";
        });
        srv.on("room/announcement/edit", r -> {
            Store.User me = r.me();
            Store.Room room = s.room(r.need("roomId", "缺少房间ID"));
            if (room.ownerId != me.id && room.hostUid != me.id) throw new ApiException(1, "只有房主或主持可以修改公告");
            String content = r.strOr("content", "");
            if (content.length() > 200) throw new ApiException(1, "公告最多200字");
            room.notice = content;
            s.pushGroup(room.groupId, "system", Json.o("msg", "房间公告已更新"));
            s.pushGroup(room.groupId, "changeUI", "");
            r.message = "公告已更新";
            return Json.o("content", content);
        });
        srv.on("card/userInfo", r -> {
            Store.User me = r.me();
            Store.User u = SocialApi.target(s, r, "toUserId");
            String roomId = r.str("roomId");
            Store.Room room = null;
            if (roomId != null) try { room = s.room(roomId); } catch (ApiException ignored) { }
            boolean host = room != null && (room.hostUid == me.id || room.ownerId == me.id) && u.id != me.id && u.id != room.ownerId;
            List<Object> gifts = new ArrayList<>();
            Set<Integer> seen = new LinkedHashSet<>();
            for (Store.GiftRecord g : AccountApi.reversed(s.giftRecords)) if (g.to == u.id && seen.add(g.giftId) && seen.size() <= 8)
                gifts.add(Json.o("icon", Store.seedImage("gift_" + g.giftId)));
            return Json.o("user_id", u.id, "userAvatar", u.avatar, "userNickname", u.nickname, "isFollow", s.follows(me.id, u.id),
                    "followTotal", s.followsOf(u.id).size(), "fansTotal", s.fansOf(u.id).size(), "wealthLevel", String.valueOf(u.level()),
                    "charm", String.valueOf(u.collectTotal), "wealthExp", String.valueOf(u.consumeTotal), "charmExp", String.valueOf(u.collectTotal),
                    "nobleRank", 0, "city", u.city, "gift", gifts, "canForbid", host, "canKick", host, "charm_level", u.charmLevel(),
                    "isForbid", room != null && room.forbidden.contains(u.id), "isKick", room != null && room.kicked.contains(u.id),
                    "wealth_level", u.level(), "user_sex", u.sex, "user_intro", u.intro);
        });
    }

    private static void requireHost(Store.Room room, Store.User me) {
        if (room.hostUid != me.id && room.ownerId != me.id) throw new ApiException(1, "只有主持可以操作");
    }

    private static void seatGuest(Store s, Store.Room room, int uid) {
        int free = -1;
        for (int i = 0; i < room.guests.length; i++) if (room.guests[i].uid == 0) { free = i; break; }
        if (free < 0) throw new ApiException(1, "麦位已满");
        s.leaveSeat(room, uid);
        room.guests[free].uid = uid;
        room.guests[free].muted = false;
    }

    /** A room whose host is a seeded person nobody plays: the host agrees after a moment. */
    private static void autoApprove(Store s, Store.Room room, int uid, boolean bossSeat) {
        Store.User host = room.hostUid == 0 ? null : s.users.get(room.hostUid);
        if (host == null || !s.simulated(host)) return;
        s.scheduler.schedule(() -> {
            synchronized (s) {
                List<Store.MicRequest> q = bossSeat ? room.bossQueue : room.queue;
                Store.MicRequest req = null;
                for (Store.MicRequest x : q) if (x.uid == uid) req = x;
                if (req == null || !room.online.contains(uid)) return;
                q.remove(req);
                try {
                    if (bossSeat) {
                        if (room.boss.uid != 0) return;
                        s.leaveSeat(room, uid);
                        room.boss.uid = uid;
                    } else seatGuest(s, room, uid);
                } catch (ApiException full) {
                    s.pushGroup(room.groupId, "undetermined", "");
                    return;
                }
                Store.User u = s.users.get(uid);
                s.pushGroup(room.groupId, "changeUI", "");
                s.pushGroup(room.groupId, "undetermined", "");
                s.pushGroup(room.groupId, "linkmic", Json.o("user_id", uid, "user_nickname", u == null ? "" : u.nickname));
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    private static Map<String, Object> enter(Store s, Store.Room room, Store.User me) {
        int seat = Store.seatOf(room, me.id);
        int typeId = seat == -1 ? 3 : seat == 0 ? 4 : seat > 0 ? 6 : 0;
        boolean muted = seat >= 0 ? Store.seat(room, seat).muted : seat == -1 && room.muted.contains(me.id);
        List<Object> seats = new ArrayList<>();
        if (room.boss.uid != 0) seats.add(Views.roomAnchor(room, s.user(room.boss.uid), 4, 0, room.boss.muted));
        for (int i = 0; i < room.guests.length; i++)
            if (room.guests[i].uid != 0) seats.add(Views.roomAnchor(room, s.user(room.guests[i].uid), 6, i + 1, room.guests[i].muted));
        Object compere = room.hostUid == 0 ? null : Views.roomAnchor(room, s.user(room.hostUid), 3, -1, room.muted.contains(room.hostUid));
        long best = 0;
        Store.User charm = null;
        Map<Integer, Long> received = new HashMap<>();
        for (Store.GiftRecord g : s.giftRecords) if (g.roomId.equals(String.valueOf(room.id))) received.merge(g.to, g.coins, Long::sum);
        for (Map.Entry<Integer, Long> e : received.entrySet()) if (e.getValue() > best) { best = e.getValue(); charm = s.users.get(e.getKey()); }
        List<Object> waiting = new ArrayList<>();
        for (Store.MicRequest q : room.queue) waiting.add(Views.brief(s.user(q.uid)));
        Map<String, Object> roomView = Views.room(s, room, me.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room", roomView);
        m.put("mixedPlayUrl", "");
        m.put("pushURL", "");
        m.put("typeId", typeId);
        m.put("isMute", typeId == 0 ? "Y" : Views.yn(muted));
        m.put("is_follow_room", Views.yn(room.followers.contains(me.id)));
        m.put("user_list", seats);
        m.put("compere", compere);
        m.put("content", room.notice);
        m.put("online_users_total", String.valueOf(room.online.size()));
        m.put("consume_users", contributors(s, room));
        m.put("charm_user", charm == null ? null : Json.o("user_id", charm.id, "user_nickname", charm.nickname));
        m.put("isKick", room.kicked.contains(me.id));
        m.put("isForbid", room.forbidden.contains(me.id));
        m.put("images", room.images);
        m.put("undetermined", waiting);
        m.put("owner_id", room.ownerId);
        return m;
    }

    /** The room's top three spenders (UserConsumeRankSummaryBean / ContributeUserChange). */
    private static Map<String, Object> contributors(Store s, Store.Room room) {
        Map<Integer, Long> spent = new HashMap<>();
        for (Store.GiftRecord g : s.giftRecords) if (g.roomId.equals(String.valueOf(room.id))) spent.merge(g.from, g.coins, Long::sum);
        List<Map.Entry<Integer, Long>> top = new ArrayList<>(spent.entrySet());
        top.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : top.subList(0, Math.min(3, top.size()))) {
            Store.User u = s.user(e.getKey());
            Map<String, Object> a = Views.roomAnchor(room, u, 0, 0, false);
            a.put("wealth", String.valueOf(e.getValue()));
            l.add(a);
        }
        return Json.o("consume_users", l, "online_users_total", String.valueOf(room.online.size()));
    }

    // ================================================================== rankings

    private static void registerRankings(StubServer srv, Store s) {
        srv.on("rank/consume", r -> ranking(s, r, true));
        srv.on("rank/income", r -> ranking(s, r, false));
        srv.on("rank/room", r -> {
            long since = since(r.integer("type", 1));
            Map<Integer, Long> hot = new HashMap<>();
            for (Store.GiftRecord g : s.giftRecords) if (g.time >= since && !g.roomId.isEmpty())
                try { hot.merge(Integer.parseInt(g.roomId), g.coins, Long::sum); } catch (NumberFormatException ignored) { }
            List<Store.Room> l = new ArrayList<>(s.rooms.values());
            l.sort((a, b) -> Long.compare(hot.getOrDefault(b.id, 0L), hot.getOrDefault(a.id, 0L)));
            List<Object> out = new ArrayList<>();
            for (Store.Room x : l)
                out.add(Json.o("hot", String.valueOf(hot.getOrDefault(x.id, 0L)), "room_id", String.valueOf(x.id), "name", x.name,
                        "images", x.images, "content", x.notice, "update_time", Store.now()));
            return out;
        });
        srv.on("rank/users", r -> {
            Store.Room room = s.room(r.need("room_id", "缺少房间ID"));
            List<Object> l = new ArrayList<>();
            for (int uid : room.online) {
                Store.User u = s.users.get(uid);
                if (u == null) continue;
                Map<String, Object> v = Views.voiceUser(u, u.level(), Store.now());
                v.put("room_id", String.valueOf(room.id));
                l.add(v);
            }
            return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
        });
    }

    private static long since(int type) {
        switch (type) {
            case 1: return AccountApi.startOfDay();
            case 2: return Store.now() - 7 * 86400L;
            case 3: return Store.now() - 30 * 86400L;
            default: return 0;
        }
    }

    /** Spenders (consume) or receivers (income) of gifts, in a room or on the whole platform. */
    private static Object ranking(Store s, StubServer.Req r, boolean consume) {
        String roomId = r.strOr("room_id", "");
        long since = since(r.integer("type", 1));
        Map<Integer, Long> sum = new HashMap<>();
        for (Store.GiftRecord g : s.giftRecords) {
            if (g.time < since || (!roomId.isEmpty() && !g.roomId.equals(roomId))) continue;
            sum.merge(consume ? g.from : g.to, g.coins, Long::sum);
        }
        List<Map.Entry<Integer, Long>> l = new ArrayList<>(sum.entrySet());
        l.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : l) {
            Store.User u = s.users.get(e.getKey());
            if (u == null) continue;
            Map<String, Object> v = Views.voiceUser(u, e.getValue(), Store.now());
            v.put("room_id", roomId);
            out.add(v);
        }
        return StubServer.paginateF(r, out, StubServer.perPage(r, 20));
    }

    // ================================================================== treasure boxes

    private static void registerBoxes(StubServer srv, Store s) {
        srv.on("box/boxstatus", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Store.BoxType b : s.boxTypes.values()) {
                List<Object> pool = new ArrayList<>();
                for (int gid : b.prizeGiftIds) {
                    Store.Gift g = s.gifts.get(gid);
                    pool.add(Json.o("gift_id", String.valueOf(g.id), "icon", Store.seedImage("gift_" + g.id), "name", g.name, "num", 1));
                }
                l.add(Json.o("amount", (int) b.amount, "box_type", b.type, "id", b.type, "list", pool,
                        "num", s.boxes.getOrDefault(me.id, Map.of()).getOrDefault(b.type, 0), "name", b.name));
            }
            return l;
        });
        srv.on("box/send", r -> {
            Store.User me = r.me();
            Store.BoxType b = s.boxTypes.get(r.integer("box_type", 0));
            if (b == null) throw new ApiException(1, "宝箱类型错误");
            int num = r.integer("num", 1);
            if (num != 1 && num != 10 && num != 100) throw new ApiException(1, "购买数量错误");
            int amount = r.integer("amount", (int) b.amount);
            if (amount != b.amount) throw new ApiException(1, "宝箱价格已变化，请刷新");
            Store.User to = s.findUser(r.strOr("toUserId", String.valueOf(me.id)));
            if (to == null) throw new ApiException(1, "用户不存在");
            s.spend(me, b.amount * num);
            s.boxes.computeIfAbsent(to.id, k -> new HashMap<>()).merge(b.type, num, Integer::sum);
            r.message = "购买成功";
            return String.valueOf(s.boxes.get(to.id).get(b.type));
        });
        srv.on("box/separate", r -> {
            Store.User me = r.me();
            Store.BoxType b = s.boxTypes.get(r.integer("box_type", 0));
            if (b == null) throw new ApiException(1, "宝箱类型错误");
            int num = r.integer("num", 1);
            if (num <= 0 || num > 100) throw new ApiException(1, "开箱数量错误");
            Map<Integer, Integer> mine = s.boxes.computeIfAbsent(me.id, k -> new HashMap<>());
            int have = mine.getOrDefault(b.type, 0);
            if (have < num) throw new ApiException(1, "宝箱数量不足，请先购买");
            mine.put(b.type, have - num);
            int weightSum = 0;
            for (int w : b.weights) weightSum += w;
            Map<Integer, Integer> prizes = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                int x = Store.RANDOM.nextInt(weightSum), k = 0;
                while (x >= b.weights[k]) { x -= b.weights[k]; k++; }
                prizes.merge(b.prizeGiftIds[k], 1, Integer::sum);
            }
            Map<Integer, Integer> bag = s.backpack.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : prizes.entrySet()) {
                bag.merge(e.getKey(), e.getValue(), Integer::sum);
                out.add(Views.prize(s.gifts.get(e.getKey()), e.getValue()));
            }
            s.boxDraws.add(new Store.BoxDraw(s.newId(), me.id, b.type, num, prizes, Store.now()));
            return out;
        });
        srv.on("box/rank", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.BoxType b : s.boxTypes.values()) {
                Map<Integer, Map<Integer, Integer>> won = new LinkedHashMap<>();
                Map<Integer, Long> value = new HashMap<>();
                for (Store.BoxDraw d : s.boxDraws) if (d.boxType == b.type)
                    for (Map.Entry<Integer, Integer> e : d.prizes.entrySet()) {
                        won.computeIfAbsent(d.uid, k -> new LinkedHashMap<>()).merge(e.getKey(), e.getValue(), Integer::sum);
                        value.merge(d.uid, s.gifts.get(e.getKey()).coin * e.getValue(), Long::sum);
                    }
                List<Integer> users = new ArrayList<>(won.keySet());
                users.sort((x, y) -> Long.compare(value.get(y), value.get(x)));
                List<Object> rank = new ArrayList<>();
                for (int uid : users.subList(0, Math.min(20, users.size()))) {
                    Store.User u = s.user(uid);
                    List<Object> prizes = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> e : won.get(uid).entrySet()) prizes.add(Views.prize(s.gifts.get(e.getKey()), e.getValue()));
                    rank.add(Json.o("box_type", b.type, "list", prizes, "user_avatar", u.avatar, "user_id", u.id, "user_nickname", u.nickname));
                }
                out.add(Json.o("box_rank", rank, "box_type", b.type, "id", b.type, "num", rank.size()));
            }
            return out;
        });
        srv.on("box/lists", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (Store.BoxDraw d : AccountApi.reversed(s.boxDraws)) if (d.uid == me.id) {
                List<Object> prizes = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : d.prizes.entrySet()) prizes.add(Views.prize(s.gifts.get(e.getKey()), e.getValue()));
                l.add(Json.o("box_content", prizes, "box_type", d.boxType, "create_time", d.time, "draw_num", d.num, "id", d.id,
                        "update_time", d.time, "user_id", d.uid));
            }
            return StubServer.paginateF(r, l, StubServer.perPage(r, 20));
        });
    }
}
