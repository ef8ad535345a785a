/*
 * Collects app-wide constants: SDK identifiers, keys for stored values and extras, request and
 * permission codes, and numeric codes for calls, messages, payments, seating and music playback,
 * grouped into nested classes. getTimeZONE turns the default zone's short name into an offset
 * string. Some fields are computed at class load: APK_FILE_DIR reads the application's cache
 * directory, so loading Constant needs PPApplication.getInstance() to be usable. The voice
 * recording paths live in their own nested class and are computed only when that class is first
 * used.
 */
package com.yn.club.base.config;

import com.yn.club.base.PPApplication;
import com.yn.paopao.tecentim.utils.FileUtil;

import java.util.TimeZone;

public class Constant {
    //默认
    public static final Integer TEXT_ROOM_ID=100004;
    //wx应用id
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int SERVICE_ID = 1;



    //QQ登录的appid
    public static final String QQ_APP_KEY = "";

    public static final String APP_SECRET="YOUR_APP_SECRET";

    //人脸识别id 等
    public static final String FACEID="YOUR_FACE_APP_ID";
    public static final String FACESECRET="YOUR_FACE_SDK_KEY";


    //XIAOMI
    public static final String MIPUSHID  = "YOUR_MIPUSH_APP_ID";
    public static final String MIPUSHKEY = "YOUR_MIPUSH_APP_KEY";


    //设备Id,Token，RefreshToken 本地文件保存
    public static final String DEVICE_ID = "device_id";
    public static final String OPEN_ID = "openid";
    public static final String UNION_ID = "unionid";
    public static final String AUTHORIZATION_CODE = "authorization_code";

    //默认性别
    public static final String SEX_MAN = "1";
    public static final String SEX_WOMAN = "0";

    /**
     * Flags whether sex was changed, kept as ints apart from the SEX_MAN and SEX_WOMAN strings.
     */
    public static final int SEX_CHANGED = 1;
    public static final int SEX_NOT_CHANGED = 0;

    public static final String PACKAGE_NAME = "com.yn.club";

    /**
     * These path pieces are joined directly: FILE_PATH plus FILE_PATH_APK gives /paopao/apk/. They
     * are not final, but APK_FILE_DIR is built once at class load, so reassigning them later does
     * not change it.
     */
    public static String FILE_PATH = "/paopao";
    public static String FILE_PATH_VOICE = "/voice";
    public static String FILE_PATH_MUSIC = "/music";
    public static String FILE_PATH_SVGA = "/svga";
    public static String FILE_PATH_APK = "/apk/";


    public static long TIME_DELAY = 100;
    /**
     * PAGE_SIZE is a long, so code that needs an int page size must cast it.
     */
    public static long PAGE_SIZE = 20;

    public static final String PLATFORM = "android";

    public static final int ACCOUNT_TYPE = 792;

    public static final String FIRST_COLLECT_ROOM = "first_collect_room";
    public static final String FIRSTREQUESTPERMISSION="first_request_permission";
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    public static String QINIU_PATH="paopao/trends/video/";
    // app版本号
    public static final String VERSION="1.2.2";
    //保存时间地区
    public static String getTimeZONE(){
        // The short standard-time name is used because the daylight flag is false. A name of
        // GMT+08:00 becomes 08:00, GMT-05:00 becomes -05:00, and plain GMT becomes an empty
        // string.
        String ret = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        if (ret.startsWith("GMT+")) {
            ret = ret.substring(4);
        }
        else if (ret.startsWith("GMT")) {
            ret = ret.substring(3);
        }else if (ret.contains("格林尼治标准时间+0800")) {
            return "08:00";
        }
        return ret;
    }

    public static class RechargeType {
        //充值方式：1 Android；2 苹果内购
        public static final int RECHARGE_TYPE_ANDROID = 1;
        public static final int RECHARGE_TYPE_IOS = 2;
    }

    //跳转聊天首页
    public static final int JUMP_FOR_OTHER = 0;
    public static final int JUMP_FOR_MYSELF = 1;
    public static final int JUMP_FOR_TALKING = 2;


    /**
     * Call outcome codes run from 0 to 6 without gaps, one per state.
     */
    public static class AudioType {
        //建立连接
        public static final int AUDIO_CONNECT=0;
        //对方拒绝
        public static final int AUDIO_REFUSE=1;
        //退出请求
        public static final int AUDIO_CANCEL=2;
        //挂断
        public static final int AUDIO_HANUP=3;
        //未响应
        public static final int AUDIO_NOT_RESPONSE=4;
        //忙碌
        public static final int AUDIO_BUSY=5;
        //黑名单
        public static final int AUDIO_BE_BLACK=6;
    }

    /**
     * Mixes long ids and string keys. H5 page ids run from 1 to 9 with 0 for the share config, and
     * the string keys name the stored config JSON and its MD5.
     */
    public static  class Config {
        //分享配置
        public static final long  CONFIG_SHARE = 0;
        public static final String  CONFIG_JSON = "config_json";
        // 响应web的md5
        public static final String  CONFIG_MD5 = "config_md5";

        // 首页
        public static final long H5_APPEAR = 1;

        //用户协议
        public static final long H5_USER_AGREEMENT = 2;
        //用户条款
        public static final long H5_USER_CLAUSE = 3;
        //隐私协议
        public static final long H5_PRIVACY_AGREEMENT = 4;
        //帮助
        public static final long H5_HELP = 5;
        //用户反馈
        public static final long H5_FEEDBACK = 6;
        //提现说明
        public static final long H5_WITHDRAW_EXPLAIN = 7;
        //用户申诉
        public static final long H5_INVITE_APPEAL = 8;
        //声优课程
        public static final long H5_VOICE_ACTOR_COURSE = 9;
    }

    // 请求录音时引用
    public static final  int PERMISSION_REQ_ID_RECORD_AUDIO = 22;

    // 请求相机时引用
    public static final  int PERMISSION_REQ_ID_CAMERA = 23;

    // 声优认证
    public static  class SoundQualityStatus {
        //初始状态
        public static final int INTITAL_STATUS = 1;
        //培训状态
        public static final int TRANING_STATUS = 2;
        //未认证状态
        public static final int UNCERTIFIED_STATUS = 3;
        //认证状态
        public static final int CERTIFICATION_STATUS = 4;
        //通过认证状态
        public static final int PASS_CERTIFICATION_STATUS = 5;
    }

    // 房间标识
    public static class ROOM_REQUEST {
        //房间名
        public static final int ROOM_REQUEST_FOR_NAME = 1;
        //房间公告
        public static final int ROOM_REQUEST_FOR_NOTICE = 2;
        //房间密码
        public static final int ROOM_REQUEST_FOR_LOCK = 3;
    }

    public static class Location {
        //地区 省
        public static final String LOCATION_PROVINCE = "province";
        //县或市
        public static final String LOCATION_CITY = "city";

    }

    public static class RequestCode {
        //资质认证请求码
        public static final int REQUEST_CODE_FOR_QUALIFICATION_CERTIFICATION = 1;

    }

    public static final int IMAGE_PICKER = 0x1111;

    //声优链接
    public static class BannerTypes {

        public static final String TYPE_MAIN = "index";
        public static final String TYPE_ROOM = "channel";
        public static final String TYPE_AUDIO = "audio";
        public static final String TYPE_OTHER = "other";
    }

    public static class MainModuleType {
        public static final int MAIN_MODULE_TYPE_GROUND = 0;
        public static final int MAIN_MODULE_TYPE_HOT_TALK = 1;
        public static final int MAIN_MODULE_TYPE_MESSAGE = 2;
        public static final int MAIN_MODULE_TYPE_MINE = 3;
    }

    //一键跳转
    //分享页面 0
    //个人更多界面 1
    //导流页面 2
    public static class Point {
        /**
         * ROOM adds a fourth target, 3, beyond the three listed above.
         */
        public static final int SHARE_WEB = 0;
        public static final int PERSONAL_HOME_PAGE = 1;
        public static final int MAIN = 2;
        public static final int ROOM = 3;
    }

    /**
     * Item codes run from 0 to 12 without gaps, one per message kind.
     */
    public static class MessageType {
        //发文本消息
        public static final int ITEM_TEXT = 0;
        //发图片消息
        public static final int ITEM_IMAGE = 1;
        //发语音消息
        public static final int ITEM_VOICE = 2;
        //发音频消息
        public static final int ITEM_AUDIO = 3;
        //发位置消息
        public static final int ITEM_LOCATION = 4;
        //发红包消息
        public static final int ITEM_RED_PACKAGE = 5;
        //发订单消息
        public static final int ITEM_ORDER = 6;
        //同意加好友消息
        public static final int ITEM_AGREE_FRIEND = 7;
        //发文件消息
        public static final int ITEM_FILE = 8;
        //发视频消息
        public static final int ITEM_VIDEO = 9;
        //开播提示消息
        public static final int ITEM_APPEAR = 10;
        //发礼物消息
        public static final int ITEM_GIFT = 11;
        //发黑名单消息
        public static final int ITEM_BE_BLACK = 12;


    }

    public static class MessageTag {
        public static final int REDPACKAGEMESSAGE = 1003;
    }

    //AI管家策略
    public static final String GETMESSAGELIST = "getMessageList";

    public static final String KEY_URL = "key_url";
    public static final String KEY_URL_LIST = "key_url_list";
    public static final String KEY_SELECT_POSITION = "key_select_position";


    /**
     * Codes are 2, 3 and 4. None uses 1, unlike UpMicroType, whose codes run 1 to 3.
     */
    public static class OffMicroType {
        public static final int OFF_MICRO_TYPE_ACTIVE = 3;
        public static final int OFF_MICRO_TYPE_PASSIVE = 2;
        public static final int OFF_MICRO_TYPE_KICK_OUT_ROOM = 4;
    }

    /**
     * Four consecutive codes from 4176 to 4179, covering unplayed, paused, playing and play-out
     * states.
     */
    public static class PlayMusicStatus {
        public static final int PLAY_MUSIC_STATUS_UNPLAY = 4176;
        public static final int PLAY_MUSIC_STATUS_PAUSE = 4177;

        //播放中
        public static final int PLAY_MUSIC_STATUS_PLAYING = 4178;
        public static final int PLAY_MUSIC_STATUS_PLAY_OUT = 4179;
    }

    public static class CancelUpMicroByQueueType {
        /**
         * Two consecutive codes, 4161 and 4162, telling whether the user or a manager cancelled a
         * queued request.
         */
        public static final int CANCEL_UP_MICRO_BY_QUEUE_TYPE_SELF = 4161;

        public static final int CANCEL_UP_MICRO_BY_QUEUE_TYPE_MANAGER = 4162;
    }

    public static class UpMicroType {
        public static final int UP_MICRO_TYPE_ACTIVE = 1;
        public static final int UP_MICRO_TYPE_PASSIVE_QUEUE_USER = 2;
        public static final int UP_MICRO_TYPE_PASSIVE_ORDINARY_USER = 3;
    }
    /**
     * Key strings for the last-use times, the open count, and the saved day, year and month.
     */
    public static final String LAST_TIME = "last_used_time";
    public static final String LAST_TIME_SERVICE = "last_used_time_service";
    public static final String OPEN_COUNT = "open_count";
    public static final String SAVE_DAY = "save_day";
    public static final String SAVE_YEAR = "save_year";
    public static final String SAVE_MOUTH = "save_mouth";
    //扫一扫
    public static final int REQUEST_USER_APPEND=1004;
    public static final int REQUEST_TAG_APPEND=1005;
    //头像
    public static final int REEQUEST_HEAD_IMG=1001;
    //相册
    public static final int REEQUEST_PHOTO=1002;
    public static final int REEQUEST_DYNAMICS_IMG=1003;

    public static class SoundVoice {
        public static final String SOUND_GRADE = "sounde_grade";
        public static final String SOUND_LABEL = "sounde_label";

    }
    //礼物中传递的参数
    public static String KEY_ID="key_id";
    public static String KEY_PRICE="key_price";
    public static String KEY_CODE="key_code";
    public static String KEY_TYPE="key_type";
    public static String KEY_BOOL="key_bool";
    public static String KEY_WORD="key_word";
    public static String KEY_UID="key_uid";
    public static String KEY_BANLANCE="key_banlance";
    public static String KEY_OBJECT="key_object";
    public static String KEY_WORD_ANOTHER="key_word_another";
    public static String KEY_CODE_ANOTHER="key_code_another";
    public static String KEY_RATE="key_rare";

    public static int VOICE_ROOM_MUSIC_INSTALL=100;
    /**
     * Consecutive hex request codes from 0x1001 to 0x1003 for the qualification apply flow.
     */
    public static class RequestCodeForQualificationApply {
        public static final int REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_HEADER_IMG = 0x1001;
        public static final int REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_SKILL_IMG = 0x1002;
        public static final int REQUEST_CODE_FOR_QUALIFICATION_APPLY_GAME_ID = 0x1003;
    }

    public static class RecordVoiceFilePath {
        /**
         * Evaluated when RecordVoiceFilePath is first used, not when Constant loads, because a
         * nested class initializes on its own.
         */
        public static final String RECORD_VOICE_FILE_PATH_QUALIFICATION_CERTIFICATION = FileUtil.getCacheFilePath("qualificationAudio");
        public static final String RECORD_VOICE_FILE_PATH_CHAT = FileUtil.getCacheFilePath("chatAudio");
    }

    /**
     * Built once when Constant loads, from the application cache directory plus FILE_PATH and
     * FILE_PATH_APK, giving <cache>/paopao/apk/.
     */
    public static final String APK_FILE_DIR = PPApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath() + FILE_PATH + FILE_PATH_APK;


    //支付类型
    public static class Pay{
        //支付去向
        public static final int DEST_TO_PAOPAO=1;
        public static final int DEST_TO_ALI=2;
        public static final int DEST_TO_WX=3;
        public static final int DEST_TO_YH=4;

        /**
         * Order type codes run from 1 to 7, then 9. No code 8 is assigned here.
         */
        public static final int ORDER_TYPE_REDPACKAGE=1;
        public static final int ORDER_TYPE_INVITATION=2;
        public static final int ORDER_TYPE_GIFT=3;
        public static final int ORDER_TYPE_MEDAL=4;
        public static final int ORDER_TYPE_BUY_PAOPAO=5;
        public static final int ORDER_TYPE_BUY_HEADWEAR=6;
        public static final int ORDER_TYPE_BUY_HORSE=7;
        //购买勋章
        public static final int ORDER_TYPE_MEDAL_NOBY=9;


        /**
         * The TX_TYPE codes 1 to 3 are split across this class, with TX_TYPE_REWARD and
         * TX_TYPE_RED declared further down.
         */
        public static final int TX_TYPE_SERVICE=1;

        public static final int PAY_TYPE_WX=1;
        public static final int PAY_TYPE_ALI=2;



        /**
         * PAY_TYPE_PAOPAO is 10, kept apart from the 1 and 2 used by the WX and Ali payment types.
         */
        public static final int PAY_TYPE_PAOPAO=10;

        public static final int TX_TYPE_REWARD=2;
        public static final int TX_TYPE_RED=3;





    }
}
