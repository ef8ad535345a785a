/*
 * Runs a city picker. initData shows the current city passed in the intent and sets up a
 * three-column grid. The grid is backed by an empty list that this view and the adapter share.
 * onLoadSuccess appends the loaded cities to that list and refreshes the grid. Tapping a city
 * returns it to the caller with RESULT_OK and finishes the activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.yn.club.base.config.Constant;
import com.yn.paopao.R;
import com.yn.paopao.activity.LocatedCityActivity;
import com.yn.paopao.adapter.LocatedCityAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.space.City;
import com.yn.paopao.model.space.CityWrapper;

import java.util.ArrayList;
import java.util.List;

public class ViewLocatedCity extends BaseView implements IViewLocatedCity {
    @BindView(R.id.tv_city)
    TintTextView tvCity;
    @BindView(R.id.rl_citys)
    RecyclerView rlCitys;


    private LocatedCityAdapter adapter;

    private List<City> cityList;

    public ViewLocatedCity(View itemView) {
        super(itemView);
    }



    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // A null or empty extra leaves tvCity with its layout text.
        String cityName = ((LocatedCityActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        if (!TextUtils.isEmpty(cityName)){
            tvCity.setText(cityName);
        }
        rlCitys.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter holds this same list, so onLoadSuccess must add to it rather than replace
        // it.
        cityList = new ArrayList<City>();
        adapter = new LocatedCityAdapter(getContext(),cityList);
        adapter.setOnItemClickCallBack(data -> {
            Intent intent = new Intent();
            // The caller reads the chosen city back under the key "city".
            intent.putExtra("city", (City) data);
            ((LocatedCityActivity) getContext()).setResult(Activity.RESULT_OK, intent);
            ((LocatedCityActivity) getContext()).finish();
        });
        // The span count of 3 matches the GridLayoutManager above. The two dp values are turned
        // into pixels for the current screen density.
        rlCitys.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(getContext(), 7),
                DensityUtil.dp2px(getContext(), 12), false));
        rlCitys.setAdapter(adapter);
    }


    @Override
    public void onLoadSuccess(Object data) {
        if (data instanceof CityWrapper) {
            List<City> datas = (List<City>) ((CityWrapper) data).getData();
            // A null or empty result keeps whatever the grid already shows.
            if (datas == null || datas.size() == 0) return;
            // Each load appends; nothing here clears earlier entries.
            cityList.addAll(datas);
            adapter.notifyDataSetChanged();
        }
    }
}
