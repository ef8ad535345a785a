/*
 * Base for room-screen widgets: it inflates the subclass's layout into itself, binds annotated
 * views with ButterKnife and gives subclasses the hosting RoomActivity and its presenter.
 */
package com.yn.club.groupchatroom.ui.widget.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yn.club.groupchatroom.contract.RoomContract;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;

public abstract class RoomBaseView extends LinearLayout {

    protected Context mContext;
    protected View mContentView;
    private Unbinder mUnbinder;

    public RoomBaseView(Context context) {
        this(context,null);
    }

    public RoomBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // getLayoutId runs inside the constructor, before subclass field initializers, so it must
        // not depend on subclass fields. Inflating with this as root returns this view, so
        // mContentView is the widget itself.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(),this);
        mContentView.setLayoutParams(new LayoutParams(
                ViewGroup. LayoutParams.WRAP_CONTENT ,
                ViewGroup. LayoutParams.WRAP_CONTENT));
        mUnbinder = ButterKnife.bind(this,mContentView);
    }


    protected abstract int getLayoutId();

    protected boolean isDetached() {
        return getContext() == null;
    }

    protected RoomContract.IRoomPresent<RoomContract.IRoomView,RoomContract.IRoomModel> getPresent(){
        return getActivity().getPresent();
    }

    /**
     * Throws ClassCastException unless the view was created with a RoomActivity as its context.
     */
    protected RoomActivity getActivity(){
        return (RoomActivity) mContext;
    }
}
