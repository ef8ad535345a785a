/*
 * Robolectric tests that drive the app's account screens against canned server answers set path by
 * path through AppTestBase. Each test starts an activity, fills fields and taps like a user, then
 * runs the main looper until the expected toast, started activity or UserManager state appears.
 * The @Before step leaves the app signed out, so tests that need a user call logIn with the USER
 * template. Reading started() consumes the queue of started intents, so each check sees only
 * activities started since the previous one.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brasavel.widget.VerificationCodeView;
import com.tencent.tauth.Tencent;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.AccountSettingActivity;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.registered.SettingPasswordActivity;
import com.yn.club.soundquality.ui.activity.SelectSexActivity;
import com.yn.paopao.activity.DisableActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.PerfectInformationActivity;
import com.yn.paopao.activity.VCodeActivity;
import com.yn.paopao.model.userinfo.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs: phone login, third-party sign-in, onboarding, account settings, account-state rules. */
public class AccountTest extends AppTestBase {

    /**
     * A user reply with is_perfect filled by String.format, so it needs an int. The tests route on
     * it: 1 opens MainActivity, 2 SelectSexActivity, 3 PerfectInformationActivity. Extra keys are
     * spliced in by replacing "sex" with a new key followed by "sex".
     */
    static final String USER = "{\"id\":\"10086\",\"nick_name\":\"小泡\",\"phone_number\":\"13800138000\","
            + "\"tx_im_sign\":\"sig\",\"sex\":\"1\",\"is_perfect\":%d}";

    @Before
    public void loggedOut() throws Exception {
        // Waits for the app's start-up load of the stored user before logging out, so a user saved
        // by an earlier test cannot carry over.
        noUser();
    }

    @Test
    public void phoneLoginSendsTheCodeThenLogsTheUserIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        EditText phone = login.findViewById(R.id.et_phone);

        // Five digits are refused with a toast before any request; no answer is set yet for
        // /login/phone.
        phone.setText("12345");
        click(login.findViewById(R.id.tv_next));
        assertEquals("您输入的手机号有误，请重新输入", toast());

        // The id 77 returned here reaches the code page as the string extra "77", checked below.
        answer("/login/phone", "{\"id\":77,\"testcode\":0}");
        phone.setText("13800138000");
        click(login.findViewById(R.id.tv_next));
        // A one-element array lets the lambda keep the intent it found; the first matching call
        // must be kept because started() consumes what it reads.
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = started(VCodeActivity.class)) != null));
        assertEquals("13800138000", next[0].getStringExtra(Constant.KEY_WORD));
        assertEquals("77", next[0].getStringExtra(Constant.KEY_WORD_ANOTHER));

        answer("/login/verify-phone", String.format(USER, 1));
        // The code page is started with the exact intent the login page built.
        VCodeActivity vcode = start(VCodeActivity.class, next[0]);
        ((VerificationCodeView) vcode.findViewById(R.id.verified_edit)).setText("1234");
        assertTrue(idleUntil(() -> started(MainActivity.class) != null));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("10086", UserManager.getInstance().getUserId());
        assertTrue(vcode.isFinishing());
    }

    @Test
    public void theLoginSheetAfterAForcedLogoutSignsInWithQQOrOpensPhoneLogin() throws Exception {
        // The lunch_mode_with_show_login extra set to 1 makes the main page open the login sheet;
        // the expired-login dialog later sends the same extra.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("lunch_mode_with_show_login", 1));
        LoginFragmentDialog sheet = loginSheet(main);
        assertNotNull("the login sheet is shown", sheet);

        // QQ cancels while no QQ answer is set; WeChat is not installed here.
        click(sheet.getView().findViewById(R.id.iv_qq));
        click(sheet.getView().findViewById(R.id.iv_weixin));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserManager.getInstance().isLogin());
        // Both failed sign-ins leave the user signed out and the sheet still open.
        assertTrue(sheet.getDialog().isShowing());

        // The finally block resets the static Tencent and UserInfo stubs so later tests see QQ
        // cancel again.
        try {
            Tencent.setLoginResponse(new JSONObject("{\"openid\":\"OPEN1\",\"access_token\":\"T\",\"expires_in\":\"7776000\"}"));
            com.tencent.connect.UserInfo.setUserInfoResponse(new JSONObject("{\"nickname\":\"QQ小泡\",\"gender\":\"男\"}"));
            // The union id answer is a bare JSON string placed as data.
            answer("/oauth2.0/me/", "\"UNION1\"");
            answer("/login/qq-login", String.format(USER, 1));
            answer("/userinfo/query-info", String.format(USER, 1));
            answer("/relation/friends-list", "{\"data\":[]}");
            click(sheet.getView().findViewById(R.id.iv_qq));
            assertTrue(idleUntil(() -> UserManager.getInstance().isLogin()));
        } finally {
            Tencent.setLoginResponse(null);
            com.tencent.connect.UserInfo.setUserInfoResponse(null);
        }
        assertEquals("10086", UserManager.getInstance().getUserId());
        assertTrue(idleUntil(() -> "登录成功".equals(toast())));
        assertFalse(sheet.isAdded());

        // show() is static, and the earlier sheet was dismissed, so loginSheet must find the new
        // instance again.
        LoginFragmentDialog.show();
        click(loginSheet(main).getView().findViewById(R.id.iv_tel));
        assertNotNull(started(LoginActivity.class));
    }

    /**
     * Idles first so a pending fragment transaction commits before the list is searched; returns
     * null when no login sheet is added.
     */
    private static LoginFragmentDialog loginSheet(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragmentDialog && f.isAdded()) {
                return (LoginFragmentDialog) f;
            }
        }
        return null;
    }

    @Test
    public void theCodeCheckRoutesOnIsPerfectAndAWrongCodeLogsNobodyIn() throws Exception {
        // The same intent is reused for both code pages started below.
        Intent codePage = new Intent().putExtra(Constant.KEY_WORD, "13800138000").putExtra(Constant.KEY_WORD_ANOTHER, "77");
        answerError("/login/verify-phone", "1001", "验证码错误");
        VCodeActivity vcode = start(VCodeActivity.class, codePage);
        VerificationCodeView code = vcode.findViewById(R.id.verified_edit);
        code.setText("1234");
        assertTrue(idleUntil(() -> "验证码错误".equals(toast())));
        assertFalse(UserManager.getInstance().isLogin());
        // A rejected code keeps the page open for another try.
        assertFalse(vcode.isFinishing());

        answer("/login/verify-phone", String.format(USER, 2));
        // The box is emptied before the second code so the new four digits are entered from
        // scratch.
        code.setText("");
        code.setText("4321");
        assertTrue(idleUntil(() -> started(SelectSexActivity.class) != null));

        // Logged out first, so the third answer lands on a signed-out app like the first.
        UserManager.getInstance().loginOut();
        answer("/login/verify-phone", String.format(USER, 3));
        ((VerificationCodeView) start(VCodeActivity.class, codePage).findViewById(R.id.verified_edit)).setText("1234");
        assertTrue(idleUntil(() -> started(PerfectInformationActivity.class) != null));
    }

    @Test
    public void choosingTheSexSendsItAndStoresTheServersProfile() throws Exception {
        // Blanks sex in the user so the sex page has something to set.
        logIn(String.format(USER, 2).replace("\"sex\":\"1\"", "\"sex\":\"\""));
        SelectSexActivity page = start(SelectSexActivity.class, new Intent());
        click(page.findViewById(R.id.ll_man));
        // The sex update answers with null data; the stored sex then comes from the query-info
        // answer, which carries "1".
        answer("/userinfo/up-sex", "null");
        answer("/userinfo/query-info", String.format(USER, 3));
        click(page.findViewById(R.id.tv_enter));
        assertTrue(idleUntil(page::isFinishing));
        assertEquals("性别设置成功", toast());
        assertEquals("1", UserManager.getInstance().getUser().getSex());
    }

    @Test
    public void completingTheProfileChecksTheNicknameFirst() throws Exception {
        // Adds avatar and birthday before "sex" so the nickname is the only thing left to check.
        logIn(String.format(USER, 3).replace("\"sex\"", "\"avatar\":\"http://img.example/a.png\",\"birthday\":\"1999-03-07\",\"sex\""));
        PerfectInformationActivity page = start(PerfectInformationActivity.class, new Intent());
        ((EditText) page.findViewById(R.id.et_nickname)).setText(" ");
        touch(page.findViewById(R.id.tv_next));
        assertEquals("请填写您的昵称", toast());
        ((EditText) page.findViewById(R.id.et_nickname)).setText("泡泡");

        // Error 1002 becomes a longer toast and reveals tv_same_name, while the page stays open.
        answerError("/userinfo/up-nickname", "1002", "昵称已存在");
        touch(page.findViewById(R.id.tv_next));
        assertTrue(idleUntil(() -> "昵称已存在，换一个昵称吧".equals(toast())));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_same_name).getVisibility());
        assertFalse(page.isFinishing());

        // Three answers in turn: the nickname update, the combined info update, then query-info,
        // whose nickname "泡泡" ends up in UserManager.
        answer("/userinfo/up-nickname", "null");
        answer("/userinfo/mix-up-info", "null");
        answer("/userinfo/query-info", String.format(USER, 1).replace("小泡", "泡泡"));
        touch(page.findViewById(R.id.tv_next));
        assertTrue(idleUntil(page::isFinishing));
        assertEquals("泡泡", UserManager.getInstance().getUser().getNick_name());
    }

    @Test
    public void accountSettingsShowTheBindingsBindQQClearTheCacheAndLogOut() throws Exception {
        logIn(String.format(USER, 1));
        AccountSettingActivity page = start(AccountSettingActivity.class, new Intent());
        // A user with a phone number but no qq_name or password shows the number, the bind prompt
        // and the unset label.
        assertEquals("13800138000", text(page, R.id.tv_tel_num));
        assertEquals("去绑定", text(page, R.id.tv_qq));
        assertEquals("未设置", text(page, R.id.tv_password));

        try {
            Tencent.setLoginResponse(new JSONObject("{\"openid\":\"OPEN1\",\"access_token\":\"T\",\"expires_in\":\"7776000\"}"));
            com.tencent.connect.UserInfo.setUserInfoResponse(new JSONObject("{\"nickname\":\"QQ小泡\"}"));
            // The bind answer carries qq_name, which the page shows and UserManager stores.
            answer("/bind/qq-bind", String.format(USER, 1).replace("\"sex\"", "\"qq_name\":\"QQ小泡\",\"sex\""));
            click(page.findViewById(R.id.ll_qq));
            assertTrue(idleUntil(() -> "QQ小泡".equals(text(page, R.id.tv_qq))));
            assertEquals("QQ小泡", UserManager.getInstance().getUser().getQq_name());
        } finally {
            Tencent.setLoginResponse(null);
            com.tencent.connect.UserInfo.setUserInfoResponse(null);
        }

        click(page.findViewById(R.id.ll_delete_cache));
        // Clearing the cache waits for the confirm dialog, and the size label then reads "0KB".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("0KB", text(page, R.id.tv_cache_number));

        click(page.findViewById(R.id.settingPassword));
        // The password page is opened with type 1, the value the password test starts it with.
        assertEquals(1, started(SettingPasswordActivity.class).getIntExtra("type", 0));

        click(page.findViewById(R.id.tv_quit_login));
        assertFalse(UserManager.getInstance().isLogin());
        // Logging out also finishes the settings page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theListenSwitchOfAccountSettingsFromTheMinePageSendsTheListenCall() throws Exception {
        // listen:true makes the switch start checked.
        logIn(String.format(USER, 1).replace("\"sex\"", "\"listen\":true,\"sex\""));
        MineActivity mine = start(MineActivity.class, new Intent().putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的));
        click(mine.findViewById(R.id.iv_set));
        // The settings page is built from the intent the mine page started, so it opens as a real
        // tap would.
        AccountSettingActivity page = start(AccountSettingActivity.class, started(AccountSettingActivity.class));
        CompoundButton listen = page.findViewById(R.id.sb_listen);
        assertTrue(listen.isShown());
        assertTrue("the switch shows the user's setting", listen.isChecked());

        answer("/listen/up-listen", "[]");
        // Changing the checked state drives the switch's listener directly; click() is not used
        // for it.
        listen.setChecked(false);
        // Waits until VoiceCallTest.sent reports the up-listen request, then until the stored
        // user's listen flag turns false.
        assertTrue(idleUntil(() -> VoiceCallTest.sent("/listen/up-listen") != null));
        assertTrue(idleUntil(() -> !UserManager.getInstance().getUser().isListen()));
        // Reopening through the mine page shows the switch reads the changed stored value, not the
        // first intent.
        page.finish();
        click(mine.findViewById(R.id.iv_set));
        AccountSettingActivity again = start(AccountSettingActivity.class, started(AccountSettingActivity.class));
        assertFalse("the settings reopen showing the change", ((CompoundButton) again.findViewById(R.id.sb_listen)).isChecked());
    }

    @Test
    public void settingAPasswordChecksTheSmsCodeThenBothEntries() throws Exception {
        logIn(String.format(USER, 1));
        // The first box shows the phone number and later holds the new password; the second holds
        // the SMS code, then the repeated password.
        SettingPasswordActivity page = start(SettingPasswordActivity.class, new Intent().putExtra("type", 1));
        EditText first = page.findViewById(R.id.tv_phone_num);
        EditText second = page.findViewById(R.id.edt_num);
        View done = page.findViewById(R.id.tv_quit_login);
        assertEquals("13800138000", first.getText().toString());

        answer("/login/code", "{\"id\":5}");
        click(page.findViewById(R.id.bt_getMessage));
        assertTrue(idleUntil(() -> "验证码已发送".equals(toast())));
        // Submitting with an empty code box is refused with a toast.
        click(done);
        assertEquals("请输入验证码", toast());

        answer("/login/check-code", "null");
        second.setText("1234");
        click(done);
        // After the code check passes, the first box's hint switches to the new-password prompt.
        assertTrue("the page asks for the new password", idleUntil(() -> "请输入新密码".contentEquals(first.getHint())));

        // Three characters fail the six-character minimum.
        first.setText("abc");
        second.setText("abc");
        click(done);
        assertEquals("密码至少6位", toast());
        first.setText("abcdef");
        // Six characters each but one differs, so the mismatch toast shows.
        second.setText("abcdeg");
        click(done);
        assertEquals("两次输入的密码不一致", toast());

        answer("/login/set-password", "null");
        second.setText("abcdef");
        click(done);
        assertTrue(idleUntil(page::isFinishing));
        assertEquals("密码设置成功", toast());
    }

    @Test
    public void aBannedDeviceOrAnExpiredLoginEndsTheSession() throws Exception {
        logIn(String.format(USER, 1));
        // A device answer with ban true opens DisableActivity, logs the user out and finishes the
        // main page.
        answer("/conf/device", "{\"ban\":true}");
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(idleUntil(() -> started(DisableActivity.class) != null));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(main.isFinishing());

        logIn(String.format(USER, 1));
        // Code 600 logs the user out and shows a dialog; confirming it restarts the main page with
        // the show-login extra set to 1.
        answerError("/conf/device", "600", "登录过期");
        start(MainActivity.class, new Intent());
        assertTrue(idleUntil(() -> !UserManager.getInstance().isLogin()));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("登录已失效，请重新登录", ((TextView) warning.findViewById(R.id.tv_desc)).getText().toString());
        click(warning.findViewById(R.id.tv_ensure));
        Intent again = started(MainActivity.class);
        assertEquals(1, again.getIntExtra("lunch_mode_with_show_login", 0));

        UserManager.getInstance().loginOut();
        // Code 1603 on phone login opens DisableActivity carrying the server message as KEY_WORD.
        answerError("/login/phone", "1603", "账号已被禁用");
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        click(login.findViewById(R.id.tv_next));
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = started(DisableActivity.class)) != null));
        assertEquals("账号已被禁用", next[0].getStringExtra(Constant.KEY_WORD));
    }

    static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The profile page submits on the finger going down. */
    static void touch(View view) {
        // Runs the looper first so pending work and click guards settle before the touch.
        shadowOf(Looper.getMainLooper()).idle();
        // Down then up at (1,1) with time 0; the up event ends the gesture so the view is not left
        // pressed.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
