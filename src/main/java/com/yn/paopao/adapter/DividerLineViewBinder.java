/*
 * Renders a DividerLine list item as a single line whose height and left and right margins come
 * from the item. onCreateViewHolder inflates item_divider_line and the holder binds view_line
 * through ButterKnife. onBindViewHolder hands each item to assign, which rewrites the line's
 * layout params on every bind, so a recycled row never keeps an earlier item's size.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.model.DividerLine;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The binder of the line
 */
public class DividerLineViewBinder extends ItemViewBinder<DividerLine, DividerLineViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected DividerLineViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with a null parent, so the root view's layout attributes from the XML are not
        // resolved against the RecyclerView.
        View view = View.inflate(inflater.getContext(), R.layout.item_divider_line, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DividerLineViewBinder.ViewHolder holder, @NonNull DividerLine item) {
        holder.assign(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(DividerLine item) {
            // The cast requires view_line's parent in item_divider_line to be a FrameLayout; any
            // other parent type makes it throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) view_line.getLayoutParams();
            // The values are used as raw pixels, and both margins take the same value, e.g. height
            // 1 and margin 16 give a 1-pixel line inset 16 pixels on each side.
            layoutParams.height = item.getHeight();
            layoutParams.leftMargin=item.getMargin();
            layoutParams.rightMargin=item.getMargin();
            // Setting the params back makes the view request a new layout so the changed values
            // take effect.
            view_line.setLayoutParams(layoutParams);
        }

    }
}
