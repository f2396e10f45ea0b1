/*
 * Stand-in for Agora RTC (3.x): the engine. It joins and leaves channels and reports the events a
 * real engine gives for those calls, without any audio or video:
 *   joinChannel  -> onConnectionStateChanged(CONNECTING), then (after registering with the
 *                   replacement server, POST /v1/rtc/join) CONNECTED, onJoinChannelSuccess, and
 *                   onUserJoined for everyone already in the channel;
 *   while joined -> once a second the server's member list (/v1/rtc/members) gives onUserJoined /
 *                   onUserOffline as people come and go, and every two seconds onRtcStats with
 *                   the seconds since joining;
 *   leaveChannel -> /v1/rtc/leave, onLeaveChannel, onConnectionStateChanged(DISCONNECTED);
 *   setClientRole while joined -> onClientRoleChanged.
 * The server is the one named by the system property "app.server"; without it the engine is
 * alone in its channels. One engine exists at a time (create returns it and adds the handler;
 * destroy ends it). Events come from the engine's worker thread.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RtcEngine {
    private static RtcEngine instance;

    private final Context context;
    private final String appId;
    private final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine-worker");
        t.setDaemon(true);
        return t;
    });

    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localAudioEnabled = true;
    private boolean speakerphone;
    private int volumeIndicationInterval;
    private String token;
    private String channel;
    private int uid;
    private long joinedAt;
    private long session;
    private ChannelMediaOptions options;
    private VideoEncoderConfiguration encoderConfiguration;
    private IVideoSource videoSource;
    private VideoCanvas remoteCanvas;
    private ScheduledFuture<?> ticker;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();

    private RtcEngine(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(context, appId);
        if (handler != null) instance.addHandler(handler);
        return instance;
    }

    public static synchronized void destroy() {
        RtcEngine e = instance;
        instance = null;
        if (e != null) e.shutdown();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null) handlers.addIfAbsent(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        if (handler != null) handlers.remove(handler);
    }

    public synchronized int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            return -Constants.ERR_INVALID_ARGUMENT;
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) return -Constants.ERR_INVALID_ARGUMENT;
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    /**
     * The interval is only stored and no onAudioVolumeIndication is ever fired, whereas the Agora
     * engine reports speakers' volumes at that interval once this is enabled.
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    /**
     * The source is only stored and never called. The Agora engine drives an IVideoSource through
     * its initialize, start, stop and dispose callbacks.
     */
    public synchronized int setVideoSource(IVideoSource source) {
        videoSource = source;
        return 0;
    }

    /**
     * Only the canvas is stored and nothing is drawn into its view, unlike the Agora engine, which
     * renders the remote user's stream there.
     */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (token == null || token.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        this.token = token;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return joinChannel(token, channelName, optionalInfo, optionalUid, new ChannelMediaOptions());
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        // The token is stored but never checked, and onTokenPrivilegeWillExpire is never fired.
        // The Agora engine authenticates the token when joining and warns before it expires.
        this.token = token;
        this.options = options;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = System.currentTimeMillis();
        remoteUsers.clear();
        final long mySession = ++session;
        final String ch = channel;
        final int me = uid;
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0));
        worker.execute(() -> {
            List<Integer> members;
            try {
                members = RtcServerLink.call("rtc/join", ch, me);
            } catch (IOException e) {
                synchronized (RtcEngine.this) {
                    if (mySession != session) return;
                    channel = null;
                }
                fire(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED, Constants.CONNECTION_CHANGED_JOIN_FAILED));
                fire(h -> h.onError(Constants.ERR_JOIN_CHANNEL_REJECTED));
                return;
            }
            List<Integer> others = new ArrayList<>();
            synchronized (RtcEngine.this) {
                if (mySession != session) return;
                for (int m : members) if (m != me && remoteUsers.add(m)) others.add(m);
                ticker = worker.scheduleAtFixedRate(() -> tick(mySession), 1, 1, TimeUnit.SECONDS);
            }
            int elapsed = (int) (System.currentTimeMillis() - joinedAt);
            fire(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
            fire(h -> h.onJoinChannelSuccess(ch, me, elapsed));
            for (int m : others) fire(h -> h.onUserJoined(m, elapsed));
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        final String ch = channel;
        final int me = uid;
        final IRtcEngineEventHandler.RtcStats stats = stats();
        channel = null;
        session++;
        if (ticker != null) ticker.cancel(false);
        ticker = null;
        remoteUsers.clear();
        worker.execute(() -> {
            try {
                RtcServerLink.call("rtc/leave", ch, me);
            } catch (IOException ignored) {
                // the server drops the member either way when it is unreachable
            }
            fire(h -> h.onLeaveChannel(stats));
            fire(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        });
        return 0;
    }

    private void tick(long mySession) {
        String ch;
        int me;
        synchronized (this) {
            if (mySession != session || channel == null) return;
            ch = channel;
            me = uid;
        }
        List<Integer> joined = new ArrayList<>(), left = new ArrayList<>();
        try {
            if (RtcServerLink.base() != null) {
                List<Integer> members = RtcServerLink.call("rtc/members", ch, me);
                synchronized (this) {
                    if (mySession != session) return;
                    for (int m : members) if (m != me && remoteUsers.add(m)) joined.add(m);
                    for (int m : new ArrayList<>(remoteUsers)) if (!members.contains(m)) { remoteUsers.remove(m); left.add(m); }
                }
            }
        } catch (IOException e) {
            fire(h -> h.onWarning(104));
        }
        int elapsed = (int) (System.currentTimeMillis() - joinedAt);
        for (int m : joined) fire(h -> h.onUserJoined(m, elapsed));
        for (int m : left) fire(h -> h.onUserOffline(m, Constants.USER_OFFLINE_QUIT));
        if ((elapsed / 1000) % 2 == 0) {
            IRtcEngineEventHandler.RtcStats stats;
            synchronized (this) {
                if (mySession != session) return;
                stats = stats();
            }
            fire(h -> h.onRtcStats(stats));
        }
    }

    private IRtcEngineEventHandler.RtcStats stats() {
        IRtcEngineEventHandler.RtcStats s = new IRtcEngineEventHandler.RtcStats();
        s.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        s.users = remoteUsers.size() + 1;
        return s;
    }

    private void shutdown() {
        leaveChannel();
        worker.execute(handlers::clear);
        worker.shutdown();
    }

    private interface Event {
        void run(IRtcEngineEventHandler h);
    }

    /** Queues an event to the worker thread. */
    private void post(Event e) {
        if (!worker.isShutdown()) worker.execute(() -> fire(e));
    }

    /** Delivers an event to every handler (on the worker thread). */
    private void fire(Event e) {
        for (IRtcEngineEventHandler h : handlers) {
            try {
                e.run(h);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }
}
