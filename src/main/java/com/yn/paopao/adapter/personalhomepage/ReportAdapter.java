/*
 * Shows picked image files in rows whose layout the caller chooses, with a null entry acting as
 * the add-photo cell. Taps and long presses on the image are passed on to the row view. Taps on
 * the delete icon hand the row's model to the callback set through setDelClickBack.
 */
package com.yn.paopao.adapter.personalhomepage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.io.File;
import java.util.List;

public class ReportAdapter extends BaseRecyclerAdapter {
    /**
     * May stay null, in which case delete taps are ignored.
     */
    private OnItemClickCallBack delClickBack;
    /**
     * Returned for every view type, so all rows share one layout.
     */
    private int layoutid;

    public void setDelClickBack(OnItemClickCallBack delClickBack) {
        this.delClickBack = delClickBack;
    }

    public ReportAdapter(Context context, List models, int layoutid) {
        super(context, models);
        this.layoutid = layoutid;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return layoutid;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ReportAdapter.ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object model) {
            // A null entry shows the add-photo placeholder and no delete icon.
            if (model == null) {
                ivDel.setVisibility(View.GONE);
                GlideUtils.load(itemView.getContext(), "", ivImg, R.mipmap.icon_add_photo);
            } else {
                ivDel.setVisibility(View.VISIBLE);
            }
            // A non-null model that is not a File shows the delete icon but keeps whatever image
            // the reused view last held.
            if (model instanceof File) {
                GlideUtils.load(itemView.getContext(), (File) model, ivImg);
            }
            // Passing the tap to the row lets a click listener on itemView handle taps that the
            // image would otherwise take for itself.
            ivImg.setOnClickListener((v) -> {
                itemView.performClick();
            });
            ivImg.setOnLongClickListener((v) -> {
                itemView.performLongClick();
                // Returning true consumes the long click after the row's own long click has run,
                // so no click follows on release.
                return true;
            });
            // Set again on each bind so the lambda captures this bind's model, not one from an
            // earlier use of the view.
            ivDel.setOnClickListener((v) -> {
                if (delClickBack != null) {
                    delClickBack.clickItem(model);
                }
            });
        }
    }
}
