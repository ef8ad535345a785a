/*
 * Recycler adapter for ScreenItemModel rows. getLayoutId returns item_screen_adapter for every
 * view type, and getHolder wraps the given view in a Holder. Holder.assignData shows the avatar
 * through GlideUtils with a default placeholder, the nick name, and the same fixed sign_normal
 * text on every row.
 */
package com.yn.club.mine.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.widget.LinearConstraintLayout;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.mine.model.ScreenItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScreenListAdapter extends BasicRecyclerViewAdapter<ScreenItemModel> {

    public ScreenListAdapter(List<ScreenItemModel> dataSet) {
        super(dataSet);
    }

    @Override
    @NonNull
    public BasicHolder<ScreenItemModel> getHolder(@NonNull View view, int viewType) {
        return new Holder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_screen_adapter;
    }

    /**
     * Field binding relies on the matching Holder view-binding class finding these ids in
     * item_screen_adapter.
     */
    class Holder extends BasicHolder<ScreenItemModel> {
        @BindView(R.id.iv_img)
        CircleImageView mIvImg;
        @BindView(R.id.tv_name)
        TintTextView mTvName;
        @BindView(R.id.ll_top)
        LinearConstraintLayout mLlTop;
        @BindView(R.id.tv_des)
        TintTextView mTvDes;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull ScreenItemModel data, int position) {
            // The placeholder drawable stands in for the avatar until loading completes.
            GlideUtils.load(itemView.getContext(), data.getAvatar(), mIvImg,
                    R.drawable.icon_placeholer_default_avatar);
            mTvName.setText(data.getNick_name());
            // The text comes from resources, not from data, so every row shows the same
            // description.
            mTvDes.setText(itemView.getContext().getString(R.string.sign_normal));
        }
    }
}
