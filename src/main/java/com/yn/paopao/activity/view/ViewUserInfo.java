/*
 * Runs the profile editing screen. It fills each row from the user cached in UserManager. Tapping
 * a row opens another activity, a bottom sheet or a date picker, and edits go to the presenter,
 * which answers through setBirth, updateHeaderImg, updateSexResponse, addUserimg and
 * onLoadSuccess. The picture wall shows image beans followed, while there is room, by one trailing
 * null that serves as the add slot, up to six entries in all. Both image requests check two
 * storage permissions first. openImageType remembers which request started, 1001 for the header
 * and 1002 for the wall, so the permission callback can resume it.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.utils.ConvertUtils;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.activity.OccupationActivity;
import com.yn.paopao.activity.UserInfoActivity;
import com.yn.paopao.activity.UserNickActivity;
import com.yn.paopao.activity.UserSignActivity;
import com.yn.paopao.activity.presenter.IPresenterUserInfo;
import com.yn.paopao.activity.presenter.PresenterUserInfo;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.UserImgAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.userinfo.UserImgsWrapper;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UsereImgsBean;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class ViewUserInfo extends BaseView implements IViewUserInfo {
    private UserImgAdapter adapter;
    /**
     * Image beans in display order, with the null add slot kept last, so each real image's index
     * here equals its index among the non-null items.
     */
    private List<UsereImgsBean> list;
    /**
     * Request code of the latest openImagePicker call, read again in onRequestPermissionsResult
     * after permissions are answered.
     */
    private int openImageType;

    public ViewUserInfo(View container) {
        super(container);
    }

    @BindView(R.id.iv_header_img)
    ImageView headerImg;
    @BindView(R.id.tv_nickname)
    TextView nickName;
    @BindView(R.id.tv_sex)
    TextView sex;
    @BindView(R.id.tv_birthday)
    TextView birthday;
    @BindView(R.id.tv_sign)
    TextView sign;
    @BindView(R.id.tv_profession)
    TextView profession;
    @BindView(R.id.rv_picture_wall)
    RecyclerView pictureWall;
    private Drawable whiteW;
    private Drawable blackW;

    @Override
    protected void initComponent() {
        // Binding must come first, since every @BindView field stays null until it runs.
        ButterKnife.bind(this, getContainer());
        initViews();
        list = new ArrayList<>();
        // The list starts with only the add slot, so the wall has something to tap before
        // onLoadSuccess delivers images.
        list.add(null);
        pictureWall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new UserImgAdapter(getContext(), list, R.layout.item_user_img);
        // A null item is the add slot and opens the picker with code 1002. A real item opens the
        // viewer over the URLs of every non-null item.
        adapter.setOnItemClickCallBack(item -> {
            if (item == null) {
                openImagePicker(1002);
            } else {
                if (item instanceof UsereImgsBean) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        UsereImgsBean bean = (UsereImgsBean) list.get(i);
                        if (bean != null) {
                            urls.add(((UsereImgsBean)list.get(i)).getPic_path());
                        }
                    }
                    // The null slot sits after every image, so indexOf on the full list equals the
                    // tapped item's position in urls. For [a, b, null], tapping b gives index 1
                    // with urls [a, b].
                    IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, urls, list.indexOf(item));
                }
            }
        });
        // Long-press offers deletion only for real images, never for the add slot.
        adapter.setmOnItemLongClickCallBack((item, position) -> {
            if (item != null) {
                showDelPop(position);
            }
        });
        pictureWall.setAdapter(adapter);
        whiteW = ContextCompat.getDrawable(getContext(), R.mipmap.ic_back_white);
        // A drawable fetched from resources starts with empty bounds, so they are set to its
        // minimum size before it can be drawn as a compound drawable.
        whiteW.setBounds(0, 0, whiteW.getMinimumWidth(), whiteW.getMinimumHeight());
        blackW = ContextCompat.getDrawable(getContext(), R.mipmap.ic_back);
        blackW.setBounds(0, 0, blackW.getMinimumWidth(), blackW.getMinimumHeight());
    }

    /**
     * Shows a bottom sheet with a single delete entry. Tapping it sends the pic_id of the bean at
     * position to the presenter and closes the sheet, and list itself is not changed here.
     */
    private void showDelPop(final int position) {
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(final Dialog mDialog, View view) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rl_pop);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                List<NormalPopItemModel> lst = new ArrayList<>();
                lst.add(new NormalPopItemModel(getContext().getString(R.string.del_edit)));
                NormalPopAdapter adapter = new NormalPopAdapter(getContext(), lst);
                adapter.setOnItemClickCallBack((model) -> {
                    ((IPresenterUserInfo) getPresenter()).delImg(list.get(position).getPic_id());
                    mDialog.dismiss();
                });
                recyclerView.setAdapter(adapter);
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                ((TextView) view.findViewById(R.id.tv_desc)).setText(getContext().getString(R.string.edit_photo));
            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_recycler_view;
            }
        });
    }

    @Override
    public void initData() {
        // With no cached user nothing is filled in and the layout's defaults stay.
        UserInfo user = UserManager.getInstance().getUser();
        if (user != null) {
            GlideUtils.load(getContext(), user.getAvatar(), headerImg, R.mipmap.icon_placeholer_header);
            nickName.setText(TextUtils.isEmpty(user.getNick_name()) ? "" : user.getNick_name());
            // Sex is a string code: "1" shows the male label, "0" the female label, and anything
            // else, null included, leaves the row blank.
            if ("1".equals(user.getSex())) {
                sex.setText(getContext().getString(R.string.sex_man));
            } else if ("0".equals(user.getSex())) {
                sex.setText(getContext().getString(R.string.sex_woman));
            } else {
                sex.setText("");
            }
            birthday.setText(TextUtils.isEmpty(user.getBirthday()) ? "" : user.getBirthday());
            sign.setText(TextUtils.isEmpty(user.getPersonality_signature()) ? "" : user.getPersonality_signature());
            // An empty job shows the literal placeholder 未知.
            profession.setText(TextUtils.isEmpty(user.getJobs()) ? "未知" : user.getJobs());
        }
    }

    @Override
    public void onLoadSuccess(Object object) {
        if (object instanceof UserImgsWrapper) {
            list.clear();
            list.addAll((Collection) ((UserImgsWrapper) object).getData());
            // The add slot is appended only while there is room. Five images give six entries
            // ending in null, and six or more images leave no add slot.
            if (list.size() < 6) {
                list.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.ll_nickname)
    public void nickname() {
        IntentUtils.startActivity(getContext(), UserNickActivity.class);
    }

    @OnClick(R.id.ll_sex)
    public void sex() {
        UserInfo user = UserManager.getInstance().getUser();
        // sex_changed works as a one-time lock. A value of 0 opens the chooser, and any other
        // value shows the already-set toast.
        if (user.getSex_changed() == 0) {
            DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
                @Override
                public void installDialog(final Dialog mDialog, View view) {
                    // Each choice goes through showWardDialog for confirmation instead of reaching
                    // the presenter directly.
                    view.findViewById(R.id.tv_man).setOnClickListener((w) -> {
                        showWardDialog("1");
                        mDialog.dismiss();
                    });
                    view.findViewById(R.id.tv_woman).setOnClickListener((w) -> {
                        showWardDialog("0");
                        mDialog.dismiss();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener((w) -> mDialog.dismiss());
                }

                @Override
                public int setLayoutId() {
                    return R.layout.pop_sex;
                }
            });
        } else {
            ToastUtils.showShort(getContext(), getContext().getString(R.string.tip_already_setting_user_info_sex));
        }
    }

    @OnClick(R.id.ll_birthday)
    public void birthday() {
        final Calendar calendar = Calendar.getInstance();
        int mCurrentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added for the picker's one-based months.
        int mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
        int mCurrentDay = calendar.get(Calendar.DATE);
        // The first selection falls back to 1999 with today's month and day. Each part saved by an
        // earlier pick under save_year, save_mouth or save_day replaces its default, and
        // Integer.valueOf throws if a saved value is not numeric.
        int year = 1999;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_year"))) {
            year = Integer.valueOf(SPManager.getInstance().getString("save_year"));
        }
        int month = mCurrentMonth;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_mouth"))) {
            month = Integer.valueOf(SPManager.getInstance().getString("save_mouth"));
        }
        int day = mCurrentDay;
        if (!TextUtils.isEmpty(SPManager.getInstance().getString("save_day"))) {
            day = Integer.valueOf(SPManager.getInstance().getString("save_day"));
        }
        DatePicker picker = new DatePicker((Activity) getContext());
        picker.setCanceledOnTouchOutside(true);
        picker.setCancelTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setSubmitTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setDividerColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setTopLineColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setLabelTextColor(getContext().getResources().getColor(R.color.text_color_black));
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getContext(), 10));
        // Selectable dates run from 1900-01-01 through today. Math.max keeps a saved year below
        // 1900 inside that range.
        picker.setRangeEnd(mCurrentYear, mCurrentMonth, mCurrentDay);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(Math.max(year, 1900), month, day);
        picker.setResetWhileWheel(false);
        // The picked parts are joined as y-m-d, parsed with yyyy-MM-dd and sent to the presenter.
        // They are also saved so the next opening starts on this date.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (y, m, d) -> {
            ((IPresenterUserInfo) getPresenter()).setBirthDay(TimeUtil.getStringToDate(y + "-" + m + "-" + d, "yyyy-MM-dd"));
            SPManager.getInstance().setString("save_year", y);
            SPManager.getInstance().setString("save_mouth", m);
            SPManager.getInstance().setString("save_day", d);
        });
        // While a wheel turns, the title shows the date being formed: the turning wheel's new
        // value plus the other two parts from the picker's current selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @OnClick(R.id.ll_sign)
    public void sign() {
        IntentUtils.startActivity(getContext(), UserSignActivity.class);
    }

    @OnClick(R.id.ll_profession)
    public void profession() {
        // The row text goes to the occupation screen as is, so it can be the 未知 placeholder.
        IntentUtils.startActivity(getContext(), OccupationActivity.class, profession.getText().toString());
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 选择本地图片
        if (grantResults.length == 2) {
            // Only a two-entry result is handled, matching the two storage permissions that
            // openImagePicker checks. Both must be granted for the picker to reopen with the saved
            // openImageType; otherwise a long toast explains that local images cannot be chosen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ImagePickerHelper.selectSinglePhoto((UserInfoActivity) getContext(), openImageType, openImageType == 1001, true);
            } else {
                ToastUtils.showLong(getContext(), "权限被禁止，无法选择本地图片");
            }
        }
    }

    @OnClick(R.id.layout_edit_user_info)
    public void headerImg() {
        openImagePicker(1001);
    }

    /**
     * Stores the request code first, then opens the single-photo picker at once when both read and
     * write storage permissions are held, with the boolean argument true only for the header
     * request 1001. Without them it calls the activity's checkIdCardPermission instead.
     * getContext() must be a BaseActivity and a UserInfoActivity, or the casts throw.
     */
    private void openImagePicker(int requestCode) {
        openImageType = requestCode;
        if (((BaseActivity) getContext()).checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImagePickerHelper.selectSinglePhoto((UserInfoActivity) getContext(), requestCode, requestCode == 1001, true);
        } else {
            ((BaseActivity) getContext()).checkIdCardPermission();
        }
    }

    @Override
    public void setBirth(String date) {
        // date must hold a number in text form, or Long.valueOf throws NumberFormatException. The
        // time is shown as yyyy-MM-dd.
        birthday.setText(TimeUtil.getDateFromTime(Long.valueOf(date), "yyyy-MM-dd"));
    }

    @Override
    public void updateHeaderImg(String url) {
        GlideUtils.load(getContext(), url, headerImg, R.mipmap.icon_placeholer_header);
    }

    @Override
    public void updateSexResponse(String s) {
        // Setting sex_changed to 1 in the cached user makes the next tap on the sex row show the
        // toast instead of the chooser. s equal to "0" shows the female label, and any other value
        // the male one.
        ToastUtils.showShort(getContext(), R.string.update_sex_success);
        UserInfo user = UserManager.getInstance().getUser();
        user.setSex_changed(1);
        UserManager.getInstance().updateUser(user);
        if ("0".equals(s)) {
            sex.setText(getContext().getString(R.string.sex_woman));
        } else {
            sex.setText(getContext().getString(R.string.sex_man));
        }
    }

    @Override
    public void addUserimg(UsereImgsBean bean) {
        // Inserts just before the last entry, which is the add slot while one exists. With five
        // images, [i1..i5, null] grows to seven entries, and removing index 6 drops the null,
        // leaving six images and no add slot.
        list.add(list.size() - 1, bean);
        if (list.size() > 6) {
            list.remove(6);
        }
        adapter.notifyDataSetChanged();
    }

    private void showWardDialog(String sex) {
        final String sexValue = sex;
        // The title names the chosen sex and warns that there is only one chance to change it.
        // Confirming sends the value to the presenter, whose answer arrives in updateSexResponse.
        final String titleStr = String.format("确认修改为\"%s\"，请谨慎修改只有一次机会", sex.equals("1") ? getContext().getString(R.string.sex_man) : getContext().getString(R.string.sex_woman));
        DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(final Dialog mDialog, View view) {
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                tvTitle.setText(titleStr);
                tvCancel.setOnClickListener((view1) -> mDialog.dismiss());
                tvConfirm.setOnClickListener((view1) -> {
                    ((PresenterUserInfo) getPresenter()).setSex(sexValue);
                    mDialog.dismiss();
                });
            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_normal_dialog;
            }
        });
    }

    private void initViews() {}

}
