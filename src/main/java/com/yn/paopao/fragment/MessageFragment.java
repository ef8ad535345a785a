/*
 * A conversation list screen that pairs a PresenterMessage with a ViewMessage. installView also
 * pads the root view below the status bar, and onResume forwards to the view so it can refresh
 * each time the fragment resumes.
 */
package com.yn.paopao.fragment;

import android.view.View;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseFragment;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.fragment.presenter.PresenterMessage;
import com.yn.paopao.fragment.view.ViewMessage;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    /**
     * Set in installView and used by onResume, so onResume needs installView to have run first.
     */
    private ViewMessage viewMessage;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected IPresenterBase installPresent(BaseView view) {
        return new PresenterMessage(view);
    }

    @Override
    protected BaseView installView(View view) {
        viewMessage = new ViewMessage(view);
        //把根view的上内边距设为状态栏高度
        if (view != null && view.getPaddingTop() == 0) {
            int statusHeight = ScreenUtil.getStatusHeight(getContext());
            view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
        return viewMessage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super so the base fragment's resume handling completes first; viewMessage
        // would be null here if installView had not run.
        viewMessage.onResume();
    }
}
