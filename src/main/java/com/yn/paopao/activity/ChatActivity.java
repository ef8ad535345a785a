/*
 * Hosts a chat built from ViewChat and PresenterChat. New intents, pause, destroy, activity
 * results and context menu events are relayed to the view through IViewChat, so the view holds the
 * chat logic and the activity only forwards. The toolbar title starts empty.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterChat;
import com.yn.paopao.activity.view.IViewChat;
import com.yn.paopao.activity.view.ViewChat;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * One-to-one chat; the peer comes under IntentUtils.IDENTIFY and the conversation type under
 * IntentUtils.TYPE.
 */
public class ChatActivity extends BaseActivity1 {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewChat(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterChat(baseView);
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_chat;
    }

    private IViewChat getChatView() {
        return (IViewChat) getBaseView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so any later getIntent call sees the new peer rather than the one
        // the activity was opened with.
        setIntent(intent);
        getChatView().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getChatView().onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is torn down before super.onDestroy, while the activity is still fully alive.
        getChatView().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getChatView().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getChatView().onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The view gets the first chance at the chosen item; the default handling runs only when
        // the view returns false.
        return getChatView().onContextItemSelected(item) || super.onContextItemSelected(item);
    }

    /**
     * The input panel closes first; only then does back leave the chat.
     */
    @Override
    public void onBackPressed() {
        // The view returns true when it consumed the press.
        if (!((ViewChat) getBaseView()).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
