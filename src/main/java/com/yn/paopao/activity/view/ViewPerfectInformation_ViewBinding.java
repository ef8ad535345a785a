/*
 * Connects ViewPerfectInformation's view fields and click methods to the views under a source
 * view, and undoes that connection again. The constructor looks up each required id, casts it to
 * the field's type, and assigns it to the target's package-visible fields. It also attaches
 * debouncing click listeners that call setHead, onLlSexClicked and onLlBirthClicked. unbind clears
 * those fields and listeners, and it may succeed only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewPerfectInformation_ViewBinding implements Unbinder {
    private ViewPerfectInformation target;
    /**
     * These views are kept so that unbind can detach their listeners.
     */
    private View view2131296638;
    private View view2131297004;
    private View view2131296925;

    @UiThread
    public ViewPerfectInformation_ViewBinding(final ViewPerfectInformation target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail with an error naming the field and method given in
        // the description string.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'setHead'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        view2131296638 = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables, so a
        // quick double tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setHead();
            }
        });
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TintTextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TintTextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", CusTomTextView.class);
        target.tvSameName = Utils.findRequiredViewAsType(source, R.id.tv_same_name, "field 'tvSameName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onLlSexClicked'");
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlSexClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onLlBirthClicked'");
        view2131296925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlBirthClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPerfectInformation target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are reset, so any later unbind call hits the
        // check above and throws IllegalStateException.
        this.target = null;

        target.ivHead = null;
        target.etNickname = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvNext = null;
        target.tvSameName = null;

        // Removing the listeners releases the lambdas that hold the target before the view
        // references themselves are dropped.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
    }
}
