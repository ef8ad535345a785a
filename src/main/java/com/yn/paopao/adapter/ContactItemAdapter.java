/*
 * Lists contacts with avatar, nickname, signature and a follow button, in either a full or a
 * simple row layout picked by setType. The setters store flags read at bind time: isSelf shows or
 * hides the follow button, and the first mBackgroundColorItemCount positions get a translucent
 * tinted background. Tapping follow reports the contact and its current adapter position to the
 * registered onClickFollowListener. The button's text, color and background come only from the
 * model's attention flag at bind time.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.contact.ContactModel;

import java.util.List;

public class ContactItemAdapter extends BaseRecyclerAdapter {

    public onClickFollowListener onClickFollowListener;
    /**
     * Rows at positions below this count are tinted; 0 tints none.
     */
    private int mBackgroundColorItemCount = 0;
    /**
     * 0 selects item_contact, and any other value selects item_contact_simple.
     */
    private int mType = 0;
    private boolean isSelf = true;

    public ContactItemAdapter(Context context, List list) {
        super(context, list);
    }

    public void setOnClickFollowListener(ContactItemAdapter.onClickFollowListener onClickFollowListener) {
        this.onClickFollowListener = onClickFollowListener;
    }

    public void  setBackgroundColorItemCount(int itemCount){
        this.mBackgroundColorItemCount = itemCount;
    }
    public void setType(int type){
        this.mType = type;
    }
    public void setSelf(boolean self) {
        isSelf = self;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return mType == 0 ? R.layout.item_contact : R.layout.item_contact_simple;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        @BindView(R.id.tv_des)
        TextView tvDes;

        @BindView(R.id.tv_follow)
        TextView tvFollow;

        @BindView(R.id.lay_item_contact)
        View lay_item_contact;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(final Object obj) {
            if (obj instanceof ContactModel) {
                tvFollow.setVisibility(isSelf?View.VISIBLE:View.GONE);
                // Uses the holder's adapter position, so with a count of 3, positions 0 to 2 are
                // tinted and the rest are reset to transparent, which clears tint left on a
                // recycled view.
                if (getAdapterPosition() < mBackgroundColorItemCount ) {
                    lay_item_contact.setBackgroundColor(0x1AFF5972);
                }else{
                    lay_item_contact.setBackgroundColor(0x00000000);
                }
                final ContactModel model = (ContactModel) obj;
                GlideUtils.load(itemView.getContext(), model.getAvatar(), ivImg,R.drawable.icon_placeholer_default_avatar);
                tvName.setText(model.getNick_name());
                // A null or empty signature falls back to the sign_normal string.
                tvDes.setText(TextUtils.isEmpty(model.getPersonality_signature())?itemView.getContext().getString(R.string.sign_normal):model.getPersonality_signature());
                tvFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickFollowListener != null) {
                            // The position is read at click time, so it reflects any moves made
                            // since the row was bound.
                            onClickFollowListener.clickFollow(model,getAdapterPosition());
                        }
                    }
                });
                // Text, color and background are all chosen from isIs_attention, so rebinding the
                // row after the model changes updates the button.
                tvFollow.setText(model.isIs_attention()?"已关注":"关注");
                tvFollow.setTextColor(ContextCompat.getColor(getmContext(),model.isIs_attention()?R.color.color_ffff95cb:R.color.white));
                tvFollow.setBackgroundResource(model.isIs_attention()?R.drawable.shape_rect_pink_strok:R.drawable.shape_rect_pink);
            }
        }


    }

    /**
     * Receives follow taps, where item is the row's ContactModel and position its adapter
     * position.
     */
    public interface onClickFollowListener {
        void clickFollow(Object item,int position);
    }

}
