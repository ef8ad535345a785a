package com.yn.club.moretopic.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.lovefans.adpter.LoveFansAdpter;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.moretopic.presenter.MoreTopicContract;
import com.yn.club.moretopic.presenter.MoreTopicPresenterImpl;

/**
 * Topic list page. The type must be set through setType before the fragment is shown.
 */
public class MoreTopicFragment extends BasicFragment<MoreTopicContract.MoreTopicPresenter> implements MoreTopicContract.MoreTopicView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content_main_tip_nothings)
    View fl_content_main_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private LoveFansAdpter loveFansAdpter;
    private int type;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected MoreTopicContract.MoreTopicPresenter installPresent() {
        return new MoreTopicPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovefans_fragment;
    }

    @Override
    public void updateView(LoveFansBean fansBean) {
        // A null bean, null fans list or empty list shows the empty tip; the adapter is still
        // built with the bean as received.
        if (fansBean == null || fansBean.fans == null || fansBean.fans.size() == 0) {
            fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
        } else {
            fl_content_main_tip_nothing.setVisibility(View.GONE);

        }
        // A new adapter is made on every update rather than refreshing the old one.
        loveFansAdpter = new LoveFansAdpter(getActivity(), fansBean, type);
        recyclerView.setAdapter(loveFansAdpter);
    }
}
