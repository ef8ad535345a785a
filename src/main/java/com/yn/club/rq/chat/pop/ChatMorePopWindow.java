/*
 * A drop-down menu for a chat with three actions: open the personal page, toggle blacklisting, and
 * report. It reads the current black status once to label the middle item and forwards each tap to
 * the listener, passing that same status along, then closes itself. Set the listener before
 * showing, since taps without one are ignored.
 */
package com.yn.club.rq.chat.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.club.R;
import com.yn.club.base.manager.UserManager;

public class ChatMorePopWindow extends PopupWindow implements View.OnClickListener {

    public interface ChatMoreListener {
        void onClickPersonalPage();

        void onClickToBlack(boolean curIsBlack);

        void onClickToTipOff();
    }

    private ChatMoreListener mListener;
    private Context mContext;
    /**
     * Snapshot of the user's black flag; it is never refreshed, so build a new window after the
     * status changes.
     */
    private boolean mCurIsBlack;

    public ChatMorePopWindow(Context context) {
        super(context);
        mContext = context;
        mCurIsBlack = UserManager.getInstance().getUser().isIs_black();

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap elsewhere close the menu, while the transparent
        // background leaves the layout's own look.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_chat_more_pop_window, null, false);
        contentView.findViewById(R.id.iv_more_to_personal_page).setOnClickListener(this);
        TextView blackTv = (TextView) contentView.findViewById(R.id.iv_more_to_black);
        String blackStatusText = mCurIsBlack ? "取消拉黑" : "拉黑";
        blackTv.setText(blackStatusText);
        blackTv.setOnClickListener(this);
        contentView.findViewById(R.id.iv_more_to_tip_off).setOnClickListener(this);

        setContentView(contentView);
    }

    public void show(View parent) {
        // The offset-and-gravity form of showAsDropDown exists only from KitKat on; older versions
        // drop the menu at the anchor's default position.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showAsDropDown(parent);
        } else {
            // For example, the menu lands 60 dp left of and 5 dp below the anchor's lower-left
            // corner.
            showAsDropDown(parent, -DensityUtil.dp2px(mContext, 60), DensityUtil.dp2px(mContext, 5), Gravity.BOTTOM | Gravity.LEFT);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap neither reports nor dismisses.
        if (mListener == null) return;
        switch (v.getId()) {
            case R.id.iv_more_to_personal_page:
                mListener.onClickPersonalPage();
                break;
            case R.id.iv_more_to_black:
                mListener.onClickToBlack(mCurIsBlack);
                break;
            case R.id.iv_more_to_tip_off:
                mListener.onClickToTipOff();
                break;
            default:
                break;
        }
        dismiss();
    }

    public void setListener(ChatMoreListener listener) {
        mListener = listener;
    }
}
