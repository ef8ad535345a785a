package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.rq.wallet.MyWalletActivity;
import com.yn.club.base.config.Constant;
import com.yn.paopao.activity.AppointmentActivity;
import com.yn.paopao.activity.IdentityAuthenticationActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.activity.QualificationCertificationApplyActivity;
import com.yn.paopao.activity.SkillServiceActivity;
import com.yn.paopao.activity.StartInvitationsActivity;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.activity.PutForwardActivity;
import com.yn.paopao.activity.RechargeToAccountActivity;
import com.yn.paopao.activity.RechargeActivity;

import org.junit.Test;

/** The wallet, recharge, withdrawal, identity verification, skill qualification and paid orders. */
public class WalletSkillTest extends LoggedInTestBase {

    private static String wallet(String cash) {
        return "{\"cash\":{\"title\":\"可兑换余额\",\"amount\":\"" + cash + "\",\"amount_desc\":\"" + cash + "元\"},"
                + "\"ppcoin\":{\"amount\":\"300\"}}";
    }

    @Test
    public void walletShowsTheBalancesAndOpensWithdrawal() throws Exception {
        login("");
        answer("/wallet", wallet("12.5"));
        MyWalletActivity activity = start(MyWalletActivity.class, new Intent());
        TextView price = activity.findViewById(R.id.tv_price);
        assertTrue(idleUntil(() -> "12.5".contentEquals(price.getText())));
        assertEquals("300", ((TextView) activity.findViewById(R.id.tv_pp_number)).getText().toString());
        activity.findViewById(R.id.tv_tx).performClick();
        assertEquals(PutForwardActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.bb_toolbar_save).performClick();
        assertEquals(com.yn.paopao.activity.BillActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void walletWithNothingToWithdrawSaysSo() throws Exception {
        login("");
        answer("/wallet", wallet("0.00"));
        MyWalletActivity activity = start(MyWalletActivity.class, new Intent());
        TextView price = activity.findViewById(R.id.tv_price);
        assertTrue(idleUntil(() -> "0.00".contentEquals(price.getText())));
        activity.findViewById(R.id.tv_tx).performClick();
        assertEquals("暂无兑换余额", toast());
        assertEquals(null, nextStarted());
    }

    private static final String GOODS = "{\"goods\":[{\"id\":\"g6\",\"coin\":\"60.00\",\"price\":\"6\",\"price_desc\":\"6元\",\"type\":1},"
            + "{\"id\":\"g30\",\"coin\":\"300.00\",\"price\":\"30\",\"price_desc\":\"30元\",\"type\":1},"
            + "{\"id\":\"v1\",\"coin\":\"VIP\",\"price\":\"98\",\"price_desc\":\"98元\",\"type\":2}],"
            + "\"ppcoin\":{\"amount_desc\":\"30\",\"unit\":\"钻石\"}}";

    @Test
    public void rechargeByAlipayReportsThePaidOrder() throws Exception {
        login("");
        answer("/goods/get-goods", GOODS);
        answer("/order/create-order", "{\"order_id\":\"o9\",\"prepayId\":\"alipay-order-info\"}");
        answer("/order/query-order", "{\"is_first\":false}");
        RechargeActivity activity = start(RechargeActivity.class, new Intent());
        TextView balance = activity.findViewById(R.id.tv_balance);
        assertTrue(idleUntil(() -> "30钻石".contentEquals(balance.getText())));
        assertTrue(idleUntil(() -> shows(activity, "300")));
        assertTrue("only coin goods (type 1) are offered", !shows(activity, "VIP"));
        PayTask.setResult("9000", "", "{}");
        try {
            activity.findViewById(R.id.rl_ali).performClick();
            assertTrue(idleUntil(() -> toasted("充值成功")));
        } finally {
            PayTask.setResult(null, null, null);
        }
    }

    @Test
    public void rechargeRefusesWithoutGoodsAndReportsAnUnpaidOrder() throws Exception {
        login("");
        RechargeActivity empty = start(RechargeActivity.class, new Intent());
        idleUntil(() -> true);
        empty.findViewById(R.id.rl_ali).performClick();
        assertEquals(empty.getString(R.string.error_input_number), toast());

        answer("/goods/get-goods", GOODS);
        answer("/order/create-order", "{\"order_id\":\"o10\",\"prepayId\":\"alipay-order-info\"}");
        RechargeActivity activity = start(RechargeActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(activity, "300")));
        activity.findViewById(R.id.rl_ali).performClick();
        assertTrue("the stand-in answers unpaid", idleUntil(() -> toasted("充值失败")));
    }

    @Test
    public void withdrawTurnsARewardBalanceIntoDiamondsUpToTheBalance() throws Exception {
        login("");
        answer("/wallet/cash", "{\"cash_types\":[{\"type\":2,\"title\":\"打赏收益\",\"amount\":\"88\","
                + "\"amount_desc\":\"88元\",\"quota\":\"10\",\"unit\":\"元\"}]}");
        PutForwardActivity list = start(PutForwardActivity.class, new Intent());
        String reward = list.getString(R.string.put_forward_reward);
        assertTrue(idleUntil(() -> shows(list, reward)));
        clickRow(list.getWindow().getDecorView(), reward);
        RecyclerView ways = dialogWith(R.id.rl_pop).findViewById(R.id.rl_pop);
        assertTrue(idleUntil(() -> ways.getChildCount() == 1));
        ways.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(RechargeToAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(Constant.KEY_CODE, 0));

        answer("/wallet/withdraw", "null");
        RechargeToAccountActivity account = start(RechargeToAccountActivity.class, next);
        assertEquals("88", ((TextView) account.findViewById(R.id.tv_all_money)).getText().toString());
        account.findViewById(R.id.tv_confirm).performClick();
        assertEquals("nothing typed", account.getString(R.string.error_input_number), toast());
        pause();
        android.widget.EditText number = account.findViewById(R.id.et_number);
        number.setText("100");
        assertEquals("capped at the balance", "88", number.getText().toString());
        assertEquals("超出最大可兑换额度", toast());
        account.findViewById(R.id.tv_confirm).performClick();
        assertTrue(idleUntil(account::isFinishing));
    }

    @Test
    public void identityCheckGetsNoCardScanWhileTheLicenceIsRefused() throws Exception {
        login("");
        answer("/auth/token", "{\"token\":\"biz-1\"}");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        IdentityAuthenticationActivity activity = start(IdentityAuthenticationActivity.class, new Intent());
        activity.findViewById(R.id.fl_id_card_z).performClick();
        Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.megvii.idcardlib.IDCardScanActivity.class.getName(), scan.getComponent().getClassName());
        android.app.Activity scanner = start(com.megvii.idcardlib.IDCardScanActivity.class, scan);
        org.robolectric.shadows.ShadowActivity shadowScanner = org.robolectric.Shadows.shadowOf(scanner);
        assertTrue("the unlicensed scanner gives up", scanner.isFinishing());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(scan, shadowScanner.getResultCode(), shadowScanner.getResultIntent());
        idleUntil(() -> true);
        assertEquals("no card photo taken", android.view.View.VISIBLE, activity.findViewById(R.id.iv_idcard_z_photo).getVisibility());
        assertTrue("confirm stays off", !activity.findViewById(R.id.tv_confirm).isClickable());
    }

    @Test
    public void skillApplicationShowsTheRequirementsAndAsksForTheGameIdFirst() throws Exception {
        login("\"avatar\":\"https://img.example/a.png\"");
        answer("/qualifications/qualifications-detail", "{\"qualifications_id\":7,\"skill_detail\":\"王者荣耀陪练\","
                + "\"is_skill_ask\":1,\"skill_ask_detail\":[\"钻石段位以上\",\"声音好听\"],\"is_game_id\":1,"
                + "\"is_serverce_level\":0,\"serverce_level\":[],\"is_audio\":0,\"is_order_detail\":1,\"is_skill_title\":1}");
        QualificationCertification skill = new QualificationCertification();
        skill.setQualifications_id("7");
        QualificationCertificationApplyActivity apply = start(QualificationCertificationApplyActivity.class,
                new Intent().putExtra(Constant.KEY_OBJECT, skill));
        assertTrue(idleUntil(() -> shows(apply, "1、钻石段位以上")));
        assertTrue(shows(apply, "2、声音好听"));
        assertEquals(android.view.View.VISIBLE, apply.findViewById(R.id.ll_game_id).getVisibility());
        assertEquals(android.view.View.GONE, apply.findViewById(R.id.ll_skill_level).getVisibility());
        apply.findViewById(R.id.btn_qualification_apply).performClick();
        assertEquals("请输入游戏id", toast());
    }

    @Test
    public void skillServiceShowsThePlayerAndLeadsToTheInvitation() throws Exception {
        login("");
        answer("/qualifications/query-user-auth-log", "{\"id\":3,\"uid\":20002,\"qualifications_id\":7,"
                + "\"nick_name\":\"陪练小王\",\"times\":5,\"price\":20,\"skill_title\":\"王者荣耀\"}");
        answer("/qualifications/get-evaluate", "{\"count\":0,\"data\":[]}");
        SkillServiceActivity service = start(SkillServiceActivity.class, new Intent()
                .putExtra(Constant.KEY_WORD, "20002").putExtra(Constant.KEY_WORD_ANOTHER, "7"));
        TextView desc = service.findViewById(R.id.tv_desc);
        assertTrue(idleUntil(() -> "此技能被邀约5次".contentEquals(desc.getText())));
        assertEquals("陪练小王", ((TextView) service.findViewById(R.id.tv_name)).getText().toString());
        service.findViewById(R.id.ll_invite).performClick();
        Intent next = nextStarted();
        assertEquals(StartInvitationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20002", next.getStringExtra(Constant.KEY_WORD));
        assertEquals("7", next.getStringExtra(Constant.KEY_WORD_ANOTHER));
    }

    @Test
    public void sellerSeesANewOrderAndAcceptsIt() throws Exception {
        login("");
        answer("/invateorder/order-detail", "{\"order_id\":88,\"order_status\":1,\"seller_uid\":\"" + ME + "\","
                + "\"buyer_uid\":\"20002\",\"buyer_name\":\"买家阿青\",\"seller_name\":\"小鱼\",\"status_name\":\"待接单\","
                + "\"order_detail\":\"王者荣耀\",\"shape\":\"语音\",\"order_price_desc\":\"40钻石\",\"appointed_time\":1797246000,"
                + "\"button\":[{\"code\":3,\"name\":\"接单\"},{\"code\":2,\"name\":\"拒绝\"}]}");
        InvitationInfoActivity order = start(InvitationInfoActivity.class, new Intent().putExtra(Constant.KEY_WORD, "88"));
        assertTrue(idleUntil(() -> shows(order, "买家阿青")));
        assertTrue(shows(order, "待接单") && shows(order, "40钻石"));
        assertTrue(shows(order, "接单") && shows(order, "拒绝"));

        answer("/invateorder/up-order-status", "{\"order_status\":3}");
        order.findViewById(R.id.tv_accept).performClick();
        assertTrue(idleUntil(order::isFinishing));
    }

    @Test
    public void appointmentListsThePlayersOfASkillAndOpensOnesPage() throws Exception {
        login("");
        answer("/plaza/fun-condition", "[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\",\"condition\":[]}]");
        answer("/plaza/fun", "{\"data\":[{\"uid\":\"20002\",\"name\":\"陪玩阿青\",\"skill\":\"王者荣耀\","
                + "\"price_desc\":\"20钻/局\",\"skill_describe\":\"带你上分\"}]}");
        AppointmentActivity plaza = start(AppointmentActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(plaza, "陪玩阿青")));
        assertTrue(shows(plaza, "20钻/局"));
        clickRow(plaza.getWindow().getDecorView(), "陪玩阿青");
        Intent next = nextStarted();
        assertEquals(PersonalHomePagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20002", next.getStringExtra(Constant.KEY_WORD));
    }

}
