/*
 * Renders room welcome messages as rows. From each RoomSignalMessage's account it builds one
 * styled line: medal and grade image spans, then the name in white. That line sits on a rounded
 * background colored from the account's name color. The tags container is given middle dividers
 * once per holder, not on each bind.
 */
package com.yn.paopao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.UserManager;
import com.yn.club.groupchatroom.util.RichTextUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class RoomWelcomeAdapter extends BaseRecyclerAdapter {
    public RoomWelcomeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_welcome;
    }


    public class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.ll_tags)
        LinearLayout ll_tags;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_strong_attack)
        TextView tv_strong_attack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With SHOW_DIVIDER_MIDDLE, the divider appears only between children of ll_tags, not
            // before the first or after the last.
            ll_tags.setDividerDrawable(itemView.getResources().getDrawable(R.drawable.item_divider_padding));
            ll_tags.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }

        @SuppressLint("RtlHardcoded")
        @Override
        public void assign(Object data) {
            RoomSignalMessage roomSignalMessage = (RoomSignalMessage) data;
            RoomSignalAccount account = roomSignalMessage.getC().getAccount();


            SpannableStringBuilder sbsb = new SpannableStringBuilder();
            // The medal and grade spans are appended before the name, and in this order, which
            // sets their order on screen.
            RichTextUtil.addMedalVerticalImageSpan(sbsb, account);
            RichTextUtil.addGradeVerticalImageSpan(sbsb, account);


            // start records where the name begins, so the white color covers only the name and not
            // the image spans. Example: if the spans add 2 characters and the name has 4, the
            // color spans 2 to 6.
            int start = sbsb.length();
            String nameStr = account.getN();
            sbsb.append(nameStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(PPApplication.getInstance().getResources().getColor(R.color.white));
            // SPAN_EXCLUSIVE_INCLUSIVE also colors white any text appended later at the end.
            sbsb.setSpan(foregroundColorSpan, start, sbsb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            GradientDrawable gDefault;
            // Reuses and changes the layout's own GradientDrawable when there is one, and
            // otherwise creates a new one. Either way, the corners and color are set again on
            // every bind.
            if (ll_main.getBackground() != null && ll_main.getBackground() instanceof GradientDrawable) {
                gDefault = (GradientDrawable) ll_main.getBackground();
            } else {
                gDefault = new GradientDrawable();
            }
            gDefault.setCornerRadius(DensityUtil.dp2px(itemView.getContext(), 5.0F));
            // When UserManager gives an empty name color for the account's v value, a fixed
            // fallback color is used. Any other value must be a string Color.parseColor accepts.
            gDefault.setColor(Color.parseColor(StringUtil.isEmpty(UserManager.getInstance().getNameColor(account.getV())) ? "#a59aaf" : UserManager.getInstance().getNameColor(account.getV())));
            ll_main.setBackground(gDefault);


            tv_name.setText(sbsb);
        }
    }
}
