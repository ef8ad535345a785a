/*
 * Shows GangupPageRespone.TypesBean entries as item_banner rows, each with an icon and a name, and
 * passes taps back through a MessageOnClick callback. The caller supplies the context used for
 * inflation and the list. setMessageOnClick must be called before any row is tapped, because the
 * click lambda calls the callback with no null check.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.main.model.GangupPageRespone;

import java.util.List;

public class DialogMainBannerPageAdpter extends RecyclerView.Adapter<DialogMainBannerPageAdpter.DataViewHolder> {
    private Context                    context;
    private List<GangupPageRespone.TypesBean> typesBeans;
    private MessageOnClick messageOnClick;

    public MessageOnClick getMessageOnClick() {
        return messageOnClick;
    }


    public void setMessageOnClick(MessageOnClick messageOnClick) {
        this.messageOnClick = messageOnClick;
    }

    public DialogMainBannerPageAdpter(Context context, List<GangupPageRespone.TypesBean> list) {
        this.context = context;
        this.typesBeans = list;

    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner,parent,false));
    }
    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        ImageLoaderUtils.loadIfGif(holder.icon,typesBeans.get(position).getIcon(),R.mipmap.icon_placeholer_main_right);
        holder.name.setText(typesBeans.get(position).getName());
        // The lambda captures the position from bind time. The callback gets that index and the
        // bean found at that index of the list when the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            messageOnClick.MessageClick(position,typesBeans.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of the call failing. A list of
        // three beans gives three rows.
        if (typesBeans != null){
            return typesBeans.size();
        }
        return 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public DataViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

}
