/*
 * Dialog anchored to the bottom of the screen that lists cannon game prize rows. A caller shows it
 * with createAndShow and passes the Prize list through setmOnItemClickCallBack. initView then puts
 * the first prize's desc in the header text and gives the whole list to GameCannonPlayAwardAdpter.
 * onCreateDialog sets gravity, animation and cancelling, onStart sizes the window, and tapping the
 * close icon dismisses the dialog.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.cannon.adpter.GameCannonPlayAwardAdpter;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.Prize;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

import java.util.List;

public class CannonGamePlayFragment extends BaseGlodFragmentDialog {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.content)
    TextView content;

    private List<Prize> helpMessageBean;
    private MessageOnClick mOnItemClickCallBack;

    /**
     * show is overridden to commit a transaction, and the commit runs later on the main thread, so
     * a caller can still pass data with setmOnItemClickCallBack right after this returns.
     */
    public static CannonGamePlayFragment createAndShow(FragmentManager fm) {
        CannonGamePlayFragment dialog = new CannonGamePlayFragment();
        dialog.show(fm, null);
        return dialog;
    }

    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    /**
     * Both values are only stored here; initView reads the list, so a list set after initView has
     * run is not displayed.
     */
    public void setmOnItemClickCallBack(List<Prize> helpMessageBean, MessageOnClick mOnItemClickCallBack) {
        this.helpMessageBean = helpMessageBean;
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This runs on every start and sets the window to full screen width and to the pixel
        // height of the widget_size_380 dimension.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(R.dimen.widget_size_380));
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window sits at the bottom edge and uses dialog_animation to enter and exit; a back
        // press or a touch outside cancels it.
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.dialog_animation;
        window.setAttributes(lp);
        return dialog;
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw once the host's state has been saved, but the added
        // dialog can then be lost when the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_cannon_gameplay;
    }

    @Override
    public void initView() {
        // A null or empty list leaves the views as they were inflated, with no adapter set.
        if(helpMessageBean == null || helpMessageBean.size()==0){
            return;
        }

        content.setText(helpMessageBean.get(0).desc);

        GameCannonPlayAwardAdpter gameEggPlayAwardAdpter = new GameCannonPlayAwardAdpter(getActivity(),helpMessageBean);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not pass its scroll events to an
        // enclosing scrolling parent.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setAdapter(gameEggPlayAwardAdpter);
    }

    @OnClick({R.id.iv_close})
    public void click(View v){
        if(v.getId() == R.id.iv_close){
            dismiss();
        }
    }
    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        return null;
    }
}
