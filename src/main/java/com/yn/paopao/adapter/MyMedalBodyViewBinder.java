/*
 * Renders the medal body row: a horizontal list of medals on offer, with the selected medal's
 * words shown below it. Each ViewHolder builds the list and its adapter and stores them in fields
 * of the binder. So getMedalChoice and the click handler work on the list of the holder created
 * most recently. assign copies the model's medals in and makes sure one is selected, and a click
 * moves the selection and passes the medal to the outer callback.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.mymedal.MedalSold;
import com.yn.paopao.model.mymedal.MyMedalBody;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyMedalBodyViewBinder extends ItemViewBinder<MyMedalBody, MyMedalBodyViewBinder.ViewHolder> {

    /**
     * Optional outer listener; it is read at click time, so it can be set after holders exist.
     */
    private BaseRecyclerAdapter.OnItemClickCallBack mOnItemClickCallBack;
    /**
     * Shared with the ViewHolder: each new holder replaces this adapter and medalSolds.
     */
    MedalSoldAdapter medalSoldAdapter;
    List<MedalSold> medalSolds;

    @NonNull
    @Override
    protected MyMedalBodyViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyMedalBodyViewBinder.ViewHolder(
                LayoutInflater.from(inflater.getContext()).inflate(R.layout.item_my_medal_body, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyMedalBodyViewBinder.ViewHolder holder, @NonNull MyMedalBody item) {
        holder.assign(item);
    }

    /**
     * Returns the binder so the call can be chained while registering it.
     */
    public MyMedalBodyViewBinder setOnItemClickCallBack(BaseRecyclerAdapter.OnItemClickCallBack onItemClickCallBack){
        mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    /**
     * Returns the first selected medal, or null if none is selected. medalSolds is null until a
     * holder has been built, so this needs at least one ViewHolder first.
     */
    public MedalSold getMedalChoice() {
        for (MedalSold m:medalSolds) {
            if(m.isSelected()){
                return m;
            }
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_my_medal_sold)
        RecyclerView rv_my_medal_sold;
        @BindView(R.id.tv_usage_duration)
        TextView tv_usage_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A horizontal layout lays the medals out in a single scrolling row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_my_medal_sold.setLayoutManager(manager);
            medalSolds = new ArrayList<>();
            medalSoldAdapter = new MedalSoldAdapter(itemView.getContext(), medalSolds);
            // On a click, every medal is deselected and then the clicked one is selected, so
            // exactly one stays selected; its words replace the duration text.
            medalSoldAdapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                @Override
                public void clickItem(Object data) {
                    MedalSold medalSold = (MedalSold) data;
                    for (MedalSold m:medalSolds) {
                        m.setSelected(false);
                    }
                    medalSold.setSelected(true);
                    tv_usage_duration.setText(medalSold.getMedal_words());
                    // A full refresh is needed because the previously selected item also changes
                    // and must be redrawn.
                    medalSoldAdapter.notifyDataSetChanged();

                    if (mOnItemClickCallBack != null) {
                        mOnItemClickCallBack.clickItem(medalSold);
                    }
                }
            });
            rv_my_medal_sold.setAdapter(medalSoldAdapter);
        }


        /**
         * The medals are copied into the shared list rather than replacing it, because
         * medalSoldAdapter holds a reference to that same list.
         */
        public void assign(MyMedalBody myMedalBody) {
            medalSolds.clear();
            medalSolds.addAll(myMedalBody.getMedalSolds());

            MedalSold selectedMedalSold = null;
            for (MedalSold m:medalSolds) {
                if(m.isSelected()){
                    selectedMedalSold = m;
                    break;
                }
            }
            // When nothing is selected, the first medal is marked selected on the model itself, so
            // later rebinds keep it. The model's list must not be empty here, or get(0) throws.
            if (selectedMedalSold == null) {
                selectedMedalSold = myMedalBody.getMedalSolds().get(0);
                selectedMedalSold.setSelected(true);
            }
            tv_usage_duration.setText(selectedMedalSold.getMedal_words());

            medalSoldAdapter.notifyDataSetChanged();
        }

        private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
    }
}
