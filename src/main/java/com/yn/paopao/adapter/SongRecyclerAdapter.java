/*
 * Lists songs with a name, an album-and-artist subtitle, a progress bar, and a play button that is
 * swapped for a FrequencyView while the song plays. The bound Song is stored as the row's tag, so
 * the play button's click handler can pass that exact Song to the base adapter's item click
 * callback.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.music.Song;
import com.yn.paopao.widget.FrequencyView;

import java.util.List;

public class SongRecyclerAdapter extends BaseRecyclerAdapter {
    public SongRecyclerAdapter(Context mContext, List<Object> list) {
        super(mContext, list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemView(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_song;
    }

    public class ItemView extends ItemViewHolderBase {

        @BindView(R.id.tv_song_name)
        TextView tv_song_name;
        @BindView(R.id.tv_song_author)
        TextView tv_song_author;
        @BindView(R.id.iv_switch)
        ImageView iv_play;
        @BindView(R.id.fv_state_playing)
        FrequencyView fv_state_playing;
        @BindView(R.id.pb_progress)
        ProgressBar pb_progress;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            // Cast without a type check, so the list must hold only Song objects.
            Song song = (Song) data;
            tv_song_name.setText(StringUtil.isEmpty(song.getName()) ? "" : song.getName());
            // An empty album or artist becomes '未知', joined with two spaces; for example, no album
            // with artist 'X' gives '未知  X'.
            String subtitle= (TextUtils.isEmpty(song.getAlbum_name())?"未知":song.getAlbum_name())+"  "+(TextUtils.isEmpty(song.getArtist_name())?"未知":song.getArtist_name());
            tv_song_author.setText(StringUtil.isEmpty(subtitle) ? "" : subtitle);
            // switchSong reads this tag, because the holder keeps no other reference to its song.
            itemView.setTag(data);
            // Progress of 100 or more shows as 0, so 100 gives an empty bar while 45 stays 45.
            int progressRunning = (song.getProgress() >= 100 ? 0 : song.getProgress());
            pb_progress.setProgress(progressRunning);
            //根据音乐的播放状态设置不同的显示状态
            if (song.isPalying()){
                //正在播放
                iv_play.setVisibility(View.GONE);
                fv_state_playing.setVisibility(View.VISIBLE);
            }else{
                //没有播放
                iv_play.setVisibility(View.VISIBLE);
                fv_state_playing.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.iv_switch)
        public void switchSong() {
            // Uses the song tagged at the latest assign, so a recycled row reports its current
            // song. Nothing is reported while no callback is set.
            Song song = (Song) itemView.getTag();
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.clickItem(song);
            }
        }
    }
}
