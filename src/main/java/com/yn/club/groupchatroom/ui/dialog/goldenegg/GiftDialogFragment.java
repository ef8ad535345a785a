/*
 * A centred dialog of fixed size that shows a LotteryGoldBean draw result. When the bean holds
 * exactly one win, it shows that award's name and image in the layout section. In every other case
 * it hides that section and pages the bean through an AutoMaticPageGridView. The bean and callback
 * come in through setmOnItemClickCallBack before initView runs. The value from setType decides
 * what the confirm icon does before it dismisses the dialog: post an event on the default
 * EventBus, or call the callback.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.groupchatroom.adapter.MyAutoMaticPageAdapter;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageEventBus;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 是否中奖
 */
public class GiftDialogFragment extends BaseGlodFragmentDialog {
    private MessageOnClick mOnItemClickCallBack;
    private LotteryGoldBean lotteryGoldBean;
    @BindView(R.id.automatic)
    AutoMaticPageGridView automatic;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.iv_ikonw)
    ImageView iv_ikonw;
    @BindView(R.id.awardName)
    TextView awardName;
    @BindView(R.id.awardImage)
    ImageView awardImage;

    /**
     * Selects the confirm action in click. With 0 it posts an event, with 1 it calls the callback,
     * and any other value only dismisses.
     */
    private int type = 0;

    public static GiftDialogFragment createAndShow(FragmentManager fm) {
        GiftDialogFragment dialog = new GiftDialogFragment();
        dialog.show(fm, null);
        return dialog;
    }

    public GiftDialogFragment() {

    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setmOnItemClickCallBack(LotteryGoldBean lotteryGoldBean, MessageOnClick mOnItemClickCallBack) {
        this.lotteryGoldBean = lotteryGoldBean;
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_gold_award;
    }

    /**
     * Width and height both come from dimensions (widget_size_330 by widget_size_430). They are
     * applied after super.onStart() has shown the dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 固定宽高
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.widget_size_330),
                getResources().getDimensionPixelSize(R.dimen.widget_size_430));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press is disabled with setCancelable(false), and the window is centred rather than
        // bottom-anchored.
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.gravity = Gravity.CENTER;
        windowManager.windowAnimations = R.style.dialog_animation;
        window.setAttributes(windowManager);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        return null;
    }

    @Override
    public void initView() {
        // The single-award branch runs only when win holds exactly one entry. For example, a null
        // bean, a null list, an empty list or a list of 3 all reach the grid, which is given the
        // bean as is.
        if (lotteryGoldBean == null || lotteryGoldBean.getWin() == null || lotteryGoldBean.getWin().size() <= 0 || lotteryGoldBean.getWin().size() != 1) {
            layout.setVisibility(View.GONE);
            MyAutoMaticPageAdapter myAutoMaticPageAdapter = new MyAutoMaticPageAdapter(getActivity(), lotteryGoldBean);
            automatic.setAdapter(myAutoMaticPageAdapter);
            // Tapping a grid item shows a short toast of the position followed by two dashes, for
            // example "2--".
            automatic.setOnItemClickListener(new AutoMaticPageGridView.OnItemClickCallBack() {
                @Override
                public void OnItemClicked(int position, Object data) {
                    Toast.makeText(getActivity(), position + "--", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            layout.setVisibility(View.VISIBLE);
            // Index 0 is safe here because the condition above guarantees exactly one win.
            awardName.setText(lotteryGoldBean.getWin().get(0).getTitle());
            // Glide loads the picture asynchronously. The drawable is set only when
            // onResourceReady fires, so the image stays as in the layout until then.
            GlideApp.with(awardImage.getContext())
                    .load(lotteryGoldBean.getWin().get(0).getPic())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            awardImage.setImageDrawable(resource);
                        }
                    });
        }
    }

    @OnClick({R.id.iv_ikonw})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_ikonw:
                // With type 0 a MessageEventBus(1000, "3") goes to every subscriber of the default
                // bus. With type 1 the callback gets code 1 and null data, so
                // setmOnItemClickCallBack must have supplied a callback.
                if (type == 0) {
                    EventBus.getDefault().post(new MessageEventBus(1000, "3"));
                } else if (type == 1) {
                    mOnItemClickCallBack.MessageClick(1, null);
                }
                // The dialog is dismissed whatever the type, after the event or callback has been
                // sent.
                this.dismiss();
                break;
        }
    }
}
