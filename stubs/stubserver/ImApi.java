/*
 * Replacement backend for the app (not a stand-in for any vendor library): the endpoints the
 * IM, RTC and COS stand-ins talk to, the IM credentials, file uploads and downloads, the upload
 * configuration (qcloud.php) and the few HTML pages the app opens from the API host.
 *
 * IM protocol (all answers in the usual envelope):
 *   POST im/login    userID, userSig        -> {session}; a second login of the same account
 *                                              kicks the first session (its next poll gets "kicked")
 *   POST im/logout   session
 *   POST im/send     session, to | groupID, text -> {msgID, seq, timestamp, sender}
 *   GET  im/poll     session                -> {events: [{event:"message", msgID, seq, sender, userID,
 *                                              groupID, elemType:1, text, timestamp} | {event:"kicked"}]}
 *   POST im/join     session, groupID       (10013 when already a member)
 *   POST im/quit     session, groupID       (10010 when not a member)
 *   POST im/markRead session, userID
 * RTC: POST rtc/join channel, uid; POST rtc/leave channel, uid; GET rtc/members channel -> {members}.
 * COS: POST upload/cos?path=<cosPath>&sign=<sign> with the file as the body -> {url, path}.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.*;

final class ImApi {
    private ImApi() { }

    static final int IM_NOT_LOGGED_IN = 6014;
    static final int IM_SIG_INVALID = 70003;

    static void register(StubServer srv, Store s) {
        srv.on("live/im", r -> {
            Store.User me = r.me();
            return Json.o("sign", s.imSig(me.id), "account", String.valueOf(me.id), "app_id", "0");
        });

        // ---------------------------------------------------------------- IM
        srv.open("im/login", r -> {
            String account = r.need("userID", "缺少userID");
            String sig = r.need("userSig", "缺少userSig");
            Store.User u = s.findUser(account);
            if (u == null || !sig.equals(s.imSigs.get(u.id))) throw new ApiException(IM_SIG_INVALID, "userSig无效");
            String old = s.imCurrentSession.get(account);
            if (old != null && s.imSessions.containsKey(old)) {
                Store.ImSession prev = s.imSessions.get(old);
                prev.events.add(new Store.ImMsg(UUID.randomUUID().toString(), s.imSeq++, Store.SYSTEM_ACCOUNT, Store.SYSTEM_ACCOUNT, null,
                        Json.GSON.toJson(Json.o("type", "user_kill_online", "data", "", "timestamp", String.valueOf(Store.now()))), Store.now()));
                prev.kicked = true;
                prev.events.add("kicked");
                for (Set<String> members : s.imGroups.values()) members.remove(account);
            }
            String id = UUID.randomUUID().toString();
            Store.ImSession session = new Store.ImSession(id, account);
            session.lastPoll = Store.now();
            s.imSessions.put(id, session);
            s.imCurrentSession.put(account, id);
            List<Store.ImMsg> offline = s.imOffline.remove(account);
            if (offline != null) for (Store.ImMsg m : offline) if (Store.now() - m.time < 7 * 86400) session.events.add(m);
            return Json.o("session", id, "server_time", Store.now());
        });
        srv.open("im/logout", r -> {
            Store.ImSession session = s.imSessions.remove(r.need("session", "缺少session"));
            if (session != null && session.id.equals(s.imCurrentSession.get(session.account))) {
                s.imCurrentSession.remove(session.account);
                for (Set<String> members : s.imGroups.values()) members.remove(session.account);
            }
            return "";
        });
        srv.open("im/poll", r -> {
            Store.ImSession session = session(s, r, true);
            session.lastPoll = Store.now();
            List<Object> events = new ArrayList<>();
            while (!session.events.isEmpty()) {
                Object e = session.events.poll();
                if ("kicked".equals(e)) {
                    events.add(Json.o("event", "kicked"));
                    s.imSessions.remove(session.id);
                    break;
                }
                Store.ImMsg m = (Store.ImMsg) e;
                events.add(Json.o("event", "message", "msgID", m.msgId, "seq", m.seq, "sender", m.sender, "userID", m.userId,
                        "groupID", m.groupId, "elemType", 1, "text", m.text, "timestamp", m.time));
            }
            return Json.o("events", events);
        });
        srv.open("im/send", r -> {
            Store.ImSession session = session(s, r, false);
            String text = r.str("text");
            if (text == null) throw new ApiException(1, "消息内容为空");
            String group = r.str("groupID");
            Store.ImMsg m;
            if (group != null) {
                if (!s.imGroups.getOrDefault(group, new LinkedHashSet<>()).contains(session.account))
                    throw new ApiException(10007, "不是群成员");
                Store.User sender = s.findUser(session.account);
                for (Store.Room room : s.rooms.values())
                    if (room.groupId.equals(group) && sender != null && room.forbidden.contains(sender.id))
                        throw new ApiException(10017, "你已被禁言");
                m = s.deliverGroup(session.account, group, text);
            } else {
                String to = r.need("to", "缺少接收方");
                if (s.findUser(to) == null) throw new ApiException(6011, "目标用户不存在");
                m = s.deliverC2C(session.account, to, text);
            }
            return Json.o("msgID", m.msgId, "seq", m.seq, "timestamp", m.time, "sender", m.sender);
        });
        srv.open("im/join", r -> {
            Store.ImSession session = session(s, r, false);
            String group = r.need("groupID", "缺少groupID");
            if (!s.imGroups.computeIfAbsent(group, k -> new LinkedHashSet<>()).add(session.account))
                throw new ApiException(10013, "已经是群成员");
            return "";
        });
        srv.open("im/quit", r -> {
            Store.ImSession session = session(s, r, false);
            String group = r.need("groupID", "缺少groupID");
            Set<String> members = s.imGroups.get(group);
            if (members == null || !members.remove(session.account)) throw new ApiException(10010, "不是群成员");
            return "";
        });
        srv.open("im/markRead", r -> {
            Store.ImSession session = session(s, r, false);
            Store.User me = s.findUser(session.account), other = s.findUser(r.strOr("userID", ""));
            if (me != null && other != null) {
                Map<Integer, Integer> m = s.unread.get(Store.roomKey(me.id, other.id));
                if (m != null) m.remove(me.id);
            }
            return "";
        });

        // ---------------------------------------------------------------- RTC channels
        srv.open("rtc/join", r -> {
            String channel = r.need("channel", "缺少频道");
            int uid = r.integer("uid", 0);
            s.rtcJoin(channel, uid);
            return Json.o("members", new ArrayList<>(s.rtcChannels.get(channel)));
        });
        srv.open("rtc/leave", r -> {
            s.rtcLeave(r.need("channel", "缺少频道"), r.integer("uid", 0));
            return "";
        });
        srv.open("rtc/members", r -> {
            Set<Integer> m = s.rtcChannels.get(r.need("channel", "缺少频道"));
            return Json.o("members", m == null ? new ArrayList<>() : new ArrayList<>(m));
        });

        // ---------------------------------------------------------------- uploads
        srv.open("qcloud.php", r -> Json.o("config", Json.o("appId", "1250000000", "bucket", "app", "region", "gz",
                "sign", s.cosSign, "image_cdn", r.publicBase() + "/v1/upload/file")));
        srv.open("upload/cos", r -> {
            if (!s.cosSign.equals(r.str("sign"))) throw new ApiException(403, "签名错误");
            String path = r.need("path", "缺少路径");
            byte[] data = r.files.isEmpty() ? r.body : r.files.values().iterator().next();
            if (data.length == 0) throw new ApiException(1, "文件为空");
            String key = store(s, path, data, r.header("Content-Type"));
            return Json.o("url", r.publicBase() + "/v1/upload/file/" + key, "path", "/" + key, "access_url", r.publicBase() + "/v1/upload/file/" + key);
        });
        srv.on("upload/index", r -> {
            Store.User me = r.me();
            byte[] data = r.files.isEmpty() ? r.body : r.files.values().iterator().next();
            if (data.length == 0) throw new ApiException(1, "文件为空");
            String name = r.strOr("filename", "file.bin");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String kind = ext.matches("(?i)\\.(mp4|mov|3gp)") ? "video" : "image";
            String path = "/" + kind + "/" + me.id + "/" + System.currentTimeMillis() + ext;
            String type = r.fileTypes.isEmpty() ? r.header("Content-Type") : r.fileTypes.values().iterator().next();
            String key = store(s, path, data, type);
            return Json.o("url", r.publicBase() + "/v1/upload/file/" + key, "path", "/" + key);
        });
        srv.open("upload/file", r -> {
            String key = r.path.substring("upload/file".length());
            while (key.startsWith("/")) key = key.substring(1);
            byte[] data = s.files.get(key);
            if (data != null) return new StubServer.Raw(s.fileTypes.getOrDefault(key, guessType(key)), data);
            if (key.startsWith("seed/") && key.endsWith(".png")) return new StubServer.Raw("image/png", StubServer.png(key, 240, 240));
            if (key.startsWith("seed/") && key.endsWith(".mp4"))
                return new StubServer.Raw("video/mp4", ("MP4 " + key).getBytes(StandardCharsets.UTF_8));
            if (key.startsWith("seed/") && key.endsWith(".svga"))
                return new StubServer.Raw("application/octet-stream", ("SVGA " + key).getBytes(StandardCharsets.UTF_8));
            return new StubServer.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        });

        // ---------------------------------------------------------------- pages opened in the app's web view
        srv.open("detail", r -> {
            String[] a = s.agreements.get(r.integer("id", 1));
            if (a == null) return html("页面不存在", "您访问的页面不存在。");
            return html(a[0], a[1]);
        });
        srv.open("user/signin/detail", r -> html("签到规则", "每日签到可获得经验奖励，连续签到奖励更多。"));
        // the invite poster the share page shows: the inviter's code, how many joined with it, and what they earned
        srv.open("invite/share", r -> {
            String code = r.strOr("code", "");
            for (Store.User u : s.users.values()) if (code.equalsIgnoreCase(u.inviteCode)) {
                int invited = 0;
                for (Store.User x : s.users.values()) if (x.invitedBy == u.id) invited++;
                long earned = 0;
                for (Store.InviteBonus b : s.inviteBonuses) if (b.inviter == u.id) earned += b.dot;
                return html("邀请好友", u.nickname + " 邀请你加入\n邀请码：" + u.inviteCode + "\n已邀请：" + invited + "人\n累计收益：" + earned);
            }
            return html("页面不存在", "邀请码不存在。");
        });
        srv.open("user/help/hotQuestion", r -> html("常见问题",
                "1. 如何充值？在「我的-钱包」中选择充值金额。\n2. 如何成为主播？在「我的-主播认证」中提交资料。\n"
                        + "3. 视频通话如何计费？按分钟计费，每分钟开始时扣除主播设定的价格。"));
    }

    private static Store.ImSession session(Store s, StubServer.Req r, boolean allowKicked) {
        String id = r.str("session");
        Store.ImSession session = id == null ? null : s.imSessions.get(id);
        if (session == null || (session.kicked && !allowKicked)) throw new ApiException(IM_NOT_LOGGED_IN, "IM未登录");
        return session;
    }

    private static String store(Store s, String path, byte[] data, String type) {
        String key = path.replace('\\', '/');
        while (key.startsWith("/")) key = key.substring(1);
        if (key.contains("..") || key.isEmpty()) throw new ApiException(1, "路径错误");
        s.files.put(key, data);
        if (type != null && !type.startsWith("multipart/") && !type.contains("form-urlencoded")) s.fileTypes.put(key, type);
        return key;
    }

    private static String guessType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static StubServer.Raw html(String title, String body) {
        String text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>"
                + esc(body).replace("\n", "<br>") + "</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
