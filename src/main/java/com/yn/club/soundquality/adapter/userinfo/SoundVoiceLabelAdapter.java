/*
 * Supplies tag views for a flow layout of voice labels and keeps one selected position. The
 * selected tag takes its label's own background color and every other tag a fixed grey. onSelected
 * stores the position and rebuilds all tags, and getSelectedId reads the id at that position.
 */
package com.yn.club.soundquality.adapter.userinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.yn.club.R;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SoundVoiceLabelAdapter extends TagAdapter<VoiceLabel> {
    private List<VoiceLabel> list;
    private Context context;
    /**
     * -1 means nothing is selected, so every tag starts grey, and getSelectedId fails on
     * list.get(-1) until a tag is picked.
     */
    private int selected =  -1;

    public SoundVoiceLabelAdapter(Context context, List<VoiceLabel> data) {
        super(data);
        this.list = data;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, VoiceLabel voiceLabel) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_voice_label, null, false);
        CusTomTextView textView = (CusTomTextView) view.findViewById(R.id.tv_des);
        textView.setText(voiceLabel.getLabel());
        if (position == selected){
            // Color.parseColor takes a string such as "#ff8800" and throws
            // IllegalArgumentException on one it cannot parse.
            textView.setBgColor(Color.parseColor(voiceLabel.getColor()));
        }else {
            textView.setBgColor(Color.parseColor("#dbdbdb"));
        }
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        if (selected != position) selected = position;
        // Rebuilds every tag view through getView, which turns the previous selection back to
        // grey.
        notifyDataChanged();
    }

    /**
     * 返回选中的label位置
     * @return int selected
     */
    public int getSelected(){
        return selected;
    }

    public String getSelectedId(){
        return list.get(selected).getId();
    }

}
