/*
 * Connects ViewIdentityAuthentication's bound fields and click handlers to the views in its
 * layout. The constructor looks up each view by id through Utils, which fails if a view is missing
 * or has another type, and gives the three clickable views DebouncingOnClickListener instances
 * that call the target's handlers. Those three views are kept so unbind can detach their
 * listeners, and unbind also nulls every bound field and can succeed only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ViewIdentityAuthentication_ViewBinding implements Unbinder {
    private ViewIdentityAuthentication target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    private View flIdCardFClick;
    private View flIdCardZClick;
    private View tvConfirmClick;

    @UiThread
    public ViewIdentityAuthentication_ViewBinding(final ViewIdentityAuthentication target, View source) {
        this.target = target;

        target.ivIdcardF = Utils.findRequiredViewAsType(source, R.id.iv_idcard_f, "field 'ivIdcardF'", ImageView.class);
        target.ivIdcardFPhoto = Utils.findRequiredViewAsType(source, R.id.iv_idcard_f_photo, "field 'ivIdcardFPhoto'", ImageView.class);
        View view;
        // A single lookup serves both the field and the click handler, so the view is fetched
        // untyped and then cast.
        view = Utils.findRequiredView(source, R.id.fl_id_card_f, "field 'flIdCardF' and method 'onFlIdCardFClicked'");
        target.flIdCardF = Utils.castView(view, R.id.fl_id_card_f, "field 'flIdCardF'", FrameLayout.class);
        flIdCardFClick = view;
        // The debouncing listener filters out rapid repeat clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlIdCardFClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TintTextView.class);
        target.ivIdcardZ = Utils.findRequiredViewAsType(source, R.id.iv_idcard_z, "field 'ivIdcardZ'", ImageView.class);
        target.ivIdcardZPhoto = Utils.findRequiredViewAsType(source, R.id.iv_idcard_z_photo, "field 'ivIdcardZPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_id_card_z, "field 'flIdCardZ' and method 'onFlIdCardZClicked'");
        target.flIdCardZ = Utils.castView(view, R.id.fl_id_card_z, "field 'flIdCardZ'", FrameLayout.class);
        flIdCardZClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlIdCardZClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TintTextView.class);
        tvConfirmClick = view;
        // setOnClickListener makes the view clickable, so the setClickable(false) in
        // ViewIdentityAuthentication.initData only holds because it runs after this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvConfirmClicked();
            }
        }); target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
        target.ll_username = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'll_username'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewIdentityAuthentication target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdcardF = null;
        target.ivIdcardFPhoto = null;
        target.flIdCardF = null;
        target.tvName = null;
        target.tvIdCard = null;
        target.ivIdcardZ = null;
        target.ivIdcardZPhoto = null;
        target.flIdCardZ = null;
        target.tvConfirm = null;
        target.llIdCard = null;
        target.ll_username = null;

        // Removing each listener drops that view's reference back to target through the anonymous
        // class.
        flIdCardFClick.setOnClickListener(null);
        flIdCardFClick = null;
        flIdCardZClick.setOnClickListener(null);
        flIdCardZClick = null;
        tvConfirmClick.setOnClickListener(null);
        tvConfirmClick = null;
    }
}
