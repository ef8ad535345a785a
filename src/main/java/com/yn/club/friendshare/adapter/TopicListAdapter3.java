/*
 * Shows RecommendList entries in a RecyclerView by their topic field, each in an item_topic row.
 * The BasicRecyclerViewAdapter base gets the layout from getLayoutId and the holder from
 * getHolder. The keyword field chooses the drawing path at bind time: styled through KeywordUtil
 * when non-empty, plain text otherwise. Both paths wrap the topic in "# " and " #".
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
import com.yn.club.friendshare.model.RecommendList;
import com.yn.club.friendshare.util.KeywordUtil;

import java.util.List;

public class TopicListAdapter3 extends BasicRecyclerViewAdapter<RecommendList> {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public TopicListAdapter3(List<RecommendList> list) {
        super(list);
    }

    @NonNull
    @Override
    public BasicHolder<RecommendList> getHolder(@NonNull View view, int i) {
        return new Holder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_topic;
    }

    class Holder extends BasicHolder<RecommendList> {
        @BindView(R.id.tv_topic)
        TextView tvTopic;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull RecommendList data, int i) {
            // Needed because the keyword branch builds the text with three appends; without it a
            // recycled row would keep its old content ahead of the new pieces.
            tvTopic.setText("");
            if (!TextUtils.isEmpty(getKeyword())){
                // The dynamic_ait colour resource is read from the row's context each time a row
                // is bound.
                CharSequence news = KeywordUtil.matcherSearchTitle(itemView.getContext().getResources().getColor(R.color.dynamic_ait), data.topic, getKeyword());
                // The pieces are appended separately so the highlighted CharSequence keeps its
                // match colouring; the row shows text such as "# abc #".
                tvTopic.append("# ");
                tvTopic.append(news);
                tvTopic.append(" #");
            }else{
                // For the topic "abc" with an empty keyword, the row reads "# abc #", the same
                // frame the keyword branch builds.
                tvTopic.setText("# "+data.topic + " #");
            }

        }
    }
}
