package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

/**
 * 导航状态回调接口
 */
public interface NaviStatusListener {
    /**
     * The first group of values (0 to 5) and the last two constants share the same int range.
     */
    public static final int STATUS_IDLE = 0;           // 未导航初始状态
    public static final int STATUS_STARTED = 1;        // 导航已开始
    public static final int STATUS_PAUSED = 2;         // 导航已暂停
    public static final int STATUS_STOPPED = 3;        // 导航已停止Stopped
    public static final int STATUS_ARRIVED = 4;        // 已到达目的地
    public static final int STATUS_FINISHED = 5;       // 本次导航已结束
    /**
     * Same value as STATUS_IDLE, so a listener receiving 0 cannot tell these two apart by value
     * alone.
     */
    public static final int STATUS_UNKNOWN = 0;        // 初始状态，未开始导航
    /**
     * Same value as STATUS_STARTED, so 1 alone does not separate rerouting from started.
     */
    public static final int STATUS_REROUTING = 1;      // 正在重新算路

    /**
     * 导航状态回调接口(用于正常导航期间的状态通知)
     * 不适用导航异常类的通知,异常通知使用
     * @see #onStatus(int , int)
     * @param status {@link #STATUS_REROUTING,#STATUS_ARRIVED}
     */
    public void onStatus(int status);

    /**
     * 导航状态回调接口(用于通知导航异常状态)
     * @param errCode 错误码
     * @param error_msg 错误信息
     *
     * @hide
     */

    public void onStatus(int errCode, int error_msg);

    /**
     * 带事件类型的导航状态回调接口
     */
    public void onStatus(long event, int status);
}
