/*
 * Shows the avatars of a home page's recent visitors. The click callback set in the constructor
 * opens PersonalHomePagerActivity for the tapped visitor, passing that visitor's id.
 */
package com.yn.paopao.adapter.personalhomepage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.model.userinfo.VisitorModel;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The avatars of the recent visitors of a home page; a tap opens that visitor's home page.
 */
public class RecentVisitorsAdapter extends BaseRecyclerAdapter {

    public RecentVisitorsAdapter(Context context, List<VisitorModel> visitors) {
        super(context, visitors);
        // Items must be VisitorModel; the id is passed through IntentUtils.startActivity with the
        // adapter's context.
        setOnItemClickCallBack(item -> IntentUtils.startActivity(getmContext(), PersonalHomePagerActivity.class, ((VisitorModel) item).getId()));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recent_visitor;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        ImageView ivAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }

        @Override
        public void assign(Object data) {
            // Loads the avatar as a circle, with the default avatar shown until it loads or when
            // it can't be loaded.
            GlideUtils.LoadCircleImage(itemView.getContext(), ((VisitorModel) data).getAvatar(), ivAvatar, R.drawable.icon_placeholer_default_avatar);
        }
    }
}
