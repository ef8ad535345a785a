/*
 * Recycler adapter that inflates the same item_invitation_record layout for every position and
 * wraps each row in its own holder type.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class InvitationRecordRecyclerAdapter extends BaseRecyclerAdapter {

    public InvitationRecordRecyclerAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_invitation_record;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends ItemViewHolderBase {


        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assign(Object data) {

        }
    }
}
