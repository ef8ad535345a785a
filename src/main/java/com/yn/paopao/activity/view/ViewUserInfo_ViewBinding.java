/*
 * Connects a ViewUserInfo to its layout. The constructor finds seven views by id and stores them
 * in the target's fields, then finds six row views and gives each a click listener that calls the
 * matching method on the target. Each lookup is required, so a missing id or a view of the wrong
 * type fails at bind time with a message naming the field or method. Every clicked view is also
 * kept in its own field so unbind can detach its listener.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewUserInfo_ViewBinding implements Unbinder {
    private ViewUserInfo target;
    /**
     * Each of these holds one clickable view, kept only so unbind can remove its listener.
     */
    private View view2131296979;
    private View view2131297004;
    private View view2131296926;
    private View view2131297016;
    private View view2131296984;
    private View view2131296872;

    @UiThread
    public ViewUserInfo_ViewBinding(ViewUserInfo target, View source) {
        this.target = target;

        View view;
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'headerImg'", ImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sex'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'birthday'", TextView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'sign'", TextView.class);
        target.profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'profession'", TextView.class);
        target.pictureWall = Utils.findRequiredViewAsType(source, R.id.rv_picture_wall, "field 'pictureWall'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'nickname'");
        view2131296979 = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first one's
        // handling is released, so a quick double tap does not open two screens or dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nickname();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'sex'");
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sex();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'birthday'");
        view2131296926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "method 'sign'");
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sign();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_profession, "method 'profession'");
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profession();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_edit_user_info, "method 'headerImg'");
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headerImg();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field nulled first, so a second unbind throws
        // instead of clearing again.
        ViewUserInfo target = this.target;
        if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields and detaching the listeners drops the references between the
        // layout, this binding and the ViewUserInfo.
        target.headerImg = null;
        target.nickName = null;
        target.sex = null;
        target.birthday = null;
        target.sign = null;
        target.profession = null;
        target.pictureWall = null;

        view2131296979.setOnClickListener(null);
        view2131296979 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
    }
}
