/*
 * Shows the level table as a list. The constructor hands the level list to BaseRecyclerAdapter,
 * which takes each row's layout and holder from the two overrides here. Each holder then writes
 * one ExplainLevelModel's level and experience into its two text views.
 */
package com.yn.paopao.adapter.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.ExplainLevelModel;

import java.util.List;

/**
 * The level table: each level with the experience it needs.
 */
public class ExplainLevelAdapter extends BaseRecyclerAdapter {

    public ExplainLevelAdapter(Context context, List<ExplainLevelModel> levels) {
        super(context, levels);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_explain_level;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvLevel;
        TextView tvExp;

        ViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvExp = itemView.findViewById(R.id.tv_exp);
        }

        @Override
        public void assign(Object data) {
            // The cast requires every object given to assign to be an ExplainLevelModel; anything
            // else throws ClassCastException.
            ExplainLevelModel level = (ExplainLevelModel) data;
            tvLevel.setText(level.getLevel());
            tvExp.setText(level.getExp());
        }
    }
}
