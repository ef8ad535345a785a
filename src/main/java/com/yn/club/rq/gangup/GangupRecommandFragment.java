/*
 * Fragment that inflates main_item_amusement_layout_linear_layout_in_dialog with no view setup.
 * installPresent returns null, so there is no presenter, and getFragmentType reports 2 to the base
 * class.
 */
package com.yn.club.rq.gangup;

import com.yn.club.R;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;

public class GangupRecommandFragment extends BasicFragment {

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_item_amusement_layout_linear_layout_in_dialog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }
}
