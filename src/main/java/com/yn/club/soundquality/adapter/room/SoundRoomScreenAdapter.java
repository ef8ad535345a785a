/*
 * Feeds a RecyclerView of sound-room screen messages from one untyped list that mixes plain String
 * notices with CustomMessage gift events. getItemViewType picks the row kind from each element's
 * runtime type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * element and hands it to the holder's assign. Gift rows first work out who sent and who received,
 * using the current user and the talk user. They then build a styled line with medal and level
 * icons, clickable nicknames and a red gift word, and finally show the gift icon and count.
 */
package com.yn.club.soundquality.adapter.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.model.chat.ChatGiftModel;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.widget.VerticalImageSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class SoundRoomScreenAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, so the two
     * must stay distinct.
     */
    public static final int ITEM_NOTICE = 0;
    public static final int ITEM_GIFT = 1;

    private Context context;
    /**
     * Only String and CustomMessage elements are expected, because every non-String element is
     * treated as a gift and cast to CustomMessage.
     */
    private List data;

    public SoundRoomScreenAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type gets its own layout, and attachToRoot is false because RecyclerView adds
        // the row to the parent itself.
        if(viewType == ITEM_NOTICE){
            return  new NoticeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_normal_sound_room_notice,parent,false));
        }else if(viewType == ITEM_GIFT){
            return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gitft_message_sound_room,parent,false));
        }else{
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, so the cast of the data element matches the holder that
        // was created for this position's view type.
        if(holder instanceof NoticeViewHolder){
            ((NoticeViewHolder) holder).assign((String)data.get(position));
        }else if(holder instanceof GiftViewHolder){
            ((GiftViewHolder) holder).assign((CustomMessage)data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only String elements become notice rows, and everything else, including null, becomes a
        // gift row.
        if(data.get(position) instanceof String){
            return ITEM_NOTICE;
        }else{
            return ITEM_GIFT;
        }
    }



    /**
     * A static holder, because a notice row only needs its own views and keeps no reference to the
     * adapter.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder{

       @BindView(R.id.tv_name)
       TextView tvName;
       @BindView(R.id.ll_main)
       LinearLayout llMain;
     NoticeViewHolder(View itemView) {
          super(itemView);
           ButterKnife.bind(this,itemView);
       }

       /**
        * Shows the notice text as it is, while llMain is bound but not touched here.
        */
       public void assign(String msg){
             tvName.setText(msg);
       }

     }




    /**
     * Non-static so it can reach the adapter's context when it sizes and loads the gift image.
     */
    class GiftViewHolder extends RecyclerView.ViewHolder{
        GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @BindView(R.id.tv_message)
        TintTextView tvMessage;
        @BindView(R.id.iv_gift)
        TintImageView ivGift;

        @BindView(R.id.tv_gitft_num)
        TintTextView tvGitftNum;

        /**
         * Orders the pair by comparing the current user's id with the message sender. If they
         * match, the current user is the sender and the talk user is the receiver; otherwise the
         * roles swap. A null message leaves the recycled row showing its previous content. The
         * gift model is taken from the message and cast to ChatGiftModel.
         */
        public void assign(CustomMessage customMessage) {
            if(customMessage!=null){
                if (UserManager.getInstance().getUserId().equals(customMessage.getSender())) {
                    showMessage((ChatGiftModel) customMessage.getModel(),UserManager.getInstance().getUser(),
                            SoundQualityManager.getInstance().getTalkUser());
                }else{
                    showMessage((ChatGiftModel) customMessage.getModel(),SoundQualityManager.getInstance().getTalkUser(),
                            UserManager.getInstance().getUser());
                }
            }
        }

         /**
          * Builds the line in two nested medal lookups. The sender's medal callback appends the
          * sender's medal, level and nickname plus the red gift word, and then asks for the
          * receiver's medal. Only the receiver callback appends the receiver's parts and pushes
          * the text, gift icon, padding and count onto the views. Both callbacks write to the same
          * builder, and the receiver lookup starts inside the sender callback, so the receiver
          * parts come after the sender parts.
          */
         private void showMessage(ChatGiftModel chatGiftModel,UserInfo sender,UserInfo receiver) {
            RoomMedalManager.getInstance().getMedalRight(sender.getNobility(), new Action1() {
                @Override
                public void call(Object opject) {
                    Medal medal = (Medal) opject;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // A medal id of 0 from GradeColorUtils means there is no medal drawable, so
                    // nothing is appended.
                    final int id = GradeColorUtils.medalId(medal.getMedal_id());
                    if (id != 0) {
                        Drawable gradeDrawable = PPApplication.getInstance().getResources().getDrawable(id);
                        // The image span draws the drawable at these bounds, so they are set to
                        // its natural size.
                        gradeDrawable.setBounds(0, 0, gradeDrawable.getMinimumWidth(), gradeDrawable.getMinimumHeight());
                        // The placeholder characters exist only to carry the image span, which
                        // draws the medal in their place. The builder is empty here, so the span
                        // runs from 0 to 8.
                        spannableStringBuilder.append("temptemp");
                        final VerticalImageSpan span = new VerticalImageSpan(gradeDrawable, 2);
                        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    // Appends the sender's level badge in the same way, when the level maps to a
                    // drawable.
                    addGradeVerticalImageSpan(spannableStringBuilder,sender.getLv());

                    spannableStringBuilder.append(sender.getNick_name());
                    // Nickname bounds are measured back from the end of the builder. With an
                    // 8-character medal placeholder, no level badge and the nick "Ann", the length
                    // is 11, which gives nickStart 8 and nickEnd 11.
                    final int nickStart = spannableStringBuilder.length()-sender.getNick_name().length();
                    final int nickEnd = spannableStringBuilder.length();
                    GiftClickableSpan span = new GiftClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Map map = new HashMap();
                            map.put("remarks", "房间-聊天展示框-选择的用户");
                            map.put("message", "");
                            // Reports the click, using the user id stored through setTag as the
                            // statistics target, cast to String.
                            StatisticsManager.getInstance().clickStatistics(90, 4, 0, (String) getTag(), map);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The nick color comes from the sender's level: an empty color string
                            // falls back to white, and any other string is parsed as a color.
                            ds.setColor(StringUtil.isEmpty(UserManager.getInstance().getNameColor(sender.getLv())) ? Color.WHITE : Color.parseColor(UserManager.getInstance().getNameColor(sender.getLv())));
                            ds.setUnderlineText(false);
                        }
                    };
                    span.setTag(sender.getId());
                    spannableStringBuilder.setSpan(span, nickStart, nickEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The gift word is wrapped in spaces and colored red from its start to the new
                    // end of the builder.
                    int left = spannableStringBuilder.length();
                    spannableStringBuilder.append("  打赏  ");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), left, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Start offset for the receiver's medal span, captured before the nested
                    // lookup appends anything.
                    int lenTep = spannableStringBuilder.length();
                    //第二个用户
                    RoomMedalManager.getInstance().getMedalRight(receiver.getNobility(), new Action1() {
                        @Override
                        public void call(Object opject) {
                            Medal medal = (Medal) opject;
                            final int id = GradeColorUtils.medalId(medal.getMedal_id());
                            if (id != 0) {
                                Drawable gradeDrawable = PPApplication.getInstance().getResources().getDrawable(id);
                                gradeDrawable.setBounds(0, 0, gradeDrawable.getMinimumWidth(), gradeDrawable.getMinimumHeight());
                                spannableStringBuilder.append("temptemp");
                                final VerticalImageSpan span = new VerticalImageSpan(gradeDrawable, 2);
                                // Unlike the sender's medal span, this one starts at lenTep rather
                                // than 0, so it covers only the receiver's placeholder.
                                spannableStringBuilder.setSpan(span, lenTep, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            // The same level-badge logic as addGradeVerticalImageSpan, written out
                            // here for the receiver.
                            String lv = receiver.getLv();
                            if (!TextUtils.isEmpty(lv)) {
                                int start = spannableStringBuilder.length();
                                int levelId = GradeColorUtils.lvId(lv);
                                if (levelId > 0) {
                                    Drawable gradeDrawable = PPApplication.getInstance().getResources().getDrawable(levelId);
                                    gradeDrawable.setBounds(0, 0, gradeDrawable.getMinimumWidth(), gradeDrawable.getMinimumHeight());
                                    spannableStringBuilder.append("temptemp");
                                    VerticalImageSpan imageSpan = new VerticalImageSpan(gradeDrawable, 2);
                                    spannableStringBuilder.setSpan(imageSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                            final String nick_name = receiver.getNick_name();
                            spannableStringBuilder.append(nick_name);
                            final int nickStart = spannableStringBuilder.length()-nick_name.length();
                            final int nickEnd = spannableStringBuilder.length();
                            GiftClickableSpan span = new GiftClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Map map = new HashMap();
                                    map.put("remarks", "房间-聊天展示框-选择的用户");
                                    map.put("message", "");
                                    StatisticsManager.getInstance().clickStatistics(90, 4, 0, (String) getTag(), map);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(StringUtil.isEmpty(UserManager.getInstance().getNameColor(receiver.getLv())) ? Color.WHITE : Color.parseColor(UserManager.getInstance().getNameColor(receiver.getLv())));
                                    ds.setUnderlineText(false);
                                }
                            };
                            span.setTag(receiver.getId());
                            spannableStringBuilder.setSpan(span, nickStart, nickEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            tvMessage.setText(spannableStringBuilder);
                            // LinkMovementMethod is needed for the ClickableSpan nicknames to
                            // receive taps.
                            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                            int giftWidth = DensityUtils.getPercentWidth(context, 140);
                            // Width and height use the same value, so the gift image is square.
                            int giftHeight = DensityUtils.getPercentWidth(context, 140);

                            GlideUtils.load(context, chatGiftModel.getGift_icon(), ivGift);
                            ViewGroup.LayoutParams giftLayoutParams = ivGift.getLayoutParams();
                            // A view that has not been laid out can have no LayoutParams, so a
                            // fresh set is made; otherwise the existing ones are resized in place.
                            if (giftLayoutParams == null) {
                                giftLayoutParams = new ViewGroup.LayoutParams(giftWidth, giftHeight);
                            } else {
                                giftLayoutParams.width = giftWidth;
                                giftLayoutParams.height = giftHeight;
                            }

                            ivGift.setLayoutParams(giftLayoutParams);


                            // The right padding reserves the gift image width plus 7dp, and the
                            // other paddings are kept as they were.
                            tvMessage.setPadding(tvMessage.getPaddingLeft(), tvMessage.getPaddingTop(), giftWidth + DensityUtils.dp2px(context, 7.0f), tvMessage.getPaddingBottom());

                            // Caps the text at 80% of the display width, for example 864px on a
                            // 1080px-wide screen.
                            int maxWidth = (int) (DensityUtils.getDisplayWidth(context) * 0.8f);
                            LogUtil.d("wangsx", "maxWidth:" + maxWidth + ">>>>" + DensityUtils.getDisplayWidth(context));
                            tvMessage.setMaxWidth(maxWidth);

                            // The count is shown as "x" followed by the gift count, for example
                            // "x3".
                            tvGitftNum.setText("x");
                            tvGitftNum.append(chatGiftModel.getGift_count());

                        }
                    });

                }
            });

        }



        /**
         * Appends a level badge for lv when lv is non-empty and GradeColorUtils maps it to a
         * positive drawable id; otherwise the builder is left unchanged. Returns the lv it was
         * given.
         */
        @Nullable
        private String addGradeVerticalImageSpan(SpannableStringBuilder spannableStringBuilder, String lv) {
            if (!TextUtils.isEmpty(lv)) {
                int start = spannableStringBuilder.length();
                int levelId = GradeColorUtils.lvId(lv);
                if (levelId > 0) {
                    Drawable gradeDrawable = PPApplication.getInstance().getResources().getDrawable(levelId);
                    gradeDrawable.setBounds(0, 0, gradeDrawable.getMinimumWidth(), gradeDrawable.getMinimumHeight());
                    spannableStringBuilder.append("temptemp");
                    VerticalImageSpan imageSpan = new VerticalImageSpan(gradeDrawable, 2);
                    spannableStringBuilder.setSpan(imageSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return lv;
        }



        /**
         * A ClickableSpan with a free tag slot. The gift row stores a user id here, and onClick
         * casts the tag to String when it reports which user was tapped.
         */
        protected abstract class GiftClickableSpan extends ClickableSpan {
            public Object tag;

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public Object getTag() {
                return this.tag;
            }

        }

    }

}
