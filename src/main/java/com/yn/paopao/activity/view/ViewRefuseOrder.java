package com.yn.paopao.activity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.adapter.RefuseReasonAdapter;
import com.yn.paopao.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking a reason to refuse an order, with a free-text field for some other reason.
 */
public class ViewRefuseOrder extends BaseView implements IViewRefuseOrder {
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.et_other_reason)
    EditText etOtherReason;
    @BindView(R.id.tv_num)
    TintTextView tvNum;
    @BindView(R.id.tv_ensure)
    TintTextView tvEnsure;

    private List<String> list;
    private RefuseReasonAdapter adapter;

    public ViewRefuseOrder(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        // Must run before initData(), because every @BindView field stays null until this call.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // The adapter receives this list object, so entries added to it later show up once the
        // adapter is notified.
        list = new ArrayList<>();
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefuseReasonAdapter(getContext(), list);
        rvReason.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    /**
     * The confirm button is bound here but does nothing yet.
     */
    @OnClick(R.id.tv_ensure)
    public void onViewClicked() {
    }
}
