/*
 * Builds the account record attached to room signals. createRoomSignalAccount copies id, level,
 * nobility, channel role, nickname and the optional headwear and riding ids from a UserInfo, then
 * adds three strings from the caller. createRoomSignalAccountString does this for the logged-in
 * user, carrying those three strings over from the current room account, and serializes the result
 * to JSON. The manager is a lazily created shared instance.
 */
package com.yn.club.groupchatroom.manager.room;

import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.model.userinfo.UserInfo;

public class RoomSignalAccountManager {

    private static RoomSignalAccountManager mInstance;
    /**
     * Checks again inside the class lock so two first callers that both see null still build one
     * instance.
     */
    public static RoomSignalAccountManager getIntance(){
        if (mInstance==null){
            synchronized (RoomSignalAccountManager.class){
                if (mInstance==null){
                    mInstance=new RoomSignalAccountManager();
                }
            }
        }
        return mInstance;
    }
    private RoomSignalAccountManager(){

    }

    public RoomSignalAccount createRoomSignalAccount(UserInfo user, String fl, String fn, String bb){
        if (user!=null){
            RoomSignalAccount  signalAccount=new RoomSignalAccount();
            signalAccount.setI(user.getId());
            signalAccount.setV(user.getLv());
            signalAccount.setNb(user.getNobility());
            signalAccount.setT(user.getChannel_role());
            signalAccount.setN(user.getNick_name());
            // Headwear and riding are optional; when absent, their fields are left unset.
            if (user.getHeadwear()!=null) signalAccount.setW(user.getHeadwear().getId());
            if (user.getRiding()!=null) signalAccount.setR(user.getRiding().getId());
            signalAccount.setFl(fl);
            signalAccount.setFn(fn);
            signalAccount.setBb(bb);
            return signalAccount;
        }
        // A null user yields null, which the string variant then turns into a null result.
        return null;
    }

    public String createRoomSignalAccountString(){
        UserInfo user = UserManager.getInstance().getUser();
        RoomSignalAccount account = RoomControlManager.getInstance().getCurrentAccount();
        // With no current room account, all three strings are passed as null, so only the user
        // fields are filled.
        RoomSignalAccount signalAccount = createRoomSignalAccount(user,account==null?null:account.getFl(),account==null?null:account.getFn(),account==null?null:account.getBb());
        return signalAccount!=null?signalAccount.toJson():null;
    }
}
