/*
 * Drives a profile-completion form in which the user sets an avatar, nickname, sex and birthday,
 * then submits them through PresenterPerfectInformation. initData fills the fields from the
 * logged-in user, and resetEnter recolours the next button whenever a required field changes.
 * Pressing next sets isClickNext and asks the presenter to check the nickname. The presenter's
 * answer arrives in setNickNameEnable, which runs enterPP's validation and submission only while
 * isClickNext is still set. After submission, finish dismisses the progress HUD, opens
 * LoginActivity if the user has no phone number, and closes the host activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.utils.ConvertUtils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.PerfectInformationActivity;
import com.yn.paopao.activity.presenter.PresenterPerfectInformation;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.yn.paopao.widget.dialog.OneButtonDialog;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;

public class ViewPerfectInformation extends BaseView implements IViewPerfectInformation {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_sex)
    TintTextView tvSex;
    @BindView(R.id.tv_birthday)
    TintTextView tvBirthday;
    @BindView(R.id.tv_next)
    CusTomTextView tvNext;
    @BindView(R.id.tv_same_name)
    TextView tvSameName;

    /**
     * Makes sure the one-time sex notice appears at most once for this view instance, whichever
     * sex option is tapped.
     */
    private boolean hasShowDialog;
    /**
     * These three strings are filled either from the stored birthday or from the date picker, and
     * enterPP joins them as year-month-day; they stay null if neither source supplied a value.
     */
    private String sendYear;
    private String sendMouth;
    private String sendDay;
    /**
     * Avatar file picked in this session; enterPP accepts it in place of a stored avatar.
     */
    private File file;
    /**
     * Created when enterPP submits and dismissed in finish.
     */
    private KProgressHUD kProgressHUD;
    /**
     * User id that enterPP and setHeadFile send to the presenter.
     */
    private String id;
    /**
     * Marks that the pending nickname check was started by the next button, so its result should
     * lead on to submission; it is cleared as soon as it is used.
     */
    private boolean isClickNext;
    /**
     * Result of the most recent nickname check.
     */
    private boolean isNameCanUse;
    public ViewPerfectInformation(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        // Fills the annotated view fields and attaches the click handlers under the container;
        // every field that initData touches is null until this runs.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        //优先取页面传入的id,没有则用当前用户id
        id = ((BaseActivity1) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);

        // An empty extra, as well as a missing one, falls back to the current user id.
        if (TextUtils.isEmpty(id)) {
            id = UserManager.getInstance().getUserId();
        }

        //失去焦点时检测昵称
        etNickname.setOnFocusChangeListener((v, hasFocus) -> {
            // A check started by losing focus runs while isClickNext is false, so its result only
            // shows or hides the duplicate-name hint and never submits.
            if (!hasFocus) {
                checkNickNameEnable();
            }
        });

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit makes the last check result stale, so the duplicate hint is hidden and
                // the button colour is recomputed.
                tvSameName.setVisibility(View.GONE);
                resetEnter();
            }
        });

        //获取用户信息，填充页面
        if (UserManager.getInstance().isLogin()) {
            UserInfo userInfo = UserManager.getInstance().getUser();

            //先加载用户头像展示
            GlideUtils.load(getContext(), userInfo.getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);

            //只有微信昵称和默认昵称一样的，才填充
            if (TextUtils.equals(userInfo.getNick_name(), userInfo.getWx_name())) {
                etNickname.setText(userInfo.getNick_name());
            }
            // Puts the cursor at the end of the text, which is position 0 when the nickname was
            // not filled.
            etNickname.setSelection(etNickname.getText().toString().length());
            if (!TextUtils.isEmpty(userInfo.getSex())) {
                // A sex value of "1" shows the man label, "0" shows the woman label, and any other
                // non-empty value clears the text; an empty value leaves the field untouched.
                if ("1".equals(userInfo.getSex())) {
                    tvSex.setText(getContext().getString(R.string.sex_man));
                } else if ("0".equals(userInfo.getSex())) {
                    tvSex.setText(getContext().getString(R.string.sex_woman));
                } else {
                    tvSex.setText("");
                }
            }
            // Only a value that splits into exactly three dash parts is used. For example,
            // "1995-03-07" is displayed as 1995, 3 and 7 with the year, month and day labels,
            // while sendMouth keeps "03". A part that is not numeric makes Integer.valueOf throw.
            if (!TextUtils.isEmpty(userInfo.getBirthday()) && userInfo.getBirthday().contains("-") && userInfo.getBirthday().split("-").length == 3) {
                tvBirthday.setText(Integer.valueOf(userInfo.getBirthday().split("-")[0]) + getContext().getString(R.string.time_year) + Integer.valueOf(userInfo.getBirthday().split("-")[1]) + getContext().getString(R.string.time_month) + Integer.valueOf(userInfo.getBirthday().split("-")[2]) + getContext().getString(R.string.time_day));
                sendYear = userInfo.getBirthday().split("-")[0];
                sendMouth = userInfo.getBirthday().split("-")[1];
                sendDay = userInfo.getBirthday().split("-")[2];
            }
        }

        tvNext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Next fires on ACTION_DOWN rather than on a click. Returning false leaves the
                // touch event unconsumed, so the view's other touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onTvNextClicked();
                }
                return false;
            }
        });

        resetEnter();
    }

    @Override
    public void resetEnter() {
        // The button turns bright only when the trimmed nickname and sex are both non-empty and
        // UserManager already holds an avatar; a file picked in this session is not considered
        // here.
        if (!TextUtils.isEmpty(etNickname.getText().toString().trim()) && !TextUtils.isEmpty(tvSex.getText().toString().trim()) && !TextUtils.isEmpty(UserManager.getInstance().getAvatar())) {
            tvNext.setBgColor(ContextCompat.getColor(getContext(), R.color.color_bright));
        } else {
            tvNext.setBgColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary_light));
        }
    }

    /**
     * 检测昵称是否可用
     */
    public void checkNickNameEnable() {
        // The trimmed nickname is what the presenter checks. An empty nickname shows a toast only
        // when next was pressed, and that also clears the flag; on blur an empty nickname does
        // nothing.
        if (!TextUtils.isEmpty(etNickname.getText().toString().trim())) {
            ((PresenterPerfectInformation) getPresenter()).checkNickName(etNickname.getText().toString().trim());
        } else if (isClickNext) {
            isClickNext = false;
            ToastUtils.showLong(getContext(), "请填写您的昵称");
        }
    }


    @OnClick(R.id.ll_sex)
    public void onLlSexClicked() {
        // Taking focus here moves it off etNickname, which triggers that field's blur check.
        tvSex.setFocusable(true);
        tvSex.setFocusableInTouchMode(true);
        tvSex.requestFocus();

        // A sex_changed value of 0 lets the user pick a sex; any other value shows only a notice
        // that sex is already set.
        if (UserManager.getInstance().getUser().getSex_changed() == 0) {
            DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
                @Override
                public int setLayoutId() {
                    return R.layout.pop_sex;
                }

                @Override
                public void installDialog(Dialog dialog, View contentView) {
                    TextView tvMan = contentView.findViewById(R.id.tv_man);
                    TextView tvWoman = contentView.findViewById(R.id.tv_woman);
                    TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                    tvMan.setOnClickListener(v -> {
                        // The text shown here is exactly what enterPP later sends as the sex
                        // value.
                        tvSex.setText("男");
                        if (!hasShowDialog) {
                            hasShowDialog = true;
                            OneButtonDialog dialog1 = new OneButtonDialog(getContext());
                            dialog1.setTvTitle(getContext().getString(R.string.title_tips));
                            dialog1.setTvDesc(getContext().getString(R.string.hint_sex_can_set_once));
                            dialog1.setTvEnsure(getContext().getString(R.string.confirm));
                            dialog1.show();
                        }
                        resetEnter();
                        dialog.dismiss();
                    });
                    tvWoman.setOnClickListener(v -> {
                        tvSex.setText("女");
                        if (!hasShowDialog) {
                            hasShowDialog = true;
                            OneButtonDialog dialog1 = new OneButtonDialog(getContext());
                            dialog1.setTvTitle(getContext().getString(R.string.title_tips));
                            dialog1.setTvDesc(getContext().getString(R.string.hint_sex_can_set_once));
                            dialog1.setTvEnsure(getContext().getString(R.string.confirm));
                            dialog1.show();
                        }
                        resetEnter();
                        dialog.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                }
            });

        } else {
            OneButtonDialog dialog = new OneButtonDialog(getContext());
            dialog.setTvEnsure(getContext().getString(R.string.confirm));
            dialog.setTvTitle(getContext().getString(R.string.title_tips));
            dialog.setTvDesc(getContext().getString(R.string.tip_already_setting_user_info_sex));
            dialog.show();
        }
    }

    @OnClick(R.id.ll_birth)
    public void onLlBirthClicked() {
        tvBirthday.setFocusable(true);
        tvBirthday.setFocusableInTouchMode(true);
        tvBirthday.requestFocus();

        Calendar calendar = Calendar.getInstance();
        //得到当前年份
        int thisYear = calendar.get(Calendar.YEAR);
        //得到当前月
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        //得到当前日
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The year defaults to 1999 and the month and day default to today, unless values saved by
        // an earlier pick exist under the save_* keys.
        int searchYear = 1999;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_year"))) {
            searchYear = Integer.valueOf(SPManager.getInstance().getString("save_year"));
        }

        int searchMouth = thisMonth;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_mouth"))) {
            searchMouth = Integer.valueOf(SPManager.getInstance().getString("save_mouth"));
        }

        int searchDay = thisDay;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_day"))) {
            searchDay = Integer.valueOf(SPManager.getInstance().getString("save_day"));
        }

        DatePicker picker = new DatePicker((Activity) getContext());
        picker.setCanceledOnTouchOutside(true);

        picker.setUseWeight(true);
        picker.setCancelTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setSubmitTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setDividerColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setTopLineColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setLabelTextColor(getContext().getResources().getColor(R.color.text_color_black));

        picker.setTopPadding(ConvertUtils.toPx(getContext(), 10));
        picker.setRangeEnd(thisYear, thisMonth, thisDay);
        picker.setRangeStart(1900, 1, 1);
        // Only the year is raised to 1900 when it falls below the range start; the month and day
        // are passed through unchanged.
        picker.setSelectedItem(searchYear >= 1900 ? searchYear : 1900, searchMouth, searchDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are shown and stored as given, without the integer
                // conversion used in initData.
                tvBirthday.setText(year + getContext().getString(R.string.time_year) + month + getContext().getString(R.string.time_month) + day + getContext().getString(R.string.time_day));
                sendYear = year;
                sendMouth = month;
                sendDay = day;

                // Saved so that the next time the picker opens, this date is preselected.
                SPManager.getInstance().setString("save_year", year);
                SPManager.getInstance().setString("save_mouth", month);
                SPManager.getInstance().setString("save_day", day);
            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title as year-month-day, swapping in the wheel
                // value that just changed.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay());
            }


            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-"
                        + day);
            }
        });
        picker.show();
    }

    public void onTvNextClicked() {

        // The flag has to be set before the check, so that setNickNameEnable knows this result
        // should lead to submission.
        isClickNext = true;
        checkNickNameEnable();
    }

    /**
     * 完善信息
     */
    private void enterPP() {

        // With no id, the method returns without any message.
        if (id == null) {

            return;
        }
        // An avatar counts as present if it is already stored or was picked in this session.
        if (TextUtils.isEmpty(UserManager.getInstance().getAvatar()) && file == null) {
            ToastUtils.showLong(getContext(), "请上传您的用户头像");
            return;
        }

        // This check does not trim, but checkNickNameEnable has already rejected a blank nickname
        // before this point is reached.
        if (TextUtils.isEmpty(etNickname.getText().toString())) {
            ToastUtils.showLong(getContext(), "请填写您的昵称");
            return;
        }

        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtils.showLong(getContext(), "请选择您的性别");
            return;
        }

        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            ToastUtils.showLong(getContext(), "请选择您的出生日期");
            return;
        }

        // The HUD shows until finish dismisses it. The birthday parts are joined, for example into
        // "1995-03-07", and TimeUtil parses that string with the yyyy-MM-dd pattern.
        kProgressHUD = ProcessUtils.process(getContext());

        ((PresenterPerfectInformation) getPresenter()).setUserMsg(id, etNickname.getText().toString(),
                tvSex.getText().toString(), TimeUtil.getStringToDate(sendYear + "-" + sendMouth + "-" + sendDay, "yyyy-MM-dd"), file);
    }

    @OnClick(R.id.iv_head)
    public void setHead() {
        // Opens a single-photo picker on the host activity with request code 1001; the two boolean
        // flags are passed through unchanged.
        ImagePickerHelper.selectSinglePhoto((PerfectInformationActivity) getContext(), 1001, true, true);
    }

    @Override
    public void setHeadFile(File files) {
        // Storing the file lets enterPP pass its avatar check. The image is shown immediately and
        // handed to the presenter's loadHead before the form is submitted.
        this.file = files;
        GlideUtils.load(getContext(), files, ivHead);
        ((PresenterPerfectInformation) getPresenter()).loadHead(id, files);
    }

    @Override
    public void finish() {
        // The HUD is null if finish runs without enterPP having submitted.
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }

        UserInfo userInfo = UserManager.getInstance().getUser();
        //未绑定手机号时跳转登录界面
        if (userInfo != null && TextUtils.isEmpty(userInfo.getPhone_number())) {
            IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), LoginActivity.class);
        }


        ((BaseActivity) getContext()).finish();
    }

    @Override
    public void setNickNameEnable(boolean isEnable) {
        isNameCanUse = isEnable;

        // INVISIBLE keeps the hint's layout space, while the text watcher uses GONE, which frees
        // that space.
        tvSameName.setVisibility(isEnable ? View.INVISIBLE : View.VISIBLE);
        // A taken nickname also hides the host activity's save control.
        if (!isEnable) {
            ((BaseActivity1) getContext()).setSaveVisible(View.INVISIBLE);
        }

        // Only a check started by next continues to submission. Clearing the flag first stops
        // later blur checks from submitting on their own.
        if (isClickNext) {
            isClickNext = false;
            if (isNameCanUse) {
                enterPP();
            } else {
                ToastUtils.showLong(getContext(), "昵称已存在，换一个昵称吧");
            }
        }
    }

    @Override
    public void onLoadSuccess(Object obj) {

    }
}
