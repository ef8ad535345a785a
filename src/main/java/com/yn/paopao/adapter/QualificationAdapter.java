/*
 * Lists QualificationCertification items through BaseCustomAdapter, each row showing a circular
 * icon, a name, and an income label that appears only for items marked as written. The base
 * adapter asks setLayoutId for the row layout and initViewHolder for a holder. The holder binds
 * its views in initComponent and fills them in assign from the item at that position in mObjects.
 * A tap on a row hands that item to the callback registered through setOnItemClickCallBack.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseCustomAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.List;

public class QualificationAdapter extends BaseCustomAdapter {
    private Context mContext;
    private BaseRecyclerAdapter.OnItemClickCallBack mOnItemClickCallBack;

    /**
     * Returns the adapter so the call can be chained after the constructor; with no callback set,
     * row taps do nothing.
     */
    public QualificationAdapter setOnItemClickCallBack(BaseRecyclerAdapter.OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    public QualificationAdapter(Context context, List objects) {
        super(context, objects);
        mContext = context;

    }

    @Override
    protected Integer setLayoutId(int position) {
        // Every position uses the same row layout.
        return R.layout.item_qualification;
    }

    @Override
    protected BaseCustomAdapterHolder initViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends BaseCustomAdapterHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_income)
        TextView tv_income;


        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initComponent() {
            // Binds the fields to the holder's container view; assign writes to these fields, so
            // this binding has to have run first.
            ButterKnife.bind(this, getContainer());
        }

        @Override
        public void onLoadSuccess(Object data) {

        }

        @Override
        public void assign(Integer position) {
            // Every element of the list must be a QualificationCertification, otherwise this cast
            // throws.
            QualificationCertification qualificationCertification = (QualificationCertification) mObjects.get(position);
            GlideUtils.LoadCircleImage(mContext, qualificationCertification.getIcon(), iv_img, 0);
            // An empty name is shown as an empty string.
            tv_name.setText(StringUtil.isEmpty(qualificationCertification.getName()) ? "" : qualificationCertification.getName());
            // GONE rather than INVISIBLE, so an unwritten item leaves no gap where the label would
            // be.
            tv_income.setVisibility(qualificationCertification.isIs_writed() ? View.VISIBLE : View.GONE);

            // A new listener is set on every assign, so a reused container always reports the item
            // it currently shows.
            getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is read when the tap happens, so one set after the rows were
                    // bound still receives the taps.
                    if (mOnItemClickCallBack != null) {
                        mOnItemClickCallBack.clickItem(qualificationCertification);
                    }
                }
            });
        }

        @Override
        public void initData() {

        }
    }
}
