/*
 * Shows the random-match dialog: the presenter gets a match id from the fragment arguments, and
 * its callback either enters the matched room or just closes the dialog. The view only reacts to
 * the result. Any matching logic lives in the presenter.
 */
package com.yn.club.main.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.main.contract.RandomMatchContract;
import com.yn.club.main.contract.presenter.RandomMatchPresenterImpl;
import com.yn.paopao.widget.kprogress.KProgressHUD;

/**
 * 随机匹配显示弹框
 */

public class RandomMatchFragment extends BasicFragmentDialog<RandomMatchContract.IRandomMatchPresenter>
        implements RandomMatchContract.IRandomMatchView {

    public static final String KEY_ID = "key_id";

    protected KProgressHUD mKProgressHUD;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies it when the dialog is built,
        // which comes later. The dialog gets no title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RandomMatchFragment);
    }

    @Override
    protected RandomMatchContract.IRandomMatchPresenter installPresent() {
        // With no arguments, or no KEY_ID entry, the presenter receives id 0.
        Bundle bundle = getArguments();
        int id = 0;
        if (bundle != null) {
            id = bundle.getInt(KEY_ID, 0);
        }
        return new RandomMatchPresenterImpl(this, id);
    }

    @Override
    public void onMatchResult(boolean isSuccess, String roomId) {
        if (isSuccess) {
            // The room is entered only on success, using the room id the presenter returns.
            EnterRoomManager.getInstance(getActivity()).enterRoom(roomId);
        }
        // The dialog closes on success and on failure alike. The state-loss variant avoids an
        // IllegalStateException if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_random_match_layout;
    }

    @Override
    protected void initView() {

    }
}
