/*
 * Replacement backend for the app (not a stand-in for any vendor library): the in-memory state of
 * the server, its seed data and the operations several areas share (money, gifts, IM delivery,
 * RTC channels, the simulated people behind the seeded accounts).
 *
 * Every handler runs while holding this object's monitor (see StubServer.dispatch), so the plain
 * collections below need no further locking. Timed work (a simulated anchor answering a call)
 * runs on the scheduler and takes the same monitor.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public final class Store {

    // ------------------------------------------------------------------ models

    public static final class User {
        public final int id;
        public String phone = "";
        public String nickname;
        public String avatar;
        public String sex = "0";            // "0" unset, "1" male, "2" female
        public long coin;                   // spendable coins
        public long dot;                    // earnings (diamonds)
        public long consumeTotal;           // coins spent
        public long collectTotal;           // earnings received, all time
        public String intro = "";
        public String birth = "2000-01-01";
        public String inviteCode;
        public int invitedBy;
        public boolean anchor;              // approved video anchor (user_is_anchor "Y")
        public int authentication;          // anchor application: 0 none, 1 reviewing, 2 approved, 5 refused
        public String refuseReason = "";
        public long price = 0;              // coins per minute for a call (anchors)
        public int chatStatus = 1;          // 3 open for calls, 1 closed
        public int chatCategoryId = 1;
        public final List<String> imgs = new ArrayList<>();
        public final List<String> videos = new ArrayList<>();
        public final List<String> videoCovers = new ArrayList<>();
        public String imgCover = "";
        public String hometown = "";
        public String hobby = "";
        public String profession = "";
        public String emotional = "";
        public String constellation = "";
        public String city = "";
        public String lat = "", lng = "";
        public long registerTime;
        public long loginTime;
        public boolean guest;
        public String guestUuid = "";
        public String wxOpenId = "";
        public String wxName = "";
        public boolean closing;             // account close requested
        public String authVideo = "";       // the video sent for video authentication (user/video/auth)
        public long vipUntil;               // seconds; nothing here sets it: no payment completes
        public String realName = "", idCard = "";
        public int certStatus;              // real-name: 0 none, 1 reviewing, 2 passed, 3 refused
        public boolean bot;                 // seeded account played by the server
        public int unionId;

        User(int id) { this.id = id; }

        public boolean isVip() { return vipUntil > now(); }
        public int level() { return (int) Math.min(60, 1 + consumeTotal / 1000); }
        public int charmLevel() { return (int) Math.min(60, 1 + collectTotal / 1000); }
    }

    public static final class Gift {
        final int id; final String name; final long coin; final int categoryId; final int sort;
        Gift(int id, String name, long coin, int categoryId, int sort) {
            this.id = id; this.name = name; this.coin = coin; this.categoryId = categoryId; this.sort = sort;
        }
    }

    /** A recorded gift: rankings, bills and room charts are computed from these. */
    public static final class GiftRecord {
        final long id; final int from, to, giftId, num; final long coins; final String roomId; final long time;
        GiftRecord(long id, int from, int to, int giftId, int num, long coins, String roomId, long time) {
            this.id = id; this.from = from; this.to = to; this.giftId = giftId; this.num = num;
            this.coins = coins; this.roomId = roomId; this.time = time;
        }
    }

    public static final class Seat {
        int uid;            // 0 = empty
        int typeId;         // 3 host, 4 boss seat, 6 guest
        boolean muted;
    }

    public static final class MicRequest {
        final long id; final int uid; final int typeId; final long time;
        MicRequest(long id, int uid, int typeId, long time) { this.id = id; this.uid = uid; this.typeId = typeId; this.time = time; }
    }

    public static final class Room {
        final int id;
        String name; String images; int categoryId; int ownerId; String notice = "";
        int tag; int bgId = 1; long createTime;
        final String groupId;
        int hostUid;                                   // who holds the host seat (0 none)
        final Seat boss = new Seat();                  // seat index 0
        final Seat[] guests = new Seat[6];             // seat index 1..6
        final List<MicRequest> queue = new ArrayList<>();
        final List<MicRequest> bossQueue = new ArrayList<>();
        final LinkedHashSet<Integer> online = new LinkedHashSet<>();
        final Set<Integer> followers = new HashSet<>();
        final Set<Integer> forbidden = new HashSet<>();   // may not chat
        final Set<Integer> kicked = new HashSet<>();
        final Set<Integer> muted = new HashSet<>();       // muted by the host (room/mute/banned)
        Room(int id) {
            this.id = id; this.groupId = "room_" + id;
            boss.typeId = 4;
            for (int i = 0; i < guests.length; i++) { guests[i] = new Seat(); guests[i].typeId = 6; }
        }
    }

    public static final class ChatMsg {
        final int id; final String roomKey; final int from, to; final String type; final String msg;
        final long time; final int giftId; final int giftNum; final int shareRoomId;
        ChatMsg(int id, String roomKey, int from, int to, String type, String msg, long time, int giftId, int giftNum, int shareRoomId) {
            this.id = id; this.roomKey = roomKey; this.from = from; this.to = to; this.type = type; this.msg = msg;
            this.time = time; this.giftId = giftId; this.giftNum = giftNum; this.shareRoomId = shareRoomId;
        }
    }

    public static final class SysMsg {
        final int id; final int uid; final String content; final long time; boolean read;
        SysMsg(int id, int uid, String content, long time) { this.id = id; this.uid = uid; this.content = content; this.time = time; }
    }

    public static final class QuickReply {
        final int id; final int uid; String content; int sort;
        QuickReply(int id, int uid, String content, int sort) { this.id = id; this.uid = uid; this.content = content; this.sort = sort; }
    }

    public static final class Post {
        final int id; final int uid; final String content; final List<String> imgs; final String video;
        final String lat, lng, location; final long time;
        final Set<Integer> likes = new LinkedHashSet<>();
        Post(int id, int uid, String content, List<String> imgs, String video, String lat, String lng, String location, long time) {
            this.id = id; this.uid = uid; this.content = content; this.imgs = imgs; this.video = video;
            this.lat = lat; this.lng = lng; this.location = location; this.time = time;
        }
    }

    public static final class Comment {
        final int id; final int postId; final int uid; final int toUid; final int parentId; final String content; final long time;
        Comment(int id, int postId, int uid, int toUid, int parentId, String content, long time) {
            this.id = id; this.postId = postId; this.uid = uid; this.toUid = toUid; this.parentId = parentId;
            this.content = content; this.time = time;
        }
    }

    /** A paid 1-to-1 call, from the invitation to the hang-up. */
    public static final class Call {
        final int id; final String channelId; final int callerId; final int calleeId;
        final int payerId; final int anchorId; final long price; final boolean match; final String orderNo;
        String state = "ringing";        // ringing, talking, ended, cancelled, refused
        long startTime; long minutesCharged; long coinsCharged; long lastDuration;
        final long createTime = now();
        ScheduledFuture<?> pending;
        Call(int id, String channelId, int callerId, int calleeId, int payerId, int anchorId, long price, boolean match, String orderNo) {
            this.id = id; this.channelId = channelId; this.callerId = callerId; this.calleeId = calleeId;
            this.payerId = payerId; this.anchorId = anchorId; this.price = price; this.match = match; this.orderNo = orderNo;
        }
    }

    /** A random-match order (luck/start) waiting for an anchor. */
    public static final class MatchOrder {
        final String orderNo; final int uid; final boolean showFace; final long time;
        String state = "waiting"; ScheduledFuture<?> pending;
        final List<Integer> notified = new ArrayList<>();
        MatchOrder(String orderNo, int uid, boolean showFace, long time) { this.orderNo = orderNo; this.uid = uid; this.showFace = showFace; this.time = time; }
    }

    public static final class Order {
        final String tradeNo; final int uid; final String kind; final String item; final String fee; final long coin; final long time;
        final String payType; String status = "unpaid";
        Order(String tradeNo, int uid, String kind, String item, String fee, long coin, String payType, long time) {
            this.tradeNo = tradeNo; this.uid = uid; this.kind = kind; this.item = item; this.fee = fee; this.coin = coin;
            this.payType = payType; this.time = time;
        }
    }

    public static final class BoxType {
        final int type; final String name; final long amount; final int[] prizeGiftIds; final int[] weights;
        BoxType(int type, String name, long amount, int[] prizeGiftIds, int[] weights) {
            this.type = type; this.name = name; this.amount = amount; this.prizeGiftIds = prizeGiftIds; this.weights = weights;
        }
    }

    public static final class BoxDraw {
        final int id; final int uid; final int boxType; final int num; final Map<Integer, Integer> prizes; final long time;
        BoxDraw(int id, int uid, int boxType, int num, Map<Integer, Integer> prizes, long time) {
            this.id = id; this.uid = uid; this.boxType = boxType; this.num = num; this.prizes = prizes; this.time = time;
        }
    }

    /** A recorded past live show of an anchor that can be watched again, some for a price. */
    public static final class Replay {
        final int id; final int uid; final String title; final long start, end; final int onlines; final long price;
        final Map<Integer, Long> buyers = new LinkedHashMap<>();   // viewer -> time bought
        Replay(int id, int uid, String title, long start, long end, int onlines, long price) {
            this.id = id; this.uid = uid; this.title = title; this.start = start; this.end = end; this.onlines = onlines; this.price = price;
        }
    }

    /** A published short video; a price above 0 makes it pay-per-view (coins, members only). */
    public static final class Video {
        final int id; final int uid; final String title; final String cover; final String url; final long price;
        final int categoryId; final int duration; final long time; int watches;
        final Set<Integer> likes = new LinkedHashSet<>();
        final Map<Integer, Long> buyers = new LinkedHashMap<>();   // viewer -> time bought
        Video(int id, int uid, String title, String cover, String url, long price, int categoryId, int duration, long time) {
            this.id = id; this.uid = uid; this.title = title; this.cover = cover; this.url = url; this.price = price;
            this.categoryId = categoryId; this.duration = duration; this.time = time;
        }
        boolean mayWatch(int viewer) { return price <= 0 || uid == viewer || buyers.containsKey(viewer); }
    }

    public static final class VideoComment { final int id, videoId, uid; final String content; final long time;
        VideoComment(int id, int videoId, int uid, String content, long time) { this.id = id; this.videoId = videoId; this.uid = uid; this.content = content; this.time = time; } }

    public static final class Visit { final int visitor, host; long time; Visit(int v, int h, long t) { visitor = v; host = h; time = t; } }
    public static final class Withdraw { final int id, uid; final long dot; final String account, name; final long time; String status = "C";   // C checking, Y paid out, N refused
        Withdraw(int id, int uid, long dot, String account, String name, long time) { this.id = id; this.uid = uid; this.dot = dot; this.account = account; this.name = name; this.time = time; } }
    public static final class InviteBonus { final int id, inviter, invitee; final long dot; final long time;
        InviteBonus(int id, int inviter, int invitee, long dot, long time) { this.id = id; this.inviter = inviter; this.invitee = invitee; this.dot = dot; this.time = time; } }

    /** One IM message as the stand-in SDK receives it from /v1/im/poll. */
    public static final class ImMsg {
        final String msgId; final long seq; final String sender; final String userId; final String groupId; final String text; final long time;
        ImMsg(String msgId, long seq, String sender, String userId, String groupId, String text, long time) {
            this.msgId = msgId; this.seq = seq; this.sender = sender; this.userId = userId; this.groupId = groupId; this.text = text; this.time = time;
        }
    }

    public static final class ImSession {
        final String id; final String account; long lastPoll; boolean kicked;
        final ArrayDeque<Object> events = new ArrayDeque<>();   // ImMsg or "kicked"
        ImSession(String id, String account) { this.id = id; this.account = account; }
    }

    // ------------------------------------------------------------------ state

    public static final String SYSTEM_ACCOUNT = "administrator";
    static final SecureRandom RANDOM = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, String> imSigs = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();        // type + ":" + phone -> code
    final Map<String, String> passwords = new HashMap<>();       // phone -> password
    final Map<Integer, LinkedHashSet<Integer>> following = new HashMap<>();
    final Map<Integer, Map<Integer, Long>> followTime = new HashMap<>();
    final Map<Integer, LinkedHashMap<Integer, Long>> blocked = new HashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Visit> roomVisits = new ArrayList<>();               // host: the room entered
    final List<Replay> replays = new ArrayList<>();
    final List<String[]> reports = new ArrayList<>();
    final List<String[]> feedbacks = new ArrayList<>();
    final LinkedHashMap<Integer, Gift> gifts = new LinkedHashMap<>();
    final LinkedHashMap<Integer, String> giftCategories = new LinkedHashMap<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    final Map<Integer, LinkedHashMap<Integer, Integer>> backpack = new HashMap<>();
    final LinkedHashMap<Integer, Room> rooms = new LinkedHashMap<>();
    final LinkedHashMap<Integer, String> chatCategories = new LinkedHashMap<>();
    final LinkedHashMap<Integer, String> roomCategories = new LinkedHashMap<>();
    final List<Object[]> banners = new ArrayList<>();            // {id, place ("1" home, "2" voice rooms), tap type ("url", "sc"), image, href}
    final List<ChatMsg> messages = new ArrayList<>();
    final Map<String, Map<Integer, Integer>> unread = new HashMap<>();   // roomKey -> uid -> count
    final Map<String, Set<Integer>> hiddenConversations = new HashMap<>();
    final List<SysMsg> sysMsgs = new ArrayList<>();
    final List<QuickReply> quickReplies = new ArrayList<>();
    final LinkedHashMap<Integer, Post> posts = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Call> callsByChannel = new HashMap<>();
    final Map<String, MatchOrder> matchOrders = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<long[]> rechargeCombos = new ArrayList<>();       // {id, fee(yuan), coin}
    final List<String[]> vipCombos = new ArrayList<>();          // {id, fee, num, type}
    final List<String[]> vipPrivileges = new ArrayList<>();      // {name, logo}
    final LinkedHashMap<Integer, BoxType> boxTypes = new LinkedHashMap<>();
    final Map<Integer, Map<Integer, Integer>> boxes = new HashMap<>();   // uid -> boxType -> count
    final List<BoxDraw> boxDraws = new ArrayList<>();
    final LinkedHashMap<Integer, String> unions = new LinkedHashMap<>();
    final Map<Integer, String[]> agreements = new HashMap<>();    // id -> {name, content}
    final Map<Integer, Object> anchorApplications = new HashMap<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<InviteBonus> inviteBonuses = new ArrayList<>();
    final Map<Integer, Long> sayHiTime = new HashMap<>();
    final Map<Integer, Long> signIns = new HashMap<>();
    final Map<Integer, Long> phoneVerified = new HashMap<>();     // uid -> when the bound phone was re-checked (account/bindPhone/verify)
    final Map<Integer, LinkedHashSet<Integer>> liveAdmins = new HashMap<>();   // anchor -> admins of their live room
    final LinkedHashMap<Integer, Video> videos = new LinkedHashMap<>();
    final List<VideoComment> videoComments = new ArrayList<>();
    final Map<Integer, LinkedHashSet<Integer>> liveAudience = new HashMap<>();   // anchor -> viewers of the live room
    final Map<Integer, Integer> liveLikes = new HashMap<>();
    final Set<Integer> quickRepliesSeeded = new HashSet<>();
    /** The upload signature qcloud.php hands out and upload/cos checks. */
    final String cosSign = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    final List<String> searchWords = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    // IM and RTC
    final Map<String, ImSession> imSessions = new HashMap<>();
    final Map<String, String> imCurrentSession = new HashMap<>();     // account -> session id
    final Map<String, List<ImMsg>> imOffline = new HashMap<>();       // account -> messages kept while offline
    final Map<String, LinkedHashSet<String>> imGroups = new HashMap<>();
    final Map<String, LinkedHashSet<Integer>> rtcChannels = new HashMap<>();
    long imSeq = 1;

    int nextUserId = 100100;
    int nextRoomId = 1;
    int nextMsgId = 1;
    int nextId = 1;
    long nextRecordId = 1;

    final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-timer");
        t.setDaemon(true);
        return t;
    });

    Store() { seed(); }

    static long now() { return System.currentTimeMillis() / 1000; }

    int newId() { return nextId++; }

    // ------------------------------------------------------------------ for tests only

    /** Test hook: approves an anchor application. No HTTP endpoint reaches this. */
    public synchronized void approveAnchor(int uid) {
        User u = user(uid);
        Object application = anchorApplications.get(uid);
        JsonElement type = application instanceof JsonObject ? ((JsonObject) application).get("anchor_type") : null;
        u.anchor = true; u.authentication = type != null && type.isJsonPrimitive() && type.getAsInt() == 3 ? 3 : 2; u.sex = "2";
        if (u.price <= 0) u.price = 30;
        systemMessage(uid, "恭喜，您的主播认证已通过审核");
    }

    /** Test hook: refuses an anchor application with a reason (5: the app offers to apply again). */
    public synchronized void refuseAnchor(int uid, String reason) {
        User u = user(uid);
        u.authentication = 5; u.refuseReason = reason;
        systemMessage(uid, "您的主播认证未通过审核：" + reason);
    }

    /** Test hook: passes a submitted real-name application. No HTTP endpoint reaches this. */
    public synchronized void passRealName(int uid) {
        User u = user(uid);
        if (u.certStatus == 1) u.certStatus = 2;
    }

    /** Test hook: the last SMS code sent to a phone for a purpose ("register", "forgetPwd", "bindPhone"). */
    public synchronized String lastSmsCode(String type, String phone) { return smsCodes.get(type + ":" + phone); }

    public synchronized Integer userIdByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u.id;
        return null;
    }

    public synchronized Integer userIdByToken(String token) { return tokens.get(token); }

    public synchronized long coins(int uid) { return user(uid).coin; }

    // ------------------------------------------------------------------ accounts

    User user(int uid) {
        User u = users.get(uid);
        if (u == null) throw new ApiException(1002, "用户不存在");
        return u;
    }

    User findUser(String id) {
        try { return users.get(Integer.parseInt(id.trim())); } catch (Exception e) { return null; }
    }

    User newUser() {
        while (users.containsKey(nextUserId)) nextUserId++;
        User u = new User(nextUserId++);
        u.nickname = "用户" + u.id;
        u.avatar = seedImage("avatar_user_" + (u.id % 5));
        u.registerTime = now();
        u.loginTime = now();
        u.inviteCode = inviteCodeFor(u.id);
        users.put(u.id, u);
        systemMessage(u.id, "欢迎来到平台！请遵守社区规范，文明交友。");
        return u;
    }

    static String inviteCodeFor(int id) { return Integer.toString(id * 7 + 1000003, 36).toUpperCase(Locale.ROOT); }

    String issueToken(User u) {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, u.id);
        u.loginTime = now();
        return token;
    }

    String imSig(int uid) {
        return imSigs.computeIfAbsent(uid, k -> {
            byte[] b = new byte[24];
            RANDOM.nextBytes(b);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        });
    }

    String newSmsCode(String type, String phone) {
        int len = 4 + RANDOM.nextInt(3);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append((char) ('0' + RANDOM.nextInt(10)));
        String code = sb.toString();
        smsCodes.put(type + ":" + phone, code);
        // The code only goes to standard output, and no text message is sent. An SMS gateway would
        // deliver the 4 to 6 digit code to the phone instead, so tests read it back through
        // lastSmsCode.
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    boolean checkSmsCode(String type, String phone, String code) {
        String want = smsCodes.get(type + ":" + phone);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        smsCodes.remove(type + ":" + phone);
        return true;
    }

    // ------------------------------------------------------------------ social

    boolean follows(int a, int b) { Set<Integer> s = following.get(a); return s != null && s.contains(b); }

    void follow(int a, int b) {
        if (a == b) throw new ApiException(1, "不能关注自己");
        user(b);
        if (following.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b))
            followTime.computeIfAbsent(a, k -> new HashMap<>()).put(b, now());
    }

    void unfollow(int a, int b) {
        Set<Integer> s = following.get(a);
        if (s != null) s.remove(b);
    }

    List<Integer> followsOf(int uid) { return new ArrayList<>(following.getOrDefault(uid, new LinkedHashSet<>())); }

    List<Integer> fansOf(int uid) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, LinkedHashSet<Integer>> e : following.entrySet()) if (e.getValue().contains(uid)) out.add(e.getKey());
        return out;
    }

    List<Integer> friendsOf(int uid) {
        List<Integer> out = new ArrayList<>();
        for (int f : followsOf(uid)) if (follows(f, uid)) out.add(f);
        return out;
    }

    boolean isBlocked(int owner, int other) { Map<Integer, Long> m = blocked.get(owner); return m != null && m.containsKey(other); }

    void recordVisit(int visitor, int host) {
        if (visitor == host) return;
        for (Visit v : visits) if (v.visitor == visitor && v.host == host) { v.time = now(); return; }
        visits.add(new Visit(visitor, host, now()));
    }

    void recordRoomVisit(int uid, int roomId) {
        for (Visit v : roomVisits) if (v.visitor == uid && v.host == roomId) { v.time = now(); return; }
        roomVisits.add(new Visit(uid, roomId, now()));
    }

    void systemMessage(int uid, String content) {
        sysMsgs.add(new SysMsg(nextMsgId++, uid, content, now()));
        push(uid, "system_msg", Json.o("content", content));
    }

    // ------------------------------------------------------------------ money

    /** Takes coins from a user or fails with 10024. */
    void spend(User u, long coins) {
        if (coins < 0) throw new ApiException(1, "金额错误");
        if (u.coin < coins) throw new ApiException(10024, "余额不足，请先充值");
        u.coin -= coins;
        u.consumeTotal += coins;
        if (u.invitedBy != 0 && users.containsKey(u.invitedBy) && coins >= 10) {
            long bonus = coins / 10;
            User inviter = users.get(u.invitedBy);
            inviter.dot += bonus;
            inviteBonuses.add(new InviteBonus(newId(), inviter.id, u.id, bonus, now()));
        }
    }

    /** Credits earnings: the receiver gets 60% of the coins spent, as diamonds. */
    void earn(User u, long coins) {
        long d = coins * 6 / 10;
        u.dot += d;
        u.collectTotal += coins;
    }

    void pushBalance(User u) {
        push(u.id, "push_balance", Json.o("user", Json.o("user_coin", String.valueOf(u.coin), "duration", "0")));
    }

    /** Sends a gift from one user to another: coins leave the sender (or the backpack), the receiver earns. */
    GiftRecord sendGift(User from, User to, int giftId, int num, String roomId, boolean fromBackpack) {
        Gift g = gifts.get(giftId);
        if (g == null) throw new ApiException(203, "礼物不存在");
        if (num <= 0) throw new ApiException(203, "礼物数量错误");
        if (from.id == to.id) throw new ApiException(203, "不能给自己送礼物");
        long coins = g.coin * num;
        if (fromBackpack) {
            Map<Integer, Integer> bag = backpack.computeIfAbsent(from.id, k -> new LinkedHashMap<>());
            int have = bag.getOrDefault(giftId, 0);
            if (have < num) throw new ApiException(203, "背包礼物数量不足");
            if (have == num) bag.remove(giftId); else bag.put(giftId, have - num);
        } else {
            spend(from, coins);
        }
        earn(to, coins);
        GiftRecord rec = new GiftRecord(nextRecordId++, from.id, to.id, giftId, num, coins, roomId == null ? "" : roomId, now());
        giftRecords.add(rec);
        return rec;
    }

    // ------------------------------------------------------------------ IM delivery

    boolean imOnline(String account) {
        String sid = imCurrentSession.get(account);
        if (sid == null) return false;
        ImSession s = imSessions.get(sid);
        return s != null && !s.kicked && now() - s.lastPoll <= 15;
    }

    ImMsg deliverC2C(String sender, String to, String text) {
        ImMsg m = new ImMsg(UUID.randomUUID().toString(), imSeq++, sender, sender, null, text, now());
        String sid = imCurrentSession.get(to);
        ImSession s = sid == null ? null : imSessions.get(sid);
        if (s != null && !s.kicked) s.events.add(m);
        else {
            List<ImMsg> box = imOffline.computeIfAbsent(to, k -> new ArrayList<>());
            box.add(m);
            if (box.size() > 200) box.remove(0);
        }
        onCallSignal(sender, to, text);
        return m;
    }

    ImMsg deliverGroup(String sender, String groupId, String text) {
        ImMsg m = new ImMsg(UUID.randomUUID().toString(), imSeq++, sender, null, groupId, text, now());
        for (String acc : imGroups.getOrDefault(groupId, new LinkedHashSet<>())) {
            if (acc.equals(sender)) continue;
            String sid = imCurrentSession.get(acc);
            ImSession s = sid == null ? null : imSessions.get(sid);
            if (s != null && !s.kicked) s.events.add(m);
        }
        return m;
    }

    /** A server push to one user, the way the real backend sends it: a C2C text holding a PushShell. */
    void push(int uid, String type, Object data) {
        deliverC2C(SYSTEM_ACCOUNT, String.valueOf(uid), Json.GSON.toJson(Json.o("type", type, "data", data, "timestamp", String.valueOf(now()))));
    }

    /** A push from one user's account to another (call signalling the server does on a simulated person's behalf). */
    void pushAs(int fromUid, int toUid, String type, Object data) {
        deliverC2C(String.valueOf(fromUid), String.valueOf(toUid), Json.GSON.toJson(Json.o("type", type, "data", data, "timestamp", String.valueOf(now()))));
    }

    void pushGroup(String groupId, String type, Object data) {
        deliverGroup(SYSTEM_ACCOUNT, groupId, Json.GSON.toJson(Json.o("type", type, "data", data, "timestamp", String.valueOf(now()))));
    }

    // ------------------------------------------------------------------ RTC channels

    void rtcJoin(String channel, int uid) { rtcChannels.computeIfAbsent(channel, k -> new LinkedHashSet<>()).add(uid); }

    void rtcLeave(String channel, int uid) {
        Set<Integer> s = rtcChannels.get(channel);
        if (s != null) { s.remove(uid); if (s.isEmpty()) rtcChannels.remove(channel); }
    }

    String rtcToken(String channel, int uid) {
        // The token is the hexadecimal Java hash of "channel:uid" followed by the current second,
        // and no secret key goes into it. A token from an RTC provider is signed and checked by
        // that provider, but nothing in this class checks this one.
        return "rtc." + Integer.toHexString((channel + ":" + uid).hashCode()) + "." + Long.toHexString(now());
    }

    // ------------------------------------------------------------------ calls and the simulated anchors

    Call findCall(String channelId, String orderNo) {
        if (channelId != null && !channelId.isEmpty()) {
            Call c = callsByChannel.get(channelId);
            if (c != null) return c;
        }
        if (orderNo != null && !orderNo.isEmpty())
            for (Call c : callsByChannel.values()) if (orderNo.equals(c.orderNo)) return c;
        return null;
    }

    /** True when a seeded account has nobody logged in to play it, so the server answers for it. */
    boolean simulated(User u) { return u.bot && !imOnline(String.valueOf(u.id)); }

    void scheduleBotAnswer(Call call) {
        // The server answers for the callee here, where a person on another device would answer.
        // Two seconds after the invitation, a call still ringing is refused if the anchor's
        // chatStatus is not 3. Otherwise the call turns to talking, and the anchor joins the
        // channel and signals acceptance.
        call.pending = scheduler.schedule(() -> {
            synchronized (Store.this) {
                if (!"ringing".equals(call.state)) return;
                User anchor = users.get(call.calleeId);
                if (anchor == null) return;
                if (anchor.chatStatus != 3) {
                    call.state = "refused";
                    pushAs(anchor.id, call.callerId, "refuse_private_chat", "");
                    return;
                }
                call.state = "talking";
                call.startTime = now();
                rtcJoin(call.channelId, anchor.id);
                pushAs(anchor.id, call.callerId, "accept_private_chat", "");
            }
        }, 2, TimeUnit.SECONDS);
    }

    void endCall(Call c, String state) {
        if (c.pending != null) c.pending.cancel(false);
        if ("talking".equals(c.state) || "ringing".equals(c.state)) c.state = state;
        User callee = users.get(c.calleeId), caller = users.get(c.callerId);
        if (callee != null && callee.bot) rtcLeave(c.channelId, callee.id);
        if (caller != null && caller.bot) rtcLeave(c.channelId, caller.id);
    }

    /**
     * Call signalling the apps send each other by IM (PushShell texts): the server follows it so
     * the call's state (and billing) ends when a side hangs up, and so a seeded person nobody
     * plays leaves the channel.
     */
    private void onCallSignal(String sender, String to, String text) {
        User target = findUser(to), from = findUser(sender);
        if (target == null || from == null || !text.startsWith("{")) return;
        String type;
        try { type = Json.parse(text).getAsJsonObject().get("type").getAsString(); } catch (Exception e) { return; }
        for (Call c : new ArrayList<>(callsByChannel.values())) {
            boolean between = (c.callerId == from.id && c.calleeId == target.id) || (c.calleeId == from.id && c.callerId == target.id);
            if (!between) continue;
            switch (type) {
                case "hang_up_private_chat": if ("talking".equals(c.state)) endCall(c, "ended"); break;
                case "cancel_private_chat": if ("ringing".equals(c.state)) endCall(c, "cancelled"); break;
                case "refuse_private_chat": if ("ringing".equals(c.state)) endCall(c, "refused"); break;
                case "accept_private_chat":
                    if ("ringing".equals(c.state)) { c.state = "talking"; c.startTime = now(); if (c.pending != null) c.pending.cancel(false); }
                    break;
                default: break;
            }
        }
    }

    /** Auto-reply of a simulated person to a text chat message. */
    void scheduleBotReply(User bot, User to, String roomKey) {
        String[] lines = {"你好呀~", "在的，想聊点什么？", "谢谢关注，有空视频聊聊吧", "哈哈，你真有意思", "今天过得怎么样？"};
        scheduler.schedule(() -> {
            synchronized (Store.this) {
                if (!users.containsKey(to.id) || isBlocked(bot.id, to.id)) return;
                String text = lines[RANDOM.nextInt(lines.length)];
                ChatMsg m = addChatMessage(roomKey, bot, to, "1", text, 0, 0, 0);
                push(to.id, "send_chat", Views.pushChat(this, m));
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    // ------------------------------------------------------------------ chat

    static String roomKey(int a, int b) { return Math.min(a, b) + "_" + Math.max(a, b); }

    ChatMsg addChatMessage(String roomKey, User from, User to, String type, String msg, int giftId, int giftNum, int shareRoomId) {
        ChatMsg m = new ChatMsg(nextMsgId++, roomKey, from.id, to.id, type, msg, now(), giftId, giftNum, shareRoomId);
        messages.add(m);
        Map<Integer, Integer> u = unread.computeIfAbsent(roomKey, k -> new HashMap<>());
        u.merge(to.id, 1, Integer::sum);
        Set<Integer> hidden = hiddenConversations.get(roomKey);
        if (hidden != null) { hidden.remove(from.id); hidden.remove(to.id); }
        return m;
    }

    // ------------------------------------------------------------------ rooms

    Room room(String id) {
        Room r = null;
        try { r = rooms.get(Integer.parseInt(id.trim())); } catch (Exception ignored) { }
        if (r == null) for (Room x : rooms.values()) if (x.groupId.equals(id)) r = x;
        if (r == null) throw new ApiException(1, "房间不存在");
        return r;
    }

    /** Seat index of a user in a room: -1 host, 0 boss seat, 1..6 guests, -2 not seated. */
    static int seatOf(Room r, int uid) {
        if (uid == 0) return -2;
        if (r.hostUid == uid) return -1;
        if (r.boss.uid == uid) return 0;
        for (int i = 0; i < r.guests.length; i++) if (r.guests[i].uid == uid) return i + 1;
        return -2;
    }

    static Seat seat(Room r, int index) { return index == 0 ? r.boss : r.guests[index - 1]; }

    void leaveSeat(Room r, int uid) {
        if (r.hostUid == uid) r.hostUid = 0;
        if (r.boss.uid == uid) { r.boss.uid = 0; r.boss.muted = false; }
        for (Seat s : r.guests) if (s.uid == uid) { s.uid = 0; s.muted = false; }
        r.queue.removeIf(q -> q.uid == uid);
        r.bossQueue.removeIf(q -> q.uid == uid);
    }

    long roomHot(Room r) {
        long hot = r.online.size() * 10L;
        for (GiftRecord g : giftRecords) if (g.roomId.equals(String.valueOf(r.id))) hot += g.coins;
        return hot;
    }

    // ------------------------------------------------------------------ files

    static String seedImage(String name) { return Json.publicFileBase() + "/seed/" + name + ".png"; }

    // ------------------------------------------------------------------ seed

    private void seed() {
        chatCategories.put(1, "推荐"); chatCategories.put(2, "新人"); chatCategories.put(3, "女神"); chatCategories.put(4, "才艺");
        roomCategories.put(1, "热门"); roomCategories.put(2, "交友"); roomCategories.put(3, "情感"); roomCategories.put(4, "唱歌");

        giftCategories.put(1, "热门"); giftCategories.put(2, "豪华"); giftCategories.put(3, "趣味");
        Object[][] g = {
            {1, "棒棒糖", 1L, 1}, {2, "玫瑰", 10L, 1}, {3, "爱心", 20L, 1}, {4, "蒲公英", 52L, 1},
            {5, "香水", 99L, 3}, {6, "钻戒", 188L, 3}, {7, "跑车", 520L, 2}, {8, "游艇", 1314L, 2},
            {9, "城堡", 3344L, 2}, {10, "火箭", 6666L, 2},
        };
        for (Object[] x : g) gifts.put((Integer) x[0], new Gift((Integer) x[0], (String) x[1], (Long) x[2], (Integer) x[3], (Integer) x[0]));

        boxTypes.put(1, new BoxType(1, "铜宝箱", 20, new int[]{1, 2, 3, 4, 5}, new int[]{40, 30, 15, 10, 5}));
        boxTypes.put(2, new BoxType(2, "银宝箱", 100, new int[]{2, 4, 5, 6, 7}, new int[]{35, 30, 20, 10, 5}));
        boxTypes.put(3, new BoxType(3, "金宝箱", 500, new int[]{5, 6, 7, 8, 9}, new int[]{35, 30, 20, 10, 5}));

        rechargeCombos.add(new long[]{1, 6, 60}); rechargeCombos.add(new long[]{2, 30, 300});
        rechargeCombos.add(new long[]{3, 68, 700}); rechargeCombos.add(new long[]{4, 128, 1350});
        rechargeCombos.add(new long[]{5, 328, 3500}); rechargeCombos.add(new long[]{6, 648, 7000});
        vipCombos.add(new String[]{"1", "30", "1", "month"}); vipCombos.add(new String[]{"2", "88", "3", "month"});
        vipCombos.add(new String[]{"3", "168", "6", "month"}); vipCombos.add(new String[]{"4", "298", "1", "year"});
        vipPrivileges.add(new String[]{"无限私信", seedImage("vip_chat")});
        vipPrivileges.add(new String[]{"尊贵标识", seedImage("vip_badge")});
        vipPrivileges.add(new String[]{"视频通话折扣", seedImage("vip_call")});
        vipPrivileges.add(new String[]{"访客记录", seedImage("vip_visitor")});

        unions.put(1, "星光公会"); unions.put(2, "月影公会"); unions.put(3, "晨曦公会");

        agreements.put(1, new String[]{"用户协议", "欢迎使用本平台。注册即表示您同意遵守本协议的全部条款。"});
        agreements.put(2, new String[]{"主播协议", "主播须实名认证，遵守直播规范，不得发布违规内容。"});
        agreements.put(4, new String[]{"行为规范", "请文明交流，禁止骚扰、诈骗、色情等违规行为。"});
        agreements.put(6, new String[]{"宝箱玩法规则", "1. 购买宝箱需消耗钻石，铜宝箱20钻石、银宝箱100钻石、金宝箱500钻石。\n"
                + "2. 开启宝箱随机获得礼物，礼物放入背包，可在房间内赠送。\n3. 开箱记录与排行榜实时更新。"});
        agreements.put(7, new String[]{"隐私政策", "我们仅在提供服务所必需的范围内收集和使用您的信息。"});
        agreements.put(8, new String[]{"资质证照", "本平台依法取得相关经营资质。"});

        String[][] anchors = {
            {"小桃", "13800000001", "喜欢唱歌和旅行", "3", "60", "广州", "双子座"},
            {"糖糖", "13800000002", "温柔耐心，陪你聊天", "3", "40", "上海", "天秤座"},
            {"木子", "13800000003", "舞蹈主播，欢迎来看", "3", "80", "成都", "狮子座"},
            {"月儿", "13800000004", "夜猫子一枚", "1", "30", "杭州", "巨蟹座"},
            {"晴天", "13800000005", "爱笑的女孩运气不会太差", "3", "100", "深圳", "白羊座"},
            {"柚子", "13800000006", "新人主播，多多关照", "3", "30", "北京", "射手座"},
        };
        int[] cats = {1, 3, 4, 1, 3, 2};
        List<User> seededAnchors = new ArrayList<>();
        int aid = 100001;
        for (int i = 0; i < anchors.length; i++) {
            String[] a = anchors[i];
            User u = new User(aid++);
            u.nickname = a[0]; u.phone = a[1]; u.intro = a[2]; u.chatStatus = Integer.parseInt(a[3]);
            u.price = Long.parseLong(a[4]); u.city = a[5]; u.constellation = a[6]; u.hometown = a[5];
            // the last one is a man: an anchor account that sees the users and greets them in one click
            u.sex = i == 5 ? "1" : "2"; u.anchor = true; u.authentication = 2; u.certStatus = 2; u.bot = true;
            u.chatCategoryId = cats[i];
            u.avatar = seedImage("avatar_anchor_" + (i + 1));
            u.imgCover = seedImage("cover_anchor_" + (i + 1));
            u.imgs.add(u.imgCover); u.imgs.add(seedImage("photo_anchor_" + (i + 1) + "_2"));
            u.videos.add(Json.publicFileBase() + "/seed/video_anchor_" + (i + 1) + ".mp4");
            u.videoCovers.add(u.imgCover);
            u.birth = (1996 + i) + "-0" + (i + 1) + "-1" + i;
            u.registerTime = now() - 86400L * (30 - i * 4);
            u.loginTime = now() - 600L * i;
            u.lat = String.valueOf(23.1 + i * 0.05); u.lng = String.valueOf(113.2 + i * 0.05);
            u.collectTotal = 5000L * (6 - i);
            u.inviteCode = inviteCodeFor(u.id);
            users.put(u.id, u);
            seededAnchors.add(u);
        }
        String[][] people = {{"阿杰", "13900000001"}, {"大海", "13900000002"}, {"小明", "13900000003"}, {"老王", "13900000004"}};
        List<User> seededUsers = new ArrayList<>();
        for (int i = 0; i < people.length; i++) {
            User u = new User(aid++);
            u.nickname = people[i][0]; u.phone = people[i][1]; u.sex = "1"; u.bot = true;
            u.avatar = seedImage("avatar_user_" + (i + 1));
            u.intro = "交个朋友"; u.city = "广州";
            u.registerTime = now() - 86400L * (20 - i * 3);
            u.loginTime = now() - 1200L * i;
            u.inviteCode = inviteCodeFor(u.id);
            users.put(u.id, u);
            seededUsers.add(u);
        }
        nextUserId = 100100;
        User service = new User(118049);   // the account the app's 在线客服 entry chats with
        service.nickname = "在线客服"; service.avatar = seedImage("avatar_service"); service.registerTime = now(); service.inviteCode = inviteCodeFor(service.id);
        users.put(service.id, service);

        // some follows and recorded gifts so lists and charts have content
        for (User p : seededUsers) for (int i = 0; i < 3; i++) follow(p.id, seededAnchors.get((p.id + i) % seededAnchors.size()).id);
        follow(seededAnchors.get(0).id, seededUsers.get(0).id);

        String[][] roomDefs = {
            {"午夜电台", "1", "今晚一起听歌聊天，上麦请排队"}, {"交友大厅", "2", "欢迎新朋友，文明聊天"},
            {"情感树洞", "3", "说出你的故事"}, {"K歌之王", "4", "麦序唱歌，一人一首"}, {"轻松一刻", "1", "放松心情，随便聊聊"},
        };
        for (int i = 0; i < roomDefs.length; i++) {
            Room r = new Room(nextRoomId++);
            r.name = roomDefs[i][0]; r.categoryId = Integer.parseInt(roomDefs[i][1]); r.notice = roomDefs[i][2];
            r.images = seedImage("room_" + r.id); r.tag = i % 3; r.bgId = 1 + i % 3;
            User owner = seededAnchors.get(i);
            r.ownerId = owner.id; r.hostUid = owner.id; r.createTime = now() - 86400L * (10 - i);
            r.online.add(owner.id);
            User guest = seededUsers.get(i % seededUsers.size());
            r.guests[0].uid = guest.id; r.online.add(guest.id);
            rooms.put(r.id, r);
            GiftRecord rec = new GiftRecord(nextRecordId++, guest.id, owner.id, 2 + i, 1 + i, gifts.get(2 + i).coin * (1 + i), String.valueOf(r.id), now() - 3600L * (i + 1));
            giftRecords.add(rec);
        }
        for (int i = 0; i < seededUsers.size(); i++) {
            User from = seededUsers.get(i);
            User to = seededAnchors.get((i * 2) % seededAnchors.size());
            giftRecords.add(new GiftRecord(nextRecordId++, from.id, to.id, 7, 1, 520, "", now() - 7200L * (i + 1)));
        }

        // home banners: "url" opens the link in the web view, "sc" the first-recharge offer;
        // voice-room banners: id 36 opens the battle list, any other the guild recruitment
        banners.add(new Object[]{1, "1", "url", seedImage("banner_home_1"), "https://h5.app.example/detail?id=1"});
        banners.add(new Object[]{2, "1", "sc", seedImage("banner_home_2"), ""});
        banners.add(new Object[]{3, "1", "url", seedImage("banner_home_3"), "https://h5.app.example/detail?id=4"});
        banners.add(new Object[]{36, "2", "url", seedImage("banner_voice_1"), ""});
        banners.add(new Object[]{12, "2", "url", seedImage("banner_voice_2"), ""});

        String[] postTexts = {"今天的晚霞好美", "新买的裙子好看吗", "周末去爬山啦", "晚上八点直播唱歌，不见不散", "分享一首喜欢的歌", "第一次发动态，请多关照"};
        for (int i = 0; i < postTexts.length; i++) {
            User u = seededAnchors.get(i);
            List<String> imgs = new ArrayList<>();
            for (int k = 0; k <= i % 3; k++) imgs.add(seedImage("post_" + (i + 1) + "_" + (k + 1)));
            Post p = new Post(newId(), u.id, postTexts[i], imgs, "", u.lat, u.lng, u.city, now() - 5400L * (i + 1));
            posts.put(p.id, p);
            p.likes.add(seededUsers.get(i % seededUsers.size()).id);
            comments.add(new Comment(newId(), p.id, seededUsers.get((i + 1) % seededUsers.size()).id, u.id, 0, "好看！", p.time + 600));
        }

        for (int i = 0; i < seededAnchors.size(); i++) {
            User a = seededAnchors.get(i);
            long end = now() - 86400L * (i + 1);
            replays.add(new Replay(newId(), a.id, a.nickname + "的直播", end - 3600, end, 120 + i * 35, i % 2 == 0 ? 0 : 10L * (i + 1)));
        }
        for (User a : seededAnchors) {
            quickReplies.add(new QuickReply(newId(), a.id, "你好呀，很高兴认识你", 1));
            quickReplies.add(new QuickReply(newId(), a.id, "要不要视频聊聊？", 2));
        }
        String[] videoTitles = {"今天的舞蹈练习", "唱一首给你听", "周末的小日常", "新裙子试穿", "夜景真美", "第一次拍视频"};
        for (int i = 0; i < seededAnchors.size(); i++) {
            User a = seededAnchors.get(i);
            Video v = new Video(newId(), a.id, videoTitles[i], a.imgCover, a.videos.get(0), i % 3 == 2 ? 20 : 0, a.chatCategoryId, 15,
                    now() - 43200L * (i + 1));
            v.watches = 100 + 37 * i;
            v.likes.add(seededUsers.get(i % seededUsers.size()).id);
            videos.put(v.id, v);
            videoComments.add(new VideoComment(newId(), v.id, seededUsers.get((i + 1) % seededUsers.size()).id, "好看！", v.time + 600));
        }
        searchWords.addAll(Arrays.asList("小桃", "唱歌", "交友", "晴天", "新人"));
    }
}
