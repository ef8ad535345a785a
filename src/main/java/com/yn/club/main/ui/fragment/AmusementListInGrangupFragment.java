/*
 * Reuses the whole paging, refresh and click behaviour of AmusementListFragment for the club
 * detail page. Only three things change: the layout resource, a single-column linear list with 1dp
 * gaps, and adapter mode 1. The instance factory stores the type id under the same TYPE_ID key the
 * parent reads in initView.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yn.club.R;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.main.adapter.AmusementPageListAdapter;
import com.yn.club.main.model.AmusementItemBean;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.List;

public class AmusementListInGrangupFragment extends AmusementListFragment {

    /**
     * 获取社团详情页的娱乐fragment
     */
    public static Fragment instance(String id) {
        Fragment fragment = new AmusementListInGrangupFragment();
        Bundle bundle = new Bundle();
        // As in the parent, a null or non-numeric id throws NumberFormatException.
        bundle.putInt(TYPE_ID,Integer.valueOf(id));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initRecyclerLayoutManagerDecoration(RecyclerView recyclerView) {
        // The parent's two-column grid is replaced with a vertical list. The decoration gets 1
        // column and 1dp spacing on both axes.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        int spaceY = DensityUtils.dp2px(getContext(),1);
        int spaceX = DensityUtils.dp2px(getContext(),1);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spaceY,spaceX,1));
    }

    @Override
    protected AmusementPageListAdapter getRecyclerViewAdapter(List<AmusementItemBean> list){
        // Adapter mode 1 is the list variant, compared with 0 in the parent grid.
        return new AmusementPageListAdapter(list, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compent_refresh_grounp_room;
    }
}
