/*
 * Routes a request to enter a room. Any open PreEneterRoomActivity screens are finished first. A
 * logged-in user is then sent to a new PreEneterRoomActivity with the channel id, an optional uid
 * to mention and a create-gang-up flag as extras. A logged-out user gets the login dialog instead.
 * The three public entry points differ only in which of those extras they set.
 */
package com.yn.club.groupchatroom.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;

import java.util.List;

public class EnterRoomManager {
    private Context context;

    /**
     * Not shared: each call wraps the given context in a new object.
     */
    public static EnterRoomManager getInstance(Context context) {
        return new EnterRoomManager(context);
    }

    private EnterRoomManager(Context context) {
        this.context = context;
    }

    public void enterRoom(String channelId) {
        enterRoomInner(channelId, false,null);
    }
    public void enterRoomAndAtOther(String channelId,String atUid) {
        enterRoomInner(channelId, false,atUid);
    }

    public void enterRoomAndCreateGangUp(String channelId) {
        enterRoomInner(channelId, true,null);
    }

    private void enterRoomInner(String channelId, boolean launcherCreateGangUp,String atUid) {
        closePreEnterActivity();
        if (UserManager.getInstance().isLogin()){
            //跳转进入房间页面
            Intent i = new Intent(context, PreEneterRoomActivity.class);
            // Needed when starting an activity from a context that may not be an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("channel_id",channelId);
            // Null for plain entry and create-gang-up entry.
            i.putExtra("at_uid",atUid);
            i.putExtra("luncher_create_gangup", launcherCreateGangUp);
            context.startActivity(i);
        }else {
            LoginFragmentDialog.show();
        }
    }


    private void closePreEnterActivity(){
        List<Activity> activityLists= PPApplication.getInstance().getActivityLists();
        for (int i=0;i<activityLists.size();i++){
            Activity activity=activityLists.get(i);
            // Matches by simple class name, and every match in the list is finished, not just the
            // first.
            if (activity.getClass().getSimpleName().equals(PreEneterRoomActivity.class.getSimpleName())){
                activity.finish();
            }
        }
    }
}
