/*
 * Wires the four views of a room visitor history row to the fields of its holder, and clears them
 * again. The constructor looks up each id in the given root view and casts it to the field's type.
 * Unbind nulls the fields and may run only once for each binding.
 */
package com.yn.club.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomVisitorHistoryAdapter$Holder_ViewBinding implements Unbinder {
    private RoomVisitorHistoryAdapter.Holder target;

    @UiThread
    public RoomVisitorHistoryAdapter$Holder_ViewBinding(RoomVisitorHistoryAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomVisitorHistoryAdapter.Holder target = this.target;
        // A second unbind finds the target already null and throws, so each binding must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeader = null;
        target.mTvNickname = null;
        target.mTvContent = null;
        target.mTvAttention = null;
    }
}
