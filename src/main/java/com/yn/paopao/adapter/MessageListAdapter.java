/*
 * Shows chat conversations as rows of a list. The adapter inflates item_conversation for each row
 * and hands each Conversation to ViewHolder.assign. That method fills the name, time, unread
 * badge, type badge, last-message text, call-status badge and avatar, and hides the divider on the
 * last row. Holders are reused for other rows, so each branch in assign sets visibility in both
 * directions; otherwise state from an earlier row would leak into the next.
 */
package com.yn.paopao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.tecentim.model.Conversation;
import com.yn.paopao.tecentim.model.FriendshipConversation;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import java.util.List;

/**
 * <p>
 * 消息列表
 */

public class MessageListAdapter extends BaseQuickAdapter<Conversation, MessageListAdapter.ViewHolder> {

    /**
     * Every row uses the same item_conversation layout; the data list may be null.
     */
    public MessageListAdapter(@Nullable List<Conversation> data) {
        super(R.layout.item_conversation, data);
    }

    /**
     * All per-row filling is delegated to the holder so it can reach its bound views directly.
     */
    @Override
    protected void convert(ViewHolder helper, Conversation item) {
        helper.assign(item);
    }

    /**
     * Non-static inner class, so assign can read the outer adapter's data list and header count
     * when it decides whether to show the divider.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_unread)
        TextView tvUnread;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_line)
        View mIvLine;
        @BindView(R.id.tv_status)
        CusTomTextView tvStatus;
        @BindView(R.id.tv_gf)
        TextView tv_gf;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Order matters: the message-type switch runs after the summary is set, so a known message
         * type replaces the summary text.
         */
        public void assign(final Conversation data) {
            //设置名字
            tvName.setText(data.getName());

            //显示会话时间
            tvTime.setText(TimeUtil.getTimeStr(data.getLastMessageTime()));

            //显示未读红点
            if (data.getUnreadNum() != 0) {
                // Any non-zero count is shown as its number.
                tvUnread.setText(String.valueOf(data.getUnreadNum()));
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                tvUnread.setText("");
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift when the count reaches zero.
                tvUnread.setVisibility(View.INVISIBLE);
            }

            //根据会话类型显示标识
            String conversionType = data.getConversionType();
            // An empty value or "0" hides the type badge; any other value shows it.
            if (TextUtils.isEmpty(conversionType) || conversionType.equals("0")) {
                tv_gf.setVisibility(View.GONE);
            } else {
                tv_gf.setVisibility(View.VISIBLE);
            }

            //设置最后一条消息
            String lastMessage = data.getLastMessageSummary();
            // Summaries that begin with the draft prefix string get part of their text coloured
            // red.
            if (lastMessage != null && lastMessage.startsWith(itemView.getContext()
                    .getString(R.string.conversation_draft))) {
                SpannableString spannableString = new SpannableString(lastMessage);
                // The span covers indexes 1 and 2 (end 3 is exclusive), so the summary must be at
                // least three characters long.
                spannableString.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(itemView.getContext(), R.color.red)), 1,
                        3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDes.setText(spannableString);
            } else {
                tvDes.setText(lastMessage);
            }

            //自定义信息类型
            switch (data.getMessageType()) {
                case 1:
                    tvDes.setText("[分享动态]");
                    break;
                case 2:
                    tvDes.setText("[分享视频动态]");
                    break;
                case 3:
                    tvDes.setText("[分享语音动态]");
                    break;
                case 4:
                    tvDes.setText("[分享用户]");
                    tvDes.setText("[分享房间]");
                    break;
                case 5:
                    tvDes.setText("[分享房间]");
                    break;
                case 99:
                    tvDes.setText("[图片]");
                    break;
                default:
                    break;
            }

            //设置通话状态
            if (TextUtils.isEmpty(data.getConversionCall())) {
                tvStatus.setVisibility(View.INVISIBLE);
            } else if ("0".equals(data.getConversionCall())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBgColor(Color.parseColor("#F0F0F0"));
                tvStatus.setTextColor(Color.parseColor("#C6C6C6"));
                tvStatus.setText("勿扰");
            } else if ("1".equals(data.getConversionCall())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBgColor(Color.parseColor("#D1FFF4"));
                tvStatus.setTextColor(Color.parseColor("#00D8B6"));
                tvStatus.setText("空闲");
            } else if ("2".equals(data.getConversionCall())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBgColor(Color.parseColor("#FFE8E6"));
                tvStatus.setTextColor(Color.parseColor("#FF7E71"));
                tvStatus.setText("通话中");
            } else {
                tvStatus.setVisibility(View.INVISIBLE);
            }

            //设置头像
            if (data instanceof FriendshipConversation) {
                // Friendship conversations always show a fixed local icon. Other conversations
                // load their avatar, with a placeholder image.
                GlideUtils.load(itemView.getContext(), R.mipmap.icon_addfriend, ivImg);
            } else {
                GlideUtils.load(itemView.getContext(), data.getAvatar(), ivImg, R.mipmap.icon_placeholer_header);
            }

            //最后一个隐藏分割线
            if (getAdapterPosition() == MessageListAdapter.this.getData().size() - (MessageListAdapter.this
                    .getHeaderLayoutCount() == 0 ? 1 : 0)) {
                mIvLine.setVisibility(View.GONE);
            } else {
                mIvLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
