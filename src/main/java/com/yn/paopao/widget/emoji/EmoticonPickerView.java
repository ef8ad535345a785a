/*
 * Shows the emojis of one catalog from EmojiManager in a grid and reports taps. show fills the
 * shared list mEmojis, may append a delete marker, sets the column count and refreshes the
 * adapter. The adapter and the click listener both index that same list, so a grid position is an
 * index into it.
 */
package com.yn.paopao.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.yn.club.base.manager.EmojiManager;
import com.yn.paopao.model.emoji.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the emojis of one catalog ("default" or "exclusive"), optionally ending in a delete
 * key; a tap is passed to the listener.
 */
public class EmoticonPickerView extends GridView {
    private final List<Emoji> mEmojis = new ArrayList<>();
    private IEmoticonSelectedListener mListener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelector(android.R.color.transparent);
        setAdapter(new EmojiAdapter());
        setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onEmojiSelected(mEmojis.get(position));
            }
        });
    }

    /**
     * Seven columns with the delete key.
     */
    public void show(IEmoticonSelectedListener listener, String catalog) {
        show(listener, catalog, 7, true);
    }

    public void show(IEmoticonSelectedListener listener, String catalog, int columns, boolean showDel) {
        mListener = listener;
        // Clearing first makes each call replace the contents rather than add to them; a null list
        // from the manager leaves only the delete key, if one is requested.
        mEmojis.clear();
        List<Emoji> emojis = EmojiManager.getInstance().getEmojis(catalog);
        if (emojis != null) {
            mEmojis.addAll(emojis);
        }
        if (showDel) {
            // The delete marker goes last, after the catalog's emojis.
            mEmojis.add(new Emoji(true));
        }
        setNumColumns(columns);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mEmojis.size();
        }

        @Override
        public Object getItem(int position) {
            return mEmojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // The integer division comes first: a 700 px parent with 7 columns gives 100, so
                // items are 80 px tall; before layout the width is 0 and the 40 dp fallback is
                // used. Recycled views keep the height they were created with.
                int size = (int) (parent.getWidth() / Math.max(1, getNumColumns()) * 0.8f);
                imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                        size > 0 ? size : (int) (40 * getResources().getDisplayMetrics().density)));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Emoji emoji = mEmojis.get(position);
            // A delete marker shows the platform's delete icon instead of an emoji drawable.
            if (emoji.isDelete()) {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            } else {
                imageView.setImageDrawable(EmojiManager.getInstance().getDrawable(emoji));
            }
            return imageView;
        }
    }
}
