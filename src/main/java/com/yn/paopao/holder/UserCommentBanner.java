/*
 * Displays a user's comments as a vertical list nested inside one row of a multi-type list.
 * onBindViewHolder unwraps the CommentItemModel into its list of CommentModel, and the holder
 * builds a CommentAdapter over that list.
 */
package com.yn.paopao.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.adapter.CommentAdapter;
import com.yn.paopao.model.userinfo.CommentItemModel;
import com.yn.paopao.model.userinfo.CommentModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class UserCommentBanner extends ItemViewBinder<CommentItemModel,UserCommentBanner.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_personal_comment_banner, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentItemModel item) {
        holder.assign(item.getData());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_comment)
        RecyclerView rlComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(List<CommentModel> data) {
            rlComment.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // With nested scrolling off, the inner list does not take part in nested scrolling
            // with the outer list.
            rlComment.setNestedScrollingEnabled(false);
            // For a null or empty list no adapter is set, so a recycled holder goes on showing the
            // comments of the item it held before.
            if (data != null && data.size() > 0) {
                CommentAdapter adapter = new CommentAdapter(itemView.getContext(), data);
                rlComment.setAdapter(adapter);
            }
        }
    }
}
