/*
 * Shows a full-width popup menu with a single delete entry just above an anchor view and reports
 * the tap to a caller's callback. The constructor inflates the layout and binds the delete view,
 * so it is ready before show. Each show call rewires the delete listener with that call's
 * position, measures the content and places the popup's bottom edge at the anchor's top.
 */
package com.yn.paopao.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.interfaces.OnMessageMeunClick;

public class MessageMenuPop extends PopupWindow {
    /**
     * Action code passed to the callback when delete is tapped.
     */
    public static final int TYPE_DEL = 0;

    @BindView(R.id.tv_del)
    TextView del;

    private Context context;

    public MessageMenuPop(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_message_menu, null, false);
        ButterKnife.bind(this,view);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the fully transparent background set next (color 0), lets a touch outside
        // the popup dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }


    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        // Measured with no size limit so the caller can read the content's natural height; only
        // the anchor's on-screen coordinates are returned.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowX = anchorLoc[0] ;
        int windowY = anchorLoc[1];
        windowPos[0] = windowX;
        windowPos[1] = windowY;
        return windowPos;
    }

    public void show(View anchorView, int position,OnMessageMeunClick onMessageMeunClick) {
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onMessageMeunClick!=null){
                    onMessageMeunClick.click(TYPE_DEL,position);
                }
                dismiss();
            }
        });
        // With no anchor the listener is still replaced, but nothing is shown.
        if (anchorView == null) return;

        // Example: an anchor at screen y 500 and content measured at 120 px put the popup's top at
        // 380.
        int win_pos[] = calculatePopWindowPos(anchorView, getContentView());
        // Show the popup right above the anchor view
        showAtLocation(anchorView, Gravity.START|Gravity.TOP, win_pos[0], win_pos[1] - getContentView().getMeasuredHeight());
    }
}
