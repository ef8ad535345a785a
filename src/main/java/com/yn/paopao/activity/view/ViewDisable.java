/*
 * Fills a screen from config fetched by IntentUtils and from the starting intent, and opens a web
 * page from that config when the appeal text is tapped.
 */
package com.yn.paopao.activity.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.config.Constant;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.config.ConfigH5Model;

public class ViewDisable extends BaseView implements IViewDisable {

    @BindView(R.id.tv_disable_days)
    TextView days;

    @BindView(R.id.tv_disable_appeal)
    TextView disableAppeal;

    private ConfigH5Model model;

    public ViewDisable(View view) {
        super(view);
    }


    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {

        // The callback stores the config in model, which appeal passes on, and shows the config's
        // description as the appeal text.
        IntentUtils.getConfigH5Model(1L, info -> {
            model = info;
            disableAppeal.setText(model.getDesc());
        });

        // The KEY_WORD extra replaces the days text only when it is present and non-empty;
        // otherwise the layout's text stays. getContext must also be a BaseActivity1, whose
        // toolbar back button is then hidden.
        if(!TextUtils.isEmpty( ((BaseActivity)getContext()).getIntent().getStringExtra(Constant.KEY_WORD))){
            days.setText( ((BaseActivity)getContext()).getIntent().getStringExtra(Constant.KEY_WORD));
        }

        ((BaseActivity1) getContext()).getToolbarBack().setVisibility(View.GONE);
    }


    @Override
    public void onLoadSuccess(Object o) {

    }

    @OnClick(R.id.tv_disable_appeal)
    public void appeal() {
        IntentUtils.startWebViewActivityFromH5Model(getContext(), model, 1L);
    }
}
