/*
 * Fragment that shows one fans list in a RecyclerView. The host sets anchorid, type and isMy
 * through the setters. initView then asks the presenter from installPresent for the list and picks
 * the empty-list tip text. The reply comes back through updateView, which toggles the empty tip
 * and installs a fresh adapter, and updataName repeats the same request.
 */
package com.yn.club.lovefans.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.lovefans.adpter.LoveFansAdpter;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.lovefans.presenter.LoveFansContract;
import com.yn.club.lovefans.presenter.LovefansPresenterImpl;

public class ContributionWeekFragment extends BasicFragment<LoveFansContract.LovePageViewPagePresenter>
        implements LoveFansContract.LovePageView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content_main_tip_nothings)
    View fl_content_main_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private LoveFansAdpter loveFansAdpter;
    private String anchorid = "";
    private int type;
    private int isMy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovefans_fragment;
    }

    @Override
    protected void initView() {
        // uid is always sent as 0; anchorid and type must be set before this runs, or the defaults
        // "" and 0 are sent.
        mPresent.getFansInfo(anchorid, 0, type);
        // When isMy is 1, one of two texts is chosen by type (2 or any other value); every other
        // isMy, including the default 0, gets the third text.
        if (isMy == 1) {

            if (type == 2) {
                tv_tip.setText("TA还没有真爱粉哦!\n快成为TA的第一个真爱粉吧~");
            } else {
                tv_tip.setText("本周TA还没有真爱粉上榜哦\n在等什么？还不立即行动？");
            }
        } else {
            tv_tip.setText("你还没有真爱粉哦!\n用心直播，吸引更多真爱粉～");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    public void searchFans(String keyword) {
    }

    public void updataName() {
        mPresent.getFansInfo(anchorid, 0, type);
    }

    @Override
    public void updataFansName() {
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void updateView(LoveFansBean bean) {
        // A null bean, a null fans list and an empty list all show the empty-state view; only a
        // non-empty list hides it.
        if (bean != null && bean.fans != null && bean.fans.size() != 0) {
            fl_content_main_tip_nothing.setVisibility(View.GONE);
        } else {
            fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
        }
        // A new adapter replaces the old one on every reply, and it receives the bean even when
        // that bean is null.
        loveFansAdpter = new LoveFansAdpter(getActivity(), bean, type);
        recyclerView.setAdapter(loveFansAdpter);
    }

    @Override
    protected LoveFansContract.LovePageViewPagePresenter installPresent() {
        return new LovefansPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

}
