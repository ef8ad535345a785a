/*
 * Fragment base that connects a view and a presenter once and starts the first data load.
 * onCreateView inflates the getLayoutId layout on the first call and returns the same content view
 * after that. The first onStart builds the view and presenter through installComponent and links
 * them. It then posts a runnable that, 200 ms later, calls loadData(true) unless the view is a
 * ViewRecyclerViewOnly. onDestroy removes the pending runnable, cancels the presenter's network
 * requests and releases the view's memory.
 */
package com.yn.paopao.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yn.paopao.fragment.BugFixFragment;

@Deprecated
public abstract class BaseFragment extends BugFixFragment {
    private String TAG = this.toString();

    private Activity mActivity;
    private View mContentView;
    private BaseView mBaseView;
    private IPresenterBase mPresenterBase;
    /**
     * Makes sure components are built and the load is posted only once per fragment instance, even
     * though onStart runs on every return to the foreground.
     */
    private Boolean haveInitComponent = false;

    /**
     * Delay in milliseconds between building the components and the first loadData call.
     */
    private Integer resetDataWaiting = 200;//ms
    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment; the runnable
     * runs there.
     */
    private Handler mHandler = new Handler();

    public IPresenterBase getPresenterBase() {
        return mPresenterBase;
    }

    public BaseView getBaseView() {
        return mBaseView;
    }

    /**
     * Reads the presenter and view when it runs, so a presenter cleared by onDestroy before then
     * means no load.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            /**
             * 如果每个基类都会请求数据，那就在这里写
             * 如果除了recyclerview中，其他都会请求数据，那就在这里判断不是recyclerview的情况再去loadData
             */

            //加载全新的数据
            if (getPresenterBase() != null && !(getBaseView() instanceof ViewRecyclerViewOnly)) {
                mPresenterBase.loadData(true);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // here.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the first inflated view means installView, which runs only once, stays bound to
        // the view this method returns.
        if (mContentView == null)
            mContentView = View.inflate(getContext(), getLayoutId(), null);
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



    }

    @Override
    public void onStart() {
        super.onStart();
        if (!haveInitComponent) {
            installComponent();
            haveInitComponent = true;
            // Posted only after installComponent, so the presenter already exists when the
            // runnable checks for it.
            mHandler.postDelayed(mRunnable, resetDataWaiting);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mHandler != null){
            if(mRunnable != null){
                mHandler.removeCallbacks(mRunnable);
            }
            // Set to null after removal; because haveInitComponent stays true, nothing posts it
            // again.
            mRunnable = null;
        }

        if (mPresenterBase != null) {
            // Disposes the presenter's pending subscriptions so no result reaches a destroyed
            // view.
            mPresenterBase.cancelNetRequest();
            mPresenterBase = null;
        }

        if (mBaseView != null) {
            mBaseView.releaseMemory();
            mBaseView = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * 声明周期结束，记得释放presenter，及view的资源
     * <p>
     * view和presenter建立关联很重要
     * 代码可以按照下面格式写
     * view = new ...;
     * presenter = new ...(customVIew);
     * customVIew.setPresenter(presenter);
     */
    protected void installComponent() {
        // Needs mContentView from onCreateView. The order is view first, then a presenter built
        // from that view, then the presenter set back on the view.
        mBaseView = installView(mContentView);
        mPresenterBase = installPresent(mBaseView);
        // With a null view, the presenter is still kept but never linked to a view.
        if (mBaseView != null)
            mBaseView.setPresent(mPresenterBase);
    }

    protected abstract Integer getLayoutId();

    protected abstract BaseView installView(View view);

    protected abstract IPresenterBase installPresent(BaseView baseView);

    public Fragment getFragment() {
        return this;
    }

}
