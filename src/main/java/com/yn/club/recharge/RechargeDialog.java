/*
 * Shows an alert dialog fragment with two buttons: the positive one starts RechargeActivity from
 * the hosting activity, the negative one only dismisses. createAndShow puts the caller's source
 * int into the arguments before adding the fragment in a transaction, and onCreateDialog builds
 * the dialog.
 */
package com.yn.club.recharge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.yn.club.R;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.RechargeActivity;

/**
 * Asks a user whose balance is too low to recharge; confirming opens the recharge screen. The
 * source (3 golden eggs, 4 gifts, 5 cannon) is kept in the arguments.
 */
public class RechargeDialog extends DialogFragment {
    private static final String KEY_SOURCE = "source";

    public static RechargeDialog createAndShow(FragmentManager manager, int source) {
        RechargeDialog dialog = new RechargeDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE, source);
        dialog.setArguments(args);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the risk that the dialog is lost on restore; the simple class name is the fragment
        // tag.
        manager.beginTransaction().add(dialog, RechargeDialog.class.getSimpleName()).commitAllowingStateLoss();
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from getActivity(), so this must run while attached; the positive lambda calls
        // getActivity() again at tap time.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_tips)
                .setMessage(R.string.recharge_low_balance)
                .setPositiveButton(R.string.recharge_at_once, (d, which) ->
                        IntentUtils.startActivity(getActivity(), RechargeActivity.class))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
