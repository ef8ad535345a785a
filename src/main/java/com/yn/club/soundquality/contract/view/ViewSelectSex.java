/*
 * Lets the user pick a sex and submit it. Tapping either option shows a one-time notice dialog,
 * marks that option and dims the other, and the first pick enables the enter button. Enter passes
 * the choice to the PresenterSelectSex as a string. On success the view shows a toast, opens the
 * login screen when the user has no phone number, and finishes the host activity.
 */
package com.yn.club.soundquality.contract.view;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.contract.presenter.PresenterSelectSex;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.dialog.OneButtonDialog;

public class ViewSelectSex extends BaseView implements IViewSelectSex {
    @BindView(R.id.iv_man_border)
    ImageViewWithCorner ivManBorder;
    @BindView(R.id.tv_sex_man)
    TintTextView tvSexMan;
    @BindView(R.id.iv_woman_border)
    ImageViewWithCorner ivWomanBorder;
    @BindView(R.id.tv_sex_woman)
    TintTextView tvSexWoman;
    @BindView(R.id.tv_enter)
    CusTomTextView tvEnter;

    /**
     * Holds 0, 1 or 2; 2 means nothing has been picked yet, which is what resetEnter checks to
     * enable the enter button on the first choice.
     */
    private int sex = 2;//sex   性别  0女 1男  2手动选择  默认为2
    /**
     * Kept per view instance, so the notice dialog appears at most once however often the options
     * are tapped.
     */
    private boolean hasShowDialog;

    public ViewSelectSex(View rootView) {
        super(rootView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @OnClick(R.id.ll_man)
    public void onLlManClicked() {
        // Must run before sex changes: resetEnter only enables the button while sex is still 2, so
        // calling it afterwards would never reach that branch.
        resetEnter();
        // Tapping the option that is already chosen changes nothing.
        if (sex != 1) {
            sex = 1;
            ivManBorder.setVisibility(View.VISIBLE);
            tvSexMan.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary));
            ivWomanBorder.setVisibility(View.GONE);
            tvSexWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary_light));
        }
    }

    private void resetEnter() {
        if (!hasShowDialog) {
            hasShowDialog = true;
            OneButtonDialog dialog = new OneButtonDialog(getContext());
            dialog.setTvTitle(getContext().getString(R.string.title_tips));
            dialog.setTvDesc(getContext().getString(R.string.hint_sex_can_set_once));
            dialog.setTvEnsure(getContext().getString(R.string.confirm));
            dialog.show();
        }

        if (sex == 2) {
            tvEnter.setEnabled(true);
            tvEnter.setBgColor(ContextCompat.getColor(getContext(), R.color.color_bright));
        }
    }

    @OnClick(R.id.ll_woman)
    public void onLlWomanClicked() {
        resetEnter();
        if (sex != 0) {
            sex = 0;
            ivWomanBorder.setVisibility(View.VISIBLE);
            tvSexWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary));
            ivManBorder.setVisibility(View.GONE);
            tvSexMan.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary_light));
        }
    }

    /**
     * Sends the choice as a string, so sex 1 becomes "1". The presenter must be a
     * PresenterSelectSex or the cast throws.
     */
    @OnClick(R.id.tv_enter)
    public void onTvEnterClicked() {
        ((PresenterSelectSex) getPresenter()).setSex(String.valueOf(sex));
    }

    @Override
    public void setSexSuccess() {
        ToastUtils.showLong(getContext(), "性别设置成功");
        UserInfo user = UserManager.getInstance().getUser();
        // TextUtils.isEmpty treats a null phone number as empty too, so a user with no number is
        // sent to LoginActivity, started from the application's current activity; the host
        // activity is finished either way.
        if (user != null && TextUtils.isEmpty(user.getPhone_number())) {
            IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), LoginActivity.class);
        }
        ((BaseActivity) getContext()).finish();
    }

}
