/*
 * Presenter for the cp message list, where every method follows one pattern. It hands a single
 * ApiRest call and a NetworkSubscriberWithLoadBarAdapter bound to the view to addSubscription.
 * Each callback runs the adapter's own handling first, and a failure shows the server's message as
 * a short toast. getMessageList, agree and ignore all push their returned CpMessageList into the
 * view, so the list on screen is replaced by whatever each of those calls returns.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.message.model.CpMessageList;

public class CpMessageImpl extends BasicPresenter<CpMessageContract.IMessageView> implements CpMessageContract.IIMessagePresenter {
    public CpMessageImpl(CpMessageContract.IMessageView iMessageView) {
        super(iMessageView);
    }

    @Override
    public void getMessageList(int p) {
        addSubscription(ApiRest.getInstance().getCpList(p), new NetworkSubscriberWithLoadBarAdapter<CpMessageList>(getView()) {
            @Override
            public void onSuccess(CpMessageList cpMessageList) {
                super.onSuccess(cpMessageList);
                CpMessageImpl.this.getView().updateView(cpMessageList);
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<CpMessageList> baseBean) {
                super.onFailure(code, msg, baseBean);
                // The toast uses the application context rather than the view, so it does not
                // depend on the view's own context.
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void agree(int a) {
        // The reply to agree is itself a CpMessageList and replaces the displayed list, so no
        // separate refresh call is needed.
        addSubscription(ApiRest.getInstance().agree(a), new NetworkSubscriberWithLoadBarAdapter<CpMessageList>(getView()) {
            @Override
            public void onSuccess(CpMessageList cpMessageList) {
                super.onSuccess(cpMessageList);
                CpMessageImpl.this.getView().updateView(cpMessageList);
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<CpMessageList> baseBean) {
                super.onFailure(code, msg, baseBean);
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void ignore(int i) {
        // Same handling as agree: the returned list goes straight to updateView.
        addSubscription(ApiRest.getInstance().ignore(i), new NetworkSubscriberWithLoadBarAdapter<CpMessageList>(getView()) {
            @Override
            public void onSuccess(CpMessageList cpMessageList) {
                super.onSuccess(cpMessageList);
                CpMessageImpl.this.getView().updateView(cpMessageList);
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<CpMessageList> baseBean) {
                super.onFailure(code, msg, baseBean);
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());
            }
        });
    }

    @Override
    public void delect(String userid) {
        // delect is the only call whose reply is a bare BaseBean. Success shows a fixed toast and
        // never calls updateView, so the view is not refreshed here; the list changes only on a
        // later getMessageList.
        addSubscription(ApiRest.getInstance().delete(userid), new NetworkSubscriberWithLoadBarAdapter<BaseBean>(getView()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtils.makeShortText("删除成功", PPApplication.getInstance().getApplicationContext());
            }

            @Override
            public void onFailure(int code, String msg, BaseBean<BaseBean> baseBean) {
                super.onFailure(code, msg, baseBean);
                ToastUtils.makeShortText(msg, PPApplication.getInstance().getApplicationContext());

            }
        });
    }
}
