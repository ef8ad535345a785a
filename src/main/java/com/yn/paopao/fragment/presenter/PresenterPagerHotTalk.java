/*
 * Lists the chat rooms of one hot-chat category page by page and turns a tap on a room into
 * entering it. loadData asks for the channel list of the view's category id at the current page.
 * onSuccess appends the returned channels and switches off load-more once the server marks the
 * list as ended. The click handler logs the tap, then enters the room if a user is logged in or
 * shows the login dialog otherwise.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.adapter.PagerHotTalkAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.fragment.view.ViewPagerHotTalk;
import com.yn.paopao.model.hot_chat.HotChatListWrapper;

import java.util.List;

public class PresenterPagerHotTalk extends PresenterRecyclerViewOnly implements IPresenterPagerHotTalk {
    /**
     * Kept so onSuccess can refresh it; it is set in getAdapter, which therefore has to run before
     * any reply arrives.
     */
    private PagerHotTalkAdapter pagerHotTalkAdapter;

    public PresenterPagerHotTalk(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        pagerHotTalkAdapter = new PagerHotTalkAdapter(getIViewBase().getContext(), data);
        pagerHotTalkAdapter.setOnItemClickCallBack(item ->
        {
            // The reported position is the item's index in the shared data list, and the label
            // ends with the view's category title.
            StatisticsManager.getInstance().clickStatistics(
                    21,
                    2,
                    getData().indexOf(item),
                    String.valueOf(((RoomDetail)item).getId()),
                    "热聊-房间分类-选择房间-" + ((ViewPagerHotTalk) getIViewBase()).getTitle()
            );
            if (UserManager.getInstance().isLogin()) {
                EnterRoomManager.getInstance(getIViewBase().getContext()).enterRoom(String.valueOf(((RoomDetail) item).getId()));
            } else {
                LoginFragmentDialog.show();
            }
        });


        return pagerHotTalkAdapter;
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        if (obj instanceof HotChatListWrapper) {
            HotChatListWrapper hotChatListWrapper = (HotChatListWrapper) obj;
            // A reply with null data adds nothing and keeps load-more enabled, but the list is
            // still refreshed below.
            if(hotChatListWrapper.getData()!=null){
                getData().addAll(hotChatListWrapper.getData().getChannel());

            }
            if(hotChatListWrapper.getData()!=null && hotChatListWrapper.getData().isEnd()){
                ((ViewPagerHotTalk) getIViewBase()).getRefresh_layout().setEnableLoadMore(false);
            }
            pagerHotTalkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {
        super.loadData(isLoadMore);
        addSubscription(MiniRest.getInstance().getChannnelList(
                ((ViewPagerHotTalk) getIViewBase()).getId(),
                "", pageindex));
    }
}
