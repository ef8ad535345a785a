/*
 * Shows contacts sorted by letter, each row with an avatar, a nickname and a letter header that
 * appears only at the start of its letter group. The adapter keeps its own list reference, which
 * updateList replaces along with a search keyword before redrawing every row. While binding, the
 * holder highlights the keyword in the nickname. It then uses getSectionForPosition and
 * getPositionForSection together to decide whether the row is the first of its letter and should
 * show the header.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.util.KeywordUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactsListAdapter extends BasicRecyclerViewAdapter<ContactItemModel> {


    /**
     * Read by getItem, getItemCount and the holder; after updateList it can be a different list
     * from the one handed to super.
     */
    private List<ContactItemModel> infos;
    private String keyword;//搜索的关键词

    public ContactsListAdapter(List<ContactItemModel> infos) {
        super(infos);

        this.infos = infos;
    }

    @NonNull
    @Override
    public BasicHolder<ContactItemModel> getHolder(@NonNull View view, int viewType) {
        return new Holder(view);
    }

    @Override
    public ContactItemModel getItem(int position) {
        return infos.get(position);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    public void updateList(List<ContactItemModel> infos,String keyword) {
        this.infos = infos;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the first letter with its case unchanged, e.g. letters "A"
        // gives 65; an empty letters string throws.
        return infos.get(position).getLetters().charAt(0);
    }


    public int getPositionForSection(int section) {
        // Scans from the top, so the first row whose upper-cased first letter equals the section
        // wins; e.g. letters B, B, C and section 66 return 0. Returns -1 when no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = infos.get(i).getLetters().toUpperCase();
            if (sortStr.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }


    class Holder extends BasicHolder<ContactItemModel> {


        @BindView(R.id.iv_img)
        CircleImageView mIvImg;

        @BindView(R.id.tv_name)
        TintTextView mTvName;

        @BindView(R.id.tag)
        TextView tvTag;


        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);

        }

        @Override
        public void assignData(@NonNull ContactItemModel contactItemModel, int position) {

            // Reads from the adapter's own list by position instead of the passed item, so the row
            // follows the list last set by updateList.
            ContactItemModel model = infos.get(position);

            GlideUtils.load(PPApplication.getInstance(), model.getAvatar(), mIvImg, R.drawable.icon_placeholer_header);

            // Cleared first because the keyword branch appends; without this, a reused row would
            // keep the old name in front of the highlighted one.
            mTvName.setText("");
            if(!TextUtils.isEmpty(keyword)){
                mTvName.append(KeywordUtil.matcherSearchTitle(itemView.getContext().getResources().getColor(R.color.dynamic_ait),
                        model.getNick_name(),keyword));
            }else{
                mTvName.setText(model.getNick_name());
            }
            int section = getSectionForPosition(position);
            // With letters A, A, B the header shows on rows 0 and 2 and is hidden on row 1, whose
            // first match is row 0.
            if (position == getPositionForSection(section)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(model.getLetters());
            } else {
                tvTag.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dy_contact;
    }

}
