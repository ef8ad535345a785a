/*
 * Renders a titled block containing a vertical list of users, each shown through
 * HotGamePlayAdapter. Tapping a user records a click under the hot or newcomer category, depending
 * on the constructor's position, and opens that user's personal home page with their uid.
 */
package com.yn.paopao.holder;

import android.content.Context;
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
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.adapter.HotGamePlayAdapter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.space.HotGamePlayModel;
import com.yn.paopao.model.space.SupportModel;

import java.lang.ref.SoftReference;

import me.drakeet.multitype.ItemViewBinder;

public class HotGamePlayBanner extends ItemViewBinder<HotGamePlayModel, HotGamePlayBanner.ViewHolder> {

    /**
     * Only a soft reference to the screen context is kept, and it is read with get() at each bind
     * for the layout manager and the adapter.
     */
    private SoftReference<Context> mSoftReference;
    /**
     * Chooses the statistics category: 1 logs clicks as the hot list, and any other value logs
     * them as the newcomer list.
     */
    private int position;

    public HotGamePlayBanner(IViewBase baseActivity, int position) {
        this.mSoftReference = new SoftReference<>(baseActivity.getContext());
        this.position = position;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_hot_play, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotGamePlayModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.rv_play)
        RecyclerView play;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(HotGamePlayModel model) {
            title.setText(model.getTitle());
            // Each bind builds a new layout manager and adapter, so a recycled holder shows only
            // the new model's users.
            play.setLayoutManager(new LinearLayoutManager(mSoftReference.get()));
            HotGamePlayAdapter adapter = new HotGamePlayAdapter(mSoftReference.get(), model.getDatas());
            // The clicked item is cast to SupportModel, so every entry in getDatas() must be one.
            // Its index in getDatas() is reported as the click position.
            adapter.setOnItemClickCallBack(s->{
                if(position!=1){
                    StatisticsManager.getInstance().clickStatistics(12,4,model.getDatas().indexOf(s),((SupportModel)s).getUid(),"广场-萌新-用户列表-选择用户");
                }else{
                    StatisticsManager.getInstance().clickStatistics(11,4,model.getDatas().indexOf(s),((SupportModel)s).getUid(),"广场-热门-用户列表-选择用户");
                }
                // Opens the profile screen and passes the clicked user's uid.
                IntentUtils.startActivity(itemView.getContext(),PersonalHomePagerActivity.class,((SupportModel)s).getUid());
            });
            play.setAdapter(adapter);
        }
    }
}
