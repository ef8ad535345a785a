/*
 * Shows Divider items in a multi-type list as blank views of a fixed size. The width and height
 * come from the constructor and are applied once, when each view holder is created.
 */
package com.yn.paopao.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.paopao.R;
import com.yn.paopao.model.space.Divider;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 用于多Type的数据去间隔
 */
public class DividerItemViewBinder extends ItemViewBinder<Divider, DividerItemViewBinder.ViewHolder> {
   private int divider_width;
   private int height;
   public DividerItemViewBinder(int divider_width, int height){
       this.divider_width=divider_width;
       this.height=height;
   }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_divider, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing to bind, because each divider looks the same and its size was already set in the
     * ViewHolder constructor.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Divider item) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout params are present because the view was inflated against the parent;
            // changing them here sizes every divider this binder creates.
            itemView.getLayoutParams().width=divider_width;
            itemView.getLayoutParams().height=height;
        }
    }
}
