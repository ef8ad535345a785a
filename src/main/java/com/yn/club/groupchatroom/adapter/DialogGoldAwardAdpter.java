/*
 * RecyclerView adapter that shows a RecordBean's records as item_wins rows, each with a
 * description and a formatted time. The records list sets the row count and supplies each bound
 * row.
 */
package com.yn.club.groupchatroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;
import com.yn.club.groupchatroom.util.DateUtil;

public class DialogGoldAwardAdpter extends RecyclerView.Adapter<DialogGoldAwardAdpter.DataViewHolder> {

    private Context context;

    private RecordBean recordBean;

    public DialogGoldAwardAdpter(Context context, RecordBean recordBean) {
        this.context = context;
        this.recordBean = recordBean;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wins, parent, false));
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, int position) {
        holder.name.setText(recordBean.getRecord().get(position).getDesc());
        // Appending "" turns the numeric ctime into the String that timeStamp2Date is given. The
        // second argument is passed as null.
        holder.time.setText(DateUtil.timeStamp2Date(recordBean.getRecord().get(position).getCtime() + "",null));
    }

    @Override
    public int getItemCount() {
        // Only the records list is checked for null, so the bean itself must be non-null. A null
        // records list gives zero rows.
        return recordBean.getRecord() != null ? recordBean.getRecord().size() : 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        public DataViewHolder(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }
}
