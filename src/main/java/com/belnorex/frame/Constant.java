/*
 * Holds the app-wide constants: integer command codes for live-room messages, a set of
 * package-prefixed string action names, an error code base and two role names. Every string action
 * is built by joining PACKAGE, a dot and a suffix, so all of them share one namespace and change
 * together if PACKAGE changes.
 */
package com.belnorex.frame;

public class Constant {

    /**
     * Prefix for every action string below; changing it changes all of them at once.
     */
    public static final String PACKAGE = "com.belnorex.guimibaohe9";

    // -1:文本 0:无 1:进入直播间 2.退出直播间 3点赞 4主持人切到后台 5主持人从后台返回
    public static final int AVIMCMD_Text = -1;
    public static final int AVIMCMD_None = 0x0000;
    public static final int AVIMCMD_EnterLive = 0x0001;
    public static final int AVIMCMD_ExitLive = 0x0002; // 成员离开直播
    public static final int AVIMCMD_Praise = 0x0003;   // 点赞
    public static final int AVIMCMD_Host_Leave = 0x0004; // 主持人切到后台
    public static final int AVIMCMD_Host_Back = 0x0005; // 主持人返回应用
    /**
     * Multi-member commands start at this base and count up from it: the following codes run from
     * 0x0801 to 0x080B, so 0x080A is 2058 and 0x080B is 2059.
     */
    public static final int AVIMCMD_MULTI = 0x0800;
    public static final int AVIMCMD_MUlTI_HOST_INVITE = 0x0801;// 邀请上麦
    public static final int AVIMCMD_MULTI_CANCEL_INTERACT = 0x0802; // 下麦
    public static final int AVIMCMD_MUlTI_JOIN = 0x0803; // 同意
    public static final int AVIMCMD_MUlTI_REFUSE = 0x0804; // 拒绝

    public static final int AVIMCMD_Multi_Host_EnableInteractMic = 0x0805; // 同意上麦
    public static final int AVIMCMD_Multi_Host_DisableInteractMic = 0x0806; // 取消全员上麦
    public static final int AVIMCMD_Multi_Host_EnableInteractCamera = 0x0807;
    public static final int AVIMCMD_Multi_Host_DisableInteractCamera = 0x0808;
    public static final int AVIMCMD_MULTI_HOST_CANCELINVITE = 0x0809;   // 取消
    public static final int AVIMCMD_MULTI_HOST_CONTROLL_CAMERA  = 0x080A;
    public static final int AVIMCMD_MULTI_HOST_CONTROLL_MIC     = 0x080B;


    public static final int VIDEO_CLOSE = 1000;

    public static final String LOGIN_SUCCES = PACKAGE + "." + "LOGIN_SUCCES";
    public static final String LOGIN_FAIL = PACKAGE + "." + "LOGIN_FAIL";
    public static final String LOGOUT_SUCCES = PACKAGE + "." + "LOGOUT_SUCCES";
    public static final String ENTER_ROOM_SUCCES = PACKAGE + "." + "ENTER_ROOM_SUCCES";
    public static final String QUITE_ROOM_SUCCES = PACKAGE + "." + "QUITE_ROOM_SUCCES";
    public static final String RECEIVE_PRIVATE_MESSAGE = PACKAGE + "." + "RECEIVE_PRIVATE_MESSAGE";
    public static final String RECEIVE_GROUP_MESSAGE = PACKAGE + "." + "RECEIVE_GROUP_MESSAGE";
    public static final String RECEIVE_GROUP_MESSAGE_KICK = PACKAGE + "." + "RECEIVE_GROUP_MESSAGE_KICK";
    public static final String ROOM_DISCONNECT = PACKAGE + "." + "ROOM_DISCONNECT";//房间断开
    public static final String SOMEONE_SILENCE = PACKAGE + "." + "SOMEONE_SILENCE";
    public static final String SOMEONE_VOICE = PACKAGE + "." + "SOMEONE_VOICE";
    public static final String FRIST_REGISTER = PACKAGE + "." + "FRIST_REGISTER";//首次使用APP
    public static final String WEALTH_REFRESH = PACKAGE + "." + "WEALTH_REFRESH";//财富变化

    /**
     * This and the next constant both evaluate to PACKAGE + ".RECEIVE_MESSAGE", so code comparing
     * against either one cannot tell the two apart.
     */
    public static final String REFRESH_SEAT_HOLD = PACKAGE + "." + "RECEIVE_MESSAGE";
    public static final String REFRESH_PRIVATE_MESSAGE = PACKAGE + "." + "RECEIVE_MESSAGE";

    public static final String ATTEN_SUCCESS = PACKAGE + "." + "ATTEN_SUCCESS";

    /**
     * The value ends in CHANGE_LOGIN_LAYOUT, without the RE of the field name, so matching code
     * must use the constant rather than a string typed from the name.
     */
    public static final String RECHANGE_LOGIN_LAYOUT = PACKAGE + "." + "CHANGE_LOGIN_LAYOUT";
    public static final String RECHANGE_UNLOGIN_LAYOUT = PACKAGE + "." + "CHANGE_UNLOGIN_LAYOUT";
    public static final String RELOAD_LAYOUT = PACKAGE + "." + "RELOAD_LAYOUT";
    public static final String LOAD_APK_SQITE = PACKAGE + "." + "LOAD_APK_SQITE";
    public static final String ENTER_ROOM_FAIL = PACKAGE + "." + "ENTER_ROOM_FAIL";

    public static final String RECHARGE_SUCCESS = PACKAGE + "." + "RECHARGE_SUCCESS";

    public static final String FORCEOFFLINE = PACKAGE + "." + "FORCEOFFLINE";

    public static final String USERSIGEXPIRED = PACKAGE + "." + "USERSIGEXPIRED";

    /**
     * Error codes are offsets from this large negative base; the null-pointer code below is
     * -99999999 + 1 = -99999998.
     */
    public static final int DEMO_ERROR_BASE = -99999999;
    public static final int DEMO_ERROR_NULL_POINTER = DEMO_ERROR_BASE + 1;

    /**
     * 角色Host(主持人)
     */
    public static final String HOST_ROLE = "Host";

    /**
     * 角色NormalMember(普通成员)
     */
    public static final String NORMAL_MEMBER_ROLE = "NormalMember";

    /**
     * Action strings for camera and screen-share changes during a live session, built the same way
     * as the others.
     */
    public static final String ACTION_CAMERA_OPEN_IN_LIVE = PACKAGE + "." + "ACTION_CAMERA_OPEN_IN_LIVE";
    public static final String ACTION_CAMERA_CLOSE_IN_LIVE = PACKAGE + "." + "ACTION_CAMERA_CLOSE_IN_LIVE";
    public static final String ACTION_SCREEN_SHARE_IN_LIVE = PACKAGE + "." + "ACTION_SCREEN_SHARE_IN_LIVE";


}
