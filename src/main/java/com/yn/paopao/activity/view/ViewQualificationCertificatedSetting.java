/*
 * Shows one certified skill taken from the hosting Activity's intent and lets the user switch
 * whether it takes orders. Each switch change updates the skill, makes it the Activity result and
 * asks the presenter to send the new state to the server. When the presenter reports a failure
 * through changeStateFailed, the switch and the skill are put back without a second request. Two
 * rows open the price screen and the certification info screen with the same skill object. The
 * hosting context must be an Activity, since every intent and result call casts it to one.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.QualificationCertificationInfoActivity;
import com.yn.paopao.activity.ServicePriceSettingActivity;
import com.yn.paopao.activity.presenter.IPresenterQualificationCertificatedSetting;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

/**
 * Settings of one certified skill (Constant.KEY_OBJECT): whether it takes orders, and the way to its
 * price and to the state of its certification. The changed skill goes back to the caller under the
 * same key.
 */
public class ViewQualificationCertificatedSetting extends BaseView implements IViewQualificationCertificatedSetting {

    private TextView tv_name;
    private CompoundButton sw_receipt;
    /**
     * Null when the intent carried no skill; then no listener is attached and
     * getQualificationCertification returns null.
     */
    private QualificationCertification qualificationCertification;

    public ViewQualificationCertificatedSetting(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        sw_receipt = (CompoundButton) findViewById(R.id.sw_receipt);
    }

    @Override
    protected void initData() {
        // The cast throws ClassCastException if the container's context is not an Activity.
        qualificationCertification = ((Activity) getContext()).getIntent().getParcelableExtra(Constant.KEY_OBJECT);
        // Without a skill the screen stays inert: name and switch keep their layout defaults and
        // no row reacts to taps.
        if (qualificationCertification == null) {
            return;
        }
        tv_name.setText(qualificationCertification.getName());
        // The checked state is set before the listener is attached, so showing the stored state
        // never triggers a server request.
        sw_receipt.setChecked(qualificationCertification.isQualifications_status());
        listenReceipt();
        findViewById(R.id.tv_service_price).setOnClickListener(v ->
                IntentUtils.startActivity(getContext(), ServicePriceSettingActivity.class, qualificationCertification));
        findViewById(R.id.tv_qualification_info).setOnClickListener(v -> IntentUtils.startActivity(getContext(),
                new Intent(getContext(), QualificationCertificationInfoActivity.class)
                        .putExtra(Constant.KEY_WORD, qualificationCertification.getQualifications_id())
                        .putExtra(Constant.KEY_WORD_ANOTHER, UserManager.getInstance().getUserId())
                        .putExtra(Constant.KEY_OBJECT, qualificationCertification)));
    }

    /**
     * Set here rather than in a field initializer: initData runs before those.
     */
    private void listenReceipt() {
        sw_receipt.setOnCheckedChangeListener((buttonView, isChecked) -> setReceipt(isChecked, true));
    }

    /**
     * open is the new order-taking state; send is false only on the revert path, where the server
     * already refused and no request must follow.
     */
    private void setReceipt(boolean open, boolean send) {
        qualificationCertification.setQualifications_status(open);
        ((Activity) getContext()).setResult(Activity.RESULT_OK, new Intent().putExtra(Constant.KEY_OBJECT, qualificationCertification));
        if (send) {
            ((IPresenterQualificationCertificatedSetting) getPresenter()).switchServiceReceipt(qualificationCertification.getQualifications_id(), open);
        }
    }

    @Override
    public Parcelable getQualificationCertification() {
        return qualificationCertification;
    }

    /**
     * The server kept the old state: the switch goes back without sending again.
     */
    @Override
    public void changeStateFailed() {
        // The switch already shows the user's new choice, so its inverse is the state before the
        // tap: turned on then failed gives old = false.
        boolean old = !sw_receipt.isChecked();
        // Detaching first keeps the programmatic setChecked below from firing setReceipt with send
        // true, which would repeat the request.
        sw_receipt.setOnCheckedChangeListener(null);
        sw_receipt.setChecked(old);
        listenReceipt();
        // Brings the model and the Activity result back in line with the restored switch.
        setReceipt(old, false);
    }
}
