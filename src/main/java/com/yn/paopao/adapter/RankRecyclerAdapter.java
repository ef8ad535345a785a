/*
 * Shows either ranked users (UserRank) or room black-list entries (RoomBlackListModel) in the same
 * item_rank row. For a rank entry, the first three positions get a gold, silver or copper trophy
 * instead of a number. A tap on the avatar logs a statistics event, chosen by type and from, and
 * then opens the user's home page. For a black-list entry, the number, trophy and amount are
 * hidden, and the tap opens the home page without logging. In both cases the name, medal and level
 * image are filled in only when RoomMedalManager returns the medal for the entry's nobility. Data
 * of any other type leaves the row as it was.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomBlackListModel;
import com.yn.paopao.model.room.UserRank;

import java.util.List;

import rx.functions.Action1;

public class RankRecyclerAdapter extends BaseRecyclerAdapter {
    private Context mContext;
    /**
     * 1 selects the contribution-list events (98-7, 98-8) when an avatar is tapped; any other
     * value selects the charm-list events (98-9, 98-10).
     */
    private int type;
    /**
     * 1 selects the weekly-list event, and any other value the total-list event; it is read when
     * the tap happens, not when the row is bound.
     */
    private int from;

    public void setType(int type) {
        this.type = type;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public RankRecyclerAdapter(Context context, List list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_rank;
    }

    public class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.ll_main_item)
        LinearLayout ll_main_item;

        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.iv_trophy)
        ImageView iv_trophy;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.iv_grade)
        ImageView ivGrade;

        @BindView(R.id.fl_number_layout)
        ViewGroup fl_number_layout;

        @BindView(R.id.sv_view)
        SexAndAgeView mSexView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the views are ready for every later assign on this
            // holder.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            if (data instanceof UserRank) {
                final UserRank userRank = (UserRank) data;
                // Positions 0 to 2 hide the number and show the trophy instead; for example
                // position 3 shows the text "4".
                tv_no.setVisibility(getAdapterPosition() < 3 ? View.GONE : View.VISIBLE);
                tv_no.setText(String.valueOf(getAdapterPosition() + 1));
                iv_trophy.setVisibility(getAdapterPosition() < 3 ? View.VISIBLE : View.GONE);

                // Stays null past position 2, so no trophy image is set on rows where the trophy
                // is hidden anyway.
                Integer resId = null;
                switch (getAdapterPosition()) {
                    case 0:
                        resId = R.mipmap.ic_tag_trophy_gold;
                        break;

                    case 1:
                        resId = R.mipmap.ic_tag_trophy_silver;
                        break;

                    case 2:
                        resId = R.mipmap.ic_tag_trophy_copper;
                        break;
                }
                if (resId != null) {
                    iv_trophy.setImageResource(resId);
                }

                // The default avatar drawable is the placeholder while the image loads or when it
                // fails.
                GlideUtils.load(mContext, userRank.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);

                tv_money.setText(userRank.getAmount());
                mSexView.setText(String.valueOf(userRank.getAge()));
                mSexView.setSex(userRank.getSex());

                // Clears the medal before the lookup so a reused row does not keep showing the
                // previous user's medal until the callback arrives.
                iv_medal.setTag(userRank.getNobility());
                iv_medal.setImageDrawable(null);
                // The name, medal and level are set only inside this callback, so they keep their
                // previous values until it runs.
                RoomMedalManager.getInstance().getMedalRight(userRank.getNobility(), new Action1() {
                    @Override
                    public void call(Object medal) {
                        tv_name.setText(userRank.getNick_name());

                        // The callback's argument is cast to Medal, and its medal id is mapped to
                        // a drawable resource.
                        int medal_id = GradeColorUtils.medalId(((Medal) medal).getMedal_id());
                        iv_medal.setImageResource(medal_id);

                        // A result of 0 from lvId means there is no level image, so the grade view
                        // is hidden.
                        int resId = GradeColorUtils.lvId(userRank.getLv());
                        if (resId != 0) {
                            ivGrade.setImageResource(resId);
                            ivGrade.setVisibility(View.VISIBLE);
                        } else {
                            ivGrade.setVisibility(View.GONE);
                        }
                    }
                });
                // Logs one of four statistics events picked from type and from, then opens the
                // home page with the user id as a String.
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 1) {
                            if (from == 1) {
                                StatisticsPresenter.getInstance().addClick("98-7", "0", null, null, "房间-查看榜单-贡献榜-周榜-进入用户主页");
                            } else {
                                StatisticsPresenter.getInstance().addClick("98-8", "0", null, null, "房间-查看榜单-贡献榜-总榜-进入用户主页");
                            }
                        } else {
                            if (from == 1) {
                                StatisticsPresenter.getInstance().addClick("98-9", "0", null, null, "房间-查看榜单-魅力榜-周榜-进入用户主页");
                            } else {
                                StatisticsPresenter.getInstance().addClick("98-10", "0", null, null, "房间-查看榜单-魅力榜-总榜-进入用户主页");
                            }
                        }
                        IntentUtils.startActivity(getmContext(), PersonalHomePagerActivity.class, String.valueOf(userRank.getId()));
                    }
                });
            } else {
                // Only the black-list type is handled here; rows with any other data are left
                // untouched.
                if (data instanceof RoomBlackListModel) {
                    final RoomBlackListModel mode = (RoomBlackListModel) data;
                    // Hides the number area, the rank number and the trophy, because black-list
                    // entries have no position on the ranking.
                    fl_number_layout.setVisibility(View.GONE);
                    tv_no.setVisibility(View.GONE);
                    iv_trophy.setVisibility(View.GONE);

                    GlideUtils.load(mContext, mode.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);

                    tv_money.setVisibility(View.GONE);
                    mSexView.setText(String.valueOf(mode.getAge()));
                    mSexView.setSex(mode.getSex());

                    iv_medal.setTag(mode.getNobility());
                    iv_medal.setImageDrawable(null);
                    RoomMedalManager.getInstance().getMedalRight(mode.getNobility(), new Action1() {
                        @Override
                        public void call(Object medal) {
                            tv_name.setText(mode.getNick_name());

                            int medal_id = GradeColorUtils.medalId(((Medal) medal).getMedal_id());
                            iv_medal.setImageResource(medal_id);

                            // The level is read from the black-list model itself.
                            int resId = GradeColorUtils.lvId(mode.getLv());
                            if (resId != 0) {
                                ivGrade.setImageResource(resId);
                                ivGrade.setVisibility(View.VISIBLE);
                            } else {
                                ivGrade.setVisibility(View.GONE);
                            }
                        }
                    });

                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the model's id as it is, with no statistics event.
                            IntentUtils.startActivity(getmContext(), PersonalHomePagerActivity.class, mode.getId());
                        }
                    });
                }
            }
        }
    }

}
