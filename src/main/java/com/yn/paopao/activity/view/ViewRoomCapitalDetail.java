/*
 * Shows a room's capital entries as a list, and setTotal puts a total amount with its unit above
 * it.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.room.RoomCapitalDetail;

public class ViewRoomCapitalDetail extends ViewRecyclerViewOnly implements IViewRoomCapitalDetail {

    @BindView(R.id.tv_balance)
    TextView tv_price;

    @BindView(R.id.tv_balance_unit)
    TextView tv_balance_unit;

    public ViewRoomCapitalDetail(View rootView) {
        super(rootView);
    }

    @Override
    protected void initComponent() {
        // The base setup runs before the two extra views are bound.
        super.initComponent();
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected boolean isStatic() {
        return super.isStatic();
    }

    @Override
    public void setTotal(RoomCapitalDetail detail) {
        // The detail must not be null; its amount and unit go straight into the labels.
        tv_price.setText(detail.getAmount());
        tv_balance_unit.setText(detail.getUnit());
    }
}
