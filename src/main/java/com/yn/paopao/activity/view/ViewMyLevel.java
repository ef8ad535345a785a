/*
 * Level screen that fills level labels, an experience bar, a highlighted "experience still needed"
 * line, an avatar and a privilege list. `initData` sets up the list and its adapter.
 * `onLoadSuccess` accepts only a `MyLevelModelWrapper` with non-null data and hands it to
 * `setViews`. The adapter and `setViews` share the same `list` instance, so entries appended there
 * show after `notifyDataSetChanged`.
 */
package com.yn.paopao.activity.view;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.userinfo.UserPrivilegeAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.MyLevelModel;
import com.yn.paopao.model.userinfo.MyLevelModelWrapper;
import com.yn.paopao.model.userinfo.PrivilegesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的等级
 */

public class ViewMyLevel extends BaseView implements IViewMyLevel {
    @BindView(R.id.iv_level_img)
    ImageView iv_level_img;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;
    @BindView(R.id.tv_current_level)
    TextView tv_current_level;
    @BindView(R.id.tv_next_level)
    TextView tv_next_level;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.rl_privilege)
    RecyclerView privilege;
    @BindView(R.id.tv_top_lever)
    TextView tvTopLever;
    private UserPrivilegeAdapter adapter;

    public ViewMyLevel(View parentView) {
        super(parentView);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        // The list must exist before `onLoadSuccess` runs, because `setViews` appends to it.
        privilege.setLayoutManager(new LinearLayoutManager(getContext()));
        DensityUtils.dp2px(getContext(), 10);
        list = new ArrayList<>();
        adapter = new UserPrivilegeAdapter(getContext(), list);
        privilege.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Object object) {
        super.onLoadSuccess(object);
        // Other payload types and null data are ignored, leaving the views unchanged.
        if (object instanceof MyLevelModelWrapper) {
            MyLevelModel myLevelModel = ((MyLevelModelWrapper) object).getData();
            if (myLevelModel != null) {
                setViews(myLevelModel);
            }
        }
    }

    private void setViews(MyLevelModel myLevelModel) {
        tv_current_level.setText("LV" + myLevelModel.getCurrent_level());
        tv_next_level.setText("LV" + myLevelModel.getNext_level());
        // Both experience values are strings parsed with `Integer.valueOf`, so a non-numeric value
        // throws `NumberFormatException`.
        pb_progress.setMax(Integer.valueOf(myLevelModel.getNext_exp()));
        pb_progress.setProgress(Integer.valueOf(myLevelModel.getCurrent_exp()));
        String exp = myLevelModel.getNeed_exp();
        String text = "距离升级还差 " + exp + " 经验值";
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3D72"));
        // Only the number is coloured: the span starts after the 7-character prefix. For exp "120"
        // it covers indices 7 to 10.
        spannableString.setSpan(span, "距离升级还差 ".length(), "距离升级还差 ".length() + exp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_explain.setText(spannableString);
        String avatar = null;
        // The placeholder image is used when there is no user or the user has no avatar.
        if (UserManager.getInstance().getUser() != null) {
            avatar = UserManager.getInstance().getUser().getAvatar();
        }
        if (avatar != null)
            GlideUtils.load(getContext(), avatar, iv_level_img);
        else
            GlideUtils.load(getContext(), R.mipmap.icon_placeholer_header, iv_level_img);
        tvTopLever.setText("LV" + myLevelModel.getCurrent_level());
        List<PrivilegesBean> privileges = myLevelModel.getPrivileges();
        // Privileges are appended, so entries from an earlier load stay in the list.
        if (privileges != null) {
            list.addAll(privileges);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared with the adapter created in `initData`.
     */
    private List<PrivilegesBean> list;

}
