/*
 * One step of the order progress bar. It inflates item_order_progress_view into itself and exposes
 * the title, line and dot views through getters, so OrderInfoView can set their text, colours and
 * backgrounds. The setters only replace the field references and leave the view hierarchy
 * unchanged.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;

public class OrderProgressView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_shape)
    View viewShape;

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public View getViewLine() {
        return viewLine;
    }

    public void setViewLine(View viewLine) {
        this.viewLine = viewLine;
    }

    public View getViewShape() {
        return viewShape;
    }

    public void setViewShape(View viewShape) {
        this.viewShape = viewShape;
    }

    public OrderProgressView(Context context) {
        super(context);
        init();
    }

    public OrderProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflate attaches the layout under this view, so bind can then find tv_title, view_line and
     * view_shape.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_order_progress_view, this);
        ButterKnife.bind(this, this);
    }

}
