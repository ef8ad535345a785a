/*
 * Implements room signalling on Agora's signal-only SDK. initAndConfig must run first to create
 * the SDK instance and install SignCallBack. login stores the account. joinChannel records the
 * wanted channel and joins at once only when the SDK status is 2; otherwise onLoginSuccess joins
 * it later. SDK callbacks become RoomSignalMessage objects (login results, join, offline, channel
 * messages) handed to MessageUtil. Several callbacks call login again while RoomControlManager
 * reports the user in a room, which gives automatic reconnection.
 */
package com.yn.club.base.compent.liveStream.engine;

import android.content.Context;
import android.os.Build;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.control.SignControl;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.compent.liveStream.util.MessageUtil;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.LogUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;

import io.agora.AgoraAPIOnlySignal;
import io.agora.NativeAgoraAPI;

import org.json.JSONArray;
import org.json.JSONException;

public class SignControlByAgoraImpl implements SignControl {
    public static final String TAG = "SignControl";

    public static final String APP_ID = "YOUR_AGORA_APP_ID";
    private AgoraAPIOnlySignal mAgoraAPIOnlySignal;

    /**
     * The channel the app wants to be in. joinChannel sets it even when the join has to wait, and
     * onLoginSuccess reads it to rejoin after each login. leaveChannel, loginOut and destroy clear
     * it.
     */
    private volatile String mCurrentChannelId;
    /**
     * Records the channel that has already had its one automatic retry after a join failure.
     * onChannelJoined and leaveChannel clear it.
     */
    private volatile String mJoinRetriedChannelId;
    /**
     * The last account passed to login. It is reused for automatic relogins and as the source of
     * generated messages, so login must run before callbacks that build messages.
     */
    private RoomSignalAccount account;

    @Override
    public void initAndConfig(Context context) {
        try {
            mAgoraAPIOnlySignal = AgoraAPIOnlySignal.getInstance(context, APP_ID);
            // The same timeout attribute is set again in onLoginSuccess.
            mAgoraAPIOnlySignal.setAttr("_conn_timeout", String.valueOf(30));
            mAgoraAPIOnlySignal.callbackSet(new SignCallBack());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), Log.getStackTraceString(e));
            // Any setup failure is logged and rethrown unchecked, so the caller stops instead of
            // later calls silently skipping on a null handle.
            throw new RuntimeException("NEED TO check rtc sdk " + "initTencentConfig" + " fatal error\n" + Log.getStackTraceString(e));
        }
    }

    @Override
    public void login(RoomSignalAccount account) {
        // The account is stored before the status check, so a skipped login still leaves it for
        // later relogins from the callbacks.
        this.account = account;
        if (mAgoraAPIOnlySignal != null) {
            if (mAgoraAPIOnlySignal.getStatus() == 0) {
                // login2 is issued only when getStatus() returns 0; in any other state this method
                // only records the account.
                mAgoraAPIOnlySignal.login2(APP_ID, account.toJson(), "_no_need_token", 0, "", 30, 3);
            }
        }
    }

    /**
     * Synchronized because SignCallBack also calls it, from onLoginSuccess and
     * onChannelJoinFailed, so storing the channel and joining it cannot interleave with an app
     * call.
     */
    @Override
    public synchronized void joinChannel(String channelName) {
        this.mCurrentChannelId = channelName;
        // Outside status 2 the name is only remembered, and onLoginSuccess joins it once login
        // completes.
        if (mAgoraAPIOnlySignal != null && mAgoraAPIOnlySignal.getStatus() == 2) {
            mAgoraAPIOnlySignal.channelJoin(mCurrentChannelId);
        }
    }

    @Override
    public void sendSignMsg(RoomSignalMessage msg) {
        if (mAgoraAPIOnlySignal != null) {
            String json = JSON.toJSONString(msg);
            // The destination is the current room id from RoomDetailManager, not
            // mCurrentChannelId. The body is msg serialized by fastjson.
            mAgoraAPIOnlySignal.messageChannelSend(String.valueOf(RoomDetailManager.getInstance().getCurrentRoom().getId()), json, "");
        }
    }

    @Override
    public void leaveChannel() {
        if (mAgoraAPIOnlySignal != null) {
            // Nothing is sent when no channel is recorded. Clearing both fields stops
            // onLoginSuccess from rejoining and resets the retry guard.
            if (!TextUtils.isEmpty(mCurrentChannelId)) {
                mAgoraAPIOnlySignal.channelLeave(mCurrentChannelId);
                mCurrentChannelId = null;
                mJoinRetriedChannelId = null;
            }
        }
    }

    @Override
    public void loginOut() {
        if (mAgoraAPIOnlySignal != null) {
            mAgoraAPIOnlySignal.logout();
            // Only the channel is cleared; the account stays stored for relogin callbacks.
            mCurrentChannelId = null;
        }
    }

    @Override
    public void destroy() {
        if (mAgoraAPIOnlySignal != null) {
            mAgoraAPIOnlySignal.destroy();
            // With the handle nulled, every later method does nothing until initAndConfig runs
            // again.
            mAgoraAPIOnlySignal = null;
            mCurrentChannelId = null;
        }
    }


    private class SignCallBack extends NativeAgoraAPI.CallBack {
        @Override
        public void onLoginSuccess(int uid, int fd) {
            Log.i(TAG, "onLoginSuccess "
                    + " uid = " + uid
                    + " fd = " + fd);

            if (mAgoraAPIOnlySignal != null) {
                mAgoraAPIOnlySignal.setAttr("_conn_timeout", String.valueOf(30));
            }
            // Runs after every successful login, including automatic relogins, so a joinChannel
            // made before login, or a channel lost to a logout, is joined again.
            if (!StringUtil.isEmpty(mCurrentChannelId)){
                joinChannel(mCurrentChannelId);
            }
            // Announces success as "sign_login_success", using the stored account as the source
            // and, serialized, as the content account.
            RoomSignalMessage message=new RoomSignalMessage();
            message.setSource(account);
            message.setT("sign_login_success");
            RoomSignalMessageContent bean=new RoomSignalMessageContent();
            bean.setAccount(account.toJson());
            message.setC(bean);
            sendMessage(message);
        }

        @Override
        public void onLoginFailed(int ecode) {
            Log.e(TAG, "onLoginFailed "
                    + " ecode = " + ecode
            );
            // Failure is announced the same way as "sign_login_error" before any retry.
            RoomSignalMessage message=new RoomSignalMessage();
            message.setSource(account);
            message.setT("sign_login_error");
            RoomSignalMessageContent bean=new RoomSignalMessageContent();
            bean.setAccount(account.toJson());
            message.setC(bean);
            sendMessage(message);
            // Retries at once while in a room, with no delay or count. login only calls login2
            // again if the status is 0 at that moment.
            if (RoomControlManager.getInstance().isInRoom()){
                //如果登录失败并且在房间里
                login(account);
            }
            super.onLoginFailed(ecode);
        }

        @Override
        public void onLogout(int ecode) {
            Log.e(TAG, "onLogout");
            if (RoomControlManager.getInstance().isInRoom()){
                //如果登出并且在房间里
                login(account);
            }
            super.onLogout(ecode);
        }

        @Override
        public void onChannelJoinFailed(String channelID, int ecode) {
            Log.e(TAG, "onChannelJoinFailed "
                    + " channelID = " + channelID
                    + "ecode = " + ecode);
            // Retries once per channel, only for the channel still wanted. For example, if joining
            // "42" fails, mJoinRetriedChannelId becomes "42" and joinChannel runs again; a second
            // failure for "42" is only logged.
            if (channelID != null && channelID.equals(mCurrentChannelId)
                    && !channelID.equals(mJoinRetriedChannelId)) {
                mJoinRetriedChannelId = channelID;
                joinChannel(channelID);
            }
            super.onChannelJoinFailed(channelID, ecode);

        }

        @Override
        public void onChannelJoined(String channelID) {
            Log.d(TAG, "onChannelJoined "
                    + " channelID = " + channelID);
            // Any successful join clears the guard, so a later failure on the same channel gets
            // one retry again.
            mJoinRetriedChannelId = null;
            // The "join" announcement is sent only while in a room and only for the channel named
            // by the current room id.
            if (RoomControlManager.getInstance().isInRoom()
                    && channelID.equals(String.valueOf(RoomDetailManager.getInstance().getRoomId()))) {

                RoomSignalMessage message=new RoomSignalMessage();
                message.setSource(account);
                RoomSignalMessageContent bean=new RoomSignalMessageContent();
                bean.setAccount(account.toJson());
                message.setC(bean);
                message.setT("join");
                sendMessage(message);
                super.onChannelJoined(channelID);
            }
        }

        @Override
        public void onChannelUserList(String[] accounts, int[] uids) {
            try {
                // Building a JSONArray from an array needs API level 19 (KITKAT), so the list is
                // logged only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Log.i(TAG, "onChannelUserList "
                            + " accounts = " + new JSONArray(accounts).toString()
                            + "ecode = " + new JSONArray(uids).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onChannelUserList(accounts, uids);
        }

        @Override
        public void onChannelUserJoined(String account, int uid) {
            Log.i(TAG, "onChannelUserJoined "
                    + " account = " + account
                    + "uid = " + uid);
            super.onChannelUserJoined(account, uid);
        }

        @Override
        public void onChannelUserLeaved(String account, int uid) {
            Log.i(TAG, "onChannelUserLeaved "
                    + " account = " + account
                    + "uid = " + uid);
            try {
                // account is either the literal "system" or a JSON RoomSignalAccount. System
                // entries and the local user's own departure produce no message. Parse failures or
                // null fields are caught below and only logged.
                if (account.equals("system")){
                    return;
                }
                RoomSignalAccount ac = JSON.parseObject(account, RoomSignalAccount.class);
                if (ac.getN().equals("system")){
                    return;
                }
                if (ac.getI().equals(UserManager.getInstance().getUserId())){
                    return;
                }
                RoomSignalMessage message=new RoomSignalMessage();
                message.setSource(ac);
                message.setT("ofl");
                RoomSignalMessageContent bean=new RoomSignalMessageContent();
                bean.setAccount(account);
                // The content type is 2 when isRoomMicroHolder is true for the departing user's
                // id, otherwise 1.
                bean.setType(RoomDetailManager.getInstance().isRoomMicroHolder(ac.getI()) ? 2 : 1);
                message.setC(bean);
                sendMessage(message);
            }catch (Exception e){
                Log.e(TAG,e.getMessage()+"/"+e.getCause());
            }

            super.onChannelUserLeaved(account, uid);
        }

        @Override
        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
            Log.i(TAG, "onMessageChannelReceive "
                    + " account = " + account
                    + " uid = " + uid
                    + " msg = " + msg);
            // Only messages on the channel whose name equals the current room id are processed;
            // all others are dropped silently.
            if (channelID != null && ObjectsCompat.equals(channelID, String.valueOf(RoomDetailManager.getInstance().getRoomId()))) {
                try {
                    //join消息去掉C中的to
                    JSONObject jo = JSON.parseObject(msg);
                    // The typed parse below reads the reserialized text, so a parsed join never
                    // carries "to" in its content. Other message types pass through unchanged.
                    if ("join".equals(jo.getString("t"))){
                        JSONObject C=jo.getJSONObject("c");
                        if (C!=null){
                            if (C.containsKey("to")){
                                C.remove("to");
                            }
                        }
                        msg=jo.toJSONString();
                    }
                    RoomSignalAccount acc = JSON.parseObject(account, RoomSignalAccount.class);
                    RoomSignalMessage message = JSON.parseObject(msg, RoomSignalMessage.class);
                    // If the sender left out the content account, the SDK-supplied account string
                    // is filled in. Messages without content are left as they are.
                    if (message.getC() != null && message.getC().getAccount() == null) {
                        message.getC().setAccount(account);
                    }
                    // The source is always replaced with the account parsed from the SDK sender,
                    // whatever the message body said.
                    message.setSource(acc);
                    sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUserAttrResult(String account, String name, String value) {
            Log.i(TAG, "onUserAttrResult"
                    + " account = " + account
                    + " name = " + name
                    + " value = " + value);
            super.onUserAttrResult(account, name, value);
        }

        @Override
        public void onError(String name, int ecode, String desc) {
            Log.i(TAG, "onError "
                    + " name = " + name
                    + " ecode = " + ecode
                    + " desc = " + desc);
        }

        @Override
        public void onChannelLeaved(String channelID, int ecode) {
            String mRoomId=RoomControlManager.getInstance().getCurrentRoomId();
            Log.i(TAG, "onChannelLeaved "
                    + " channelID = " + channelID
                    + " mRoomId="+(mRoomId==null?"":mRoomId)
                    + " ecode = " + ecode);

            // The relogin only calls login2 when the status is 0, and the rejoin then depends on
            // onLoginSuccess finding mCurrentChannelId still set.
            if (mRoomId!=null && channelID.equals(mRoomId)){
                //如果当前退出的就是房间信令频道
                login(account);
            }

            super.onChannelLeaved(channelID, ecode);
        }

        @Override
        public void onQueryUserStatusResult(String name, String status) {
            LogUtils.i(TAG,"onQueryUserStatusResult:"+name+"/"+status);
            super.onQueryUserStatusResult(name, status);
        }
    }

    /**
     * Every message built in SignCallBack leaves through here to MessageUtil.
     */
    private void sendMessage(RoomSignalMessage msg) {
        MessageUtil.sendMessage(msg);
    }
}
