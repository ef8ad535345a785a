/*
 * Fills pop-up list rows that each hold a single text view, using the same row layout for every
 * view type. A NormalPopItemModel row shows its title, with an optional diamond icon and an
 * enabled or greyed colour. A QualificationCertification row shows only its name.
 * getItemViewHolder wraps each row view in a ViewHolder, and assign fills that holder from one
 * data object.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.List;

public class NormalPopAdapter extends BaseRecyclerAdapter {

    public NormalPopAdapter(Context c, List data) {
        super(c, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_normal_pop;
    }


    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_des)
        TintTextView tvDes;

        private Drawable drawable;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The icon is loaded once per holder. Its bounds are set here because
            // setCompoundDrawables only draws drawables whose bounds are set. The bounds use the
            // intrinsic width and the minimum height.
            drawable = ContextCompat.getDrawable(getmContext(), R.mipmap.icon_diamond);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        }

        @Override
        public void assign(Object o) {
            if (o instanceof NormalPopItemModel) {
                NormalPopItemModel model = (NormalPopItemModel) o;
                // Pay way 10 puts the diamond icon before text such as " x 5可用" when the title is
                // 5. Other pay ways show the bare title and remove the icon, which clears any icon
                // left by a reused holder.
                if (model.getPayWays() == 10) {
                    tvDes.setCompoundDrawables(drawable, null, null, null);
                    tvDes.setText(" x " + model.getTitle() + "可用");
                } else {
                    tvDes.setText(model.getTitle());
                    tvDes.setCompoundDrawables(null, null, null, null);
                }
                // Enabled rows get the primary colour and disabled rows the light variant. A
                // QualificationCertification row sets neither, so it keeps the enabled state,
                // colour and icon the holder last had.
                itemView.setEnabled(model.isEnable());
                tvDes.setTextColor(itemView.getContext().getResources().getColor(model.isEnable() ? R.color.theme_color_primary : R.color.theme_color_primary_light));
            } else if (o instanceof QualificationCertification) {
                tvDes.setText(((QualificationCertification) o).getName());
            }
        }
    }
}
