/*
 * Shows a list of CpData rows in a RecyclerView and groups runs of rows that share a title.
 * getItemViewType marks the first row of each run as a group row and the rest as normal rows.
 * onCreateViewHolder picks the holder and layout for that type. Both kinds are filled by
 * bindNormalItem, and group rows also get a header showing cdata_desc. Each row's accept and
 * ignore buttons report the row to the click listener with a code, while the avatar opens the
 * user's home page.
 */
package com.yn.club.lovefans.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.club.R;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.lovefans.bean.CpData;
import com.yn.club.message.adapter.CustomClickListener;
import com.yn.club.message.adapter.CustomItemLongClickListener;
import com.yn.club.message.adapter.GroupItemHolder;
import com.yn.club.message.adapter.NormalItemHolder;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import java.util.List;

public class CpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;
    private List<CpData> mDataList;
    private Context mContext;
    private CustomClickListener listener;
    private CustomItemLongClickListener longClickListener;

    public CpAdapter(Context context, List<CpData> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    /**
     * setListener and setClickListener write the same field, so whichever was called last wins.
     */
    public CustomClickListener getListener() {
        return listener;
    }

    public void setListener(CustomClickListener listener) {
        this.listener = listener;
    }

    public CustomItemLongClickListener getLongClickListener() {
        return longClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two codes, but getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case NORMAL_ITEM:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item_view_item, parent, false);
                // Each new holder gets the listeners held at the moment it is created, so they
                // should be set before the list first lays out.
                viewHolder = new NormalItemHolder(mContext, view0, listener, longClickListener);
                break;
            case GROUP_ITEM:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item_view_list, parent, false);
                viewHolder = new GroupItemHolder(mContext, view1, listener, longClickListener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CpData cpData = mDataList.get(position);
        // A null entry leaves the holder unbound.
        if (cpData == null) {
            return;
        }
        if (holder instanceof GroupItemHolder) {
            bindGroupItem(position, cpData, (GroupItemHolder) holder);
        } else {
            // The cast holds because getItemViewType only yields the two types.
            bindNormalItem(position, cpData, (NormalItemHolder) holder);
        }
    }


    @Override
    public int getItemCount() {
        // Logs the current size on every call, and a null list counts as 0.
        Log.d("mDataList 的长度：", (mDataList != null ? mDataList.size() : 0) + "");
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Grouping assumes rows with equal titles are adjacent, and titles must be non-null from
        // position 1 on. Example titles A, A, B give group, normal, group for positions 0, 1, 2.
        if (position == 0) {
            return GROUP_ITEM;
        }
        String categoryName = mDataList.get(position).title;
        if (mDataList.get(position - 1).title.equals(categoryName)) {
            return NORMAL_ITEM;
        } else {
            return GROUP_ITEM;
        }
    }


    void bindNormalItem(int position, CpData object, NormalItemHolder normalItemHolder) {
        // Reads avatar, nick name, age and sex through cpuserInfo, so every row must carry one.
        GlideUtils.load(normalItemHolder.iv_img0.getContext(), object.cpuserInfo.avatar, normalItemHolder.iv_img0);
        normalItemHolder.name.setText(object.cpuserInfo.nick_name);
        normalItemHolder.tv_total_day.setText(object.true_desc);
        normalItemHolder.ageView.setText(object.cpuserInfo.age + "");
        // An unknown status value leaves the buttons and status text as the recycled view
        // had them, so a reused row can keep another row's state.
        switch (object.status) {
            // Status "0" hides both buttons and shows the ignored text. "1" shows the accepted
            // text, "2" shows only the accept and ignore buttons, and "4" shows the expired text.
            case "0":
                normalItemHolder.tv_accept.setVisibility(View.GONE);
                normalItemHolder.tv_ignore.setVisibility(View.GONE);
                normalItemHolder.tv_status.setVisibility(View.VISIBLE);
                normalItemHolder.tv_status.setText("已忽略");
                break;
            case "1":
                normalItemHolder.tv_status.setText("已接受");
                normalItemHolder.tv_status.setVisibility(View.VISIBLE);
                normalItemHolder.tv_accept.setVisibility(View.GONE);
                normalItemHolder.tv_ignore.setVisibility(View.GONE);
                break;
            case "2":
                normalItemHolder.tv_accept.setVisibility(View.VISIBLE);
                normalItemHolder.tv_ignore.setVisibility(View.VISIBLE);
                normalItemHolder.tv_status.setVisibility(View.GONE);
                break;
            case "4":
                normalItemHolder.tv_accept.setVisibility(View.GONE);
                normalItemHolder.tv_ignore.setVisibility(View.GONE);
                normalItemHolder.tv_status.setVisibility(View.VISIBLE);
                normalItemHolder.tv_status.setText("已过期");

                break;
            default:
                break;
        }

        // A sex other than "0" or "1" keeps whatever background the recycled view had.
        if ("0".equals(object.cpuserInfo.sex)) {
            normalItemHolder.ageView.setBackgroundResource(R.drawable.ic_bg_sex_girl);
        } else if ("1".equals(object.cpuserInfo.sex)) {
            normalItemHolder.ageView.setBackgroundResource(R.drawable.ic_bg_sex_boy);
        }
        //头像点击打开个人主页
        normalItemHolder.iv_img0.setOnClickListener(v -> {
            IntentUtils.startActivity(mContext, PersonalHomePagerActivity.class, object.uid);
        });
        normalItemHolder.tv_accept.setOnClickListener(v -> {
            // Accept reports code 0 and ignore reports code 1 to the listener. Each sends the
            // position and item captured when this row was bound.
            listener.setClickListtener(position, object, 0);
        });
        normalItemHolder.tv_ignore.setOnClickListener(v -> {
            listener.setClickListtener(position, object, 1);
        });
    }

    /**
     * draw group item view
     *
     * @param position        位置
     * @param object          群组数据
     * @param groupItemHolder 群组布局holder
     */
    void bindGroupItem(int position, CpData object, GroupItemHolder groupItemHolder) {
        // Compiles because GroupItemHolder is a NormalItemHolder, so group rows get the full row
        // content before the header text is added.
        bindNormalItem(position, object, groupItemHolder);//依然绘制Item布局
        groupItemHolder.group_item_time.setText(object.cdata_desc);//显示组标题
    }

    public void setClickListener(CustomClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(CustomItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * The id is the position itself, so an id follows the slot rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
