/*
 * Shows one page of GIF or picture emojis in a four-column grid and turns a tapped item into an
 * event on the bus. The parent pager fragment calls setType, setFrom and setData before the page
 * is attached. updateGiftListView runs from both setData and initView, and it only builds the
 * adapter once both the list and the recycler view exist. A tap from chat posts an EmojiEvent
 * carrying the index; a tap from any other source posts an EmojiGifEvent.
 */
package com.yn.club.rq.emoj;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.friendshare.event.EmojiEvent;
import com.yn.club.friendshare.event.EmojiGifEvent;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.rq.emoj.adpter.RoomEmojiGifAdapter;
import com.yn.club.rq.emoj.bean.GifEmojiItemInfo;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.List;

public class EmojiGifItemFragment extends BasicFragment  implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener{

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private String from;
    private int index;
    /**微游戏图 1 2 ,Gif 3*/
    private int mPageType;
    private RoomEmojiGifAdapter mEmojiAdapter;
    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        // No presenter; the page gets all of its data from the parent fragment.
        return null;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_layout_recycler;
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // Every item takes one of the four spans, so each row holds four emojis.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recycler_view = getContentView().findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(gridLayoutManager);
        int space = DensityUtil.dp2px(10);
        // 10 dp, converted to pixels, is used as the spacing across the four columns.
        recycler_view.addItemDecoration(new GridSpaceItemDecoration(space, 0, 4));
        updateGiftListView();
    }

    private List<GifEmojiItemInfo> mEmojiData;
    public void setData(List<GifEmojiItemInfo> mEmojiData){
        this.mEmojiData = mEmojiData;
        updateGiftListView();
    }

    public void setFrom(String from, int index) {
        this.from = from;
        this.index = index;
    }

    /**gif 3 图 1,2*/
    public void setType(int type) {
        this.mPageType = type;
    }

    public void updateGiftListView(){
        // setData usually runs before initView, while recycler_view is still null; the list is
        // kept and shown when initView calls this again. The adapter is built on the first call
        // where both exist, and later calls only refresh it.
        if(mEmojiData != null && recycler_view != null){
            if(mEmojiAdapter == null){
                mEmojiAdapter  = new RoomEmojiGifAdapter(mEmojiData);
                mEmojiAdapter.setFrom(from);
                mEmojiAdapter.setOnItemClickListener(this);
                recycler_view.setAdapter(mEmojiAdapter);
            }
            mEmojiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int position, @NonNull Object data, int viewType) {
        if(data instanceof  GifEmojiItemInfo){
            GifEmojiItemInfo mGifImageInfo =(GifEmojiItemInfo)data;

            if(mGifImageInfo != null){
                // from decides which event is posted; only the chat path sets the emoji index.
                if(TextUtils.equals(from,EmojiGifFragment.FROM_CHAT)){
                    // 以下代码为发送自定义gif表情消息
                    Emoji emoji = new Emoji();
                    emoji.setIndex(index);
                    emoji.setCatalog("gif");
                    emoji.setUrl(mGifImageInfo.getUrl());
                    BusProvider.getInstance().post(new EmojiEvent(emoji));
                }else {
                    Emoji emoji = new Emoji();
                    emoji.setCatalog("gif");
                    emoji.setUrl(mGifImageInfo.getUrl());
                    // The position flag is set only for GIF pages (type 3) while the room allows
                    // speaking.
                    if(this.mPageType == 3 && RoomDetailManager.getInstance().isRoomCanSpeak()){
                        emoji.setPosition(true);
                    }
                    BusProvider.getInstance().post(new EmojiGifEvent(emoji));
                }
            }
        }
    }
}
