/*
 * Shows a list of image URLs as square thumbnails and opens ImageViewerActivity on the one tapped.
 * The same ArrayList goes both to the base adapter and to infos, so a tap passes the full list
 * together with the tapped index. For example, tapping the third thumbnail opens the viewer at
 * index 2.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.ImageViewerActivity;

import java.util.ArrayList;

public class FriendShareListItemAdapter extends com.yn.club.base.adapter.BasicRecyclerViewAdapter<String> {
    private ArrayList<String> infos;
    private Context context;
    public FriendShareListItemAdapter(Context mContext, ArrayList<String> list) {
        super(list);
        this.context=mContext;
        this.infos = list;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.main_item_friendshare_list;
    }

    @Override
    @NonNull
    public BasicHolder<String> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    class Holdler extends BasicHolder<String> {

        @BindView(R.id.iv_content)
        SquareImageView mIvHead;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            // super.onClick runs first for every click, and only a tap on iv_content then opens
            // the viewer.
            switch (view.getId()){
                case R.id.iv_content:
                    // getAdapterPosition is read at tap time, so it gives the row's current
                    // position, and it is -1 once the row is no longer in the adapter.
                    IntentUtils.startImageViewerActivity(context, ImageViewerActivity.class, infos, getAdapterPosition());
                    break;
            }
        }

        @Override
        public void assignData(@NonNull String url, int position) {
            GlideUtils.loadHasGif(PPApplication.getInstance(), url, mIvHead, R.mipmap.icon_placeholer_header);
            // The holder itself is the click listener, so taps reach onClick above.
            mIvHead.setOnClickListener(this);
        }
    }
}
