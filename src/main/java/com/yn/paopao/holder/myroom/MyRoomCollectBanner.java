/*
 * Shows one list item holding a list of rooms inside a multitype RecyclerView. onCreateViewHolder
 * inflates the item layout, the ViewHolder binds its views, and onBindViewHolder passes each
 * MyRoomCollectModel to assign. assign either shows an empty-state tip or fills an inner
 * RecyclerView with the rooms. A long press on an inner row opens a confirm dialog. Its ensure
 * button calls the hosting activity's PresenterMyRoom.collect with that room's id, and the
 * callback drops the row from the list and refreshes the inner adapter.
 */
package com.yn.paopao.holder.myroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMyRoom;
import com.yn.paopao.adapter.myroom.MyCollectRoomAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.model.myroom.MyRoomCollectModel;
import com.yn.paopao.model.myroom.MyRoomItemModel;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyRoomCollectBanner extends ItemViewBinder<MyRoomCollectModel, MyRoomCollectBanner.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView and not the inflater adds the item view to
        // parent.
        return new ViewHolder(inflater.inflate(R.layout.item_my_room_collect, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyRoomCollectModel item) {
        holder.assign(item);
    }

    /**
     * An inner class that is not static, so each holder keeps a reference to the enclosing binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_my_collect)
        RecyclerView rlMyCollect;
        @BindView(R.id.iv_tip_img_nothing)
        ImageView ivTipImgNothing;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.fl_content_main_tip_nothing)
        LinearLayout flContentMainTipNothing;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MyRoomCollectBanner$ViewHolder_ViewBinding;
            // assign relies on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void assign(MyRoomCollectModel item) {
            List<MyRoomItemModel> data = item.getData();
            // A null list and an empty list are handled alike: the tip block is shown and the
            // inner list is hidden.
            if (data == null || data.size() == 0) {
                tvTip.setText(itemView.getContext().getString(R.string.room_no_collect));
                flContentMainTipNothing.setVisibility(View.VISIBLE);
                ivTipImgNothing.setImageResource(R.mipmap.ic_nothing_room);
                rlMyCollect.setVisibility(View.GONE);
            } else {
                rlMyCollect.setVisibility(View.VISIBLE);
                flContentMainTipNothing.setVisibility(View.GONE);

                // A new layout manager and adapter are made on every bind, so a recycled holder
                // does not keep an earlier item's adapter or long-press callback.
                rlMyCollect.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                MyCollectRoomAdapter myCollectRoomAdapter = new MyCollectRoomAdapter(itemView.getContext(), data);
                // pos is unused; model has to be cast to MyRoomItemModel before its id can be
                // read.
                myCollectRoomAdapter.setmOnItemLongClickCallBack((model,pos) -> {
                    final TwoButtonDialog dialog = new TwoButtonDialog(itemView.getContext());
                    dialog.setTvTitle(itemView.getContext().getString(R.string.title_tips));
                    dialog.setTvDesc(itemView.getContext().getString(R.string.room_del_collect));
                    dialog.setTvCancel(itemView.getContext().getString(R.string.cancel));
                    dialog.setTvEnsure(itemView.getContext().getString(R.string.confirm));
                    // Touching outside does nothing, so only the ensure and cancel buttons close
                    // the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnClickListener(v -> {
                        // The item's context is cast to BaseActivity and its presenter to
                        // PresenterMyRoom. This holder therefore works only inside such an
                        // activity, and any other host throws ClassCastException when ensure is
                        // tapped.
                        PresenterMyRoom presenterMyRoom = ((PresenterMyRoom)((BaseActivity) itemView.getContext()).getBaseView().getPresenter());
                        String modelId = ((MyRoomItemModel) model).getId();
                        // The dialog closes as soon as the request is made. The row leaves data,
                        // the list handed to the adapter above, only when this callback runs, and
                        // notifyDataSetChanged then redraws the inner list.
                        presenterMyRoom.collect(modelId, rs -> {
                            data.remove(model);
                            myCollectRoomAdapter.notifyDataSetChanged();
                        });
                        dialog.dismiss();
                    });
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                });
                rlMyCollect.setAdapter(myCollectRoomAdapter);
            }
        }
    }
}
