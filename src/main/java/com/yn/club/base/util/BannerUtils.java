/*
 * Turns a banner or link description (a type, a url and optionally an id) into navigation. Each
 * setListener overload wraps its arguments in a NewActivityBean and passes it to clickBannner,
 * which branches on the type: an in-app web page, an external viewer, an in-app route string, or a
 * bottom web dialog. A route string is either a bare keyword naming a tab, screen or event, or a
 * keyword followed by '?' and an ampersand-separated query that getKeyMap turns into a map. The
 * random-match route is passed to randomMatching, which shows a single dialog fragment.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.NewActivityBean;
import com.yn.club.base.ui.dialog.WebBottomDialog;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageEventBus;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.ui.dialog.RandomMatchFragment;
import com.yn.club.moretopic.MoreTopicActivity;
import com.yn.club.ranklist.ui.activity.SoundRoomRankActivity;
import com.yn.club.ranklistcp.activity.CpRankListActivity;
import com.yn.club.rankliststar.activity.StarRankListAcitivy;
import com.yn.paopao.activity.MyKnapsackActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.config.ConfigH5Model;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BannerUtils {

    /**
     * Tab indexes 0 to 3. clickBannner passes the same values as literals when it opens
     * MainActivity.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;
    public static final int PAGE_FOUR = 3;
    /**
     * Route keywords are compared with the part of a type-3 url before '?', or with the whole url
     * when it has no '?'.
     */
    public static final String USERINFO = "user";
    public static final String CHANNEL = "channel";
    public static final String MOMENTS = "moment";
    public static final String DYNAMIC_TOPIC = "dynamic_topic";
    public static final String MORE_TOPIC = "more_topic";
    public static final String IM = "tab_im";
    public static final String HOT = "tab_hot";
    public static final String MINE = "tab_mine";
    public static final String HOME = "tab_home";
    public static final String RANK = "rank";
    public static final String RANK_GLITTER = "glitter";
    /**
     * Ends with a space. clickBannner accepts both the spaced form and the trimmed "couple".
     */
    public static final String RANK_CP = "couple ";
    public static final String BLACK_RAND = "black_rand";
    public static final String GAME_LIST = "game_list";
    public static final String GOLD = "gold_egg";
    public static final String FIRST = "recharge_first";
    public static final String LOGIN = "login";
    public static final String CLOSE = "close";
    public static final String BIG_GUN = "big_gun";
    public static final String MYGIFT = "mygift";
    public static final String RECHARGE = "recharge";
    public static final String MY_MEDAL = "medal";

    /**
     * Takes the Context from the view. No id is set on the bean, so the black_rand route receives
     * no label from this overload.
     */
    public static void setListener(int type, String url, final IViewBase context) {

        NewActivityBean bean = new NewActivityBean();
        bean.setType(type);
        bean.setUrl(url);

        clickBannner(bean, context.getContext());
    }

    /**
     * 跳转
     */
    public static void setListener(int type, String url, final Context context) {

        NewActivityBean bean = new NewActivityBean();
        bean.setType(type);
        bean.setUrl(url);

        clickBannner(bean, context);
    }

    /**
     * Only this overload sets an id. clickBannner reads it only for the black_rand route, where it
     * becomes the random-match label.
     */
    public static void setListener(String id, int type, String url,
                                   final Context context) {

        NewActivityBean bean = new NewActivityBean();
        bean.setId(id);
        bean.setType(type);
        bean.setUrl(url);

        clickBannner(bean, context);
    }

    /**
     * Forces type 3, so url is read as an in-app route such as "tab_home" or "user?id=5".
     */
    public static void setListener(String url, final Context context) {

        NewActivityBean bean = new NewActivityBean();
        bean.setType(3);
        bean.setUrl(url);

        clickBannner(bean, context);
    }

    /**
     * Parses a query such as "id=5&title=abc" into {id=5, title=abc}. Pieces without '=' are
     * skipped, and a repeated key keeps its last value. Because of the -1 limit, "id=" gives an
     * empty value, while "a=b=c" stores only "b" under a.
     */
    private static HashMap<String, String> getKeyMap(String url) {
        HashMap<String, String> map = new HashMap<>();

        if (url.contains("&")) {
            String[] kvs = url.split("&");

            for (String s : kvs) {
                if (s != null && s.contains("=")) {
                    String[] kv = s.split("=", -1);
                    map.put(kv[0], kv[1]);
                }
            }

        } else if (url.contains("=")) {
            // A single pair with no '&', e.g. "id=5". Input without any '=' yields an empty map.
            String[] kv = url.split("=", -1);
            map.put(kv[0], kv[1]);
        }
        return map;
    }

    /**
     * Branches on the bean type. Types other than 1 to 4 reach default and do nothing.
     */
    public static void clickBannner(NewActivityBean dataBean, Context context) {
        int type = dataBean.getType();

        String url = dataBean.getUrl();
        switch (type) {
            case 1:
                // Type 1 opens the url in the app's web activity with an empty title.
                ConfigH5Model configH5Model = new ConfigH5Model();
                configH5Model.setName("");
                configH5Model.setUrl(url);
                IntentUtils.startActivity(context, SharedWebActivity.class,
                        configH5Model);
                break;
            case 2:
                // Type 2 hands the url to the system, which picks a viewer for it.
                Uri uri = Uri.parse(url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case 3:
                // "channel?id=7" splits into ["channel", "id=7"], and only the text between the
                // first '?' and any second one is parsed. A trailing '?' leaves a single element,
                // because split drops trailing empty strings. So "user?" falls to the bare-keyword
                // branch and matches nothing.
                String[] temps = url.split("\\?");
                if (temps.length > 1) {
                    if (USERINFO.equals(temps[0])) {
                        // 用户
                        HashMap<String, String> map = getKeyMap(temps[1]);
                        // Nothing happens when the query has no id key.
                        if (map.containsKey("id")) {
                            IntentUtils.startActivity(context, PersonalHomePagerActivity.class, map.get("id"));
                        }
                    } else if (CHANNEL.equals(temps[0])) {
                        // 房间
                        HashMap<String, String> map = getKeyMap(temps[1]);
                        if (map.containsKey("id")) {
                            EnterRoomManager.getInstance(context).enterRoom(
                                    map.get("id"));
                        }
                    } else if (MOMENTS.equals(temps[0])) {
                        // 动态
                        HashMap<String, String> map = getKeyMap(temps[1]);
                        if (map.containsKey("id")) {
                            Intent intent = new Intent(context, FriendShareDetailActivity.class);
                            intent.putExtra("detail_id", map.get("id"));
                            IntentUtils.startActivity(context, intent);
                        }
                    } else if (DYNAMIC_TOPIC.equals(temps[0])) {
                        // 话题
                        Intent intent = new Intent(context, TopicDetailActivity.class);
                        // Without a title key the topic extra is null.
                        String topic = getKeyMap(temps[1]).get("title");
                        intent.putExtra("topic", topic);
                        IntentUtils.startActivity(context, intent);

                    } else if (MORE_TOPIC.equals(temps[0])) {
                        // 推荐话题
                        MoreTopicActivity.lanuch(context);
                    }
                } else {

                    if (HOME.equals(url)) {
                        // MainActivity receives the tab index: home 0, hot 1, im 2, mine 3.
                        IntentUtils.startActivity(context, MainActivity.class, 0);
                        // 首页Tab
                    } else if (HOT.equals(url)) {
                        // 话题Tab
                        IntentUtils.startActivity(context, MainActivity.class, 1);
                    } else if (IM.equals(url)) {
                        // 消息Tab
                        IntentUtils.startActivity(context, MainActivity.class, 2);
                    } else if (MINE.equals(url)) {
                        // 用户Tab
                        IntentUtils.startActivity(context, MainActivity.class, 3);
                    } else if (RANK.equals(url)) {
                        // 榜单
                        IntentUtils.startActivity(context, SoundRoomRankActivity.class);
                    } else if (RANK_CP.equals(url) || RANK_CP.trim().equals(url)) {
                        // CP榜
                        CpRankListActivity.launch(context);
                    } else if (RANK_GLITTER.equals(url)) {
                        // 明星榜
                        StarRankListAcitivy.launch(context);
                    } else if (BLACK_RAND.equals(url)) {
                        // 随机匹配
                        randomMatching(context, dataBean.getId());
                    } else if (GAME_LIST.equals(url)) {
                        // 游戏列表
                    } else if (GOLD.equals(url)) {
                        // 金蛋
                        EventBus.getDefault().post(new MessageEventBus(1000, "3"));
                    } else if (FIRST.equals(url)) {
                        // The gold-egg, first-recharge and big-gun routes post MessageEventBus
                        // objects with codes 1000, 2000 and 3000 to the default EventBus. What
                        // follows depends on the subscribers.
                        EventBus.getDefault().post(new MessageEventBus(2000, "3"));
                    } else if (LOGIN.equals(url)) {
                        // The login dialog is shown only while the application reports a current
                        // activity. Otherwise the route is ignored.
                        if (PPApplication.getInstance().getCurrentActivity() != null) {
                            LoginFragmentDialog.show();
                        }
                    } else if (CLOSE.equals(url)) {
                        if (PPApplication.getInstance().getCurrentActivity() != null) {
                            // Simulates a back press on the application's current activity, which
                            // need not be the one passed as context.
                            PPApplication.getInstance().getCurrentActivity().onBackPressed();
                        }
                    } else if (MYGIFT.equals(url)) {
                        // The gift, medal and recharge screens need a logged-in user. Otherwise
                        // the login dialog opens instead.
                        if (UserManager.getInstance().isLogin()) {
                            IntentUtils.startActivity(context, MyKnapsackActivity.class);
                        } else {
                            LoginFragmentDialog.show();
                        }
                    } else if (MY_MEDAL.equals(url)) {
                        // 勋章
                        if (UserManager.getInstance().isLogin()) {
                            IntentUtils.startActivity(context, MyMedalActivity.class);
                        } else {
                            LoginFragmentDialog.show();
                        }
                    } else if (RECHARGE.equals(url)) {
                        if (UserManager.getInstance().isLogin()) {
                            IntentUtils.startActivity(context, RechargeActivity.class);
                        } else {
                            LoginFragmentDialog.show();
                        }
                    } else if (BIG_GUN.equals(url)) {
                        EventBus.getDefault().post(new MessageEventBus(3000, "3"));
                    }
                }
                break;
            case 4:
                // Type 4 shows the url in a bottom dialog over context.
                WebBottomDialog.showWebDialog(context, url);
                break;
            default:
                break;
        }
    }

    /**
     * Shows RandomMatchFragment with the id passed as the integer argument "key_id".
     */
    private static void randomMatching(Context context, String id) {
        // The id string becomes the integer label, with 0 passed as the fallback value.
        int label = MathUtils.toInt(id, 0);

        FragmentActivity fragmentActivity;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        } else {
            // When context is not a FragmentActivity, such as an application context, the
            // application's current activity hosts the dialog. If neither is available, nothing is
            // shown.
            fragmentActivity = (FragmentActivity) PPApplication.getInstance().getCurrentActivity();
        }
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();

            // The class-name tag blocks a second dialog while one is already attached, so repeated
            // taps show it only once.
            if (fragmentManager.findFragmentByTag(RandomMatchFragment.class.getSimpleName()) == null) {
                RandomMatchFragment fragmentDialog = new RandomMatchFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("key_id", label);
                fragmentDialog.setArguments(bundle);
                fragmentDialog.show(fragmentManager, RandomMatchFragment.class.getSimpleName());
            }
        }
    }
}
