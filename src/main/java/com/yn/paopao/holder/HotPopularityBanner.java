/*
 * Renders one HotPopularityModel as a titled card holding a horizontal list of rooms. The card's
 * list uses a HotPopularityAdapter. onBindViewHolder hands the model to the holder's assign, which
 * builds a fresh layout manager and adapter for the inner list. A tap on a room first records a
 * click statistic, choosing the page code from the constructor's position. It then enters the room
 * if the user is logged in, or opens the login dialog otherwise.
 */
package com.yn.paopao.holder;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.adapter.HotPopularityAdapter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.space.GroundHotRom;
import com.yn.paopao.model.space.HotPopularityModel;

import java.lang.ref.SoftReference;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 热门-人气banner
 */
public class HotPopularityBanner extends ItemViewBinder<HotPopularityModel,HotPopularityBanner.ViewHolder> {

    /**
     * Holds the context only softly; get() returns null once the context has been reclaimed, and
     * every inflate and adapter call here reads it through get().
     */
    private SoftReference<Context> mContextSoftReference;
    /**
     * Selects the statistics variant: exactly 1 reports with page code 11 and the second label,
     * and every other value reports with 12 and the first label.
     */
    private int position;

    public HotPopularityBanner(IViewBase iViewBase,int position) {
        this.mContextSoftReference = new SoftReference<>(iViewBase.getContext());
        this.position = position;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the stored context instead of the supplied inflater; passing the parent
        // with attachToRoot false yields the parent's layout params while leaving attachment to
        // the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContextSoftReference.get()).inflate(R.layout.item_popularity, viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HotPopularityModel hotPopularityModel) {
        viewHolder.assign(hotPopularityModel);
    }

    /**
     * Also acts as an IViewBase, so the holder can be handed to code expecting that interface.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements IViewBase{
        @BindView(R.id.rv_popularity)
        RecyclerView popularity;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.iv_img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Runs on every bind, replacing the inner list's layout manager and adapter, so a recycled
         * holder shows only the new model's rooms.
         */
        public void assign(HotPopularityModel hotPopularityModel){

            title.setText(hotPopularityModel.getTitle());

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContextSoftReference.get());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            popularity.setLayoutManager(layoutManager);
            // Lets the horizontal list scroll on its own without passing nested scroll events to
            // the outer list.
            popularity.setNestedScrollingEnabled(false);
            popularity.setHasFixedSize(true);

            HotPopularityAdapter  popularityAdapter= new HotPopularityAdapter(mContextSoftReference.get(),hotPopularityModel.getDatas());
            // The item index sent to statistics is the tapped room's position in the model's list;
            // for example, the third room reports 2, and an item not found reports -1.
            popularityAdapter.setOnItemClickCallBack(t -> {
                if (position != 1) {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            12,
                            3,
                            hotPopularityModel.getDatas().indexOf(t),
                            ((GroundHotRom)t).getId(), "广场-萌新-房间-选择房间");
                } else {
                    //统计
                    StatisticsManager.getInstance().clickStatistics(
                            11,
                            3,
                            hotPopularityModel.getDatas().indexOf(t),
                            ((GroundHotRom)t).getId(), "广场-热门-房间-选择房间");
                }
                // The login check comes after the statistic, so the tap is counted even when the
                // user is sent to log in.
                if (UserManager.getInstance().isLogin()) {
                    //进入房间
                    EnterRoomManager.getInstance(itemView.getContext())
                            .enterRoom(((GroundHotRom) t).getId());
                } else {
                    LoginFragmentDialog.show();
                }
            });

            popularity.setAdapter(popularityAdapter);
        }

        @Override
        public void removeLoadingView() {

        }

        @Override
        public void onLoadSuccess(Object t) {

        }

        @Override
        public void onLoadFailure(int code, String msg) {

        }

        @Override
        public Context getContext() {
            // Answers with the item view's context, not the softly held one, so it does not depend
            // on that reference.
            return itemView.getContext();
        }

        @Override
        public void releaseMemory() {

        }

        @Override
        public Handler getHandler() {
            return null;
        }
    }
}
