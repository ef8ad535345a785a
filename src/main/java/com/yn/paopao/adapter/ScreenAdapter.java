/*
 * Builds a filter screen in which each ConditionModel becomes a titled row holding a four-column
 * grid of its StringTypeModel options. Tapping an option rewrites the options' is_default flags in
 * place, following single- or multi-select rules. getMessage walks the same model list and turns
 * the selected codes into a query-string fragment, so it reflects whatever the grids have toggled.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.appoint.ConditionModel;
import com.yn.paopao.model.space.StringTypeModel;

import java.util.List;

public class ScreenAdapter extends BaseRecyclerAdapter {
    private List<ConditionModel> list;

    public ScreenAdapter(Context mContext, List<?> list) {
        super(mContext, list);
        // The list is cast once so getMessage can read ConditionModel fields. Elements of another
        // type fail only when getMessage reads them.
        this.list = (List<ConditionModel>) (List<?>) list;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_screen_list;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_recy)
        RecyclerView rlRecy;
        /**
         * Per-holder flag so the spacing decoration is added only once, because decorations
         * accumulate and recycled holders are assigned again.
         */
        private boolean spacingAdded;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assign(Object data) {
            if (data instanceof ConditionModel) {
                final ConditionModel model = (ConditionModel) data;
                tvTitle.setText(model.getTitle());
                rlRecy.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));

                final List<StringTypeModel> list = model.getItems();
                // A new inner adapter over the model's own item list is made on each assign, so
                // taps change the models directly.
                final ScreenItemAdapter adapter = new ScreenItemAdapter(itemView.getContext(), list);
                adapter.setOnItemClickCallBack(object -> {
                    StringTypeModel screenItem = (StringTypeModel) object;
                    if (model.isIs_checkbox()) {
                        //复选
                        int index = list.indexOf(object);
                        // In multi-select, option 0 is exclusive: tapping it clears all others,
                        // and tapping any other option clears it. For example, with [A, B, C] and
                        // B on, tapping A clears B and C, then toggles A.
                        if (index == 0) {
                            for (int i = 1; i < list.size(); i++) {
                                list.get(i).setIs_default(false);
                            }
                        } else {
                            list.get(0).setIs_default(false);
                        }

                        screenItem.setIs_default(!screenItem.isIs_default());

                    } else {
                        //单选
                        for (StringTypeModel item : list) {
                            // In single-select, the tapped item toggles and every other item is
                            // cleared, so at most one stays on, and tapping the selected one
                            // leaves none.
                            if (item.equals(screenItem)) {
                                screenItem.setIs_default(!screenItem.isIs_default());
                                continue;
                            }
                            item.setIs_default(false);
                        }
                    }

                    adapter.notifyDataSetChanged();

                });

                if (!spacingAdded) {
                    rlRecy.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(itemView.getContext(), 18.0f), DensityUtil.dp2px(itemView.getContext(), 10f), false));
                    spacingAdded = true;
                }
                rlRecy.setAdapter(adapter);
            }
        }
    }


    public String getMessage() {
        String kayWords = "";
        for (int i = 0; i < list.size(); i++) {
            ConditionModel model = list.get(i);
            // Each condition adds '&key=' even when nothing is selected, giving for example
            // '&sex=&age=2'.
            kayWords += ("&" + model.getKey_words() + "=");
            for (int j = 0; j < model.getItems().size(); j++) {
                if (model.getItems().get(j).isIs_default()) {
                    kayWords += (model.getItems().get(j).getCode());
                    // A comma follows a code only in multi-select and only when it is not the last
                    // option; single-select stops at the first selected code. For options [1, 2,
                    // 3], selecting 1 and 3 gives '1,3', while selecting 1 and 2 gives '1,2,'
                    // before the trim below.
                    if (model.isIs_checkbox() && j != model.getItems().size() - 1) {
                        kayWords += ",";
                    } else {
                        break;
                    }
                }
            }

            // Removes the trailing comma left when the last selected option is not last in the
            // list.
            if (kayWords.endsWith(",")) {
                kayWords = kayWords.substring(0, kayWords.length() - 1);
            }
        }
        return kayWords;
    }
}
