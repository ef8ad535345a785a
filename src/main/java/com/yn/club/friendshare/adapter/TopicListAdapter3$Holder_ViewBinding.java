/*
 * Binds the holder's tvTopic field to the TextView with id tv_topic in the row view, and nulls it
 * on unbind. The binding holds its holder reference only until unbind is called the first time.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class TopicListAdapter3$Holder_ViewBinding implements Unbinder {
    private TopicListAdapter3.Holder target;

    @UiThread
    public TopicListAdapter3$Holder_ViewBinding(TopicListAdapter3.Holder target, View source) {
        this.target = target;

        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicListAdapter3.Holder target = this.target;
        // Throwing here turns a repeated unbind into an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopic = null;
    }
}
