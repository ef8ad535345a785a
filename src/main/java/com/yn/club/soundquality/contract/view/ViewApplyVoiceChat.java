/*
 * Recycler-list view that, after the base component setup, adds a save-bar action titled 清空 to the
 * hosting activity, so the view's context must be a BaseActivity1 or the cast fails.
 */
package com.yn.club.soundquality.contract.view;

import android.view.View;

import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewApplyVoiceChat extends ViewRecyclerViewOnly implements IViewApplyVoiceChat {

    public ViewApplyVoiceChat(View rootView) {
        super(rootView);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        ((BaseActivity1) getContext()).setSave("清空", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
