/*
 * Binds the avatar, name, target name and gift views of a gift message; initData sets no content
 * in them.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;

public class ViewRoomGiftMessage extends BaseView {

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * The field tv_name_gift is bound to the view with id tv_name_to.
     */
    @BindView(R.id.tv_name_to)
    TextView tv_name_gift;

    @BindView(R.id.iv_gift)
    ImageView iv_gift;


    public ViewRoomGiftMessage(View rootView) {
        super(rootView);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {

    }
}
