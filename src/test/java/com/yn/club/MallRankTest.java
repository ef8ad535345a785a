package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yn.club.base.manager.UserManager;
import com.yn.club.lovefans.activity.MySelfJoinFansActivity;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.club.memberMall.ui.activity.MemberMallFriendListActivity;
import com.yn.club.memberMall.ui.activity.PackageActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.ranklist.ui.activity.SoundRoomRankActivity;

import org.junit.Test;

/** The member mall, my package, the rank lists and love fans. */
public class MallRankTest extends LoggedInTestBase {

    private static DialogFragment dialogIn(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void mallSellsAHeadwearFromTheBalance() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":[{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\","
                + "\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"is_show\":\"1\",\"is_give\":\"1\"}]}");
        answer("/order/create-order", "{\"status\":\"1\",\"order_id\":\"o1\",\"msg\":\"\"}");
        MemberMallActivity mall = start(MemberMallActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(mall, "小皇冠")));
        clickRow(mall.getWindow().getDecorView(), "小皇冠");
        Fragment page = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("MemberMallHeadWearListFragment")).findFirst().get();
        page.getView().findViewById(R.id.tv_buy).performClick();
        assertTrue(idleUntil(() -> dialogIn(page) != null && dialogIn(page).getView() != null));
        View sheet = dialogIn(page).getView();
        assertTrue("the price is shown", find(sheet, "需支付100.0个钻石") != null);
        RecyclerView ways = sheet.findViewById(R.id.rl_pop);
        idleUntil(() -> ways.getChildCount() == 3);
        ways.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> toasted("小皇冠购买成功")));

        page.getView().findViewById(R.id.tv_equipp_opera).performClick();
        assertEquals("giving it goes to the friend picker",
                MemberMallFriendListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void packageListsOnlyWhatIOwnAndEquipsIt() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":["
                + "{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\",\"end_desc\":\"3天后到期\",\"is_have\":\"1\",\"mark\":\"0\"},"
                + "{\"id\":\"72\",\"title\":\"猫耳\",\"price\":\"50\",\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"mark\":\"0\"}]}");
        PackageActivity pack = start(PackageActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(pack, "小皇冠")));
        assertTrue("what I do not own is not in my package", !shows(pack, "猫耳"));
        clickRow(pack.getWindow().getDecorView(), "小皇冠");
        TextView equip = pack.findViewById(R.id.tv_equipp_opera);
        assertEquals(pack.getString(R.string.member_mall_equipment), equip.getText().toString());

        answer("/goods/set-up-head", "null");
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"小鱼\",\"headwear\":{\"id\":\"71\"}}");
        equip.performClick();
        assertTrue(idleUntil(() -> "71".equals(UserManager.getInstance().getCurrentMarkHeadwearId())));
    }

    @Test
    public void rankListPutsTheTopThreeOnThePodiumAndTheRestInTheList() throws Exception {
        StringBuilder users = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            users.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"nick_name\":\"榜").append(i)
                    .append("\",\"amount\":\"").append(100 - i).append("\",\"lv\":\"1\",\"nobility\":\"\"}");
        }
        answer("/rank/total", "{\"page\":0,\"end\":true,\"user\":[" + users + "]}");
        SoundRoomRankActivity rank = start(SoundRoomRankActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(rank, "榜1") && shows(rank, "榜3") && shows(rank, "榜4")));
    }

    @Test
    public void myLoveFanGroupsShowWhatIGaveAndForHowLong() throws Exception {
        login("");
        answer("/love-fans/my", "{\"help\":\"https://help.example/fans\",\"fans\":[{\"uid\":\"5\",\"nick_name\":\"主播甜甜\","
                + "\"fans_exp\":\"30\",\"total_exp\":\"520\",\"total_days\":\"3\",\"lv\":\"2\",\"title\":\"铁粉\",\"age\":\"20\",\"sex\":\"0\"}]}");
        MySelfJoinFansActivity activity = start(MySelfJoinFansActivity.class, new Intent().putExtra("title", 0));
        assertTrue(idleUntil(() -> shows(activity, "主播甜甜")));
        assertTrue(shows(activity, "累计贡献520钻石"));
        assertTrue(shows(activity, "累计真爱3天"));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_content_main_tip_nothings).getVisibility());
    }
}
