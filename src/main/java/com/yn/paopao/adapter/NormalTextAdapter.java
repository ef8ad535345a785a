/*
 * Shows one plain text row for each String or QualificationCertification item. Callers can fix
 * every row's text height through setHeight.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.List;

public class NormalTextAdapter extends BaseRecyclerAdapter {


    public NormalTextAdapter(Context c, List data) {
        super(c, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * height is used only once setHeight is true. Both fields are read when a ViewHolder is
     * constructed, so setHeight must be called before rows are created. Holders built earlier keep
     * the height from the layout.
     */
    private int height;
    boolean setHeight;

    public void setHeight(int height) {
        this.height = height;
        this.setHeight = true;
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_normal_text;
    }


    class ViewHolder extends ItemViewHolderBase {

        TextView tvTxt;


        public ViewHolder(View v) {
            super(v);

            tvTxt = v.findViewById(R.id.tv_text);
            // With a fixed height the padding is also zeroed, so only the given height sizes the
            // text view.
            if (setHeight) {
                ViewGroup.LayoutParams params = tvTxt.getLayoutParams();
                params.height = height;
                tvTxt.setPadding(0, 0, 0, 0);
                tvTxt.setLayoutParams(params);
            }
        }

        @Override
        public void assign(Object o) {
            // Items of any other type leave the text as it was from the holder's previous row.
            if (o instanceof String) {
                tvTxt.setText((String) o);
            } else if (o instanceof QualificationCertification) {
                tvTxt.setText(((QualificationCertification) o).getName());
            }

        }
    }
}
