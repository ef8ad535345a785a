/*
 * Pages through count emoticon panels for the chat input. Each page's view is inflated the first
 * time its position is instantiated, handed with its position to ChatInput.prepareEmoticon, and
 * kept in an array. Later visits re-add the same view instead of inflating again. destroyItem only
 * detaches the view from the container, so the cached view stays ready for reuse.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.paopao.R;
import com.yn.paopao.tecentim.ui.ChatInput;
import com.yn.paopao.widget.emoji.EmoticonPickerView;

public class ChatEmojiPagerAdapter extends PagerAdapter {

    private int count;
    private View[] views;
    private ChatInput chatInput;

    public ChatEmojiPagerAdapter(int count , ChatInput chatInput) {
        this.count = count;
        this.chatInput = chatInput;
        views = new View[count];
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (views[position] == null){
            // Inflated with no parent so the view can be added to the container below, then
            // removed and re-added later.
            views[position] = LayoutInflater.from(container.getContext()).inflate(R.layout.grouproom_item_pager_expression,null,false);
            chatInput.prepareEmoticon((EmoticonPickerView)views[position].findViewById(R.id.emoticonPickerView),position);
        }
        container.addView(views[position]);
        return views[position];
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view == object;
    }
}
