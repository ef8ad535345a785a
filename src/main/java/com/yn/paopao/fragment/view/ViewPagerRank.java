/*
 * A ranking list page with three tabs, week, all and hour, that share one list. Each tab click
 * records the chosen kind in isWeekRank, highlights its own tab, resets the other two and reloads
 * page one. The type passed in picks which statistic a week or all click records: type 1 records
 * the contribution list and any other value records the charm list.
 */
package com.yn.paopao.fragment.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.paopao.R;
import com.yn.paopao.base.ViewRecyclerViewOnly;

public class ViewPagerRank extends ViewRecyclerViewOnly implements IViewPagerRank {

    @BindView(R.id.tv_rank_all)
    TextView rankAll;

    @BindView(R.id.tv_rank_week)
    TextView rankWeek;

    @BindView(R.id.tv_rank_hour)
    TextView tvRankHour;

    /**
     * 1 for week (the default), 2 for all and 3 for hour; read back through getIsWeekRank.
     */
    private int isWeekRank = 1;
    private int type;

    public ViewPagerRank(View parentView, int type) {
        super(parentView);
        // Binds the three tabs and their click handlers to views inside the container. This
        // happens in the constructor, before any tab can be clicked.
        ButterKnife.bind(this, getContainer());
        this.type = type;
    }

    @OnClick(R.id.tv_rank_week)
    public void weekClicked() {
        if (type == 1) {
            StatisticsPresenter.getInstance().addClick("98-3", "0", null, null,
                    "房间-查看榜单-贡献榜-周榜");
        } else {
            StatisticsPresenter.getInstance().addClick("98-5", "0", null, null,
                    "房间-查看榜单-魅力榜-周榜");
        }
        // Set before the reload below, so getIsWeekRank already returns the week value when
        // loading starts.
        isWeekRank = 1;
        // The chosen tab gets the filled shape and white text. The other two lose their background
        // and go back to the bright text color.
        rankWeek.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_4dp_bright_solid));
        rankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        rankAll.setBackground(null);
        rankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));

        tvRankHour.setBackground(null);
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));
        getPresenter().loadData(true);
    }

    @OnClick(R.id.tv_rank_hour)
    public void onTvRankHourClicked() {
        int type = this.type;
        // No click statistic is recorded for the hour tab, unlike the other two tabs.
        isWeekRank = 3;
        tvRankHour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_4dp_bright_solid));
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        rankAll.setBackground(null);
        rankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));

        rankWeek.setBackground(null);
        rankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));
        getPresenter().loadData(true);

    }

    @OnClick(R.id.tv_rank_all)
    public void allClicked() {
        if (type == 1) {
            StatisticsPresenter.getInstance().addClick("98-4", "0", null, null,
                    "房间-查看榜单-贡献榜-总榜");
        } else {
            StatisticsPresenter.getInstance().addClick("98-6", "0", null, null,
                    "房间-查看榜单-魅力榜-总榜");
        }
        isWeekRank = 2;
        rankAll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_4dp_bright_solid));
        rankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        rankWeek.setBackground(null);
        rankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));

        tvRankHour.setBackground(null);
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));


        // Reload last, after both the state and the tab styles are updated.
        getPresenter().loadData(true);
    }

    @Override
    public int getIsWeekRank() {
        return isWeekRank;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
