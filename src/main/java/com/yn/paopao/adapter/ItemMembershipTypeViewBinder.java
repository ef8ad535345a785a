/*
 * Binds a membership-page title item to the shared one-line text layout, used as a row type in a
 * MultiType list. Each row only shows the item's title.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.model.ItemMembershipType;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A section title row of the membership page.
 */
public class ItemMembershipTypeViewBinder extends ItemViewBinder<ItemMembershipType, ItemMembershipTypeViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row its layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_normal_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemMembershipType item) {
        holder.tvText.setText(item.getTitle());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once here and reused every time the holder is bound to another
            // item.
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
