/*
 * Renders a user's ability list as a nested vertical list with a see-all toggle. Each bind builds
 * a new adapter from the item's list and the binder-wide isSeeAll flag. Tapping an entry records a
 * statistic and, when logged in, opens a skill service screen for userid and the tapped
 * qualification. Tapping the toggle flips isSeeAll and posts SeeAllUserPowerEvent, and the holder
 * shows the new state only on its next bind.
 */
package com.yn.paopao.holder;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerFromRoomActivity;
import com.yn.paopao.activity.SkillServiceActivity;
import com.yn.paopao.activity.SkillServiceFromRoomActivity;
import com.yn.paopao.adapter.UserPowerAdapter;
import com.yn.paopao.event.SeeAllUserPowerEvent;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.userinfo.UserPowerModel;

import me.drakeet.multitype.ItemViewBinder;

public class UserPowerBanner extends ItemViewBinder<UserPowerModel, UserPowerBanner.ViewHolder> {
    /**
     * 展开所有
     */
    private boolean isSeeAll;
    /**
     * Id of the profile owner, passed to the skill service screen; fixed for the life of the
     * binder.
     */
    private String userid;

    public UserPowerBanner(String userid) {
        this.userid = userid;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_userinfo_power, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserPowerModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Drawable closeDrawable;
        private Drawable openDrawable;
        @BindView(R.id.rv_power)
        RecyclerView power;
        @BindView(R.id.tv_see_all)
        TextView seeAll;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            openDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.personhomepage_open);
            closeDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.personhomepage_close);
            // setCompoundDrawables draws with each drawable's own bounds, so the bounds are fixed
            // here at minimum size, once per holder.
            openDrawable.setBounds(0, 0, openDrawable.getMinimumWidth(), openDrawable.getMinimumHeight());
            closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
        }

        public void assign(UserPowerModel item) {
            // A new layout manager is set on every bind, even when the list turns out to be empty.
            power.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // With a null or empty list nothing below runs, so the see-all text, icon and
            // visibility keep whatever the previous bind set.
            if (item.getList() != null && item.getList().size() > 0) {
                UserPowerAdapter adapter = new UserPowerAdapter(itemView.getContext(), item.getList(), isSeeAll);
                adapter.setOnItemClickCallBack(item1 -> {
                    // The reported position starts at 1, so the third entry reports 3; an entry
                    // that indexOf does not find would report 0.
                    StatisticsManager.getInstance().clickStatistics(48, 2, item.getList().indexOf(item1) + 1
                            , ((QualificationCertification) item1).getQualifications_id(), "个人主页-超能力选择");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        // A holder inside the from-room profile screen opens the from-room skill
                        // screen; any other context opens the regular one.
                        if (itemView.getContext() instanceof PersonalHomePagerFromRoomActivity) {
                            IntentUtils.startActivity(itemView.getContext(), SkillServiceFromRoomActivity.class, userid,
                                    ((QualificationCertification) item1).getQualifications_id());
                        } else {
                            IntentUtils.startActivity(itemView.getContext(), SkillServiceActivity.class, userid,
                                    ((QualificationCertification) item1).getQualifications_id());
                        }
                    } else {
                        LoginFragmentDialog.show();
                    }

                });
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                power.setNestedScrollingEnabled(false);
                power.setAdapter(adapter);
                // The toggle appears only for more than four entries: a list of 5 shows it, and a
                // list of 4 hides it.
                if (item.getList().size() > 4) {
                    seeAll.setVisibility(View.VISIBLE);
                } else {
                    seeAll.setVisibility(View.GONE);
                }
                // When expanded, the toggle shows the close label with closeDrawable; when
                // collapsed, it shows the see-all label with openDrawable.
                if (isSeeAll) {
                    seeAll.setText(itemView.getContext().getString(R.string.close_see_all));
                    seeAll.setCompoundDrawables(null, null, closeDrawable, null);
                } else {
                    seeAll.setText(itemView.getContext().getString(R.string.see_all));
                    seeAll.setCompoundDrawables(null, null, openDrawable, null);
                }
                seeAll.setOnClickListener(view -> {
                    // The flag lives on the binder, so flipping it affects every holder this
                    // binder binds next. The adapter built above is not changed by the tap.
                    isSeeAll = !isSeeAll;
                    BusProvider.getInstance().post(new SeeAllUserPowerEvent());
                });
            }

        }
    }
}
