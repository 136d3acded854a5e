/*
 * Defines what a recording service exposes to its callers: setup through init and release, state
 * and configuration accessors, and nested types for driving a recording, placing an overlay on an
 * Activity, reporting events and delivering state and code callbacks. Overlay positions are built
 * through Placement.Builder into immutable Placement objects. AudioRecordConfig is either parsed
 * from JSON with Gson off the main thread or filled with defaults by createDefault, and it turns
 * stored second values into milliseconds on read. The ProviderCallback given to init receives the
 * provider itself through onReady.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntRange;

import com.didi.sdk.business.api.serving.seventysixsvwiobr.OrderServingStatus;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音服务提供者
 */
@com.didichuxing.foundation.service.annotation.ServiceInterface
public interface RecordServiceProvider {

    /**
     * 初始化
     *
     * @param callback 接入回调
     */
    void init(@androidx.annotation.Nullable ProviderCallback callback);

    /**
     * 释放录音服务
     */
    void release();

    /**
     * 返回录音服务的开启状态
     *
     * @return 开启状态
     */
    boolean isEnabled();

    /**
     * 当前订单的服务状态
     *
     * @return {@link OrderServingStatus}
     */
    @androidx.annotation.Nullable
    OrderServingStatus getStatusListener();

    /**
     * 获取录音配置
     *
     * @return 录音配置
     * @see AudioRecordConfig
     */
    @androidx.annotation.Nullable
    AudioRecordConfig getConfig();

    /**
     * 获取录音控制器
     *
     * @return 录音控制器{@link RecordController}
     */
    @androidx.annotation.NonNull
    RecordController getController();

    /**
     * Activity浮层提供者
     *
     * @return {@link ActivityOverlay}
     */
    ActivityOverlay getActivityOverlay();

    /**
     * 事件上传
     *
     * @return 事件上传的实现
     * @see EventReporter
     */
    @androidx.annotation.NonNull
    EventReporter getEventReporter();

    /**
     * Annotated NonNull, so implementations must return an instance. The returned BaseRecorder
     * exposes the lower-level start, pause, stop and cancel operations alongside the controller
     * returned by getController.
     */
    @androidx.annotation.NonNull
    BaseRecorder getRecorder();

    /**
     * Passed to init, where the annotation allows null. onReady hands back the provider instance,
     * so a caller can keep its reference from that point on.
     */
    interface ProviderCallback {
        /**
         * 当录音Provider准备好时的回调
         *
         * @param provider {@link RecordServiceProvider}
         */
        void onReady(RecordServiceProvider provider);
    }

    /**
     * Each add method has a matching remove method taking the same listener type. StateListener
     * carries recording state transitions and CodeCallback carries single int codes.
     */
    interface RecordController {
        /**
         * 开始录制
         */
        void start();

        /**
         * 停止录制
         */
        void stop();

        /**
         * 取消录制
         */
        void cancel();

        /**
         * 返回录制状态
         *
         * @return 录制状态
         */
        boolean isRecording();

        /**
         * 添加录制时的状态回调
         *
         * @param simpleStateListener 录制时的状态回调
         */
        void addStateListener(StateListener simpleStateListener);

        /**
         * 移除状态监听 {@link StateListener}
         *
         * @param listener 需要移除的状态监听
         */
        void removeStateListener(StateListener listener);

        /**
         * 添加录制业务码的监听回调
         *
         * @param codeCallback 业务码回调
         */
        void addCodeCallback(CodeCallback codeCallback);

        /**
         * 移除录音业务码监听
         *
         * @param codeCallback 需要移除的录音业务码监听
         */
        void removeCodeCallback(CodeCallback codeCallback);
    }

    /**
     * Activity浮层提供者
     *
     * @see #show(Activity)
     * @see #show(Activity, Placement)
     */
    interface ActivityOverlay {
        /**
         * 显示浮层到{@link Activity}
         *
         * @param activity 要显示的{@link Activity}
         * @see #hide(Activity)
         */
        void show(Activity activity);

        /**
         * 显示浮层到{@link Activity}
         *
         * @param activity  要显示的{@link Activity}
         * @param placement 浮层摆放位置的描述对象
         * @see #hide(Activity)
         */
        void show(Activity activity, Placement placement);

        /**
         * 隐藏浮层
         *
         * @param activity 要隐藏的{@link Activity}
         * @see #show(Activity)
         * @see #show(Activity, Placement)
         */
        void hide(Activity activity);

        /**
         * 浮层摆放位置的描述对象
         * <p>
         * 包含浮层的停靠方式、偏移位置、处理方式和活动区域
         * </p>
         */
        final class Placement {
            /**
             * Both modes are negative sentinels. A Builder on which setPosition is never called
             * keeps mode at 0, which is neither of them.
             */
            public static final int MODE_NONE = -2;
            public static final int MODE_DEFAULT = -1;

            private final int gravity;
            private final int x;
            private final int y;
            /**
             * The Rect given to the builder is stored as the same instance, not a copy, so later
             * edits to that Rect show through getActiveRegion. Every Placement built with
             * useScreenRegion shares the single SCREEN_REGION object.
             */
            private final Rect activeRegion;
            private int mode;

            /**
             * 浮层停靠的方式
             *
             * @return 停靠方式
             * @see Gravity
             */
            public int getGravity() {
                return gravity;
            }

            /**
             * 浮层在x轴的偏移
             *
             * @return x轴的偏移
             */
            public int getX() {
                return x;
            }

            /**
             * 浮层在y轴的偏移
             *
             * @return y轴的偏移
             */
            public int getY() {
                return y;
            }

            /**
             * 浮层的活动区域
             *
             * @return 活动区域
             */
            public Rect getActiveRegion() {
                return activeRegion;
            }

            /**
             * 浮层进入活动区域的处理方式
             *
             * @return 处理方式
             */
            public int getMode() {
                // Returns whatever int the builder received. MODE_DEFAULT is set through the
                // two-argument setPosition, and no range check is made on other values.
                return mode;
            }

            @Override
            public String toString() {
                // Formats all five fields for logging, and the region is printed through Rect's
                // own toString.
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + x +
                        ", mY=" + y +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            /**
             * Private, so Placement instances come only from Builder.build. The segment parameter
             * becomes activeRegion.
             */
            private Placement(int gravity, int x, int y, int mode, Rect segment) {
                this.gravity = gravity;
                this.x = x;
                this.y = y;
                this.mode = mode;
                this.activeRegion = segment;
            }

            /**
             * 浮层摆放参数的构建器
             */
            public static class Builder {
                /**
                 * Filled once, when Builder is first loaded, and never recomputed. For a display
                 * reporting 1080 by 2340 pixels it is Rect(0, 0, 1080, 2340), and a later size
                 * change is not reflected.
                 */
                private static final Rect SCREEN_REGION;

                /**
                 * END combined with BOTTOM, which only the deprecated setGravity can change.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;
                /**
                 * x, y and mode start at 0, and activeRegion starts null until setActiveRegion or
                 * useScreenRegion runs.
                 */
                private int x;
                private int y;
                private int mode;
                private Rect activeRegion;

                static {
                    // Resources.getSystem gives system-wide metrics that are not tied to any
                    // Activity or its configuration.
                    final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    SCREEN_REGION = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }

                /**
                 * 设置停靠方式，该方法已废弃
                 *
                 * @param gravity 停靠方式
                 * @return 当前{@link Builder}
                 */
                @Deprecated
                public Builder setGravity(int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * 设置浮层的偏移值，处理方式为{@link #MODE_DEFAULT}
                 * <p>
                 * 默认停靠在{@code Gravity.END} | {@link Gravity#BOTTOM}
                 * </p>
                 *
                 * @param x 浮层在x轴的偏移
                 * @param y 浮层在y轴的偏移
                 * @return 当前{@link Builder}
                 * @see #setPosition(int, int, int)
                 */
                public Builder setPosition(@IntRange(from = 0,
                        to = Integer.MAX_VALUE) int x, @IntRange(from = 0,
                        to = Integer.MAX_VALUE) int y) {
                    // Delegates with MODE_DEFAULT, so for example setPosition(20, 40) stores x 20,
                    // y 40 and mode -1.
                    return setPosition(x, y, MODE_DEFAULT);
                }

                /**
                 * 设置浮层的偏移值，且同时设置浮层处理方式
                 * <p>
                 * 默认停靠在{@code Gravity.END} | {@link Gravity#BOTTOM}
                 * </p>
                 *
                 * @param x    浮层在x轴的偏移
                 * @param y    浮层在y轴的偏移
                 * @param mode 浮层的处理方式
                 * @return 当前{@link Builder}
                 */
                public Builder setPosition(@IntRange(from = 0,
                                                   to = Integer.MAX_VALUE) int x, @IntRange(from = 0,
                        to = Integer.MAX_VALUE) int y, int mode) {
                    // The IntRange annotations are lint hints only, so negative values are stored
                    // unchanged at runtime.
                    this.x = x;
                    this.y = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * 设置浮层的活动区域
                 *
                 * @param activeRegion 活动区域
                 * @return 当前{@link Builder}
                 * @see #getActiveRegion()
                 */
                public Builder setActiveRegion(@androidx.annotation.NonNull Rect activeRegion) {
                    // Stores the reference as given; see activeRegion on Placement.
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * 使用屏幕的区域作为浮层的活动区域
                 * <p>
                 * 等同于使用下面的调用
                 * <blockquote><pre>
                 *     setActiveRegion(SCREEN_REGION);
                 * </pre></blockquote>
                 * 其中{@code SCREEN_REGION}为{@code left = top = 0}，{@code right =
                 * {@link DisplayMetrics#widthPixels}}，{@code bottom =
                 * {@link DisplayMetrics#heightPixels}}
                 * </p>
                 *
                 * @return 当前{@link Builder}
                 */
                public Builder useScreenRegion() {
                    // Hands over the shared static Rect, so it must not be modified by callers.
                    return setActiveRegion(SCREEN_REGION);
                }

                /**
                 * 构建{@link Placement}对象
                 *
                 * @return {@link Placement}
                 */
                public Placement build() {
                    // This requires an active region to be set first. Java assertions run only
                    // when enabled, and when they are not, a null region passes into Placement
                    // unchanged.
                    assert activeRegion != null;
                    return new Placement(gravity, x, y, mode, activeRegion);
                }
            }

            /**
             * Source-retention annotation, dropped at compile time. It declares no members.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PlacementMode {
            }
        }
    }

    /**
     * 事件上传接口
     */
    interface EventReporter {

        /**
         * 上报事件
         *
         * @param code 事件ID
         */
        void report(int code);

        /**
         * 上报msg对应type的事件
         *
         * @param code  事件ID
         * @param type  事件type
         * @param msg   事件描述
         * @param extra 扩展字段
         */
        void report(int code, String type, @androidx.annotation.Nullable String msg, @androidx.annotation.Nullable String extra);

        /**
         * 上报type的事件
         *
         * @param code 事件ID
         * @param type 事件type
         */
        void report(int code, String type);

        /**
         * 上报msg对应type的事件
         *
         * @param code 事件ID
         * @param type 事件type
         * @param msg  事件描述
         */
        void report(int code, String type, @androidx.annotation.Nullable String msg);
    }

    /**
     * Gson maps the JSON keys named in each SerializedName to these fields. Durations are held in
     * seconds, as received, and the getters ending in Ms multiply them by MS_PER_SECOND.
     */
    class AudioRecordConfig {
        /**
         * Factor used by getGrantPermisTimeoutMs, getProlongedRecordTimeMs and
         * getProlongedRecordTime2Ms to turn stored seconds into milliseconds.
         */
        public static final int MS_PER_SECOND = 1000;
        /**
         * 默认录音分段时长
         */
        public static final int DEFAULT_AUDIO_SEGMENT_LEN = 5;

        /**
         * 默认响应麦克风授权超时
         */
        public static final int DEFAULT_GRANT_PERMIS_TIMEOUT = 180;

        /**
         * 默认可延长录音时长
         */
        public static final int DEFAULT_PROLONGED_RECORD_TIME = 600;

        /**
         * 最大录音超时
         */
        public static final int MAX_PROLONGED_RECORD_TIME = 1800;

        /**
         * 默认过期保存日期为两周
         */
        private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;

        /**
         * 默认最大上传尝试次数
         */
        private static final int DEFAULT_MAX_UPLOAD_RETRY = 5;

        /**
         * 上传地址
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        /**
         * 敏感词上传地址
         */
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * 最大上传尝试次数
         */
        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        /**
         * 录音最长保存天数
         */
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        /**
         * 录音分段时长
         */
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        /**
         * 响应麦克风授权超时
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        /**
         * 可延长录音时长
         */
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        /**
         * 第二次可延长录音时长
         */
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * 麦克风拦截配置
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * 将JSON解析为{@link AudioRecordConfig}实例对象
         * <p>
         * 在主线程中调用会抛出{@code IllegalStateException}
         * </p>
         *
         * @param jsonStr JSON字符串
         * @return {@link AudioRecordConfig}，解析失败时为{@code null}
         * @throws NullPointerException 若{@code jsonStr}为空则出现异常
         */
        public static AudioRecordConfig fromJson(String jsonStr) throws NullPointerException, JsonParseException {
            // Compares the main Looper with the calling thread's Looper. A worker thread without a
            // Looper gets null here, so it passes the check.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create "
                        + "AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }
            // TextUtils.isEmpty is true for both null and "", so either one throws
            // NullPointerException before Gson is reached.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig " +
                        "instance, because of empty jsonStr.");
            }
            // Gson fills the instance through the implicit no-argument constructor. Keys absent
            // from the JSON leave fields at 0 or null rather than at the DEFAULT constants, so
            // {"upload_url":"u"} yields mMaxUploadRetry 0.
            AudioRecordConfig record = null;
            try {
                Gson gson = new Gson();
                record = gson.fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                // The parse error is logged and swallowed, so callers get null instead of the
                // declared JsonParseException.
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return record;
        }

        /**
         * 返回默认的{@link AudioRecordConfig}
         *
         * @return {@link AudioRecordConfig}
         */
        public static AudioRecordConfig createDefault() {
            // Sets five of the fields. prolonged_duration2 and microphone_block stay at 0 and
            // null. With these values getGrantPermisTimeoutMs returns 180 × 1000 = 180000 and
            // getProlongedRecordTimeMs returns 600 × 1000 = 600000.
            AudioRecordConfig defaultConfig = new AudioRecordConfig();
            defaultConfig.setAudioSegmentLen(DEFAULT_AUDIO_SEGMENT_LEN);
            defaultConfig.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
            defaultConfig.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            defaultConfig.setGrantPermisTimeout(DEFAULT_GRANT_PERMIS_TIMEOUT);
            defaultConfig.setProlongedRecordTime(DEFAULT_PROLONGED_RECORD_TIME);
            // Both URLs are set explicitly to null, the same value a new instance already holds.
            defaultConfig.setUploadUrl(null);
            defaultConfig.setSensitiveWordsUploadUrl(null);
            return defaultConfig;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            mAudioExpiredDay = audioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int audioSegmentLen) {
            mAudioSegmentLen = audioSegmentLen;
        }

        /**
         * 获取敏感词录音的上传地址
         *
         * @return 敏感词录音上传地址
         */
        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * Stored as seconds and multiplied on read, for example 180 gives 180000. The int product
         * overflows for values above 2147483 seconds.
         */
        public int getGrantPermisTimeoutMs() {
            return mGrantPermisTimeout * MS_PER_SECOND;
        }

        public void setGrantPermisTimeout(int grantPermisTimeout) {
            mGrantPermisTimeout = grantPermisTimeout;
        }

        /**
         * @return 可延长录音时长，单位ms
         */
        public int getProlongedRecordTimeMs() {
            // Same conversion as getGrantPermisTimeoutMs, so the default of 600 seconds reads as
            // 600000 ms.
            return mProlongedRecordTime * MS_PER_SECOND;
        }

        /**
         * @param prolongedRecordTime 可延长录音时长，单位秒
         * @see #getProlongedRecordTimeMs()
         */
        public void setProlongedRecordTime(int prolongedRecordTime) {
            mProlongedRecordTime = prolongedRecordTime;
        }

        /**
         * @return 第二次可延长录音时长，单位ms
         */
        public int getProlongedRecordTime2Ms() {
            // Returns 0 unless prolonged_duration2 came from JSON or setProlongedRecordTime2 was
            // called, since createDefault leaves it unset.
            return mProlongedRecordTime2 * MS_PER_SECOND;
        }

        /**
         * @param prolongedRecordTime2 第二次可延长录音时长，单位秒
         * @see #getProlongedRecordTime2Ms()
         */
        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            mProlongedRecordTime2 = prolongedRecordTime2;
        }

        /**
         * Null when the JSON has no microphone_block key and for instances made by createDefault.
         */
        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            // Concatenates fields for logging, and the nested block is printed through
            // MicrophoneBlock.toString.
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }

        /**
         * Gson-mapped nested object read from the microphone_block key. Unlike the outer config,
         * it implements Serializable.
         */
        public static class MicrophoneBlock implements Serializable {

            @SerializedName("text")
            private String mText;

            @SerializedName("tts")
            private String mTts;

            @SerializedName("time_arr")
            private int[] mTimeArr;

            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                mTts = tts;
            }

            /**
             * Returns the stored array itself, so changes a caller makes to its elements also
             * change this object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            /**
             * Keeps the caller's array reference without copying it.
             */
            public void setTimeArr(int[] timeArr) {
                mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                mFlag = flag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints a null time_arr as "null" rather than throwing.
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }
    }

    /**
     * 录音业务码
     */
    interface RecordCodes {

        /**
         * Twenty consecutive int codes, 1 through 20, with nothing here tying each to a meaning,
         * so code should compare against these constants rather than literals.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;

        /**
         * 业务码相关的取值
         */
        interface Values {
            /**
             * Int and String constants are mixed, and many share a value, for example VALUE_3,
             * VALUE_17 and VALUE_27 are all "1". A value therefore cannot be mapped back to a
             * single name.
             */
            int VALUE_4 = 1;
            int VALUE_5 = 2;
            int VALUE_6 = 3;
            int VALUE_7 = 4;

            int VALUE_15 = 7;
            int VALUE_14 = 6;
            String VALUE_1 = "5";
            String VALUE_2 = "6";
            String VALUE_3 = "1";
            int VALUE_32 = 1;
            int VALUE_8 = 0;
            int VALUE_9 = 1;
            int VALUE_10 = 2;
            int VALUE_11 = 3;
            int VALUE_12 = 4;
            int VALUE_13 = 5;
            String VALUE_16 = "3";
            String VALUE_17 = "1";
            String VALUE_18 = "6";
            String VALUE_19 = "3";
            String VALUE_20 = "2";
            String VALUE_21 = "2";
            String VALUE_22 = "3";
            String VALUE_23 = "7";

            String VALUE_24 = "5";
            String VALUE_25 = "3";
            String VALUE_26 = "2";
            String VALUE_27 = "1";
            String VALUE_28 = "0";
            String VALUE_29 = "1";
            String VALUE_30 = "8";

            String VALUE_31 = "3";

            String VALUE_33 = "10";

            String VALUE_34 = "2";

            String VALUE_35 = "4";

            String VALUE_36 = "1";

            String VALUE_37 = "2";

            String VALUE_38 = "2";

            String VALUE_39 = "4";

            String VALUE_40 = "1";

            String VALUE_41= "0";

            String VALUE_42 = "0";

            String VALUE_43 = "0";

            String VALUE_44 = "0";

            String VALUE_45 = "2";

            String VALUE_46 = "1";

            String VALUE_47 = "1";

            String VALUE_48 = "4";

            String VALUE_49 = "4";

            String VALUE_50 = "1";

            String VALUE_51 = "11";

            String VALUE_52 = "9";

            String VALUE_53 = "4";

            String VALUE_54 = "6";

            String VALUE_55 = "3";

            /**
             * The one negative value in this group.
             */
            int VALUE_56 = -1;

            String VALUE_57 = "1";

            String VALUE_58 = "1";

            String VALUE_59 = "1";

            String VALUE_60 = "5";

            String VALUE_61 = "7";

            String VALUE_62 = "0";

            String VALUE_63 = "0";

            String VALUE_64 = "2";

            String VALUE_65 = "1";
        }
    }

    /**
     * 录音状态变化监听
     * <p>
     * 录音开始、录音结束、录音暂停以及恢复的回调
     * </p>
     */
    interface StateListener {
        /**
         * Four callbacks, for start, stop, pause and resume. Every implementor must supply all
         * four, because the interface declares no default bodies.
         */
        void onStart();
        void onStop();
        void onPause();
        void onResume();
    }

    /**
     * Adds no members, so any SimpleStateListener is accepted wherever a StateListener is
     * expected.
     */
    interface SimpleStateListener extends StateListener {}

    /**
     * Holds a Recorder.Listener for subclasses in the protected field listener. The no-argument
     * constructor leaves it null, so getListener can return null.
     */
    abstract class BaseRecorder {
        protected Recorder.Listener listener;
        public BaseRecorder() {}
        public BaseRecorder(Recorder.Listener listener) {
            this.listener = listener;
        }

        public Recorder.Listener getListener() {
            return listener;
        }

        /**
         * Subclasses supply the recording operations. isRecording and isPaused report state, and
         * the other four change it.
         */
        public abstract void startRecording();
        public abstract boolean isRecording();
        public abstract void stopRecording();
        public abstract boolean isPaused();
        public abstract void pauseRecording();
        public abstract void cancelRecording();
    }

    /**
     *  录音业务码回调
     */
    interface CodeCallback {
        /**
         * Receives a single int code. Its registration and removal go through
         * RecordController.addCodeCallback and removeCodeCallback.
         */
        void onCode(int code);
    }
}
