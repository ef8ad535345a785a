/*
 * Shows one hot-talk page. newInstance stores a Long position under Constant.KEY_CODE and a word
 * under Constant.KEY_WORD, and installView copies both onto ViewPagerHotTalk through its setters.
 * The presenter gets only the view, as an IViewRecyclerViewOnly. The onResume override only defers
 * to the base class.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterPagerHotTalk;
import com.yn.paopao.fragment.view.ViewPagerHotTalk;

public class PagerHotTalkFragment extends BaseFragment {

    public static Fragment newInstance(Long position, String word) {
        PagerHotTalkFragment pagerHotTalkFragment = new PagerHotTalkFragment();
        Bundle bundle = new Bundle();
        // putLong takes a primitive long, so position is unboxed here and passing null throws a
        // NullPointerException.
        bundle.putLong(Constant.KEY_CODE, position);
        bundle.putString(Constant.KEY_WORD, word);
        pagerHotTalkFragment.setArguments(bundle);
        return pagerHotTalkFragment;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_pager_hot_talk_for_main;
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterPagerHotTalk(((IViewRecyclerViewOnly) baseView));
    }

    @Override
    protected BaseView installView(View root) {
        ViewPagerHotTalk pagerHotTalk = new ViewPagerHotTalk(root);
        // If a key is absent, getLong yields 0 and getString yields null; both values are set on
        // the view before it is returned.
        pagerHotTalk.setPosition(getArguments().getLong(Constant.KEY_CODE));
        pagerHotTalk.setTitle(getArguments().getString(Constant.KEY_WORD));
        return pagerHotTalk;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
