/*
 * Fills a user card dialog for a user tapped in a room, using a RoomClickUserInfoData, and handles
 * four actions: open a one-to-one chat, open the user's home page, follow the user, and add the
 * user to the room blacklist after a confirmation. The constructor binds the views, stores the
 * data and dialog, and then renders the avatar, headwear, name, id, age, sex badge and follow
 * state. Follow and blacklist requests go through a PresenterClickUser, so a presenter of that
 * type must be set before those buttons are used. Every action closes the card.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMConversationType;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.presenter.PresenterClickUser;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomClickUserInfoData;
import com.yn.paopao.widget.VerticalImageSpan;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class ViewClickUser extends BaseView implements IViewClickUser {


    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.sv_headwear)
    SVGAImageView mSvHeadwear;
    @BindView(R.id.tv_name)
    TintTextView tvName;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.tv_number)
    TintTextView tvNumber;
    @BindView(R.id.tv_ago)
    TintTextView tvAgo;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.ll_black)
    LinearLayout blackLayout;

    private RoomClickUserInfoData data;
    private String userid;
    private Dialog dialog;

    public ViewClickUser(View container, Dialog dialog, RoomClickUserInfoData data) {
        super(container);
        // Binding has to happen before initViews, which writes to the bound views.
        ButterKnife.bind(this, getContainer());
        this.data = data;
        // The clicked user's id is used for every action and every statistics call.
        this.userid = data.getId();
        this.dialog = dialog;
        initViews();
    }

    @OnClick(R.id.ll_chat)
    public void onLlChatClicked() {
        StatisticsPresenter.getInstance().addClick("97-1", "0", userid, null, "房间-用户-房间中进入与用户的聊天页");
        if (data != null) {
            // Opens a C2C conversation keyed by the user id, passing the avatar along, but only
            // when data is present.
            IntentUtils.startChatActivity(getContext(), String.valueOf(userid), TIMConversationType.C2C, data.getAvatar());
        }
        dialog.dismiss();
    }

    @OnClick(R.id.ll_home)
    public void onLlHomeClicked() {
        StatisticsPresenter.getInstance().addClick("97-2", "0", userid, null, "房间-用户-房间中进入用户主页");
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, userid);
        dialog.dismiss();
    }

    @OnClick(R.id.ll_attention)
    public void onLlAttentionClicked() {
        // A follow request is sent only if the user is not yet followed. The card closes either
        // way, and the follow label is not refreshed here.
        if (!data.isIs_attention())
            ((PresenterClickUser) getPresenter()).attention(userid);
        dialog.dismiss();
    }

    @OnClick(R.id.ll_black)
    public void onLlBlackClicked() {
        StatisticsPresenter.getInstance().addClick("97-3", "0", userid, null, "房间-用户-加入房间黑名单");
        // Users already on the blacklist get no prompt.
        if (!data.isIs_channel_black()) {
            // This local dialog shadows the field, so the listeners below close the confirmation.
            // The last line of the method uses this.dialog to close the card.
            TwoButtonDialog dialog = new TwoButtonDialog(getContext());
            dialog.setTvTitle("提示");
            dialog.setTvDesc("确定要将 " + data.getNick_name() + " 加入房间黑名单吗？");
            dialog.setTvCancel("取消");
            dialog.setTvEnsure("确定");
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PresenterClickUser) getPresenter()).getBlack(userid);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        // Closes the card at once, leaving the confirmation on screen by itself.
        this.dialog.dismiss();
    }

    @Override
    public void onLoadSuccess(Object data) {
        super.onLoadSuccess(data);
    }

    private void initViews() {
        if (data == null)
            return;
        // The blacklist row keeps its layout visibility unless RoomDetailManager reports isSenior
        // for this user id.
        if (RoomDetailManager.getInstance().isSenior(userid)) {
            blackLayout.setVisibility(View.VISIBLE);
        }
        GlideUtils.load(getContext(), data.getAvatar(), ivHeadImg, R.drawable.icon_placeholer_default_avatar);
        // The headwear animation loads only when an SVGA source exists. Otherwise the view is
        // emptied and made INVISIBLE, which keeps its space in the layout.
        if (data.getHeadwear() != null && data.getHeadwear().getSvga() != null) {
            SVGAParserUtil.getInstance().load(data.getHeadwear().getSvga(), mSvHeadwear, R.drawable.shape_bg_svg_placher, 0);
        } else {
            mSvHeadwear.setImageDrawable(null);
            mSvHeadwear.setVisibility(View.INVISIBLE);
        }
        tvName.setText(Utils.getStringWithPoint(data.getNick_name(),4));

        // Skipped when nobility is empty or "0". The level icon is set inside this callback, so it
        // is only updated when a nobility value exists.
        if (!TextUtils.isEmpty(data.getNobility()) && !data.getNobility().equals("0")) {
            RoomMedalManager.getInstance().getMedalRight(data.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    Medal medal = (Medal) o;
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    int medalResId = GradeColorUtils.medalId(medal.getMedal_id());
                    // A zero resource id means there is no medal image, so no span is added.
                    if (medalResId != 0) {
                        Drawable drawable = PPApplication.getInstance().getResources().getDrawable(medalResId);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // The eight placeholder characters give the image span a range to cover.
                        ssb.append("temptemp");
                        ssb.setSpan(new VerticalImageSpan(drawable, 2), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    int gradeResId = GradeColorUtils.lvId(data.getLv());
                    if (gradeResId != 0)
                        ivGrade.setImageResource(gradeResId);

                }
            });
        }
        tvNumber.setText("ID:" + data.getId());
        tvAgo.setText(String.valueOf(data.getAge()));
        // Sex "1" gets the man icon and its background. Any other non-empty value except "2" gets
        // the female icon and red background. Empty or "2" gets only the gray background, with no
        // icon set.
        if (!TextUtils.isEmpty(data.getSex()) && !data.getSex().equals("2")) {
            if (data.getSex().equals("1")) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_man);
                tvAgo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvAgo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_8dp));
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_femail);
                tvAgo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvAgo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_red_8dp));
            }
        } else {
            tvAgo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_gray_8dp));
        }
        // The label and icon show the follow state that data held when the card opened.
        if (data.isIs_attention()) {
            tvAttention.setText(getContext().getString(R.string.has_attention));
            ivAttention.setImageResource(R.drawable.icon_room_attetioned);
        } else {
            tvAttention.setText(getContext().getString(R.string.attention));
            ivAttention.setImageResource(R.drawable.icon_room_attetion);
        }
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public String getUid() {
        return userid;
    }

    @Override
    public BaseView setPresent(IPresenterBase presenterBaseProto) {
        return super.setPresent(presenterBaseProto);
    }
}
