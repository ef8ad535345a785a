/*
 * Renders membership tasks in a MultiType list. Each bind copies the task name and button label
 * into the row, hides the detail block when its three texts are all empty, styles the action
 * button by the task's button type, and sends button taps to an optional OnItemClickCallBack set
 * through setOnItemClickCallBack. That callback field is shared by every holder this binder
 * creates, so setting it affects all rows.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.mymembership.MembershipTask;

import me.drakeet.multitype.ItemViewBinder;

public class MembershipTaskViewBinder extends ItemViewBinder<MembershipTask, MembershipTaskViewBinder.ViewHolder> {
    private BaseRecyclerAdapter.OnItemClickCallBack mOnItemClickCallBack;

    @NonNull
    @Override
    protected MembershipTaskViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // With a null parent the root's XML layout params are not applied; RecyclerView supplies
        // default layout params when it adds the row.
        return new MembershipTaskViewBinder
                .ViewHolder(layoutInflater.inflate(R.layout.item_membership_task, null));
    }

    @Override
    protected void onBindViewHolder(@NonNull MembershipTaskViewBinder.ViewHolder viewHolder, @NonNull MembershipTask membershipTask) {
        viewHolder.assign(membershipTask);
    }

    /**
     * Returns this so the call can be chained when the binder is registered; passing null clears
     * the callback, and taps are then ignored.
     */
    public MembershipTaskViewBinder setOnItemClickCallBack(BaseRecyclerAdapter.OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_detail)
        LinearLayout ll_detail;
        @BindView(R.id.tv_instruction)
        TextView tv_instruction;
        @BindView(R.id.tv_experience_value)
        TextView tv_experience_value;
        @BindView(R.id.tv_paopao_icon)
        TextView tv_paopao_icon;
        @BindView(R.id.tv_goto)
        TextView tv_goto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(MembershipTask item) {
            // Empty task or button names show as blank text.
            tv_title.setText(StringUtil.isEmpty(item.getTask_name()) ? "" : item.getTask_name());
            tv_goto.setText(StringUtil.isEmpty(item.getButton_name()) ? "" : item.getButton_name());
            // The detail texts are read back from the views, not from the task, so visibility
            // depends on whatever the layout or an earlier bind left in them.
            String strDetail = tv_instruction.getText().toString()
                    + tv_experience_value.getText().toString()
                    + tv_paopao_icon.getText().toString();

            // The block is GONE only when all three texts join to an empty string; any single
            // non-empty part keeps it VISIBLE.
            ll_detail.setVisibility(StringUtil.isEmpty(strDetail) ? View.GONE : View.VISIBLE);
            // Types 1 and 4 give a disabled gray button, 2 an enabled filled bright one, 3 an
            // enabled outlined one with bright text; any other value leaves the styling from the
            // previous bind, since holders are reused.
            switch (item.getButtion_type()) {
                case 1:
                    tv_goto.setEnabled(false);
                    tv_goto.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_bg_rec_gray));
                    tv_goto.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    break;
                case 2:
                    tv_goto.setEnabled(true);
                    tv_goto.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.press_shape_bg_rec_bright_14dp));
                    tv_goto.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    break;
                case 3:
                    tv_goto.setEnabled(true);
                    tv_goto.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_bg_rec_line_bright_14dp));
                    tv_goto.setTextColor(itemView.getContext().getResources().getColor(R.color.color_bright));
                    break;
                case 4:
                    tv_goto.setEnabled(false);
                    tv_goto.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_bg_rec_gray));
                    tv_goto.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    break;
            }
            // A new listener replaces the old one on each bind, so taps report the item currently
            // bound; a disabled button (types 1 and 4) receives no clicks and never reaches the
            // callback.
            tv_goto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is read at tap time, so one set after binding still applies.
                    if (mOnItemClickCallBack != null) {
                        mOnItemClickCallBack.clickItem(item);
                    }
                }
            });
        }
    }


}
