/*
 * Shows the room announcement text in a focusable popup that closes on an outside touch or on the
 * close icon. The constructor inflates the layout, sets dark text color and wires the close icon.
 * setNotice replaces the shown text.
 */
package com.yn.club.groupchatroom.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yn.club.R;

/**
 *  文件描述：房间公告弹出框
 **/

public class NoticePopuWindow extends PopupWindow implements View.OnClickListener{

    private TextView tv_content;

    public NoticePopuWindow(Context context ) {
        super(context);
        View view = View.inflate(context, R.layout.pop_notice2, null);
        setContentView(view);
          setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
          setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          //设置popuwindow的特性
        setFocusable(true);
       setTouchable(true);

        setOutsideTouchable(true);
        // The transparent background lets outside touches close this popup.
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setTextColor(0xFF2C2C2C);
        view.findViewById(R.id.iv_notice_close).setOnClickListener(this);
    }

    public void setNotice(String notice) {
        tv_content.setText(notice);
        // Touchable is already set in the constructor, so this matters only if a caller turned it
        // off.
        setTouchable(true);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_notice_close) {
            dismiss();
            return;
        }
    }

    /**
     * Adds nothing to the platform dismiss; the close icon and outside touches both end here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
