/*
 * Lists the love-fans groups the current user has joined and links on to the CP request and help
 * pages. Each resume refreshes the toolbar help button, asks the presenter for the list and sets
 * the empty-state text. The answer reaches updateView, which switches between the list and the
 * empty tip, binds a new adapter and keeps the help link for the toolbar button.
 */
package com.yn.club.lovefans.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.lovefans.adpter.MyselfLoveFansAdpter;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;
import com.yn.club.lovefans.presenter.MyLovefansPresenterImpl;
import com.yn.club.lovefans.presenter.MyselfLoveFansContract;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.model.config.ConfigH5Model;

public class MySelfJoinFansActivity extends BasicActivity<MyselfLoveFansContract.MyselfLovePresenter> implements MyselfLoveFansContract.LovePageView {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.fl_content_main_tip_nothings)
    View fl_content_main_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Help page address from the latest answer; it is null until the first answer gives one.
     */
    private String url;

    @Override
    protected MyselfLoveFansContract.MyselfLovePresenter installPresent() {
        return new MyLovefansPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button reads url when it is pressed, not when it is set, so it opens the newest
        // link.
        setToolBarRight("", R.mipmap.icon_help, v -> {
            ConfigH5Model configH5Model = new ConfigH5Model();
            configH5Model.setName("");
            configH5Model.setUrl(url);
            IntentUtils.startActivity(MySelfJoinFansActivity.this, SharedWebActivity.class, configH5Model);
        });
        // Asks for fresh data on every resume; the answer comes back through updateView.
        mPresent.getMyselfLoveFans();
        tv_tip.setText("你还没有加入真爱粉哦，\n用心陪伴喜爱的主播，享受真爱特权");
    }

    @Override
    protected void initView() {
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The pages that go on from my love fans: my CP requests and the help.
        findViewById(R.id.ll_love_fans_entries).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_cp_message).setOnClickListener(v -> CpMessageListActivity.lanuch(this));
        findViewById(R.id.tv_love_fans_help).setOnClickListener(v -> IntentUtils.startActivity(this, LoveFansHelpActivity.class));
    }

    @Override
    public void updateView(MySelfLoveFansBean bean) {
        // A null answer, a null fans list or an empty one hides the list area and shows the empty
        // tip.
        if (bean==null||bean.fans==null||bean.fans.size()==0){
            linearLayout.setVisibility(View.GONE);
            fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
            fl_content_main_tip_nothing.setVisibility(View.GONE);
        }
        // The adapter is built even when bean is null, so it receives the answer exactly as it
        // came.
        MyselfLoveFansAdpter adpter = new MyselfLoveFansAdpter(this, bean);
        recycler_view.setAdapter(adpter);
        // A null answer keeps the previous help link.
        if (bean != null) {
            url=bean.help;
        }
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_myselffans;
    }

    @Override
    protected String getToolbarTitle() {
        return "我加入的真爱粉";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }
}
