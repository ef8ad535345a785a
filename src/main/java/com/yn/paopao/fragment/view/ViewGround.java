/*
 * Runs the plaza screen on bus events. The tab labels post GroundPositionEvent, and showPage,
 * subscribed from initData until releaseMemory, switches between the hall list and the match
 * button and recolours the labels. The hall list is a MultiTypeAdapter with two row types, filled
 * from the GroundBean answer in onLoadSuccess. The same callback receives speed-dating answers and
 * passes their room id to the hot-playout holder.
 */
package com.yn.paopao.fragment.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.event.GroundPositionEvent;
import com.yn.club.main.model.GroundBean;
import com.yn.club.soundquality.ui.activity.SelectSoundLabelActivity;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.holder.GroundHotPlayoutHolder;
import com.yn.paopao.holder.HotPopularityBanner;
import com.yn.paopao.model.ground.GroundHotPlayoutModel;
import com.yn.paopao.model.space.HotPopularityModel;
import com.yn.paopao.model.space.OPSMModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The plaza: a tab for each page GroundPositionEvent names here (the hall, the sound-quality page);
 * a GroundPositionEvent posted from anywhere shows its page. The hall lists the speed-dating and
 * appointment card and the popular rooms; the sound-quality page starts a quick match.
 */
public class ViewGround extends BaseView implements IViewGround {
    private TextView mHall;
    private TextView mSoundQuality;
    private RecyclerView mHallList;
    private View mQuickMatch;
    private MultiTypeAdapter mAdapter;
    private GroundHotPlayoutHolder mHotPlayoutHolder;

    public ViewGround(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        mHall = (TextView) findViewById(R.id.tv_ground_hall);
        mSoundQuality = (TextView) findViewById(R.id.tv_ground_sound_quality);
        mHallList = (RecyclerView) findViewById(R.id.rv_ground_hall);
        mQuickMatch = findViewById(R.id.tv_quick_match);
        // The tabs do not switch pages themselves; they post the event, so a tap and a post from
        // elsewhere take the same path through showPage.
        mHall.setOnClickListener(v -> BusProvider.getInstance().post(GroundPositionEvent.createByHallPage()));
        mSoundQuality.setOnClickListener(v -> BusProvider.getInstance().post(GroundPositionEvent.createBySoundQualityPage()));
        mQuickMatch.setOnClickListener(v -> IntentUtils.startActivity(getContext(), SelectSoundLabelActivity.class));
        // Kept in a field because onLoadSuccess must reach this holder to pass on the room id.
        mHotPlayoutHolder = new GroundHotPlayoutHolder(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GroundHotPlayoutModel.class, mHotPlayoutHolder);
        // Each item class is registered with one binder, so the adapter picks a row's binder from
        // the class of its item.
        mAdapter.register(HotPopularityModel.class, new HotPopularityBanner(this, GroundPositionEvent.TYPE_HALL));
        mHallList.setLayoutManager(new LinearLayoutManager(getContext()));
        mHallList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Registration must come before anything else is posted; releaseMemory removes it.
        BusProvider.getInstance().register(this);
        // Called directly, not through the bus, so the hall shows from the start without waiting
        // for an event.
        showPage(GroundPositionEvent.createByHallPage());
    }

    @Subscribe
    public void showPage(GroundPositionEvent event) {
        // A position that is neither known value leaves both pages hidden and both labels black.
        boolean hall = event.getPosition() == GroundPositionEvent.TYPE_HALL;
        boolean soundQuality = event.getPosition() == GroundPositionEvent.TYPE_SOUNDQUALITY;
        mHallList.setVisibility(hall ? View.VISIBLE : View.GONE);
        mQuickMatch.setVisibility(soundQuality ? View.VISIBLE : View.GONE);
        mHall.setTextColor(ContextCompat.getColor(getContext(), hall ? R.color.theme_color_primary : R.color.text_color_black));
        mSoundQuality.setTextColor(ContextCompat.getColor(getContext(), soundQuality ? R.color.theme_color_primary : R.color.text_color_black));
    }

    /**
     * The hall's answer fills the list; the card's speed-dating answer (its OPSMPresenter reports
     * here) goes to the card, which shows the match and enters the room.
     */
    @Override
    public void onLoadSuccess(Object result) {
        // Cast without a check, so result must be a BaseBean; the type of its data then decides
        // which answer arrived.
        Object data = ((BaseBean) result).getData();
        if (data instanceof OPSMModel) {
            mHotPlayoutHolder.setChannel_id(((OPSMModel) data).getChannel_id());
        } else if (data instanceof GroundBean) {
            // The list is rebuilt on every answer: the hall card first, then the popular rooms
            // under their heading string.
            Items items = new Items();
            items.add(new GroundHotPlayoutModel(((GroundBean) data).getOfficial()));
            items.add(new HotPopularityModel(((GroundBean) data).getHot(), getContext().getString(R.string.ground_hot_rooms)));
            mAdapter.setItems(items);
            // setItems only swaps the list, so the adapter must be told to redraw.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Unregistering stops showPage from running against a released view.
        BusProvider.getInstance().unregister(this);
    }
}
