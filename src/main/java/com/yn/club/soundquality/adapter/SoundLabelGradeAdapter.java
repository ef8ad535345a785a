/*
 * Shows selectable sound grades, each with an icon, title and price text, and tracks which are
 * chosen. Selection is kept either in each item's isSelected flag, when no list is set, or as
 * codes in a list handed over by setSelectedList and edited in place. clickItem toggles in the
 * active mode, assignData shows the mark and title colour from that mode, and getSelected joins
 * chosen codes with commas.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.soundquality.model.SoundSelectedItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SoundLabelGradeAdapter extends BasicRecyclerViewAdapter<SoundSelectedItemModel> {

    /**
     * Codes of chosen grades, kept by reference from setSelectedList; null switches every method
     * to the per-item flags.
     */
    private List<String> selectedList;

    public SoundLabelGradeAdapter(List<SoundSelectedItemModel> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sound_grade_selected;
    }

    @NonNull
    @Override
    public BasicHolder getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setSelectedList(List<String> selected) {
        this.selectedList = selected;
    }

    /**
     * With flags, codes follow item order, e.g. flagged c then a give "c,a"; with a list [c, a]
     * the list is sorted first, giving "a,c". Nothing chosen gives an empty string.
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
            // Sorting happens in place on the caller's list, using text order, so "10" sorts
            // before "9".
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
        // Drops the comma that follows the last code: "a,c," becomes "a,c".
        if (temp.contains(",") && temp.length() >= 2) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    /**
     * Changes only the selection state; the mark appears once the row is bound again. In list mode
     * an existing code is removed, otherwise it is added.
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
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.tv_title)
        TintTextView tvTitle;
        @BindView(R.id.tv_price)
        TintTextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Makes every item half the screen width using integer division, e.g. a 1081 px screen
            // gives 540 px items; this sets the layout params the view already has.
            view.getLayoutParams().width = ScreenUtil.getScreenWidth(view.getContext()) / 2;
        }

        @Override
        public void assignData(@NonNull SoundSelectedItemModel gradeBean, int index) {
            GlideUtils.load(itemView.getContext(), gradeBean.getIcon(), ivImg);

            // A chosen grade shows the selected mark and the primary theme colour; other grades
            // hide the mark and use the light theme colour.
            if (selectedList == null) {
                if (gradeBean.isSelected()) {
                    ivSelected.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary));
                } else {
                    ivSelected.setVisibility(View.GONE);
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_light));
                }
            } else {
                if (selectedList.contains(gradeBean.getCode())) {
                    ivSelected.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary));
                } else {
                    ivSelected.setVisibility(View.GONE);
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_light));
                }
            }
            tvTitle.setText(gradeBean.getTitle());
            tvPrice.setText(gradeBean.getDesc());
        }
    }
}
