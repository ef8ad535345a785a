/*
 * About page view: initComponent binds views and fills the version label, and each click handler
 * opens a web page by a fixed numeric id, the good-comment jump or, for help, records a click
 * statistic first.
 */
package com.yn.paopao.activity.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.Utils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IViewBase;

public class ViewAboutUs extends BaseView implements IViewBase {
    @BindView(R.id.tv_version_number)
    TintTextView tvVersionNumber;

    public ViewAboutUs(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        // Binding must run first: tvVersionNumber stays null until it does, so setText would
        // throw.
        ButterKnife.bind(this, getContainer());
        // The label is a "v" prefix plus a version fixed in code, giving "v1.2.2".
        StringBuffer version = new StringBuffer("v");
        version.append("1.2.2");
        tvVersionNumber.setText(version);
    }

    @OnClick(R.id.tv_version_number)
    public void onVersionNumberClicked() {
    }

    @OnClick(R.id.ll_suggestion_back)
    public void onLlSuggestionBackClicked() {
        IntentUtils.startWebViewActivity(getContext(), 6L);
    }

    @OnClick(R.id.ll_give_good_comment)
    public void onLlGiveGoodCommentClicked() {
        Utils.jumbToGoodComment(getContext());
    }

    @OnClick(R.id.ll_private_agreement)
    public void onLlPrivateAgreementClicked() {
        IntentUtils.startWebViewActivity(getContext(), 4L);
    }

    @OnClick(R.id.ll_user_agreement)
    public void onLlUserAgreementClicked() {
        IntentUtils.startWebViewActivity(getContext(), 2L);
    }

    @OnClick(R.id.ll_help)
    public void onLlHelpClicked() {
        // Records the click with fixed codes and a label before navigating, so the record is kept
        // even if the page fails to open.
        StatisticsManager.getInstance().clickStatistics(
                40,
                13,
                0, null,
                "我的-我要帮助");
        IntentUtils.startWebViewActivity(getContext(), 5L);
    }

    @Override
    protected void initData() {
    }
}
