/*
 * Builds the voice call page from ViewAudioPhone and PresenterAudioPhone on a layout with no
 * toolbar. When installView hands over to the paid call screen instead, both builders return null
 * and the activity only finishes.
 */
package com.yn.paopao.activity;

import android.view.View;
import android.widget.FrameLayout;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterAudioPhone;
import com.yn.paopao.activity.view.ViewAudioPhone;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Voice call screen; the call channel comes under Constant.KEY_WORD and the other party under
 * Constant.KEY_WORD_ANOTHER. A paid call is started with no extras once SoundQualityManager holds
 * it: that call has its own screen, SoundQualityAudioPhoneActivity, which this one hands over to.
 */
public class AudioPhoneActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        // Both conditions are needed: an intent that carries a channel always gets this screen,
        // even while a paid call is running.
        if (!getIntent().hasExtra(Constant.KEY_WORD) && SoundQualityManager.getInstance().isStart()) {
            IntentUtils.startActivity(this, SoundQualityAudioPhoneActivity.class);
            finish();
            // Returning null makes installPresent skip the presenter, since the activity is
            // already finishing.
            return null;
        }
        return new ViewAudioPhone(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return baseView == null ? null : new PresenterAudioPhone(baseView);
    }

    /**
     * No toolbar: the page uses the whole screen.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_audio_phone;
    }

    /**
     * Back keeps the call going in the floating window.
     */
    @Override
    public void onBackPressed() {
        ((ViewAudioPhone) getBaseView()).onBackPressed();
    }
}
