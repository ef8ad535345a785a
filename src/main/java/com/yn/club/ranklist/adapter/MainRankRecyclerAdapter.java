/*
 * Shows one row of a ranking list per TotalRankItem: a two-digit rank number, avatar, nickname, an
 * age label tinted by sex, a medal, a level badge, the amount text and an animated indicator when
 * the user is in a channel. The adapter uses one row layout and builds a ViewHolder whose views
 * are filled in by its binding class, and assignData then fills the row. The type given at
 * construction only chooses which statistics event is sent when the avatar is tapped, before the
 * user's personal home page is opened.
 */
package com.yn.club.ranklist.adapter;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.ranklist.model.TotalRankItem;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.widget.FrequencyView;
import com.youth.banner.util.DensityUtil;

import java.util.List;

import rx.functions.Action1;

public class MainRankRecyclerAdapter extends BasicRecyclerViewAdapter<TotalRankItem> {

    /**
     * Ranking kind; values 1 to 4 each map to a click statistics code in assignData, and other
     * values send none.
     */
    private int type;

    public MainRankRecyclerAdapter(List<TotalRankItem> dataList, int type) {
        super(dataList);
        this.type = type;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_rank_ground;
    }

    @NonNull
    @Override
    public BasicHolder<TotalRankItem> getHolder(@NonNull View view, int viewType) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BasicHolder<TotalRankItem> {

        @BindView(R.id.ll_main_item)
        LinearLayout ll_main_item;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.iv_grade)
        ImageView ivGrade;
        @BindView(R.id.fl_age)
        ViewGroup flAge;
        @BindView(R.id.fv_copper)
        FrequencyView fvCopper;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull TotalRankItem data, int position) {

            // The first row gets no top padding, while every other row gets the small vertical
            // margin above and below.
            ll_main_item.setPadding(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                    getAdapterPosition() == 0 ? 0 : itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin_little),
                    itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin),
                    itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin_little));
            // Numbering starts at 4 for adapter position 0 and is padded to two digits: position 5
            // gives 9 and shows "09", position 6 gives 10 and shows "10".
            if (getAdapterPosition() + 4 < 10) {
                tv_no.setText("0" + String.valueOf((getAdapterPosition() + 4) + ""));
            } else {
                tv_no.setText(String.valueOf((getAdapterPosition() + 4) + ""));
            }
            GlideUtils.load(itemView.getContext(), data.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_main_item.getLayoutParams();
            // Only the first row gets a 24 dp top margin; every other row gets none.
            lp.setMargins(0, getAdapterPosition() == 0 ? DensityUtil.dp2px(itemView.getContext(), 24) : 0, 0, 0);

            tv_money.setText(data.getAmount_desc());

            tv_age.setText(String.valueOf(data.getAge()));
            // Sex 2 picks the unknown background, 1 picks the boy background, and any other value
            // picks the girl background.
            @DrawableRes int sexBg = data.getSex() == 2 ? R.drawable.ic_bg_sex_unknown : (
                    data.getSex() == 1 ? R.drawable.ic_bg_sex_boy : R.drawable.ic_bg_sex_girl);
            tv_age.setBackgroundResource(sexBg);

            iv_medal.setTag(data.getNobility());
            // The image is cleared before the medal lookup, so a recycled row does not keep the
            // previous user's medal until the callback below sets a new one.
            iv_medal.setImageDrawable(null);

            // The nickname, medal image and level badge are set only inside this callback. Until
            // it runs they keep whatever the row last showed.
            RoomMedalManager.getInstance().getMedalRight(data.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    Medal medal = (Medal) o;
                    tv_name.setText(data.getNick_name());

                    int medalId = GradeColorUtils.medalId(medal.getMedal_id());
                    iv_medal.setImageResource(medalId);

                    //用户勋章及等级
                    int lvId = GradeColorUtils.lvId(data.getLv());
                    // A level with no matching icon yields 0, and the badge is hidden rather than
                    // shown empty.
                    if (lvId != 0) {
                        ivGrade.setImageResource(lvId);
                        ivGrade.setVisibility(View.VISIBLE);
                    } else {
                        ivGrade.setVisibility(View.GONE);
                    }
                }
            });

            // The indicator is shown and started only when the user has a channel id; without one
            // it is hidden.
            if (TextUtils.isEmpty(data.getIn_channel_id())) {
                fvCopper.setVisibility(View.GONE);
            } else {
                fvCopper.setVisibility(View.VISIBLE);
                fvCopper.start();
            }

            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rank sent with the event is the bound position plus three, as text:
                    // position 0 sends "3".
                    String rank = (position + 3) + "";
                    // Types 1 to 4 each send their own event code and label; any other type sends
                    // nothing but still opens the page.
                    if (type == 1) {
                        StatisticsPresenter.getInstance().addClick("51-1",
                                rank, data.getId(), null,
                                "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
                    } else if (type == 2) {
                        StatisticsPresenter.getInstance().addClick("52-1",
                                rank, data.getId(), null,
                                "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
                    } else if (type == 3) {
                        StatisticsPresenter.getInstance().addClick("53-1",
                                rank, data.getId(), null,
                                "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
                    } else if (type == 4) {
                        StatisticsPresenter.getInstance().addClick("54-1",
                                rank, data.getId(), null,
                                "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
                    }

                    // Opens the personal home page with the item's id, whatever the type.
                    IntentUtils.startActivity(itemView.getContext(),
                            PersonalHomePagerActivity.class,
                            data.getId());
                }
            });
        }
    }
}
