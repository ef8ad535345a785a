/*
 * Message-screen title bar that inflates its own layout and fills the title from the first
 * attribute of the NavBarTitle styleable. It shows the current user's avatar, or a placeholder.
 * Two badge views, tv_point and tv_point2, are toggled independently by setHasUnread and
 * setmTvPoint. Callers attach click listeners to the search and avatar views. They may also keep a
 * Message object on the bar, which it only stores and returns.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class MessageNavBarTitle extends LinearLayout {

    private TextView mTxtTitle;
    private ImageView mIvSearch;
    private ImageViewWithCorner mIvHead;
    private String titleText;
    private Message message;
    private AppCompatTextView mTvPoint,tv_point2;

    /**
     * Both constructors must run this, because every view field stays null until the inflate and
     * lookups here.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavBarTitle, 0, 0);
        // Passing this as the root attaches the inflated views directly under this LinearLayout.
        View view = LayoutInflater.from(context).inflate(com.yn.club.R.layout.layout_message_navbar, this);
        mTxtTitle = view.findViewById(com.yn.club.R.id.txt_title);
        mIvHead = view.findViewById(com.yn.club.R.id.iv_head);
        mIvSearch = view.findViewById(com.yn.club.R.id.iv_search);
        mTvPoint = view.findViewById(com.yn.club.R.id.tv_point);
        tv_point2 = view.findViewById(com.yn.club.R.id.tv_point2);
        if (null != typedArray) {
            // Index 0 is the first attribute in R.styleable.NavBarTitle; when it is absent the
            // title is set to null and shows empty.
            titleText = typedArray.getString(0);
        }
        mTxtTitle.setText(titleText);
        // Only tv_point is hidden here; tv_point2 keeps whatever visibility the layout gives it
        // until setmTvPoint is called.
        setHasUnread(false);

        // The avatar is read once, at construction; later login or profile changes show only after
        // setUserHead is called again.
        if (null != UserManager.getInstance().getUser()) {
            setUserHead(UserManager.getInstance().getUser());
        }
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    public void setTitle(int resId) {
        mTxtTitle.setText(resId);
    }

    /**
     * Despite the parameter name, true makes tv_point VISIBLE and false makes it GONE, which also
     * frees its space in the layout.
     */
    public void setHasUnread(boolean isGone) {
        if (isGone) {
            mTvPoint.setVisibility(VISIBLE);
        } else {
            mTvPoint.setVisibility(GONE);
        }
    }

    /**
     * Same rule as setHasUnread, but for tv_point2: true shows it and false removes it with GONE.
     */
    public void setmTvPoint(boolean isGone) {
        if (isGone) {
            tv_point2.setVisibility(VISIBLE);
        } else {
            tv_point2.setVisibility(GONE);
        }
    }

    public MessageNavBarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MessageNavBarTitle(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setSearchClickListener(OnClickListener onClickListener) {
        mIvSearch.setOnClickListener(onClickListener);
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Kept only for getMessage; nothing else in this class reads it.
     */
    public void setMessage(Message message) {
        this.message = message;
    }

    public void setHeadClickListener(OnClickListener onClickListener) {
        mIvHead.setOnClickListener(onClickListener);
    }

    /**
     * A non-null user has getAvatar loaded through GlideUtils with the placeholder passed along. A
     * null user gets the placeholder directly.
     */
    public void setUserHead(UserInfo userInfo) {
        if (null != userInfo) {
            GlideUtils.load(getContext(), userInfo.getAvatar(), mIvHead, com.yn.club.R.mipmap.icon_placeholer_header);
        } else {
            mIvHead.setImageResource(com.yn.club.R.mipmap.icon_placeholer_header);
        }
    }
}
