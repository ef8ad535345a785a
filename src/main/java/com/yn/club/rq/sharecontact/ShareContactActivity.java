/*
 * Hosts ContactFollowFragment as its page and listens on the default EventBus for a
 * ShareChatEventBus. The card to share arrives in the launching intent as a Parcelable. When a
 * contact is picked, the card is read back and passed with the contact's id and avatar to the
 * one-to-one chat screen, and this screen finishes.
 */
package com.yn.club.rq.sharecontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.tencent.imsdk.TIMConversationType;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.paopao.fragment.ContactFollowFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Picks a followed user to share a card with, then opens the chat with that user, which sends it.
 */
public class ShareContactActivity extends FragmentPageActivity {
    private static final String KEY_SHARE_INFO = "share_info";

    public static void launch(Context context, ShareImageTextMessageInfo info) {
        Intent intent = new Intent(context, ShareContactActivity.class);
        intent.putExtra(KEY_SHARE_INFO, info);
        IntentUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, so a pick is received while it exists;
        // onDestroy unregisters so the default bus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return "分享给";
    }

    @Override
    protected Fragment createFragment() {
        // Type 1: picking a contact posts a ShareChatEventBus instead of opening the home page.
        return ContactFollowFragment.newInstance(null, 1);
    }

    @Subscribe
    public void onContactPicked(ShareChatEventBus event) {
        ShareImageTextMessageInfo info = getIntent().getParcelableExtra(KEY_SHARE_INFO);
        // C2C makes it a one-to-one conversation; info is null if the activity was started without
        // the extra.
        IntentUtils.startChatActivity(this, info, event.getId(), TIMConversationType.C2C, event.getAvatar());
        finish();
    }
}
