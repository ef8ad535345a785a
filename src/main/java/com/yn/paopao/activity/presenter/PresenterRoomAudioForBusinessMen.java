/*
 * Shows merchant-recommended songs in a paged recycler list, reusing the room music presenter for
 * list state and request handling. loadData sets the page number and then issues the request. The
 * adapter sends each tapped Song to the private play method.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.adapter.SongRecyclerAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.music.Song;

import java.util.List;

/**
 * 房间-选歌, 商户推荐
 */

public class PresenterRoomAudioForBusinessMen extends PresenterRoomMusic implements IPresenterRoomAudioForBusinessMen {

    public PresenterRoomAudioForBusinessMen(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        // The adapter is built over the list passed in by the base presenter, and each row click
        // arrives as a Song.
        SongRecyclerAdapter adapter = new SongRecyclerAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack<Song>() {
            @Override
            public void clickItem(Song obj) {
                play(obj);
            }
        });
        return adapter;
    }

    @Override
    public void loadData(boolean pull) {
        // A pull restarts from page 0 and turns load-more back on. Any other call moves one page
        // forward: after pages 0 and 1, a load-more requests page 2.
        if (pull) {
            ((ViewRecyclerViewOnly) getIViewBase()).getRefresh_layout().setEnableLoadMore(true);
            pageindex = 0;
        } else {
            pageindex++;
        }
        // The request is sent with the page index set just above, so that field must be updated
        // before this call.
        addSubscription(MiniRest.getInstance().getRoomAudioForBusinessMen(pageindex));
    }

    @Override
    public void onSuccess(Object obj) {
    }

    private void play(Song song) {//音乐
    }

    @Override
    public void playNext() {
    }


}
