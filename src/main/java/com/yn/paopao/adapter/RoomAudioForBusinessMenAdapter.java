/*
 * Lists Song items for a room music player. It reuses SongRecyclerAdapter and supplies its own row
 * layout and holder. Each row shows the song name and the album and artist joined by two spaces.
 * The switch button is swapped for a playing indicator when RoomAudioForBusinessMenManager reports
 * a playing song with the same url and a play state equal to 4178. Tapping the switch passes the
 * row's song to mOnItemClickCallBack.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.paopao.R;
import com.yn.paopao.global.RoomAudioForBusinessMenManager;
import com.yn.paopao.model.music.Song;
import com.yn.paopao.widget.FrequencyView;

import java.util.List;

public class RoomAudioForBusinessMenAdapter extends SongRecyclerAdapter{
    public RoomAudioForBusinessMenAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemView(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_audio_for_business_men;
    }
    public class ItemView extends ItemViewHolderBase{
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
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void assign(Object data) {
            //歌曲名称
            final Song  model=(Song)data;
            // An empty name is shown as an empty string.
            tv_song_name.setText(StringUtil.isEmpty(model.getName())?"":model.getName()+"");

            //歌手
            String temp=model.getAlbum_name()+"  "+model.getArtist_name();
            tv_song_author.setText(StringUtil.isEmpty(temp)?"":temp);

            // Stores the song on the row so switchSong can read the item this row currently shows
            // at the moment of the tap.
            itemView.setTag(data);
            //设置状态 如果当前歌曲就是正在播放的歌曲
            if(RoomAudioForBusinessMenManager.getInstance().getPlaySong()!=null &&
                    RoomAudioForBusinessMenManager.getInstance().getPlaySong().getUrl().equals(model.getUrl()) &&
                    RoomAudioForBusinessMenManager.getInstance().getPalyState()== 4178){
                // Shows the frequency indicator in place of the switch button only when all three
                // checks above hold; every other row gets the button back.
                iv_play.setVisibility(View.GONE);
                fv_state_playing.setVisibility(View.VISIBLE);
            }else {
                iv_play.setVisibility(View.VISIBLE);
                fv_state_playing.setVisibility(View.GONE);
            }

        }

        @OnClick({R.id.iv_switch})
        public void switchSong(){
            // Reads the song from the row's tag, which assign sets, rather than from a field of
            // the holder.
            Song song=(Song) itemView.getTag();
            // With no callback registered, the tap is ignored.
            if(mOnItemClickCallBack!=null){
                mOnItemClickCallBack.clickItem(song);
            }
        }


    }
}
