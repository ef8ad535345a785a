/*
 * Shows a floating room window over other screens while the user is in a room but no room screen
 * is open. Joining registers an activity lifecycle callback on the application. Each activity
 * start then checks the app's activity list for an unfinished RoomActivity and removes or adds the
 * window on the started activity to match. Leaving unregisters the callback and strips the window
 * from every tracked activity. The view id float_room_window marks the window, so an activity
 * never gets a second one and the window can be found again for removal.
 */
package com.yn.club.groupchatroom.manager.room.handler;

import android.app.Activity;
import android.support.v4.util.ObjectsCompat;
import android.util.Log;
import android.view.ViewGroup;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.RoomControl;
import com.yn.club.base.compent.liveStream.listener.ActivityLifecycleCallbacksAdapter;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.paopao.widget.FloatingRoomWindow;

import java.util.List;

public class MinimizeViewHandler implements RoomControl.RoomStatusListener {
    public static final String TAG = "MinimizeViewHandler";
    /**
     * One shared instance, so the object registered on join is the same one unregistered on leave.
     */
    private ActivityLiftCallback mActivityLiftCallback = new ActivityLiftCallback();

    @Override
    public void onJoinRoom(String userId, String roomId, Object paramMap) {
        PPApplication.getInstance().registerActivityLifecycleCallbacks(mActivityLiftCallback);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onLeaveRoom() {
        PPApplication.getInstance().unregisterActivityLifecycleCallbacks(mActivityLiftCallback);
        // Without this, windows already added would stay on activities after the callback is gone.
        removeAllFloatWindow();
    }


    private void showMiniSizeWindow(Activity activity) {
        if (activity != null) {
            Log.d(TAG, "showMiniSizeWindow:" + activity.getClass().getName());
        }
        //进房前页面不显示悬浮窗
        if (activity != null
                && activity.findViewById(R.id.float_room_window) == null
                && !PreEneterRoomActivity.class.getName().equals(activity.getClass().getName())) {
            // The window fills the content area on top of the activity's own layout; the id set
            // next is what later lookups rely on.
            FloatingRoomWindow view = new FloatingRoomWindow(activity);
            view.setId(R.id.float_room_window);
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void removeMiniSizeWindow(Activity activity) {
        if (activity != null) {
            Log.d(TAG, "removeMiniSizeWindow:" + activity.getClass().getName());
        }
        if (activity != null
                && activity.findViewById(R.id.float_room_window) != null) {

            FloatingRoomWindow view = (FloatingRoomWindow) activity.findViewById(R.id.float_room_window);
            // Removal goes through the parent because addContentView placed the view inside a
            // container the activity owns.
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }


    private void removeAllFloatWindow() {
        List<Activity> list = PPApplication.getInstance().getActivityLists();
        if (list != null && !list.isEmpty()) {
            for (Activity item : list) {
                removeMiniSizeWindow(item);
            }
        }
    }


    private class ActivityLiftCallback extends ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity != null) {
                Log.d(TAG, "onActivityStarted:" + activity.getClass().getName());
            }
            if (RoomControlManager.getInstance().isInRoom()) {
                List<Activity> list = PPApplication.getInstance().getActivityLists();
                // True when any RoomActivity in the list is not finishing, whatever its position;
                // one match is enough.
                boolean actorRoomOnTop = false;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Activity item = list.get(i);
                        if (ObjectsCompat.equals(RoomActivity.class.getName(), item.getClass().getName())
                                && !item.isFinishing()) {
                            actorRoomOnTop = true;
                        }
                    }
                }
                // A live room screen means no floating window is needed; otherwise the started
                // activity gets one.
                if (actorRoomOnTop) {
                    removeMiniSizeWindow(activity);
                } else {
                    showMiniSizeWindow(activity);
                }
            } else {
                // Outside a room, any window left on the started activity is cleared.
                removeMiniSizeWindow(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != null) {
                Log.d(TAG, "onActivityDestroyed:" + activity.getClass().getName());
            }

        }

    }
}
