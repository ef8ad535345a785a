/*
 * Adapts the mic waiting queue to a RecyclerView on top of the shared base adapter, which holds
 * the entries in mInfos. Callers replace the contents with clearData followed by addData and then
 * notify the adapter themselves, because neither method triggers a redraw. Each row's holder shows
 * the 1-based queue position, avatar, nickname and a sex/age badge. getIndex reports where a given
 * user id sits in the queue.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueue;

import java.util.List;

public class RoomWaitQueueAdapter extends BasicRecyclerViewAdapter<UserUpMicroWaitingByQueue> {
    private ItemWidgetClickListener mItemWidgetClickListener;
    private Context mContext;

    public RoomWaitQueueAdapter(Context mContext, List<UserUpMicroWaitingByQueue> mInfos) {
        super(mInfos);
        this.mContext = mContext;
    }

    /**
     * 追加数据
     *
     * @param mOtherData
     */
    public void addData(List<UserUpMicroWaitingByQueue> mOtherData) {
        // Null input leaves the list unchanged; new rows are not shown until the caller notifies
        // the adapter.
        if (mOtherData != null) {
            mInfos.addAll(mOtherData);
        }
    }

    @Override
    public void clearData() {
        mInfos.clear();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_adpter_room_wait_queue;
    }

    @Override
    public BasicHolder<UserUpMicroWaitingByQueue> getHolder(View rootView, int viewType) {
        return new ItemViewHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder built for
        // one position at a different position.
        return position;
    }

    class ItemViewHolder extends BasicHolder<UserUpMicroWaitingByQueue> implements View.OnClickListener {

        @BindView(R.id.tv_queue_index)
        TextView tv_queue_index;
        @BindView(R.id.iv_queue_avatar)
        ImageView iv_queue_avatar;
        @BindView(R.id.tv_queue_name)
        TextView tv_queue_name;
        @BindView(R.id.sex_queue_sex)
        SexAndAgeView sex_queue_sex;

        public ItemViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        public void assignData(@NonNull UserUpMicroWaitingByQueue info, int index) {
            // Positions are shown starting from 1; for example, index 0 displays "1".
            tv_queue_index.setText(String.valueOf(index + 1));
            //头像
            ImageLoaderUtils.loadImage(iv_queue_avatar, info.getAvatar(), R.drawable.icon_placeholer_header);
            //昵称
            tv_queue_name.setText(info.getNick_name());
            sex_queue_sex.setText(String.valueOf(info.getAge()));
            sex_queue_sex.setSex(String.valueOf(info.getSex()));
        }

        @Override
        public void onClick(View mView) {
            super.onClick(mView);
        }
    }

    public void setItemWidgetListener(ItemWidgetClickListener mItemWidgetClickListener) {
        this.mItemWidgetClickListener = mItemWidgetClickListener;
    }

    /**
     * 排麦item按钮监听器
     */
    public interface ItemWidgetClickListener {
        void onItemAddListener(UserUpMicroWaitingByQueue info, int position);

        void onItemPlayListener(UserUpMicroWaitingByQueue info, int position);
    }

    /**
     * Returns the 1-based queue position of the first entry whose id equals the given id, because
     * the counter is increased before the comparison. For entries A, B, C and B's id, it returns
     * 2. It returns -1 when nothing matches or there is no list.
     */
    public int getIndex(String id) {
        if (mInfos != null) {
            int i=0;
            for (UserUpMicroWaitingByQueue data : mInfos) {
                i++;
                if (TextUtils.equals(data.getId(), id)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
