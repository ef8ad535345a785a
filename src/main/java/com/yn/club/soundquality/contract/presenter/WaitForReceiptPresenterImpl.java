/*
 * Drives the wait-for-receipt screen. loadData asks the server for an audio order built from the
 * view's grade and label groups. It shows the returned match count and stores the returned order
 * id in the shared SoundQualityManager singleton. cancelMatch shows a loading view and asks the
 * same manager to reject the order. The nested callback then reports the outcome back to the view
 * through a weak reference.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.util.LogUtils;
import com.yn.club.soundquality.contract.WaitForReceiptContract;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.SoundSelectedOrderModel;

import java.lang.ref.WeakReference;

public class WaitForReceiptPresenterImpl extends BasicPresenter<WaitForReceiptContract.IWaitForReceiptView> implements WaitForReceiptContract.IWaitForReceiptPresent {
    public WaitForReceiptPresenterImpl(WaitForReceiptContract.IWaitForReceiptView view) {
        super(view);
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
        addSubscription(MiniRest.getInstance().audioOrder(getView().getGradeGroup(), getView().getLabelGroup()), new BasicSubscriber<SoundSelectedOrderModel>() {
            @Override
            public void onSuccess(SoundSelectedOrderModel data) {
                getView().setMatchNumber(data.getCount());
                // The order id goes into the process-wide singleton rather than this presenter, so
                // it stays available after this presenter is gone.
                SoundQualityManager.getInstance().setOrderId(data.getOrder_id());
            }

            @Override
            public void onFailure(int errorCode, String errorBody, BaseBean basicBean) {
                getView().audioOrderfailed(errorCode, errorBody);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void cancelMatch() {
        LogUtils.d("SoundVoiceHandUp", "取消一键匹配  cancelMatch  ");
        getView().showLoadingView();
        // A loading indicator is shown before the reject request starts, and both callback paths
        // remove it again.
        SoundQualityManager.getInstance().rejectAudioOrder(1, new MyCallBack(getView()));
    }

    /**
     * Static, and it holds the view only weakly, so a slow reject request does not keep the view
     * alive; if the view has been collected when the answer arrives, the result is simply dropped.
     */
    private static class MyCallBack implements HttpRequestCallBack {
        private WeakReference<WaitForReceiptContract.IWaitForReceiptView> weakReference;

        public MyCallBack(WaitForReceiptContract.IWaitForReceiptView activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void success(Object data) {
            if (weakReference == null || weakReference.get() == null) return;
            weakReference.get().cancelSuccess();
            weakReference.get().removeLoadingView();
        }

        @Override
        public void failed(int errorCode, String errorBody) {
            // On failure only the loading view is removed; cancelSuccess is not called, so the
            // view gets no cancel notice.
            if (weakReference == null || weakReference.get() == null) return;
            weakReference.get().removeLoadingView();
        }
    }
}
