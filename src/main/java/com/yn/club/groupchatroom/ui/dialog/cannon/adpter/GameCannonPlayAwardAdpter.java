/*
 * RecyclerView adapter that renders each Prize as one row and groups rows by titile: a row shows
 * its group header only when its titile differs from the row before it. The adapter keeps the
 * caller's list by reference, and getItemCount treats a null list as empty.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.Prize;

import java.util.List;

public class GameCannonPlayAwardAdpter extends RecyclerView.Adapter<GameCannonPlayAwardAdpter.DataViewHolder> {
    private Context context;
    private List<Prize> helpMessageBean;

    public GameCannonPlayAwardAdpter(Context context, List<Prize> helpMessageBean) {
        this.context = context;
        this.helpMessageBean = helpMessageBean ;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataViewHolder holder = new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.game_cannon_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // title0 stays the empty string at position 0, because there is no earlier row to compare
        // with.
        String title0 = "";
        if(position != 0){
            title0 = helpMessageBean.get(position - 1).titile;
        }
        String titile = helpMessageBean.get(position).titile;

        // Example: titiles A, A, B show a header at positions 0 and 2 and hide it at position 1,
        // since only row 1 matches the row before it. Both branches set visibility because a
        // recycled holder keeps the state from its last bind.
        if(titile.equals(title0)){
            holder.titile.setVisibility(View.GONE);
            holder.bag.setVisibility(View.GONE);
        }else {
            holder.titile.setVisibility(View.VISIBLE);
            holder.bag.setVisibility(View.VISIBLE);
            holder.titile.setText(helpMessageBean.get(position).titile);
        }

        holder.name.setText(helpMessageBean.get(position).name);
        holder.des.setText(helpMessageBean.get(position).percen_desc);
    }

    @Override
    public int getItemCount() {
        if(helpMessageBean!=null){
            return helpMessageBean.size();
        }
        return 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView name,des,titile;
        LinearLayout bag;
        public DataViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            des = (TextView) itemView.findViewById(R.id.des);
            // The header background has the id bg and is stored as bag; it is hidden and shown
            // together with titile.
            bag = (LinearLayout) itemView.findViewById(R.id.bg);
            titile = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
