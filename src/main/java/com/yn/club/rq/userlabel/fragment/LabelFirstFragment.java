/*
 * Intro page of the label flow. It has no presenter and an empty initView. Its only action is a
 * tap on view_go, which passes 1 to the host activity's onPageSelect.
 */
package com.yn.club.rq.userlabel.fragment;

import android.view.View;

import butterknife.OnClick;

import com.brasavel.utils.ClickUtils;
import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.rq.userlabel.UserLabelActivity;

public class LabelFirstFragment extends BasicFragment {
    public static LabelFirstFragment instance() {
        return new LabelFirstFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_user_lable_first;
    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.view_go)
    public  void iv_go_back(View view){
        // Rapid repeated taps are dropped by ClickUtils.isFastClick.
        if (ClickUtils.isFastClick()) return;
        // The tap does nothing when the host is another activity or the fragment is detached,
        // since getActivity() is then null.
        if (getActivity() instanceof UserLabelActivity) {
            ((UserLabelActivity) getActivity()).onPageSelect(1);
        }
    }
}
