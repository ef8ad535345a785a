/*
 * Plain data holder for a list of record entries, each a description and a ctime value; nothing
 * here converts ctime, so a reader must scale it before building a Date.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg.bean;

import java.util.List;

/**
 * The user's winning record; ctime is in seconds.
 */
public class RecordBean {
    private List<RecordItem> record;

    public List<RecordItem> getRecord() {
        return record;
    }

    public void setRecord(List<RecordItem> record) {
        this.record = record;
    }

    public static class RecordItem {
        private String desc;
        /**
         * DateUtil.timeStamp2Date takes this value as text and multiplies it by 1000, e.g. 60
         * becomes 60000 ms.
         */
        private long ctime;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }
    }
}
