/*
 * Static helper that maps a UserInfo onto a ShareImageTextMessageInfo. The id stays the id, the
 * nickname becomes the title, the signature becomes the content and the avatar becomes the thumb.
 */
package com.yn.club.rq.sharecontact;

import com.yn.paopao.model.userinfo.UserInfo;

/**
 * Builds the share cards sent in chat.
 */
public class ShareInfoUtils {
    /** Card of a user's home page (subtype 4): avatar, nickname and signature; null without a user. */
    public static ShareImageTextMessageInfo getShareInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        ShareImageTextMessageInfo info = new ShareImageTextMessageInfo();
        info.setId(userInfo.getId());
        info.setTitle(userInfo.getNick_name());
        info.setContent(userInfo.getPersonality_signature());
        info.setThumb(userInfo.getAvatar());
        info.setSubtype(4);
        return info;
    }
}
