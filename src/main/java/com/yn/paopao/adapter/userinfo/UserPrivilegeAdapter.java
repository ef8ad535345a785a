/*
 * Shows a level's privileges as rows of an icon and a name. BaseRecyclerAdapter takes the list
 * from the constructor and the row layout and holder from the overrides. Each holder loads the
 * PrivilegesBean's icon into its image view through GlideUtils and sets the name text.
 */
package com.yn.paopao.adapter.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.PrivilegesBean;

import java.util.List;

/**
 * The privileges of the user's level, each an icon with its name.
 */
public class UserPrivilegeAdapter extends BaseRecyclerAdapter {

    public UserPrivilegeAdapter(Context context, List<PrivilegesBean> privileges) {
        super(context, privileges);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_user_privilege;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void assign(Object data) {
            // Every object given to assign must be a PrivilegesBean, or the cast throws.
            PrivilegesBean privilege = (PrivilegesBean) data;
            // The icon value goes straight to GlideUtils with no check, so what a null icon shows
            // is up to that helper.
            GlideUtils.load(itemView.getContext(), privilege.getIcon(), ivIcon);
            tvName.setText(privilege.getName());
        }
    }
}
