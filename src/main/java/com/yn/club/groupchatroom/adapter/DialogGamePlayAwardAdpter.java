/*
 * RecyclerView adapter that lists the entries of a HelpMessageBean, one item_gameplay row each,
 * with a name and a percentage description. The holder caches the row's views. The list from
 * getList sets the row count and supplies each bound row.
 */
package com.yn.club.groupchatroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;

public class DialogGamePlayAwardAdpter extends RecyclerView.Adapter<DialogGamePlayAwardAdpter.DataViewHolder> {

    private Context context;

    private HelpMessageBean helpMessageBean;


    public DialogGamePlayAwardAdpter(Context context, HelpMessageBean helpMessageBean) {
        this.context = context;
        this.helpMessageBean = helpMessageBean;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gameplay, parent, false));
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, int position) {
        // Both texts come from the entry at the same position, which getItemCount keeps within the
        // list's size.
        holder.name.setText(helpMessageBean.getList().get(position).getName());
        holder.des.setText(helpMessageBean.getList().get(position).getPercen_desc());
    }

    @Override
    public int getItemCount() {
        // There are zero rows when either the bean or its list is null. With no rows, RecyclerView
        // never calls bind, so bind never reads a missing list.
        return helpMessageBean != null && helpMessageBean.getList() != null ? helpMessageBean.getList().size() : 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView des;
        LinearLayout bag;

        public DataViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            des = itemView.findViewById(R.id.des);
            bag = itemView.findViewById(R.id.bag);
        }
    }
}
