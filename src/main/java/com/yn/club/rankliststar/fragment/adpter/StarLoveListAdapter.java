/*
 * Adapts a list of LovesBeanitem records into ranked rows, each showing a rank, the sender's and
 * receiver's names and avatars, a time derived from ctime, and a gift icon. The base adapter holds
 * the items in mInfos, which addData appends to and clearData empties. getLayoutId and getHolder
 * supply one layout and one ItemViewHolder type for all rows, and assignData fills that holder for
 * a given item and position.
 */
package com.yn.club.rankliststar.fragment.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.rankliststar.bean.LovesBeanitem;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.util.List;

public class StarLoveListAdapter extends BasicRecyclerViewAdapter<LovesBeanitem> {

    private Context mContext;

    private ItemWidgetClickListener mItemWidgetClickListener;

    public StarLoveListAdapter(Context context, List<LovesBeanitem> infos) {
        super(infos);
        this.mContext = context;
    }

    /**
     * A null list is ignored; otherwise the new items follow the existing ones in the order given.
     */
    public void addData(List<LovesBeanitem> dtas) {
        if (dtas != null) mInfos.addAll(dtas);
    }

    @Override
    public void clearData() {
        mInfos.clear();
    }

    public void setItemWidgetListener(ItemWidgetClickListener itemWidgetListener) {
        this.mItemWidgetClickListener = itemWidgetListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row uses this layout.
        return R.layout.fragment_star_adpter_love;
    }


    @Override
    public BasicHolder<LovesBeanitem> getHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends BasicHolder<LovesBeanitem> implements View.OnClickListener {
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.iv_img0)
        ImageView iv_img0;
        @BindView(R.id.iv_img1)
        ImageView iv_img1;

        @BindView(R.id.tv_name0)
        TextView tv_name0;
        @BindView(R.id.tv_name1)
        TextView tv_name1;

        @BindView(R.id.iv_gift_img)
        ImageView iv_gift_img;

        @BindView(R.id.tv_time)
        TextView tv_time;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull LovesBeanitem info, int position) {


            // Rank is one-based: position 0 shows "1" and position 9 shows "10".
            tv_index.setText(Integer.toString(position + 1));

            // When sender_info is null, the name and avatar views are not written for this item.
            if (info.getSender_info() != null) {
                tv_name0.setText(info.getSender_info().getNick_name());
                GlideUtils.load(mContext, info.getSender_info().getAvatar(), iv_img0);
            }


            tv_time.setText(TimeUtil.fromToday(info.getCtime()));

            // Receiver fields follow the same rule, independent of the sender check.
            if (info.getReceiver_info() != null) {
                tv_name1.setText(info.getReceiver_info().getNick_name());
                GlideUtils.load(mContext, info.getReceiver_info().getAvatar(), iv_img1);
            }

            // The gift icon is loaded for every item, whatever the user fields hold.
            GlideUtils.load(mContext, info.getIcon(), iv_gift_img);

        }

        @Override
        public void onClick(View v) {
            super.onClick(v);

        }

    }


    /**
     * Each callback receives the row's item and its position.
     */
    public interface ItemWidgetClickListener {
        void onItemAddListener(LovesBeanitem info, int position);

        void onItemPlayListener(LovesBeanitem info, int position);
    }


}
