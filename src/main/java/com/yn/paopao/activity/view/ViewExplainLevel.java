/*
 * Shows an explanation text, a how-to text and a vertical list of levels, all taken from an
 * ExplainLevelWrapper delivered to onLoadSuccess.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.adapter.userinfo.ExplainLevelAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.ExplainLevelFirstWrapper;
import com.yn.paopao.model.userinfo.ExplainLevelModel;
import com.yn.paopao.model.userinfo.ExplainLevelWrapper;

import java.util.ArrayList;
import java.util.List;

public class ViewExplainLevel extends BaseView implements IViewExplainLevel {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_explain)
    RecyclerView rlExplain;
    @BindView(R.id.tv_how)
    TextView tvHow;

    /**
     * Created in initData and handed to the adapter; onLoadSuccess adds to it, so it relies on
     * initData having run first.
     */
    private List<ExplainLevelModel> list;

    private ExplainLevelAdapter adapter;

    public ViewExplainLevel(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new ExplainLevelAdapter(getContext(), list);
        rlExplain.setLayoutManager(new LinearLayoutManager(getContext()));
        rlExplain.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Object o) {
        super.onLoadSuccess(o);
        // Other result types are ignored. With null data nothing changes, and with null levels the
        // texts are still set but the list is left as it was.
        if (o instanceof ExplainLevelWrapper) {
            ExplainLevelFirstWrapper data = ((ExplainLevelWrapper) o).getData();

            if (data != null) {

                tvContent.setText(data.getAbout());

                tvHow.setText(data.getHow());
                if (data.getLevels() != null) {
                    // New levels are appended to what the list already holds, and
                    // notifyDataSetChanged then redraws the rows.
                    list.addAll(data.getLevels());
                    adapter.notifyDataSetChanged();
                }
            }

        }

    }
}
