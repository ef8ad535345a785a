/*
 * Blacklist recycler view that shows an empty tip whenever the presenter's data is empty and
 * offers a bottom sheet per entry to take it off the blacklist. It reloads from scratch on a
 * FriendShipListRefreshEvent of type 3. It registers on the event bus in its constructor and
 * unregisters in releaseMemory.
 */
package com.yn.paopao.fragment.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.R;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.FriendShipListRefreshEvent;
import com.yn.paopao.fragment.presenter.IPresenterContactBlackList;

import java.util.List;

public class ViewContactBlackList extends ViewRecyclerViewOnly implements IViewContactBlackList {
    public ViewContactBlackList(View container) {
        super(container);
        BusProvider.getInstance().register(this);
        // mViewTipNothing comes from the base class and must exist once super returns.
        mViewTipNothing.setTipRes(R.string.empty_black_list);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void showPop(String id, int position) {
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_contact;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                TextView tvDel = (TextView) view.findViewById(R.id.tv_del);
                tvDel.setText("取消拉黑");
                // The presenter must implement IPresenterContactBlackList; id and position are
                // passed through so it can act on that exact row, and the sheet closes after the
                // call.
                tvDel.setOnClickListener(v ->{
                    ((IPresenterContactBlackList)getPresenter()).cancelBlackList(id,position);
                    dialog.dismiss();
                });

            }
        });
    }
    @Override
    public void onLoadSuccess(Object obj) {
        super.onLoadSuccess(obj);
        // Reads the presenter's full list after the base update; a null list or size 0 both show
        // the empty tip.
        List data = ((PresenterRecyclerViewOnly)getPresenter()).getData();
        mViewTipNothing.showNothingTip(data == null || data.size() == 0);
    }

    @Subscribe
    public void refresh(FriendShipListRefreshEvent event){
        // Only type 3 triggers a reload here; the fans and follow lists react to type 0 instead.
        if(event.getType()==3)
            getPresenter().loadData(true);
    }
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
