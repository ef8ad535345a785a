/*
 * Shows a list of topic strings in a RecyclerView, one item_topic row per string. The
 * BasicRecyclerViewAdapter base asks getLayoutId for the row layout and getHolder for a Holder.
 * The keyword field decides how each row is drawn, so it must be set before rows are bound to take
 * effect on them.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.friendshare.util.KeywordUtil;

import java.util.List;

public class TopicListAdapter extends BasicRecyclerViewAdapter<String> {
    /**
     * Null and "" are treated alike when rows are bound, since TextUtils.isEmpty covers both.
     */
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public TopicListAdapter(List<String> list) {
        super(list);
    }

    @NonNull
    @Override
    public BasicHolder<String> getHolder(@NonNull View view, int i) {
        return new Holder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_topic;
    }

    class Holder extends BasicHolder<String> {
        @BindView(R.id.tv_topic)
        TextView tvTopic;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull String data, int i) {
            // The keyword branch appends rather than sets, so clearing first stops a recycled row
            // from keeping its previous text.
            tvTopic.setText("");
            if (!TextUtils.isEmpty(getKeyword())){
                // Hands the dynamic_ait colour, the topic and the keyword to KeywordUtil and shows
                // the returned CharSequence as is. Unlike the other branch, no "# " prefix is
                // added here.
                CharSequence news = KeywordUtil.matcherSearchTitle(itemView.getContext().getResources().getColor(R.color.dynamic_ait), data, getKeyword());
                tvTopic.append(news);
            }else{
                // For the topic "abc" with no keyword, the row reads "# abc".
                tvTopic.setText("# "+data);
            }

        }
    }
}
