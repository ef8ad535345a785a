/*
 * Renders a row holding a nested vertical RecyclerView backed by a SproutNewAdapter. The layout
 * manager and the adapter are both built from the context given at construction.
 */
package com.yn.paopao.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.adapter.SproutNewAdapter;
import com.yn.paopao.model.space.SproutNewModel;

import java.lang.ref.SoftReference;

import me.drakeet.multitype.ItemViewBinder;

public class SproutNewBanner extends ItemViewBinder<SproutNewModel, SproutNewBanner.ViewHolder> {

    /**
     * A soft reference, so the context can be reclaimed under memory pressure; get() then returns
     * null and the layout manager and adapter receive null.
     */
    SoftReference<Context> mContext ;

    public SproutNewBanner(Context context) {
        mContext = new SoftReference<Context>(context);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_sprout_new, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SproutNewModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_sprout_new)
        RecyclerView sproutNew;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Creates a new layout manager and a new adapter on every bind, replacing those left by
         * any previous item in a recycled holder.
         */
        public void assign(SproutNewModel item) {
            sproutNew.setLayoutManager(new LinearLayoutManager(mContext.get()));
            SproutNewAdapter adapter = new SproutNewAdapter(mContext.get(),null);
            sproutNew.setAdapter(adapter);
        }
    }

}
