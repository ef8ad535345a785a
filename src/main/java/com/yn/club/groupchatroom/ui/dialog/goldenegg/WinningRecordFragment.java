/*
 * Shows a bottom dialog that lists the golden-egg win records held in a RecordBean. The caller
 * shows it with createAndShow and then passes the data through setmOnItemClickCallBack. Because
 * the show transaction is queued, the data is in place when initView later fills the list, or
 * shows the empty panel when there are no records. It has no presenter, since installPresent
 * returns null, and its only button closes it.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.groupchatroom.adapter.DialogGoldAwardAdpter;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

public class WinningRecordFragment extends BaseGlodFragmentDialog{
    /**
     * Returns the dialog right after queuing it, so the caller can still set the record data
     * before the views are built.
     */
    public static WinningRecordFragment createAndShow(FragmentManager fragmentManager) {
        WinningRecordFragment giftDialog = new WinningRecordFragment();
        giftDialog.show(fragmentManager, null);
        return giftDialog;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.nomessage)
    LinearLayout nomessage;
    @BindView(R.id.nomessageText)
    TextView nomessageText;
    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }


        /**
         * Must be called before initView runs, because the list is built only once there; the
         * callback may be null, as GoldeneggsDialogFragment passes.
         */
        public void setmOnItemClickCallBack(RecordBean recordBean,MessageOnClick mOnItemClickCallBack) {
            this.recordBean=recordBean;
            this.mOnItemClickCallBack = mOnItemClickCallBack;
        }

    private MessageOnClick mOnItemClickCallBack;
    private RecordBean recordBean;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_winning_us;
    }
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width, with the height fixed by widget_size_350, applied once the dialog window
        // exists.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.widget_size_350));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.dialog_animation;
        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows state loss, so show does not throw after the host has saved its state; the
        // transaction runs later.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        // A null bean, a null list or an empty list all lead to the empty state: the nomessage
        // panel appears, its text stays hidden and the list gets no adapter. Example: a record
        // list of size 0 returns here.
        if (recordBean==null||recordBean.getRecord()==null||recordBean.getRecord().size()==0){
            nomessage.setVisibility(View.VISIBLE);
            nomessageText.setVisibility(View.GONE);
            return;
        }

        // The adapter receives the whole bean, not just the record list.
        DialogGoldAwardAdpter roomGiftAdpter=new DialogGoldAwardAdpter(getActivity(),recordBean);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layout);
        recycler_view.setAdapter(roomGiftAdpter);
    }

    @OnClick({R.id.iv_close})
    public void click(View v) {
        // Only the close button is bound to this method, so no other id reaches it.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        // No presenter is needed, because this dialog only displays data handed in by its caller.
        return  null;
    }
}
