/*
 * Renders the medal footer row as a four-column grid of privileges. Each ViewHolder owns its own
 * privilege list and adapter and sets them up once in the constructor. assign then only swaps the
 * list contents and refreshes the adapter.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.model.mymedal.MedalPrivilege;
import com.yn.paopao.model.mymedal.MyMedalFoot;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyMedalFootViewBinder extends ItemViewBinder<MyMedalFoot, MyMedalFootViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MyMedalFootViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyMedalFootViewBinder.ViewHolder(
                LayoutInflater.from(inflater.getContext()).inflate(R.layout.item_my_medal_foot, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyMedalFootViewBinder.ViewHolder holder, @NonNull MyMedalFoot item) {
        holder.assign(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ry_medal_privilege)
        RecyclerView ry_medal_privilege;
        List<MedalPrivilege> mMedalPrivileges;
        MedalPrivilegeAdapter medalPrivilegeAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The grid has 4 columns; with one span per item, 6 privileges fill one row of 4 and a
            // second row of 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
            // spanSizeLookup is a field initializer, so it is already set when the constructor
            // body runs and reaches this line.
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            ry_medal_privilege.setLayoutManager(gridLayoutManager);
            mMedalPrivileges = new ArrayList<>();
            medalPrivilegeAdapter = new MedalPrivilegeAdapter(itemView.getContext(), mMedalPrivileges);
            ry_medal_privilege.setAdapter(medalPrivilegeAdapter);
        }

        /**
         * The contents are replaced in place, because the adapter keeps a reference to
         * mMedalPrivileges. getMedalPrivileges must not return null, or addAll throws.
         */
        public void assign(MyMedalFoot myMedalFoot) {
            mMedalPrivileges.clear();
            mMedalPrivileges.addAll(myMedalFoot.getMedalPrivileges());
            medalPrivilegeAdapter.notifyDataSetChanged();
        }

        /**
         * Each position takes one span, so items never stretch across columns.
         */
        private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
    }
}
