/*
 * Drives the wallet, recharge, withdrawal, identity check, skill qualification and paid-order
 * screens end to end under Robolectric, as a logged-in user. A test registers JSON answers for the
 * server paths a screen will request, starts the activity, waits with idleUntil for loaded data to
 * show, then clicks views and checks toasts and the intents the screen started. Answers must be
 * registered before the screen that requests them starts or is clicked, because loading begins
 * then. Private helpers reach screens the way a user does, through mine page entries or a player's
 * home page, and return the started activity so a test can go on from there.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.base.manager.UserManager;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.rq.wallet.MyWalletActivity;
import com.yn.club.base.config.Constant;
import com.yn.paopao.activity.EditAliCountActivity;
import com.yn.paopao.activity.IdentityAuthenticationActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.activity.InvitationRecordActivity;
import com.yn.paopao.activity.MyInvitationActivity;
import com.yn.paopao.activity.OrderMessageActivity;
import com.yn.paopao.activity.QualificationCertificatedSettingActivity;
import com.yn.paopao.activity.QualificationCertificationActivity;
import com.yn.paopao.activity.QualificationCertificationInfoActivity;
import com.yn.paopao.activity.RechargeToPersonalActivity;
import com.yn.paopao.activity.ServicePriceSettingActivity;
import com.yn.paopao.activity.QualificationCertificationApplyActivity;
import com.yn.paopao.activity.SkillServiceActivity;
import com.yn.paopao.activity.StartInvitationsActivity;
import com.yn.paopao.activity.PutForwardActivity;
import com.yn.paopao.activity.RechargeToAccountActivity;
import com.yn.paopao.activity.RechargeActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The wallet, recharge, withdrawal, identity verification, skill qualification and paid orders. */
public class WalletSkillTest extends LoggedInTestBase {

    /**
     * Builds the /wallet answer with the same value as amount and amount_desc, so "12.5" gives
     * amount "12.5" and desc "12.5元". The coin amount is fixed at 300, which the first test reads
     * back from tv_pp_number.
     */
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
        // The balance arrives after an asynchronous request, so the test waits until tv_price
        // shows it instead of reading it right after start.
        assertTrue(idleUntil(() -> "12.5".contentEquals(price.getText())));
        assertEquals("300", ((TextView) activity.findViewById(R.id.tv_pp_number)).getText().toString());
        // With a non-zero balance tv_tx opens withdrawal; the next test covers the zero case.
        click(activity.findViewById(R.id.tv_tx));
        assertEquals(PutForwardActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The toolbar's save button acts as the bill entry here, so the intent it starts names
        // BillActivity.
        click(activity.findViewById(R.id.bb_toolbar_save));
        assertEquals(com.yn.paopao.activity.BillActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void walletWithNothingToWithdrawSaysSo() throws Exception {
        login("");
        answer("/wallet", wallet("0.00"));
        MyWalletActivity activity = start(MyWalletActivity.class, new Intent());
        TextView price = activity.findViewById(R.id.tv_price);
        assertTrue(idleUntil(() -> "0.00".contentEquals(price.getText())));
        click(activity.findViewById(R.id.tv_tx));
        // With "0.00" the click only toasts, and a null nextStarted shows that no activity was
        // launched.
        assertEquals("暂无兑换余额", toast());
        assertEquals(null, nextStarted());
    }

    /**
     * Three goods, two of type 1 and one of type 2. The screen lists only type 1, so "300" shows
     * and "VIP" does not. The ppcoin amount_desc and unit join into the balance text "30钻石".
     */
    private static final String GOODS = "{\"goods\":[{\"id\":\"g6\",\"coin\":\"60.00\",\"price\":\"6\",\"price_desc\":\"6元\",\"type\":1},"
            + "{\"id\":\"g30\",\"coin\":\"300.00\",\"price\":\"30\",\"price_desc\":\"30元\",\"type\":1},"
            + "{\"id\":\"v1\",\"coin\":\"VIP\",\"price\":\"98\",\"price_desc\":\"98元\",\"type\":2}],"
            + "\"ppcoin\":{\"amount_desc\":\"30\",\"unit\":\"钻石\"}}";

    @Test
    public void rechargeByAlipayReportsThePaidOrder() throws Exception {
        login("");
        answer("/goods/get-goods", GOODS);
        // Order creation returns the prepay value handed to the pay call, and query-order is
        // answered so the check after payment finds a result.
        answer("/order/create-order", "{\"order_id\":\"o9\",\"prepayId\":\"alipay-order-info\"}");
        answer("/order/query-order", "{\"is_first\":false}");
        RechargeActivity activity = start(RechargeActivity.class, new Intent());
        TextView balance = activity.findViewById(R.id.tv_balance);
        assertTrue(idleUntil(() -> "30钻石".contentEquals(balance.getText())));
        assertTrue(idleUntil(() -> shows(activity, "300")));
        assertTrue("only coin goods (type 1) are offered", !shows(activity, "VIP"));
        // Sets the result the static pay call reports. The finally block clears it so the value
        // does not carry into later tests.
        PayTask.setResult("9000", "", "{}");
        try {
            click(activity.findViewById(R.id.rl_ali));
            assertTrue(idleUntil(() -> toasted("充值成功")));
        } finally {
            PayTask.setResult(null, null, null);
        }
    }

    @Test
    public void rechargeRefusesWithoutGoodsAndReportsAnUnpaidOrder() throws Exception {
        login("");
        RechargeActivity empty = start(RechargeActivity.class, new Intent());
        // No goods answer is registered, so the list stays empty; idleUntil with a constant true
        // just lets queued work run before the click.
        idleUntil(() -> true);
        click(empty.findViewById(R.id.rl_ali));
        // With no goods to choose, the click is refused with the input-number error toast.
        assertEquals(empty.getString(R.string.error_input_number), toast());

        answer("/goods/get-goods", GOODS);
        answer("/order/create-order", "{\"order_id\":\"o10\",\"prepayId\":\"alipay-order-info\"}");
        // A fresh screen is needed because the first one already finished loading without the
        // goods answer.
        RechargeActivity activity = start(RechargeActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(activity, "300")));
        // No pay result is set before this click, and the screen reports the order as failed.
        click(activity.findViewById(R.id.rl_ali));
        assertTrue("the stand-in answers unpaid", idleUntil(() -> toasted("充值失败")));
    }

    @Test
    public void withdrawTurnsARewardBalanceIntoDiamondsUpToTheBalance() throws Exception {
        login("");
        // One cash type of type 2 with 88 available. Its row is the one labelled by
        // put_forward_reward.
        answer("/wallet/cash", "{\"cash_types\":[{\"type\":2,\"title\":\"打赏收益\",\"amount\":\"88\","
                + "\"amount_desc\":\"88元\",\"quota\":\"10\",\"unit\":\"元\"}]}");
        PutForwardActivity list = start(PutForwardActivity.class, new Intent());
        String reward = list.getString(R.string.put_forward_reward);
        assertTrue(idleUntil(() -> shows(list, reward)));
        // Clicking the row opens a dialog holding the rl_pop list. The test waits for its two
        // withdrawal ways and clicks the first, which leads to RechargeToAccountActivity.
        clickRow(list.getWindow().getDecorView(), reward);
        RecyclerView ways = dialogWith(R.id.rl_pop).findViewById(R.id.rl_pop);
        assertTrue(idleUntil(() -> ways.getChildCount() == 2));
        click(ways.getChildAt(0));
        Intent next = nextStarted();
        assertEquals(RechargeToAccountActivity.class.getName(), next.getComponent().getClassName());
        // The cash type travels under KEY_CODE, so the account screen knows it converts type 2.
        assertEquals(2, next.getIntExtra(Constant.KEY_CODE, 0));

        // The withdraw call answers with a null body; the success path that finishes the screen
        // needs nothing more.
        answer("/wallet/withdraw", "null");
        RechargeToAccountActivity account = start(RechargeToAccountActivity.class, next);
        // The available amount shows right after start with no new request, so it comes from the
        // intent.
        assertEquals("88", ((TextView) account.findViewById(R.id.tv_all_money)).getText().toString());
        click(account.findViewById(R.id.tv_confirm));
        assertEquals("nothing typed", account.getString(R.string.error_input_number), toast());
        pause();
        android.widget.EditText number = account.findViewById(R.id.et_number);
        // Typing 100 over the 88 balance makes the field's watcher rewrite it to 88 and toast the
        // over-limit message. Confirm then submits 88 and the screen finishes.
        number.setText("100");
        assertEquals("capped at the balance", "88", number.getText().toString());
        assertEquals("超出最大可兑换额度", toast());
        click(account.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(account::isFinishing));
    }

    @Test
    public void withdrawToAlipayBindsAnAccountFirstThenOpensTheWithdrawal() throws Exception {
        login("");
        // Type 1 is the service income, listed under put_forward_service, and one of its
        // withdrawal ways is the Alipay row.
        answer("/wallet/cash", "{\"cash_types\":[{\"type\":1,\"title\":\"服务提现\",\"amount\":\"88\","
                + "\"amount_desc\":\"88元\",\"quota\":\"10\",\"unit\":\"元\"}]}");
        PutForwardActivity list = start(PutForwardActivity.class, new Intent());
        String service = list.getString(R.string.put_forward_service);
        String ali = list.getString(R.string.put_forward_ali);
        assertTrue(idleUntil(() -> shows(list, service)));
        clickRow(list.getWindow().getDecorView(), service);
        // The dialog's rows appear after it opens, so the test waits for the Alipay row. With no
        // account bound yet, clicking it opens EditAliCountActivity.
        assertTrue(idleUntil(() -> find(dialogWith(R.id.rl_pop).getWindow().getDecorView(), ali) != null));
        clickRow(dialogWith(R.id.rl_pop).getWindow().getDecorView(), ali);
        Intent bind = started(EditAliCountActivity.class);

        // A plain JSON string body is enough for the binding call to succeed.
        answer("/auth/zfb", "\"ok\"");
        EditAliCountActivity edit = start(EditAliCountActivity.class, bind);
        ((EditText) edit.findViewById(R.id.et_ali_count)).setText("xiaoyu@example.com");
        ((EditText) edit.findViewById(R.id.tv_name)).setText("小鱼");
        ((EditText) edit.findViewById(R.id.tv_number)).setText("110101900101123");
        // Confirming the form opens a statement dialog, and only its ensure button sends the
        // binding.
        click(edit.findViewById(R.id.tv_confirm));
        // The statement dialog confirms on touch down.
        dialogWith(R.id.tv_ensure).findViewById(R.id.tv_ensure)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(idleUntil(edit::isFinishing));
        // A successful binding toasts and sets isAuth_zfb on the current user, which the second
        // pass through the list reads.
        assertTrue(toasted("绑定成功") && UserManager.getInstance().getUser().isAuth_zfb());

        pause();
        // Same clicks on the still-open list. With the account bound, the Alipay row now opens
        // RechargeToPersonalActivity with the 88 amount under KEY_WORD and the way's label under
        // KEY_WORD_ANOTHER.
        clickRow(list.getWindow().getDecorView(), service);
        assertTrue(idleUntil(() -> find(dialogWith(R.id.rl_pop).getWindow().getDecorView(), ali) != null));
        clickRow(dialogWith(R.id.rl_pop).getWindow().getDecorView(), ali);
        Intent withdraw = started(RechargeToPersonalActivity.class);
        assertEquals("88", withdraw.getStringExtra(Constant.KEY_WORD));
        assertEquals(ali, withdraw.getStringExtra(Constant.KEY_WORD_ANOTHER));
    }

    @Test
    public void identityCheckGetsNoCardScanWhileTheLicenceIsRefused() throws Exception {
        login("");
        // The token answer and the granted camera permission let the click reach the card scanner
        // without a permission prompt.
        answer("/auth/token", "{\"token\":\"biz-1\"}");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        IdentityAuthenticationActivity activity = start(IdentityAuthenticationActivity.class, new Intent());
        click(activity.findViewById(R.id.fl_id_card_z));
        // The scanner is started for a result, so its intent comes from the
        // next-started-for-result record, not nextStarted.
        Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.megvii.idcardlib.IDCardScanActivity.class.getName(), scan.getComponent().getClassName());
        android.app.Activity scanner = start(com.megvii.idcardlib.IDCardScanActivity.class, scan);
        org.robolectric.shadows.ShadowActivity shadowScanner = org.robolectric.Shadows.shadowOf(scanner);
        // The scanner finishes at once. Its result code and intent are fed back to the identity
        // screen by hand, as Android would deliver them.
        assertTrue("the unlicensed scanner gives up", scanner.isFinishing());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(scan, shadowScanner.getResultCode(), shadowScanner.getResultIntent());
        idleUntil(() -> true);
        // No card image came back, so the photo placeholder stays visible and confirm stays
        // unclickable.
        assertEquals("no card photo taken", android.view.View.VISIBLE, activity.findViewById(R.id.iv_idcard_z_photo).getVisibility());
        assertTrue("confirm stays off", !activity.findViewById(R.id.tv_confirm).isClickable());
    }

    /**
     * One skill under have with status 1 and one under have_not. Tests pick the first from the
     * certified grid and the second from the uncertified grid.
     */
    private static final String MY_SKILLS = "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\",\"qualifications_status\":1}],"
            + "\"have_not\":[{\"qualifications_id\":\"8\",\"name\":\"和平精英\",\"is_writed\":false}]}";

    /** My skills, from the mine page's entry, once they have loaded. */
    private static QualificationCertificationActivity mySkills() throws Exception {
        // The list answer must be registered before the mine page click, because the skills screen
        // requests it as soon as it starts.
        answer("/qualifications/query-user-auth-list", MY_SKILLS);
        MineActivity mine = start(MineActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的));
        click(mine.findViewById(R.id.tv_my_skill));
        // started returns the intent the mine page launched, and start runs the skills screen with
        // that intent.
        QualificationCertificationActivity skills = start(QualificationCertificationActivity.class, started(QualificationCertificationActivity.class));
        assertTrue(idleUntil(() -> shows(skills, "王者荣耀") && shows(skills, "和平精英")));
        return skills;
    }

    /** Clicks the grid cell that shows {@code text}. */
    private static void clickCell(Activity activity, int grid, String text) {
        // find gives the text view inside a cell. Walking up parents to the grid's direct child
        // gives the cell view whose click the GridView handles. A missing text makes find return
        // null and this walk throws, failing the test.
        GridView cells = activity.findViewById(grid);
        View cell = find(cells, text);
        while (cell.getParent() != cells) {
            cell = (View) cell.getParent();
        }
        click(cell);
    }

    /** Picks one image for the form: the picker the app started comes back with the image chosen. */
    private static void pick(QualificationCertificationApplyActivity apply, int view) {
        click(apply.findViewById(view));
        // The picker is started for a result. It is answered with RESULT_CODE_ITEMS and a one-item
        // list under EXTRA_RESULT_ITEMS, the way the picker reports a choice, pointing at a file
        // in the cache dir.
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> images = new ArrayList<>(Collections.singletonList(new ImageItem(apply.getCacheDir() + "/picked.jpg")));
        shadowOf(apply).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images));
    }

    @Test
    public void mySkillsLeadToApplyingForAnotherAndToTheStateOfACertifiedOne() throws Exception {
        login("");
        // Storage permissions are granted so the image picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        QualificationCertificationActivity skills = mySkills();
        assertEquals(View.GONE, skills.findViewById(R.id.ll_tip_qualification_certificated).getVisibility());
        // The skills screen's toolbar save button opens MyInvitationActivity, which lists my
        // evaluations from this answer.
        answer("/invite-order-evaluate/my-evaluate", "{\"count\":1,\"data\":[{\"user_name\":\"阿青\",\"star\":5,"
                + "\"evaluate_detail\":\"带飞\",\"qualifications_name\":\"王者荣耀\",\"setvice_time\":1797246000}]}");
        click(skills.findViewById(R.id.bb_toolbar_save));
        MyInvitationActivity evaluations = start(MyInvitationActivity.class, started(MyInvitationActivity.class));
        assertTrue("my evaluations show", idleUntil(() -> shows(evaluations, "带飞")));

        // The detail answer shapes the form. is_skill_ask 1 shows the numbered requirements,
        // is_serverce_level 0 hides ll_skill_level, and the game id is the first field the apply
        // button checks.
        answer("/qualifications/qualifications-detail", "{\"qualifications_id\":8,\"skill_detail\":\"和平精英陪练\","
                + "\"is_skill_ask\":1,\"skill_ask_detail\":[\"钻石段位以上\",\"声音好听\"],\"is_game_id\":1,"
                + "\"is_serverce_level\":0,\"serverce_level\":[],\"is_audio\":0,\"is_order_detail\":1,\"is_skill_title\":1}");
        clickCell(skills, R.id.gv_qualification_uncertificated, "和平精英");
        QualificationCertificationApplyActivity apply = start(QualificationCertificationApplyActivity.class,
                started(QualificationCertificationApplyActivity.class));
        assertTrue(idleUntil(() -> shows(apply, "1、钻石段位以上")));
        assertTrue(shows(apply, "2、声音好听"));
        assertEquals(View.GONE, apply.findViewById(R.id.ll_skill_level).getVisibility());
        // Each apply click stops at the first missing field and toasts it. Filling the fields one
        // at a time walks through game id, header image, skill image, then the description.
        click(apply.findViewById(R.id.btn_qualification_apply));
        assertEquals("请输入游戏id", toast());
        click(apply.findViewById(R.id.ll_game_id));
        Intent edit = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The game-id editor is answered with RESULT_OK and the id under KEY_WORD, which the form
        // copies into tv_game_id.
        shadowOf(apply).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra(Constant.KEY_WORD, "9527"));
        assertEquals("9527", ((TextView) apply.findViewById(R.id.tv_game_id)).getText().toString());
        click(apply.findViewById(R.id.btn_qualification_apply));
        assertEquals("请" + apply.getString(R.string.upload_header_img), toast());
        pick(apply, R.id.iv_header_img);
        click(apply.findViewById(R.id.btn_qualification_apply));
        assertEquals("请" + apply.getString(R.string.upload_skill_img), toast());
        pick(apply, R.id.iv_skill_img);
        click(apply.findViewById(R.id.btn_qualification_apply));
        assertEquals("请" + apply.getString(R.string.receipt_description), toast());

        // Back on the skills screen, a certified cell opens its settings screen for a result, not
        // with a plain start.
        clickCell(skills, R.id.gv_qualification_certificated, "王者荣耀");
        QualificationCertificatedSettingActivity setting = start(QualificationCertificatedSettingActivity.class,
                shadowOf(skills).getNextStartedActivityForResult().intent);
        answer("/qualifications/query-user-auth-log", "{\"qualifications_id\":7,\"skill_detail\":\"王者荣耀陪练\","
                + "\"skill_ask_detail\":[\"钻石段位以上\"],\"skill_title\":\"带你上分\",\"auth_status\":1}");
        click(setting.findViewById(R.id.tv_qualification_info));
        Intent state = started(QualificationCertificationInfoActivity.class);
        // The info screen gets the qualification id "7" under KEY_WORD and ME under
        // KEY_WORD_ANOTHER.
        assertEquals("7", state.getStringExtra(Constant.KEY_WORD));
        assertEquals(ME, state.getStringExtra(Constant.KEY_WORD_ANOTHER));
        QualificationCertificationInfoActivity info = start(QualificationCertificationInfoActivity.class, state);
        TextView button = info.findViewById(R.id.btn_qualification_apply);
        // With auth_status 1 the apply button shows the finished label and cannot be clicked.
        assertTrue(idleUntil(() -> info.getString(R.string.finished_qualification_apply).contentEquals(button.getText())));
        assertTrue(shows(info, "1,钻石段位以上") && !button.isClickable());
    }

    @Test
    public void aCertifiedSkillStopsTakingOrdersAndTakesAChosenPrice() throws Exception {
        login("");
        QualificationCertificationActivity skills = mySkills();
        clickCell(skills, R.id.gv_qualification_certificated, "王者荣耀");
        Intent settings = shadowOf(skills).getNextStartedActivityForResult().intent;
        QualificationCertificatedSettingActivity setting = start(QualificationCertificatedSettingActivity.class, settings);
        answer("/qualifications/up-qualifications-status", "{}");
        ((android.widget.CompoundButton) setting.findViewById(R.id.sw_receipt)).setChecked(false);
        shadowOf(skills).receiveResult(settings, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        GridView certified = skills.findViewById(R.id.gv_qualification_certificated);
        assertTrue("the list keeps the new state", !((com.yn.paopao.model.qualificationcertification.QualificationCertification)
                certified.getAdapter().getItem(0)).isQualifications_status());

        // Prices are numbers shown with one decimal and the unit, so 20 becomes "20.0钻/局".
        // my_price 20 checks that row's box.
        answer("/qualifications/qualifications-price", "{\"my_price\":20,\"price\":[10,20,30],\"price_unit\":\"钻/局\"}");
        answer("/qualifications/up-price", "null");
        click(setting.findViewById(R.id.tv_service_price));
        ServicePriceSettingActivity price = start(ServicePriceSettingActivity.class, started(ServicePriceSettingActivity.class));
        assertTrue(idleUntil(() -> shows(price, "30.0钻/局")));
        assertTrue("my price is chosen", ((android.widget.CheckBox) ((ViewGroup) find(price.getWindow().getDecorView(), "20.0钻/局")
                .getParent()).findViewById(R.id.checkbox)).isChecked());
        // Choosing 30 and saving posts up-price. Its null body still counts as success, so the
        // screen finishes and toasts.
        clickRow(price.getWindow().getDecorView(), "30.0钻/局");
        click(price.findViewById(R.id.btn_save));
        assertTrue(idleUntil(price::isFinishing));
        assertTrue(toasted("修改成功"));
    }

    @Test
    public void anOrderFromAPlayersSkillIsPricedPlacedAndPaidFromTheBalance() throws Exception {
        login("");
        // times 5 fills the description as the invitation count.
        answer("/qualifications/query-user-auth-log", "{\"id\":3,\"uid\":20002,\"qualifications_id\":7,"
                + "\"nick_name\":\"陪练小王\",\"times\":5,\"price\":20,\"skill_title\":\"王者荣耀\"}");
        answer("/qualifications/get-evaluate", "{\"count\":0,\"data\":[]}");
        SkillServiceActivity service = aPlayersSkill();
        TextView desc = service.findViewById(R.id.tv_desc);
        assertTrue(idleUntil(() -> "此技能被邀约5次".contentEquals(desc.getText())));
        // The first skill list has status 0, so the invitation screen finds no open skill and
        // shows its empty view instead of the form.
        answer("/qualifications/query-user-auth-list", "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\","
                + "\"shape\":[\"语音\"],\"unit\":\"局\",\"qualifications_status\":0}],\"have_not\":[]}");
        click(service.findViewById(R.id.ll_invite));
        StartInvitationsActivity closed = start(StartInvitationsActivity.class, started(StartInvitationsActivity.class));
        assertTrue("a player with no open skill gets the empty view, no form to send",
                idleUntil(() -> !closed.findViewById(R.id.fl_send).isShown()));
        assertTrue(closed.findViewById(R.id.tv_tip).isShown() && !closed.findViewById(R.id.tv_time).isShown());

        // With status 1 a new invitation screen shows the skill name and its first shape.
        answer("/qualifications/query-user-auth-list", "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\","
                + "\"shape\":[\"语音\"],\"unit\":\"局\",\"qualifications_status\":1}],\"have_not\":[]}");
        click(service.findViewById(R.id.ll_invite));
        StartInvitationsActivity invite = start(StartInvitationsActivity.class, started(StartInvitationsActivity.class));
        TextView type = invite.findViewById(R.id.tv_type);
        assertTrue(idleUntil(() -> "王者荣耀".contentEquals(type.getText())));
        assertEquals("语音", ((TextView) invite.findViewById(R.id.tv_way)).getText().toString());
        click(invite.findViewById(R.id.fl_send));
        assertEquals("no time chosen yet", "请选择邀约时间", toast());

        // Choosing a time requests get-price, whose desc fills tv_balance.
        answer("/invateorder/get-price", "{\"order_total_price\":\"40\",\"order_total_price_desc\":\"40钻石\"}");
        click(invite.findViewById(R.id.tv_time));
        // The time picker is the latest dialog, and clickConfirm finds its confirm button inside
        // it.
        clickConfirm(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        TextView price = invite.findViewById(R.id.tv_balance);
        assertTrue(idleUntil(() -> "40钻石".contentEquals(price.getText())));

        // add-order returns a ppcoin balance of 100, which appears as a row in the payment dialog.
        // Picking that row pays the order, the screen finishes, and the order details open.
        answer("/invateorder/add-order", "{\"id\":\"88\",\"price\":\"40\",\"ppcoin\":\"100\"}");
        answer("/order/create-order", "{\"order_id\":\"p88\",\"status\":\"1\"}");
        pause();
        click(invite.findViewById(R.id.fl_send));
        assertTrue(idleUntil(() -> dialogWith(R.id.rl_pop) != null && find(dialogWith(R.id.rl_pop).getWindow().getDecorView(), "100") != null));
        clickRow(dialogWith(R.id.rl_pop).getWindow().getDecorView(), "100");
        assertTrue(idleUntil(invite::isFinishing));
        assertTrue(toasted("支付成功"));
        assertEquals("the order's details open", "88", started(InvitationInfoActivity.class).getStringExtra(Constant.KEY_WORD));
    }

    /** Clicks the picker's confirm button (the clickable "确定"). */
    private static void clickConfirm(View view) {
        // Searches the tree depth first and clicks every clickable TextView reading "确定", not just
        // the first. Text views with no listener are skipped.
        if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            click(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickConfirm(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A player's skill screen, from the skill on the player's home page (the feed leads there). */
    private static SkillServiceActivity aPlayersSkill() throws Exception {
        // Registers the player's skill list, profile and gifts before the home page loads them.
        // Callers register the skill detail and, where they need it, the evaluate answer.
        answer("/qualifications/query-user-auth-list", "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\","
                + "\"shape\":[\"语音\"],\"unit\":\"局\",\"qualifications_status\":1}],\"have_not\":[]}");
        answer("/userinfo/query-other", "{\"id\":\"20002\",\"photo\":[],\"nick_name\":\"陪练小王\"}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
        PersonalHomePagerActivity page = MineTest.homePageFromTheFeed("20002", "陪练小王");
        assertTrue(idleUntil(() -> shows(page, "王者荣耀")));
        // The row holding the skill's text is clicked, and that row opens SkillServiceActivity.
        click(FeedTest.rowOf(find(page.getWindow().getDecorView(), "王者荣耀")));
        return start(SkillServiceActivity.class, started(SkillServiceActivity.class));
    }

    @Test
    public void aSkillWhoseCommentsFailToLoadStopsLoading() throws Exception {
        login("");
        answer("/qualifications/query-user-auth-log", "{\"id\":3,\"uid\":20002,\"qualifications_id\":7,"
                + "\"nick_name\":\"陪练小王\",\"times\":5,\"price\":20,\"skill_title\":\"王者荣耀\"}");
        // The comments path has no answer: the server sends 404.
        SkillServiceActivity service = aPlayersSkill();
        // FeedTest.sent returns what was sent on a path. A set first entry shows the first page of
        // comments was requested.
        assertTrue("the first page is asked for", idleUntil(() -> FeedTest.sent("/qualifications/get-evaluate")[0] != null));
        SmartRefreshLayout refresh = service.findViewById(R.id.refresh_layout);
        // A refresh starts only once the last one has stopped.
        assertTrue("the failed first page stops loading", idleUntil(refresh::autoRefresh));
    }

    @Test
    public void theInvitationHeaderShowsThePlayersProfile() throws Exception {
        login("");
        answer("/qualifications/query-user-auth-log", "{\"id\":3,\"uid\":20002,\"qualifications_id\":7,"
                + "\"nick_name\":\"陪练小王\",\"times\":5,\"price\":20,\"skill_title\":\"王者荣耀\"}");
        answer("/qualifications/get-evaluate", "{\"count\":0,\"data\":[]}");
        SkillServiceActivity service = aPlayersSkill();
        click(service.findViewById(R.id.ll_invite));
        StartInvitationsActivity invite = start(StartInvitationsActivity.class, started(StartInvitationsActivity.class));
        TextView name = invite.findViewById(R.id.tv_name);
        assertTrue("the player's nick name from the profile", idleUntil(() -> "陪练小王".contentEquals(name.getText())));
    }

    /**
     * An order with status 1 whose seller_uid is ME, with accept and reject codes in both button
     * lists. It serves as both the list row and the detail.
     */
    private static final String NEW_ORDER = "{\"order_id\":88,\"order_status\":1,\"seller_uid\":\"" + ME + "\","
            + "\"buyer_uid\":\"20002\",\"buyer_name\":\"买家阿青\",\"seller_name\":\"小鱼\",\"status_name\":\"待接单\","
            + "\"order_detail\":\"王者荣耀\",\"shape\":\"语音\",\"order_price_desc\":\"40钻石\",\"appointed_time\":1797246000,"
            + "\"anchor_order_button\":[{\"code\":3,\"name\":\"接单\"},{\"code\":2,\"name\":\"拒绝\"}],"
            + "\"button\":[{\"code\":3,\"name\":\"接单\"},{\"code\":2,\"name\":\"拒绝\"}]}";

    /** My orders, from the mine page's entry. */
    private static InvitationRecordActivity myOrders() throws Exception {
        // The mine page's order entry leads to InvitationRecordActivity. Callers register the
        // order answers their own path needs.
        MineActivity mine = start(MineActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的));
        click(mine.findViewById(R.id.tv_my_order));
        return start(InvitationRecordActivity.class, started(InvitationRecordActivity.class));
    }

    @Test
    public void sellerFindsANewOrderInMyOrdersAndAcceptsIt() throws Exception {
        login("");
        answer("/invateorder/order-list", "{\"data\":[" + NEW_ORDER + "]}");
        InvitationRecordActivity orders = myOrders();
        assertTrue(idleUntil(() -> shows(orders, "王者荣耀")));
        // Clicking the row passes the order id 88 as the string "88" under KEY_WORD.
        clickRow(orders.getWindow().getDecorView(), "王者荣耀");
        Intent detail = started(InvitationInfoActivity.class);
        assertEquals("88", detail.getStringExtra(Constant.KEY_WORD));

        answer("/invateorder/order-detail", NEW_ORDER);
        InvitationInfoActivity order = start(InvitationInfoActivity.class, detail);
        assertTrue(idleUntil(() -> shows(order, "买家阿青")));
        assertTrue(shows(order, "待接单") && shows(order, "40钻石"));
        assertTrue(shows(order, "接单") && shows(order, "拒绝"));

        // Accepting posts up-order-status, and with status 3 back the detail screen finishes.
        answer("/invateorder/up-order-status", "{\"order_status\":3}");
        click(order.findViewById(R.id.tv_accept));
        assertTrue(idleUntil(order::isFinishing));
    }

    @Test
    public void orderMessagesAcceptAnOrderAndShowItsNewState() throws Exception {
        login("");
        InvitationRecordActivity orders = myOrders();
        answer("/invateorder/mix-order", "{\"data\":[{\"order_id\":88,\"ttime\":\"1797246000\",\"appointed_time\":1797246000,"
                + "\"msg_words\":\"买家阿青邀请你玩王者荣耀\",\"order_total_price\":\"40\",\"is_button\":true}]}");
        // Order messages open from the order list's toolbar save button. is_button true gives the
        // message an accept button.
        click(orders.findViewById(R.id.bb_toolbar_save));
        OrderMessageActivity messages = start(OrderMessageActivity.class, started(OrderMessageActivity.class));
        assertTrue(idleUntil(() -> shows(messages, "买家阿青邀请你玩王者荣耀")));

        // Both answers are replaced before accepting. After the status update the list reloads,
        // and the new list's status_ext and is_button false show the accepted state with no
        // button.
        answer("/invateorder/up-order-status", "{\"order_status\":3}");
        answer("/invateorder/mix-order", "{\"data\":[{\"order_id\":88,\"ttime\":\"1797246000\",\"appointed_time\":1797246000,"
                + "\"msg_words\":\"买家阿青邀请你玩王者荣耀\",\"status_ext\":\"已接单\",\"is_button\":false}]}");
        click(find(messages.getWindow().getDecorView(), "接受"));
        assertTrue(idleUntil(() -> shows(messages, "已接单")));
        assertTrue(find(messages.getWindow().getDecorView(), "接受") == null);
    }

}
