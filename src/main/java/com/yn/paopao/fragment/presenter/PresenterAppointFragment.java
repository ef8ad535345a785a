/*
 * Drives a paged appointment list. loadData and search both request the list from MiniRest with
 * the view's position, a search text and pageindex, and onSuccess appends the returned rows,
 * scrolls to the top on the first page and refreshes the adapter. The search text is kept in a
 * field, so later page loads reuse the last filter. Tapping a row opens that user's personal home
 * page.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.HotGamePlayAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewAppointmentFragment;
import com.yn.paopao.model.appoint.AppointModel;
import com.yn.paopao.model.appoint.AppointModelWrapper;
import com.yn.paopao.model.space.SupportModel;

import java.util.List;

public class PresenterAppointFragment extends PresenterRecyclerViewOnly implements IPresenterAppointFragment {


    public PresenterAppointFragment(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);

    }


    /**
     * Empty until search stores a value; every later loadData sends whatever was stored last.
     */
    private String searchStr = "";

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        HotGamePlayAdapter realPeopleItemAdapter = new HotGamePlayAdapter(getIViewBase().getContext(), data);
        // Rows must be SupportModel instances, because the click handler casts each item to read
        // its uid.
        realPeopleItemAdapter.setOnItemClickCallBack(item -> {
            //跳转到个人主页
            IntentUtils.startActivity(getIViewBase().getContext(), PersonalHomePagerActivity.class, ((SupportModel) item).getUid());
        });
        return realPeopleItemAdapter;

    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // The view must be a ViewAppointmentFragment, because it is cast to read the position that
        // goes first in the request.
        addSubscription(MiniRest.getInstance().getAppointList(((ViewAppointmentFragment) getIViewBase()).getPosition(), searchStr, pageindex));
    }

    @Override
    public void onSuccess(Object iWrapperModelBase) {
        super.onSuccess(iWrapperModelBase);
        if (iWrapperModelBase instanceof AppointModelWrapper) {
            AppointModelWrapper userModelWrapper = (AppointModelWrapper) iWrapperModelBase;
            // Both nesting levels are null-checked, and rows are appended to the existing list
            // rather than replacing it.
            if (userModelWrapper.getData() != null && userModelWrapper.getData().getData() != null)
                getData().addAll(userModelWrapper.getData().getData());
        }
        // Only a first-page response that leaves the list non-empty scrolls back to row 0.
        if (pageindex == 0) {
            if (getData().size() != 0) {
                ((ViewRecyclerViewOnly) getIViewBase()).getRecyclerView().smoothScrollToPosition(0);
            }
        }
        // Runs for every response type, not only appointment wrappers.
        getBaseRecyclerAdapter().notifyDataSetChanged();
    }


    /**
     * 搜索
     */
    @Override
    public void search(String searchStr) {
        // Resets to page 0 and stores the text before requesting, so later loadData calls continue
        // this search; e.g. search("ab") requests page 0 with "ab", and the next page load also
        // sends "ab".
        pageindex = 0;
        this.searchStr = searchStr;
        addSubscription(MiniRest.getInstance().getAppointList(((ViewAppointmentFragment) getIViewBase()).getPosition(), searchStr, pageindex));
    }

}
