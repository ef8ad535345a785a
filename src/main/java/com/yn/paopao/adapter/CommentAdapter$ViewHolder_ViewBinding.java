/*
 * Finds a comment row's avatar, star container and four text views in the given item view and
 * assigns them to the holder, then clears those fields on unbind. All lookups are required and
 * typed, so a missing id or a view of another type fails when the binding is created.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentAdapter.ViewHolder target;

    @UiThread
    public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.lvStore = Utils.findRequiredViewAsType(source, R.id.lv_store, "field 'lvStore'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TintTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TintTextView.class);
        // The field tvPrice is read from the tv_balance id, which must be a TintTextView.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target makes any later unbind call throw the exception above.
        this.target = null;

        target.ivHead = null;
        target.lvStore = null;
        target.tvName = null;
        target.tvComment = null;
        target.tvTime = null;
        target.tvPrice = null;
    }
}
