/*
 * Adds a CusVoiceModel payload to the inherited message type accessors.
 */
package com.yn.paopao.model.chat;

public class CusVoiceModelWrapper extends CustoMessageModel {


    private CusVoiceModel data;


    public CusVoiceModel getData() {
        return data;
    }

    public void setData(CusVoiceModel data) {
        this.data = data;
    }


}
