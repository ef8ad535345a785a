/*
 * Lists occupations as rows of a title and a check box, and reports which one is selected. The
 * selection lives in each UserOccupationModel's isSeceted flag, not in the views. The holder only
 * mirrors that flag, and getSelectedIndex scans the adapter's data for it.
 */
package com.yn.paopao.adapter.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.UserOccupationModel;

import java.util.List;

/**
 * The occupations to pick from, each with a check showing the selected one.
 */
public class UserOccupationAdapter extends BaseRecyclerAdapter {

    public UserOccupationAdapter(Context context, List<UserOccupationModel> occupations) {
        super(context, occupations);
    }

    /**
     * The position of the first selected occupation, or -1.
     */
    public int getSelectedIndex() {
        // Scans in list order, so when several items are flagged the lowest index wins. An empty
        // list returns -1, and every item must be a UserOccupationModel for the cast.
        for (int i = 0; i < getData().size(); i++) {
            if (((UserOccupationModel) getData().get(i)).isSeceted()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cancel_order;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvType;
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            checkbox = itemView.findViewById(R.id.checkbox);
            // Made non-clickable so a tap cannot toggle the box apart from the model; its checked
            // state is set only by assign, from isSeceted.
            checkbox.setClickable(false);
        }

        @Override
        public void assign(Object data) {
            UserOccupationModel occupation = (UserOccupationModel) data;
            tvType.setText(occupation.getTitle());
            // Set on every bind because a recycled holder still shows the previous row's state.
            checkbox.setChecked(occupation.isSeceted());
        }
    }
}
