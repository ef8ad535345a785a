/*
 * Supplies the recycler adapter for the apply-voice-chat list. The adapter is built from the
 * view's context and the item list that the list-only base presenter passes in.
 */
package com.yn.club.soundquality.contract.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.soundquality.adapter.ApplyVoiceChatAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;

import java.util.List;

public class PresenterApplyVoiceChat extends PresenterRecyclerViewOnly implements IPresenterApplyVoiceChat {

    public PresenterApplyVoiceChat(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The context comes from the base presenter's view, so that view must be able to give a
        // context when the adapter is built.
        ApplyVoiceChatAdapter applyVoiceChatAdapter=new ApplyVoiceChatAdapter(getIViewBase().getContext(),list);

        applyVoiceChatAdapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object object) {

            }
        });
        return applyVoiceChatAdapter;
    }
}
