/*
 * Stand-in for Tencent IM V2TIM: the SDK entry point (V2TIMManager.getInstance()). It carries the
 * app's IM traffic through the replacement server named by the system property "app.server":
 *   login   -> POST /v1/im/login (userID, userSig from the app's live/im answer); a background
 *              thread then polls /v1/im/poll every 500 ms and hands each message to the
 *              V2TIMAdvancedMsgListeners on the main thread; a "kicked" event (the same account
 *              logged in elsewhere) ends the session and calls onKickedOffline.
 *   send    -> POST /v1/im/send (C2C "to" or "groupID", the text).
 *   join/quit group, mark read -> /v1/im/join, /v1/im/quit, /v1/im/markRead.
 * Without app.server it works locally: login succeeds, sends succeed and go nowhere, nothing
 * arrives. All callbacks run on the main thread; network work runs on one background thread in
 * call order.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_ALREADY_IN_GROUP = 10013;
    private static final int ERR_NOT_IN_GROUP = 10010;
    private static final long POLL_INTERVAL_MS = 500;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "V2TIM-io");
        t.setDaemon(true);
        return t;
    });
    private final Set<String> localGroups = new HashSet<>();
    private volatile V2TIMSDKListener sdkListener;
    private volatile int status = V2TIM_STATUS_LOGOUT;
    private volatile String session;
    /** The app.server value the current login was made with. */
    private volatile String loginBase;
    /** Bumped on every login and logout; a poller stops when it no longer matches. */
    private volatile long generation;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return true;
    }

    /** LOGOUT as well when the app.server setting changed since the login (that session was on another server). */
    public int getLoginStatus() {
        if (status == V2TIM_STATUS_LOGINED && !java.util.Objects.equals(loginBase, ImServerLink.base())) return V2TIM_STATUS_LOGOUT;
        return status;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        status = V2TIM_STATUS_LOGINING;
        io.execute(() -> {
            final long gen = nextGeneration();
            localGroups.clear();
            String old = session;
            session = null;
            if (old != null) quietly("im/logout", "session", old);
            loginBase = ImServerLink.base();
            if (loginBase == null) {
                status = V2TIM_STATUS_LOGINED;
                listener(l -> l.onConnectSuccess());
                ok(callback);
                return;
            }
            listener(l -> l.onConnecting());
            try {
                JSONObject d = ImServerLink.call("im/login", "userID", userID, "userSig", userSig);
                String id = d.optString("session", null);
                if (id == null) throw new ImServerLink.Failure(ImServerLink.NETWORK_ERROR, "no session");
                session = id;
                status = V2TIM_STATUS_LOGINED;
                startPolling(gen, id);
                listener(l -> l.onConnectSuccess());
                ok(callback);
            } catch (ImServerLink.Failure f) {
                status = V2TIM_STATUS_LOGOUT;
                if (f.code == ImServerLink.NETWORK_ERROR) listener(l -> l.onConnectFailed(f.code, f.getMessage()));
                fail(callback, f.code, f.getMessage());
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        io.execute(() -> {
            nextGeneration();
            String old = session;
            session = null;
            status = V2TIM_STATUS_LOGOUT;
            localGroups.clear();
            if (old != null) quietly("im/logout", "session", old);
            ok(callback);
        });
    }

    /** Sends a C2C text message; the returned ID is the stand-in's local ID for the request. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, userID, null, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, groupID, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        io.execute(() -> {
            if (getLoginStatus() != V2TIM_STATUS_LOGINED) {
                fail(callback, ImServerLink.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (session == null) {
                if (localGroups.add(groupID)) ok(callback);
                else fail(callback, ERR_ALREADY_IN_GROUP, "already a group member");
                return;
            }
            try {
                ImServerLink.call("im/join", "session", session, "groupID", groupID);
                ok(callback);
            } catch (ImServerLink.Failure f) {
                fail(callback, f.code, f.getMessage());
            }
        });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        io.execute(() -> {
            if (getLoginStatus() != V2TIM_STATUS_LOGINED) {
                fail(callback, ImServerLink.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (session == null) {
                if (localGroups.remove(groupID)) ok(callback);
                else fail(callback, ERR_NOT_IN_GROUP, "not a group member");
                return;
            }
            try {
                ImServerLink.call("im/quit", "session", session, "groupID", groupID);
                ok(callback);
            } catch (ImServerLink.Failure f) {
                fail(callback, f.code, f.getMessage());
            }
        });
    }

    void markRead(String userID, V2TIMCallback callback) {
        io.execute(() -> {
            if (getLoginStatus() != V2TIM_STATUS_LOGINED) {
                fail(callback, ImServerLink.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (session == null) {
                ok(callback);
                return;
            }
            try {
                ImServerLink.call("im/markRead", "session", session, "userID", userID);
                ok(callback);
            } catch (ImServerLink.Failure f) {
                fail(callback, f.code, f.getMessage());
            }
        });
    }

    private String send(String text, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String localId = UUID.randomUUID().toString();
        io.execute(() -> {
            if (getLoginStatus() != V2TIM_STATUS_LOGINED) {
                failValue(callback, ImServerLink.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (session == null) {
                okValue(callback, new V2TIMMessage(text));
                return;
            }
            try {
                if (groupID != null) ImServerLink.call("im/send", "session", session, "groupID", groupID, "text", text);
                else ImServerLink.call("im/send", "session", session, "to", userID, "text", text);
                okValue(callback, new V2TIMMessage(text));
            } catch (ImServerLink.Failure f) {
                failValue(callback, f.code, f.getMessage());
            }
        });
        return localId;
    }

    private void startPolling(long gen, String sessionId) {
        Thread t = new Thread(() -> {
            boolean failing = false;
            while (gen == generation) {
                if (!java.util.Objects.equals(loginBase, ImServerLink.base())) {
                    endSession(gen);
                    return;
                }
                try {
                    JSONObject d = ImServerLink.call("im/poll", "session", sessionId);
                    if (failing) {
                        failing = false;
                        listener(l -> l.onConnectSuccess());
                    }
                    JSONArray events = d.optJSONArray("events");
                    for (int i = 0; events != null && i < events.length(); i++) {
                        JSONObject e = events.getJSONObject(i);
                        if ("kicked".equals(e.optString("event"))) {
                            if (endSession(gen)) listener(l -> l.onKickedOffline());
                            return;
                        }
                        if (gen != generation) return;
                        MESSAGE_MANAGER.dispatch(new V2TIMMessage(e.optString("text", "")));
                    }
                } catch (ImServerLink.Failure f) {
                    if (f.code == ImServerLink.NOT_LOGGED_IN) {
                        if (endSession(gen)) listener(l -> l.onUserSigExpired());
                        return;
                    }
                    if (!failing) {
                        failing = true;
                        listener(l -> l.onConnectFailed(f.code, f.getMessage()));
                    }
                } catch (org.json.JSONException e) {
                    // a malformed event is skipped
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "V2TIM-poll");
        t.setDaemon(true);
        t.start();
    }

    private synchronized long nextGeneration() {
        return ++generation;
    }

    private synchronized boolean endSession(long gen) {
        if (gen != generation) return false;
        generation++;
        session = null;
        status = V2TIM_STATUS_LOGOUT;
        return true;
    }

    private static void quietly(String path, String... nameValues) {
        try {
            ImServerLink.call(path, nameValues);
        } catch (ImServerLink.Failure ignored) {
            // the session is gone either way
        }
    }

    private interface ListenerCall {
        void run(V2TIMSDKListener l);
    }

    private void listener(ListenerCall call) {
        V2TIMSDKListener l = sdkListener;
        if (l != null) ImServerLink.main(() -> call.run(l));
    }

    private static void ok(V2TIMCallback cb) {
        if (cb != null) ImServerLink.main(cb::onSuccess);
    }

    private static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) ImServerLink.main(() -> cb.onError(code, desc));
    }

    private static <T> void okValue(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) ImServerLink.main(() -> cb.onSuccess(value));
    }

    private static <T> void failValue(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) ImServerLink.main(() -> cb.onError(code, desc));
    }
}
