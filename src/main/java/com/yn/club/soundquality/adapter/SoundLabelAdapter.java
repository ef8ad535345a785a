/*
 * Shows selectable sound labels and tracks the chosen ones in one of two modes. With no selected
 * list, the choice lives on each item's isSelected flag. After setSelectedList, the choice is the
 * set of codes in that list, which the adapter edits directly. clickItem, assignData and
 * getSelected all test the same mode.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.soundquality.model.SoundSelectedItemModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SoundLabelAdapter extends BasicRecyclerViewAdapter<SoundSelectedItemModel> {
    /**
     * Codes of chosen labels, held by reference and shared with the caller; null means selection
     * is kept on the items.
     */
    private List<String> selectedList;

    public SoundLabelAdapter(List<SoundSelectedItemModel> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sound_label_selected;
    }

    @NonNull
    @Override
    public BasicHolder<SoundSelectedItemModel> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setSelectedList(List<String> selected) {
        this.selectedList = selected;
    }

    /**
     * Joins the chosen codes with commas. For example, items b and a flagged in that order give
     * "b,a", while a selected list [b, a] gives "a,b"; with nothing chosen the result is empty.
     */
    public String getSelected() {
        String temp = "";
        if (selectedList == null) {
            for (int i = 0; i < mInfos.size(); i++) {
                if (mInfos.get(i).isSelected()) {
                    temp = temp + mInfos.get(i).getCode() + ",";
                }
            }
        } else {
            // Sorts the shared list in place with String.compareTo, so the caller's list is
            // reordered and codes compare as text, e.g. "10" before "9".
            Collections.sort(selectedList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            for (int i = 0; i < selectedList.size(); i++) {
                temp = temp + selectedList.get(i) + ",";
            }
        }

        // Every appended code ends in a comma, so the last character is dropped: "a,b," becomes
        // "a,b".
        if (temp.contains(",") && temp.length() >= 2) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    /**
     * Only changes state; a row's colours update when assignData runs again for it. In list mode a
     * code already present is removed, otherwise it is appended.
     */
    public void clickItem(SoundSelectedItemModel item) {
        if (selectedList == null) {
            item.setSelected(!item.isSelected());
        } else {
            if (selectedList.contains(item.getCode())) {
                selectedList.remove(item.getCode());
            } else {
                selectedList.add(item.getCode());
            }
        }
    }

    class ViewHolder extends BasicHolder<SoundSelectedItemModel> {

        @BindView(R.id.tv_label)
        TintTextView tvLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assignData(@NonNull SoundSelectedItemModel selectedItemModel, int i) {
            tvLabel.setText(selectedItemModel.getTitle());
            // Chosen labels get white text on the selected gradient; the others get the light
            // theme colour on the normal gradient.
            if (selectedList == null) {
                if (selectedItemModel.isSelected()) {
                    tvLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                    tvLabel.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_gradient_sound_label_selected));
                } else {
                    tvLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_light));
                    tvLabel.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_gradient_sound_label_normal));
                }
            } else {
                if (selectedList.contains(selectedItemModel.getCode())) {
                    tvLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                    tvLabel.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_gradient_sound_label_selected));
                } else {
                    tvLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_light));
                    tvLabel.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_gradient_sound_label_normal));
                }
            }
        }
    }
}
