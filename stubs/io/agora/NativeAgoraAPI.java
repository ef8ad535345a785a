// Stand-in for the Agora Signaling SDK (not served): in-process only; what is sent comes back to the callbacks.
package io.agora;

public class NativeAgoraAPI {
    /** The app's callbacks; AgoraAPIOnlySignal calls them on the main thread. */
    public static class CallBack {
        public void onLoginSuccess(int uid, int fd) {
        }

        public void onLoginFailed(int ecode) {
        }

        public void onLogout(int ecode) {
        }

        public void onChannelJoined(String channelID) {
        }

        public void onChannelJoinFailed(String channelID, int ecode) {
        }

        public void onChannelLeaved(String channelID, int ecode) {
        }

        public void onChannelUserJoined(String account, int uid) {
        }

        public void onChannelUserLeaved(String account, int uid) {
        }

        public void onChannelUserList(String[] accounts, int[] uids) {
        }

        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
        }

        public void onUserAttrResult(String account, String name, String value) {
        }

        public void onQueryUserStatusResult(String name, String status) {
        }

        public void onError(String name, int ecode, String desc) {
        }
    }
}
