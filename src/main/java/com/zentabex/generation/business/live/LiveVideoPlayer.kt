/*
 * Runs a one-to-one live video call by joining an Agora RTC engine with a shared camera capture
 * manager whose frames pass through FaceUnity beauty processing. Construction creates the engine
 * and then runs initVideoModule, which attaches a local TextureView preview and sets an external
 * video source. joinChannel must come after that: it sets encoding and enters the channel as a
 * broadcaster. Engine callbacks post their view changes to a main-looper handler and publish call
 * status and throttled stats through LiveData. Lifecycle events attach and detach the event
 * handler, the accelerometer listener and capture, and ON_DESTROY destroys the engine.
 */
package com.zentabex.generation.business.live

import android.content.Context
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.faceunity.nama.FURenderer
import com.faceunity.nama.ui.FaceUnityView
import com.faceunity.nama.utils.CameraUtils
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.base.MyApplication
import com.zentabex.generation.business.live.model.CallingModel
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.willpower.rxsupport.fastSubscribe

import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandler.RtcStats
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.channels.Channel

/**
 * Observes the owner's lifecycle to drive handler registration and capture, and listens to the
 * accelerometer to tell the beauty renderer the device orientation.
 */
class LiveVideoPlayer constructor(private val context: Context, private val localContainer: ViewGroup,
                                  private val remoteContainer: ViewGroup?, private val faceUnityView: FaceUnityView):LifecycleObserver,SensorEventListener {
    private var mRemoteVideo: VideoCanvas? = null
    /**
     * Set on join success and read in onStart, so capture restarts there only once a channel has
     * been joined.
     */
    private var isJoin = false
    private val TAG = "LiveVideoPlayer"
    private val mModel = CallingModel()
    private val CAPTURE_WIDTH = 1280
    private val CAPTURE_HEIGHT = 720
    private val FRAME_RATE_FPS_30 = 30
    val eventChannel = Channel<List<Int>>(10)
    /**
     * Receives success("") each time a remote user joins.
     */
    val status = MutableLiveData<Resource<String>>()
    private var mLocalVideo: VideoCanvas? = null
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var mCameraFace = Camera.CameraInfo.CAMERA_FACING_FRONT
    /**
     * Null until initVideoModule reads the renderer from the capture manager's preprocessor.
     */
    val fURenderer get() = mFURenderer
    private var mFURenderer : FURenderer? = null
    val rtcStatus = MutableLiveData<RtcStats>()
    private lateinit var mRtcEngine : RtcEngine

    /**
     * Kept by joinChannel so a token refresh asks for a token for the same channel.
     */
    private var groupId = ""

    /**
     * Encoder settings are applied before joining. The uid comes from the stored user id string,
     * and toInt throws NumberFormatException if that string is not numeric.
     */
    fun joinChannel(token: String, channelId: String) {
        this.groupId = channelId
        setupVideoConfig()
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        mRtcEngine.joinChannel(token,channelId,"",ShareData.spUserID.toInt())
    }

    /**
     * The capture manager is the single instance held by the application object, so the listener,
     * preview and stopCapture calls here act on that shared object.
     */
    private var mVideoManager: CameraVideoManager = MyApplication.mVideoManager

    init {
            try {
                // The engine is created with an empty handler; mRtcEventHandler is only added in
                // onStart.
                mRtcEngine = RtcEngine.create(context,"YOUR_AGORA_APP_ID",object :IRtcEngineEventHandler(){})
                mRtcEngine.enableVideo()
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            }catch (e:Exception){
                // Any creation failure becomes a RuntimeException carrying the stack trace, so
                // construction fails instead of leaving mRtcEngine uninitialized.
                throw RuntimeException(
                    """
            NEED TO check rtc sdk init fatal error
            ${Log.getStackTraceString(e)}
            """.trimIndent()
                )
            }
            // Must run after engine creation because it calls setVideoSource on the engine.
            initVideoModule()
    }

    fun initVideoModule(){
        // A capture error stops capture; the first frame is only logged.
        mVideoManager.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                Log.i(TAG, "onFirstCapturedFrame: ${width}x$height")
            }

            override fun onCameraClosed() {}
            override fun onCameraCaptureError(error: Int, msg: String?) {
                mVideoManager.stopCapture()
            }
        })
        val localPreviewView = TextureView(context)
        localContainer.addView(localPreviewView)
        // The cast requires the shared manager's preprocessor to be a PreprocessorFaceUnity,
        // otherwise it throws ClassCastException.
        mFURenderer = (mVideoManager.preprocessor as PreprocessorFaceUnity).fURenderer
        // 设置 faceunity 用户界面
        faceUnityView.setModuleManager(mFURenderer) // 设置 faceunity 控制类

        // 设置摄像头采集
        mVideoManager.setPictureSize(CAPTURE_WIDTH, CAPTURE_HEIGHT) // 设置采集的分辨率
        mVideoManager.frameRate = FRAME_RATE_FPS_30 // 设置采集的帧率

        mVideoManager.setFacing(0)
        mFURenderer?.createMakeupModule()
        mVideoManager.setLocalPreviewMirror(Constants.VIDEO_MIRROR_MODE_AUTO)

        mVideoManager.setLocalPreview(localPreviewView)

        // Kept so views can be swapped or removed later; setupRemoteVideo and
        // onLocalContainerClick dereference it with !!.
        mLocalVideo = VideoCanvas(localPreviewView, Constants.RENDER_MODE_HIDDEN,0)
        // 设置外部视频源，采集和渲染分开。
        mRtcEngine.setVideoSource(RtcVideoConsumer())
    }

    fun endCall() {
        removeFromParent(mLocalVideo)
        mLocalVideo = null
        removeFromParent(mRemoteVideo)
        mRemoteVideo = null
        leaveChannel()
    }

    var enableAudio = true
    /**
     * The flag starts true, so the first call disables local audio capture and the next re-enables
     * it.
     */
    fun toggleMic(){
        enableAudio = !enableAudio
        mRtcEngine.enableLocalAudio(enableAudio)
    }

    fun setMirrorType(isMirror: Boolean){
        // The same mode is applied to the canvas and to the capture preview so the two stay
        // consistent.
        val mode = if (isMirror) Constants.VIDEO_MIRROR_MODE_AUTO else Constants.VIDEO_MIRROR_MODE_DISABLED
        mLocalVideo?.mirrorMode = mode
        mVideoManager.setLocalPreviewMirror(mode)
    }

    fun switchCamera(){
        mVideoManager.switchCamera()
        // Flips between the Android facing constants 1 (front) and 0 (back); starting at front,
        // the first switch gives 0.
        mCameraFace = 1 - mCameraFace
        // Gives the renderer the new facing and that camera's sensor orientation so processing
        // matches the new frames.
        mFURenderer!!.onCameraChanged(mCameraFace, CameraUtils.getCameraOrientation(mCameraFace))

    }
    fun startPreview(){
        mVideoManager.startCapture()
    }
    /** 配置视频编码参数 */
    private fun setupVideoConfig() {
        mRtcEngine.setVideoEncoderConfiguration(VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_1280x720,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ))
    }

    private fun setupRemoteVideo(uid: Int){
        // Without a remote container, no remote video is shown.
        var container = remoteContainer ?: return
        // 本地画面已在远端容器中时，远端画面放到本地容器
        if (container.indexOfChild(mLocalVideo!!.view) > -1) {
            container = localContainer
        }

        // Only one remote canvas exists; a later user is ignored until the displayed one leaves.
        if (mRemoteVideo != null) {
            return
        }

        val surfaceView = RtcEngine.CreateRendererView(context)
        // Marks the SurfaceView as a media overlay so it draws above the other video surface.
        surfaceView.setZOrderMediaOverlay(true)
        container.addView(surfaceView)
        mRemoteVideo = VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, uid)
        mRtcEngine.setupRemoteVideo(mRemoteVideo)
    }

    private fun onRemoteUserLeft(uid: Int) {
        // Only the user actually being displayed is removed; other users leaving change nothing.
        if (mRemoteVideo != null && mRemoteVideo!!.uid == uid) {
            removeFromParent(mRemoteVideo)
            mRemoteVideo = null
        }
    }

    /**
     * Returns the former parent so switchView knows where the view was, or null when the canvas is
     * null or detached.
     */
    private fun removeFromParent(canvas: VideoCanvas?): ViewGroup? {
        if (canvas != null) {
            val parent = canvas.view.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(canvas.view)
                return parent
            }
        }

        return null
    }

    /**
     * A view leaving the local container goes to the remote one without overlay; one leaving the
     * remote container goes to the local one as an overlay. A view in neither container is removed
     * and not re-added.
     */
    private fun switchView(canvas: VideoCanvas) {
        val parent = removeFromParent(canvas)
        if (parent === localContainer) {
            if (canvas.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(false)
            }

            remoteContainer?.addView(canvas.view)
        } else if (parent === remoteContainer) {
            if (canvas.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(true)
            }

            localContainer.addView(canvas.view)
        }
    }

    /**
     * Swaps both views, so both canvases must exist, which holds only after a remote user has
     * joined; otherwise !! throws.
     */
    fun onLocalContainerClick(view: View?) {
        switchView(mLocalVideo!!)
        switchView(mRemoteVideo!!)
    }

    private fun leaveChannel() {
        mRtcEngine.leaveChannel()
    }

    /**
     * Counts stats callbacks so only some are published.
     */
    var timeCount = 0
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onTokenPrivilegeWillExpire(token: String?) {
            // Fetches a new token for the stored channel on the io scheduler and renews the engine
            // with its "rtcToken" entry.
            this@LiveVideoPlayer.mModel.requestRefreshRtcToken(groupId)
                    .subscribeOn(Schedulers.io())
                    .fastSubscribe {
                        mRtcEngine.renewToken(it["rtcToken"])
                    }
        }
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            isJoin = true
            Log.d(TAG, "onJoinChannelSuccess: channel:$channel  uid:$uid")

        }

        override fun onError(err: Int) {
            super.onError(err)
            Log.d(TAG, "onError: $err")
        }
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(TAG, "onUserJoined: $uid")
            // Posted to the main looper because it adds views.
            handler.post { setupRemoteVideo(uid) }
            status.postValue(Resource.success(""))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Log.d(TAG, "onJoinChannelSuccess: ")
            handler.post { onRemoteUserLeft(uid) }
        }

        override fun onRtcStats(stats: RtcStats) {
            // Only every fifth callback is published, with totalDuration rounded down to a
            // multiple of 10, for example 127 to 120.
            timeCount++
            if(timeCount%5==0){
                stats.totalDuration = stats.totalDuration/10*10
                rtcStatus.postValue(stats)
            }

        }
    }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // The handler exists only between start and stop, so joins, leaves and stats are missed
        // while stopped.
        mRtcEngine.addHandler(mRtcEventHandler)
        val acceleSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mSensorManager.registerListener(this, acceleSensor, SensorManager.SENSOR_DELAY_NORMAL)
        // The first capture is started by startPreview; here capture only resumes after a join.
        if(isJoin){
            mVideoManager.startCapture()
        }
        // Queued so onSurfaceCreated runs on the renderer's own thread.
        mFURenderer?.queueEvent { mFURenderer?.onSurfaceCreated() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        mVideoManager.stopCapture()
        mSensorManager.unregisterListener(this)
        mRtcEngine.removeHandler(mRtcEventHandler)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // RtcEngine.destroy releases the engine; no engine calls may follow.
        mFURenderer?.onSurfaceDestroyed()
        mVideoManager.stopCapture()
        leaveChannel()
        RtcEngine.destroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Acts only when x or y gravity exceeds 3 m/s², and the larger axis decides. For
            // example, upright with y=9.8 gives 90, x=-9 gives 180, and a flat phone with both
            // small keeps the last orientation.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    if (x > 0) {
                        mFURenderer?.onDeviceOrientationChanged(0)
                    } else {
                        mFURenderer?.onDeviceOrientationChanged(180)
                    }
                } else {
                    if (y > 0) {
                        mFURenderer?.onDeviceOrientationChanged(90)
                    } else {
                        mFURenderer?.onDeviceOrientationChanged(270)
                    }
                }
            }
        }
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
