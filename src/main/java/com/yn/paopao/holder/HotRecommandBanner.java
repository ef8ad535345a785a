/*
 * Renders one HotRecommandModel as a titled card with a horizontal list of recommended users,
 * backed by a HotRecommandItemAdapter. Binding passes the model to assign, which rebuilds the
 * inner list's layout manager and adapter. The adapter exposes two taps, and each records a click
 * statistic whose page code depends on the constructor's position. A tap on a user opens that
 * user's home page. A tap on the user's room enters it when logged in, or shows the login dialog.
 */
package com.yn.paopao.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.HotRecommandItemAdapter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.space.HotRecommandModel;
import com.yn.paopao.model.space.SupportModel;

import java.lang.ref.SoftReference;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 热门-精选推荐
 */
public class HotRecommandBanner extends ItemViewBinder<HotRecommandModel,HotRecommandBanner.ViewHolder> {

    /**
     * Weak enough to let the context be reclaimed; get() then returns null, and inflation and the
     * inner adapter both read it through get().
     */
    private SoftReference<Context> mContextSoftReference;
    /**
     * Equal to 1 sends page code 11 with the second label; any other value sends 12 with the first
     * label.
     */
    private int position;

    public HotRecommandBanner(IViewBase iViewBase,int position) {
        this.mContextSoftReference = new SoftReference<>(iViewBase.getContext());
        this.position = position;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Uses the stored context rather than the supplied inflater, and passes the parent without
        // attaching so the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContextSoftReference.get()).inflate(R.layout.item_hot_recommand, viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HotRecommandModel hotRecommandModel) {
        viewHolder.assign(hotRecommandModel);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_recommand)
        RecyclerView recommand;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.iv_img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Each bind installs a new layout manager and adapter, so no state from an earlier model
         * survives recycling.
         */
        public void assign(HotRecommandModel hotRecommandModel){

            title.setText(hotRecommandModel.getTitle());

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContextSoftReference.get());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recommand.setLayoutManager(layoutManager);
            recommand.setNestedScrollingEnabled(false);

            HotRecommandItemAdapter   recommandAdapter = new HotRecommandItemAdapter(mContextSoftReference.get(),hotRecommandModel.getDatas());
            // User tap: reports action 1 with the user's index in the list and the uid, then opens
            // the home page with that uid whether or not the user is logged in.
            recommandAdapter.setOnItemClickCallBack(t -> {
                if (position != 1) {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            12,
                            1,
                            hotRecommandModel.getDatas().indexOf(t),
                            ((SupportModel)t).getUid(), "广场-萌新-推荐用户-选择用户");
                } else {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            11,
                            1,
                            hotRecommandModel.getDatas().indexOf(t),
                            ((SupportModel)t).getUid(), "广场-热门-推荐用户-选择用户");
                }
                IntentUtils.startActivity(itemView.getContext(), PersonalHomePagerActivity.class,((SupportModel)t).getUid());
            });
            // Room tap: reports action 2 with the same index but the channel id, so statistics are
            // sent even when the channel id is empty.
            recommandAdapter.setInRoomClick(t -> {
                if (position != 1) {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            12,
                            2,
                            hotRecommandModel.getDatas().indexOf(t),
                            ((SupportModel)t).getChannel_id(), "广场-萌新-推荐用户-选择用户所在房间");
                } else {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            11,
                            2,
                            hotRecommandModel.getDatas().indexOf(t),
                            ((SupportModel)t).getChannel_id(), "广场-热门-推荐用户-选择用户所在房间");
                }
                if (UserManager.getInstance().isLogin()) {
                    // Guards against a null or empty channel id; in that case a logged-in tap does
                    // nothing beyond the statistic.
                    if (!TextUtils.isEmpty(((SupportModel)t).getChannel_id())) {
                        //加入房间
                        EnterRoomManager.getInstance(itemView.getContext())
                                .enterRoom(((SupportModel)t).getChannel_id());
                    }
                } else {
                    LoginFragmentDialog.show();
                }
            });
            // Setting the adapter last ensures both click callbacks are in place before any item
            // is shown.
            recommand.setAdapter(recommandAdapter);

        }

    }
}
