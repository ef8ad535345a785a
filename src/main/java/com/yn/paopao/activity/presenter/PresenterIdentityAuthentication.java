/*
 * Drives identity verification: it sends OCR requests for two card images, a face-verification
 * request and a token request, and routes each reply back to the identity view. Every request goes
 * through addSubscription, and its result comes back through onSuccess. The type field records
 * which request was sent last, and onSuccess uses it to pick the view setter for an
 * IdentifyWrapper reply. A BaseStringBean reply ends the flow: it moves on to the account-editing
 * screen and closes this one.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.EditAliCountActivity;
import com.yn.paopao.activity.view.ViewIdentityAuthentication;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.event.IdenBindEvent;
import com.yn.paopao.model.BaseStringBean;
import com.yn.paopao.model.buy.IdentifyWrapper;

import java.io.File;

public class PresenterIdentityAuthentication extends BasePresenter implements IPresenterIdentityAuthentication {

    /**
     * Kind of the latest request: 0 or 1 from requestOcr, 3 from getBizToken. Only one value is
     * held, so it always reflects the most recent call.
     */
    private int type;

    public PresenterIdentityAuthentication(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        // The token is fetched only when showLoading is false. With true, nothing is requested.
        if (!showLoading)
            getBizToken();
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof BaseBean) {
            if (object instanceof IdentifyWrapper) {
                // Any type other than 0 or 1 takes the last branch, so after getBizToken (type 3)
                // only the token from the data goes to the view.
                if (type == 0)
                    ((ViewIdentityAuthentication) getIViewBase()).setZViews(((IdentifyWrapper) object).getData());
                else if (type == 1)
                    ((ViewIdentityAuthentication) getIViewBase()).setFViewS(((IdentifyWrapper) object).getData());
                else {
                    ((ViewIdentityAuthentication) getIViewBase()).setBizTokenModel(((IdentifyWrapper) object).getData().getToken());
                }
            } else if (object instanceof BaseStringBean) {
                // The view's context must be a BaseActivity for the finish cast below. Name and id
                // card are read from the view before the screen closes.
                ToastUtils.showLong(getIViewBase().getContext(), ((BaseStringBean) object).getData());
                IntentUtils.startActivity(getIViewBase().getContext(), EditAliCountActivity.class, ((ViewIdentityAuthentication) getIViewBase()).getName(), ((ViewIdentityAuthentication) getIViewBase()).getIdCard());
                BusProvider.getInstance().post(new IdenBindEvent(0));
                ((BaseActivity) getIViewBase().getContext()).finish();
            }
        }
    }

    @Override
    public void requestOcr(File imgs, int index) {
        this.type = index;
        // An index other than 0 or 1 still overwrites type but sends no request.
        if (index == 0)
            addSubscription(MiniRest.getInstance().requestOcr(imgs));
        else if (index == 1)
            addSubscription(MiniRest.getInstance().requestOcrF(imgs));
    }

    @Override
    public void faceVerConde(String code, File imgs) {
        addSubscription(MiniRest.getInstance().faceVerify(code, imgs));
    }

    @Override
    public void getBizToken() {
        type = 3;
        addSubscription(MiniRest.getInstance().getBizToken());
    }
}
