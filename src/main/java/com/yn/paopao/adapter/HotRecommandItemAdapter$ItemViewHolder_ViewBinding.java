/*
 * Wires the views of one hot-recommendation row into the holder's fields and clears them again.
 * The constructor looks up each required view in the row by id, casts it to the declared widget
 * type and stores it on the target. unbind detaches the target and nulls those same five fields,
 * so it can run only once per binding.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

    public class HotRecommandItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
        private HotRecommandItemAdapter.ItemViewHolder target;

        @UiThread
        public HotRecommandItemAdapter$ItemViewHolder_ViewBinding(HotRecommandItemAdapter.ItemViewHolder target, View source) {
            this.target = target;

            // Each lookup throws if the id is missing from the row layout or the view has another
            // type; the quoted field name goes into that error message.
            target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", ImageView.class);
            target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
            target.skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'skip'", TextView.class);
            target.price = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'price'", TextView.class);
            target.isInRoom = Utils.findRequiredViewAsType(source, R.id.iv_is_in_room, "field 'isInRoom'", ImageView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            HotRecommandItemAdapter.ItemViewHolder target = this.target;
            // A second unbind finds target already null and throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.head = null;
            target.name = null;
            target.skip = null;
            target.price = null;
            target.isInRoom = null;
        }
    }
