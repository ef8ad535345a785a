/*
 * Builds Intents for the app's screens, puts the caller's values into extras under keys from
 * Constant or the key strings declared here, starts them, and plays slide or fade transitions.
 * Most launchers follow one pattern: if the context is not an Activity they add
 * FLAG_ACTIVITY_NEW_TASK, they start the Intent, and only for an Activity do they then call
 * overridePendingTransition. The for-result launchers and several others cast the context to
 * Activity, so they need one. The pop helpers set a result, finish, and play the reverse slide.
 * Chat launchers pick their target from the caller's class name, and the web launchers wait for a
 * ConfigH5Model from ConfigH5Manager.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversationType;
import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.ConfigH5Manager;
import com.yn.club.rq.sharecontact.ShareImageTextMessageInfo;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.ChatFromRoomActivity;
import com.yn.paopao.activity.PhoneAndRoomDialogActivity;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.interfaces.GetConfigH5modelCallBack;
import com.yn.paopao.model.config.ConfigH5Model;

import java.util.ArrayList;

import rx.functions.Action1;

public class IntentUtils {

    /**
     * Extra keys written by the chat launchers below; the receiving screens must read the same
     * strings. Some Constant keys also carry different types across overloads, for example
     * KEY_CODE_ANOTHER holds an int in one launcher and a String in another, so a target must read
     * the type its launcher wrote.
     */
    public static final String IF_FROM_NOTI = "is_from_noti";
    public static final String IMAGE_TEXT_INFO = "is_image_text";
    public static final String IDENTIFY = "identify";
    public static final String AVATER = "avater";
    public static final String TYPE = "type";
    public static final String ISFROMGIFT = "is_from_gift";
    public static final String ISKF = "iskf";

    /**
     * Starting an Activity from a non-Activity context such as an Application or Service requires
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. overridePendingTransition
     * exists only on Activity and must follow the start call, so the slide comes afterward and
     * only for an Activity context. The caller's Intent is changed in place.
     */
    public static void startActivity(Context context, Intent i) {
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * The id is stored under Constant.KEY_ID as an int, so the target must read it with an int
     * getter.
     */
    public static void startActivity(Context context, Class<?> activity, int id) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_ID, id);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    public static void startActivity(Context context, Class<?> activity,
                                      String word) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, word);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * The Long goes under KEY_WORD, the same key the String overload uses, so a target reading
     * KEY_WORD must know which overload launched it. Long is Serializable, so Java picks
     * putExtra(String, Serializable) here, and a null code is stored as a null extra rather than
     * being unboxed.
     */
    public static void startActivity(Context context, Class<?> activity,
                                      Long code) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, code);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }



    public static void startActivity(Context context, Class<?> activity,
                                      Parcelable obj) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_OBJECT, obj);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    public static void startActivity(Context context, Class<?> activity) {
        Intent i = new Intent(context, activity);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * Follows the same pattern as the plain launcher, but fade_in is the entering animation and
     * fade_out the leaving one, instead of the right-to-left slide.
     */
    public static void startActivityByFade(Context context, Class<?> activity) {
        Intent i = new Intent(context, activity);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.fade_in, R.anim.fade_out);
        }
    }


    /**
     * With SINGLE_TOP plus CLEAR_TOP, if the target already sits in the task, the activities above
     * it are finished and that instance is reused through onNewIntent instead of a new one being
     * stacked. The result comes back to this Activity's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity context,
                                              Class<?> activity, int requestCode) {
        Intent i = new Intent(context, activity);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(i, requestCode);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }



    public static void startActivityForResult(Activity context,
                                              Class<?> activity, String code, int requestCode) {
        Intent i = new Intent(context, activity);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(Constant.KEY_WORD, code);
        context.startActivityForResult(i, requestCode);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }


    /**
     * The context must be an Activity, because it is cast to one for startActivityForResult; any
     * other Context throws ClassCastException at that cast.
     */
    public static void startActivityForResult(Context context,
                                              Class<?> activity, String code, int requestCode) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, code);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ((Activity) context).startActivityForResult(i, requestCode);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * Requires an Activity context because of the casts; no task flags are added, and the slide is
     * always played.
     */
    public static void startActivityForResult(Context context,
                                              Class<?> activity, Parcelable obj, int requestCode) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_OBJECT, obj);
        ((Activity) context).startActivityForResult(i, requestCode);
        ((Activity) context).overridePendingTransition(
                R.anim.righttoleft, R.anim.righttoleft_out);
    }

    /**
     * key goes under KEY_WORD and code under KEY_WORD_ANOTHER; JumpToAudioPhoneUtils uses this
     * overload to open the call screen with the current user id and the peer's identify.
     */
    public static void startActivity(Context context, Class<?> activity,
                                     String key, String code) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, key);
        i.putExtra(Constant.KEY_WORD_ANOTHER, code);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added before the context check, so the screen starts with it even
     * when called from an Activity. The String object goes under KEY_OBJECT, the key the other
     * overloads use for a Parcelable.
     */
    public static void startActivity(Context context, Class<?> activity,
                                     String key, String code,String object) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, key);
        i.putExtra(Constant.KEY_WORD_ANOTHER, code);
        i.putExtra(Constant.KEY_OBJECT, object);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * requestCode is only stored as the KEY_CODE int extra. Because startActivity is used, no
     * result comes back to the caller, and NEW_TASK is set whatever the context.
     */
    public static void startActivity(Context context, Class<?> activity,
                                     String key, String code, int requestCode) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, key);
        i.putExtra(Constant.KEY_WORD_ANOTHER, code);
        i.putExtra(Constant.KEY_CODE, requestCode);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }


    /**
     * Both values are int extras, under KEY_CODE and KEY_CODE_ANOTHER.
     */
    public static void startActivity(Context context, Class<?> activity,
                                     int code, int another) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_CODE, code);
        i.putExtra(Constant.KEY_CODE_ANOTHER, another);

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * A null or empty url does nothing at all. Otherwise the url is wrapped in a one-element list
     * with position 0 selected, so the viewer opens on it. The literal keys key_url_list and
     * key_select_position must match what the viewer reads and what the list overload below
     * writes.
     */
    public static void startImageViewerActivity(Context context,
                                                Class<?> activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            ArrayList<String> list = new ArrayList<>(1);
            list.add(url);
            Intent i = new Intent(context, activity);
            i.putStringArrayListExtra("key_url_list", list);
            i.putExtra("key_select_position", 0);

            boolean isActivity = context instanceof Activity;
            if (!isActivity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);

            if (isActivity) {
                ((Activity) context).overridePendingTransition(
                        R.anim.righttoleft, R.anim.righttoleft_out);
            }
        }
    }

    /**
     * urls and selectPosition are not checked, so the caller must pass a position inside the list,
     * for example 0 to 2 for three urls.
     */
    public static void startImageViewerActivity(Context context, Class<?> activity, ArrayList<String> urls,
                                                int selectPosition) {
        Intent i = new Intent(context, activity);
        i.putStringArrayListExtra("key_url_list", urls);
        i.putExtra("key_select_position", selectPosition);
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);

        if (isActivity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * Needs an Activity context: no NEW_TASK flag is added, and the context is cast for the
     * transition, so another Context type throws ClassCastException after the start. Here
     * KEY_CODE_ANOTHER carries a String.
     */
    public static void startActivity(Context context, Class<?> activity,
                                     int code, String another) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_CODE, code);
        i.putExtra(Constant.KEY_CODE_ANOTHER, another);
        context.startActivity(i);

        ((Activity) context).overridePendingTransition(
                R.anim.righttoleft, R.anim.righttoleft_out);
    }



    /**
     * This casts to Activity for both the launch and the transition, so the caller must be an
     * Activity.
     */
    public static void startActivityForResult(Context context,
                                              Class<?> activity, String key, String code, int requestCode) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, key);
        i.putExtra(Constant.KEY_WORD_ANOTHER, code);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        ((Activity) context).startActivityForResult(i, requestCode);
        ((Activity) context).overridePendingTransition(
                R.anim.righttoleft, R.anim.righttoleft_out);
    }

    /**
     * The id is stored as an int under KEY_ID, and the result returns to the Activity that the
     * context is cast to.
     */
    public static void startActivityForResult(Context context, Class<?> activity, int id, int requestCode) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_ID, id);
        ((Activity) context).startActivityForResult(i, requestCode);
        ((Activity) context).overridePendingTransition(
                R.anim.righttoleft, R.anim.righttoleft_out);
    }

    /**
     * Typed to ChatActivity, so only that screen can call it. id goes under KEY_ID, title under
     * KEY_CODE and price under KEY_CODE_ANOTHER, all as Strings, and no transition is played.
     */
    public static void startActivityForResult(ChatActivity activity,
                                              Class<?> background, String id, String price,
                                              String title, int requestCode) {
        Intent i = new Intent(activity, background);
        i.putExtra(Constant.KEY_ID, id);
        i.putExtra(Constant.KEY_CODE, title);
        i.putExtra(Constant.KEY_CODE_ANOTHER, price);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(i, requestCode);
    }

    public static void popPreviousActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Casts to Activity, so a non-Activity Context throws ClassCastException.
     */
    public static void popPreviousActivity(Context context) {
        ((Activity) context).finish();
    }

    /**
     * Finishes the Activity, passing fade_out as the enter animation and fade_in as the exit
     * animation of the finishing transition.
     */
    public static void fadeIn(Context context) {
        ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.fade_out,
                R.anim.fade_in);
    }

    /**
     * Applies only the right-to-left slide, and it has effect only when called right after a
     * startActivity or finish, because overridePendingTransition changes the transition just
     * requested.
     */
    public static void launchAnim(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }


    /**
     * The result is set before finish so it reaches the caller's onActivityResult as RESULT_OK
     * with an empty Intent. The left-to-right slide is requested after finish, which is the
     * transition it then changes.
     */
    public static void popPreviousActivityWithResult(Activity context) {
        context.setResult(Activity.RESULT_OK, new Intent());
        popPreviousActivity(context);
        context.overridePendingTransition(R.anim.lefttoright,
                R.anim.lefttoright_out);

    }

    /**
     * code becomes the result code, for example Activity.RESULT_CANCELED, and it comes with an
     * empty Intent.
     */
    public static void popPreviousActivityWithResult(Activity context, int code) {
        context.setResult(code, new Intent());
        popPreviousActivity(context);
        context.overridePendingTransition(R.anim.lefttoright,
                R.anim.lefttoright_out);
    }

    public static void popPreviousActivityWithResult(Activity activity,
                                                     boolean data, int code) {
        Intent intent = new Intent();
        // The boolean goes back under KEY_BOOL in the result Intent.
        intent.putExtra(Constant.KEY_BOOL, data);
        activity.setResult(code, intent);
        popPreviousActivity(activity);
        activity.overridePendingTransition(R.anim.lefttoright,
                R.anim.lefttoright_out);
    }

    public static void popPreviousActivityWithResult(Activity activity,
                                                     Parcelable parcelable, int code) {
        Intent intent = new Intent();
        // The Parcelable goes back under KEY_OBJECT, the key the forward launchers use for
        // objects.
        intent.putExtra(Constant.KEY_OBJECT, parcelable);
        activity.setResult(code, intent);
        popPreviousActivity(activity);
        activity.overridePendingTransition(R.anim.lefttoright,
                R.anim.lefttoright_out);
    }

    public static void startChatActivity(Context context,String identify, TIMConversationType type,String avater,int...isKF) {
        // Passes no image-text info, and the isKF varargs pass straight through, so leaving them
        // out leaves ISKF unset.
        startChatActivity(context,null,identify, type, avater, isKF);
    }


    public static void startChatActivity(Context context,ShareImageTextMessageInfo shareImageTextMessageInfo,
                                         String identify, TIMConversationType type,String avater,int...isKF) {
        Class chatActivity = ChatActivity.class;
        // ChatFromRoomActivity is chosen when the calling Activity's simple class name contains
        // Room or room, and ChatActivity otherwise. The cast means the context must be an
        // Activity.
        if (((Activity)context).getClass().getSimpleName().contains("Room") || ((Activity)context).getClass().getSimpleName().contains("room")) {
            chatActivity = ChatFromRoomActivity.class;
        }
        Intent intent = new Intent(context, chatActivity);
        intent.putExtra(IDENTIFY, identify);
        // The enum is stored as a Serializable extra under TYPE, since every Java enum is
        // Serializable.
        intent.putExtra(TYPE, type);
        intent.putExtra(AVATER,avater);
        if (shareImageTextMessageInfo != null) {
            intent.putExtra(IMAGE_TEXT_INFO, shareImageTextMessageInfo);
        }
        // Only isKF[0] is used and any later values are ignored; with no value, ISKF is absent
        // rather than zero.
        if(isKF != null && isKF.length > 0){
            intent.putExtra(ISKF,isKF[0]);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * Makes the same class choice as the method above, but the conversation is always C2C, url
     * goes under AVATER and the gift flag under ISFROMGIFT. No image-text or ISKF extra is set.
     */
    public static void startChatActivity(Context context, String identify,String url,boolean ifFromGift) {
        Class chatActivity = ChatActivity.class;
        if (((Activity)context).getClass().getSimpleName().contains("Room") || ((Activity)context).getClass().getSimpleName().contains("room")) {
            chatActivity = ChatFromRoomActivity.class;
        }
        Intent intent = new Intent(context, chatActivity);
        intent.putExtra(IDENTIFY, identify);
        intent.putExtra(TYPE, TIMConversationType.C2C);
        intent.putExtra(AVATER,url);
        intent.putExtra(ISFROMGIFT,ifFromGift);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    /**
     * roomId goes under KEY_WORD and myId under KEY_WORD_ANOTHER, and NEW_TASK is always added;
     * JumpToAudioPhoneUtils passes the caller's identify as roomId and an empty myId.
     */
    public static void startAudioPhoneActivity(Context context, Class<?> activity,
                                     String roomId, String myId) {
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_WORD, roomId);
        i.putExtra(Constant.KEY_WORD_ANOTHER, myId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    public static void startWebViewActivity(Context context, long from) {
        // Nothing starts until ConfigH5Manager hands a model to the callback, and a null model is
        // dropped with no launch. from is passed to the Parcelable-and-long overload, so it ends
        // up under KEY_ID as a long.
        ConfigH5Manager.getInstance().getConfigH5Model(from, new Action1<ConfigH5Model>() {
            @Override
            public void call(ConfigH5Model configH5Model) {
                if (configH5Model != null) {
                    IntentUtils.startActivity(context, SharedWebActivity.class, configH5Model,from);
                }
            }
        });
    }

    public static void getConfigH5Model(long from, GetConfigH5modelCallBack callBack){
        ConfigH5Manager.getInstance().getConfigH5Model(from, new Action1<ConfigH5Model>() {
            @Override
            public void call(ConfigH5Model configH5Model) {
                // Unlike startWebViewActivity, this forwards the model to callBack.success with no
                // null check, so the callback must handle null.
                callBack.success(configH5Model);
            }
        });
    }


    public static void startWebViewActivityFromH5Model(Context context, ConfigH5Model configH5Model,long from) {
        // For a model the caller already holds; a null model does nothing.
        if (configH5Model != null) {
                IntentUtils.startActivity(context, SharedWebActivity.class, configH5Model,from);
        }
    }




    public static void startActivity(Context context, Class<?> activity,
                                      Parcelable obj,long from) {
        // The object goes under KEY_OBJECT and from under KEY_ID as a long. No NEW_TASK flag is
        // added, even for a non-Activity context.
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_OBJECT, obj);
        i.putExtra(Constant.KEY_ID,from);
        context.startActivity(i);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    public static void startActivity(Context context, Class activity,  int code, String roomId, VoiceEvent voiceEvent) {
        // An int code goes under KEY_CODE, the room id under KEY_WORD and the VoiceEvent under
        // KEY_OBJECT; no NEW_TASK flag is added.
        Intent i = new Intent(context, activity);
        i.putExtra(Constant.KEY_CODE, code);
        i.putExtra(Constant.KEY_WORD, roomId);
        i.putExtra(Constant.KEY_OBJECT, voiceEvent);
        context.startActivity(i);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    R.anim.righttoleft, R.anim.righttoleft_out);
        }
    }

    public static void startPhoneAndRoomActivity(Context context, int status, String roomId) {
        // No task flag and no transition are applied. status is an int under KEY_CODE, and roomId
        // is a String under KEY_CODE_ANOTHER.
        Intent i = new Intent(context, PhoneAndRoomDialogActivity.class);
        i.putExtra(Constant.KEY_CODE, status);
        i.putExtra(Constant.KEY_CODE_ANOTHER, roomId);
        context.startActivity(i);
    }


    /**
     * 语音呼叫界面
     * @param context 上下文
     * @param channelId 房间号
     * @param uid 用户id
     * @param charge 单价
     * @param banlance 余额
     * @param identify 对方标识
     */
    public static void startActivity(Context context, String channelId, String uid,
                                           String charge, float banlance, String identify,Class audio) {
        // charge is parsed by Float.valueOf before the start, so null throws NullPointerException
        // and text such as abc throws NumberFormatException, and no screen opens. A charge of
        // "2.5" is stored as 2.5f under KEY_PRICE, channelId goes under KEY_ID and identify under
        // KEY_WORD.
        Intent intent = new Intent(context, audio);
        intent.putExtra(Constant.KEY_ID, channelId);
        intent.putExtra(Constant.KEY_WORD, identify);
        intent.putExtra(Constant.KEY_UID, uid);
        intent.putExtra(Constant.KEY_BANLANCE, banlance);
        intent.putExtra(Constant.KEY_PRICE, Float.valueOf(charge));
        context.startActivity(intent);
    }

    /**
     * 语音呼叫界面
     * @param context 上下文
     * @param channelId 房间号
     * @param uid 用户id
     * @param charge 单价
     * @param banlance 余额
     * @param identify 对方标识
     */
    public static void startActivity(Context context, String channelId, String uid,
                                     String charge, float banlance, String identify,int type,Class audio) {
        // Writes the same extras as the overload above, plus type as an int under KEY_TYPE; no
        // task flag or transition is applied.
        Intent intent = new Intent(context, audio);
        intent.putExtra(Constant.KEY_ID, channelId);
        intent.putExtra(Constant.KEY_WORD, identify);
        intent.putExtra(Constant.KEY_UID, uid);
        intent.putExtra(Constant.KEY_BANLANCE, banlance);
        intent.putExtra(Constant.KEY_PRICE, Float.valueOf(charge));
        intent.putExtra(Constant.KEY_TYPE, type);
        context.startActivity(intent);
    }

}
