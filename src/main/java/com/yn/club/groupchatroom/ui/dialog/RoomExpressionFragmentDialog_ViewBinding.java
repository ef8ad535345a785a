/*
 * Links RoomExpressionFragmentDialog's pager and three image buttons to its fields, and undoes
 * that link. Each button needs a single lookup that fills its field and also gets a debounced
 * click listener. The three listeners call onClickExpressionNormal, onClickEmojiGif and
 * onClickExpressionExclusive. unbind nulls every field, removes the three listeners and can run
 * only once. The button views are kept in their own fields so the listeners can be removed after
 * the target's fields are nulled.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomExpressionFragmentDialog_ViewBinding implements Unbinder {
    private RoomExpressionFragmentDialog target;

    private View view2131296549;

    private View view2131296546;

    private View view2131296548;

    @UiThread
    public RoomExpressionFragmentDialog_ViewBinding(final RoomExpressionFragmentDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is absent or not a ViewPager.
        target.vp_container_expression = Utils.findRequiredViewAsType(source, R.id.vp_container_expression, "field 'vp_container_expression'", ViewPager.class);
        // One lookup serves both the field and the click wiring. castView then checks that the
        // view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_normal, "field 'ib_normal' and method 'onClickExpressionNormal'");
        target.ib_normal = Utils.castView(view, R.id.ib_normal, "field 'ib_normal'", ImageButton.class);
        // This retained reference is what unbind uses to detach the listener.
        view2131296549 = view;
        // Debouncing drops rapid repeat taps, so a burst does not restart the page scroll several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExpressionNormal();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_emoji_gif, "field 'ib_emoji_gif' and method 'onClickEmojiGif'");
        target.ib_emoji_gif = Utils.castView(view, R.id.ib_emoji_gif, "field 'ib_emoji_gif'", ImageButton.class);
        view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmojiGif();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_micro_gif, "field 'ib_micro_gif' and method 'onClickExpressionExclusive'");
        target.ib_micro_gif = Utils.castView(view, R.id.ib_micro_gif, "field 'ib_micro_gif'", ImageButton.class);
        view2131296548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExpressionExclusive();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomExpressionFragmentDialog target = this.target;
        // Nulling target first makes unbind single-use; a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these keeps the dialog from holding views after unbinding.
        target.vp_container_expression = null;
        target.ib_normal = null;
        target.ib_emoji_gif = null;
        target.ib_micro_gif = null;

        // Listeners come off through the retained references, because the matching target fields
        // were nulled above.
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
        view2131296546.setOnClickListener(null);
        view2131296546 = null;
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
    }
}
