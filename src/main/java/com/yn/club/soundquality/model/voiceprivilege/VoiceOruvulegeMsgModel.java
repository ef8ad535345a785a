/*
 * Wraps a list of VoiceLibertyModel.InfoBean entries that is set at construction and can be
 * replaced later. The list reference is stored and returned as given, with no copy.
 */
package com.yn.club.soundquality.model.voiceprivilege;

import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;

import java.util.List;

public class VoiceOruvulegeMsgModel {

    private List<VoiceLibertyModel.InfoBean> list;

    public VoiceOruvulegeMsgModel(List<VoiceLibertyModel.InfoBean> list) {
        this.list = list;
    }

    public List<VoiceLibertyModel.InfoBean> getList() {
        return list;
    }

    public void setList(List<VoiceLibertyModel.InfoBean> list) {
        this.list = list;
    }
}
