/*
 * Defines the base contracts for the view/presenter/model layering. Views report messages, errors
 * and loading states. Presenters attach to and detach from a view and load data. A model-backed
 * presenter also builds its own model, and the model contract is an empty marker type.
 */
package com.yn.club.base.contract;

import android.content.Context;

/**
 *
 * Contract是一个抽象的接口，专门用来定义基本的view和presenter接口，
 * 具体对象的View和Presenter接口必须继承自定义的接口才能保证基本接口的实现
 */
public interface BasicContract {


    /**
     * View层的基本接口
     */
    interface IBasicView {
        void showMsg(String msg);

        void onError(int code, String msg);

        void hideSoftKeyboard();

        /**
         * 显示加载页面,一般用来刷新数据时调用
         */
        void showLoadingView();

        /**
         * 移除加载页面
         */
        void removeLoadingView();

        /**
         * 显示页面加载，一般用来第一次加载数据时调用
         */
        void showPageLoadingView();

        /**
         * 移除页面加载
         */
        void removePageLoadingView();

    }

    /**
     * Presenter层的基本接口
     */
    interface IBasicPresenter<V extends IBasicView> {
        /**
         * BasicPresenter implements this by returning the application instance, so callers never
         * receive an activity context.
         */
        Context getContext();

        void attachView(V view);

        void detachView();

        /**
         * The refresh flag lets an implementation choose between a refresh and a first load;
         * BasicPresenter's default does nothing.
         */
        void loadData(boolean refresh);
    }

    /**
     * 带有Model的Presenter基本接口
     */
    interface IBasicWithModelPresenter<V extends IBasicView, M extends iModel> extends IBasicPresenter<V> {
        /**
         * Called once from the BasicWithModelPresenter constructor, and its result is kept as the
         * presenter's model.
         */
        M installModel();
    }

    /**
     * M层的基本接口
     */
    interface iModel {
    }

}
