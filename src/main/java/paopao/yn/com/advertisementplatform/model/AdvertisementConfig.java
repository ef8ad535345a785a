/*
 * Describes one ad slot: its id, its type and an ordered list of KeyInfo entries, each naming a
 * platform and two keys.
 */
package paopao.yn.com.advertisementplatform.model;

import java.util.List;

/**
 * 广告位配置：type 1003 为开屏广告位；order 为该位的平台顺序，取第一个。
 */
public class AdvertisementConfig {
    private int id;
    private int type;
    /**
     * Null until set; nothing here substitutes an empty list.
     */
    private List<KeyInfo> order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the held list itself, so changes made through it change this config.
     */
    public List<KeyInfo> getOrder() {
        return order;
    }

    public void setOrder(List<KeyInfo> order) {
        this.order = order;
    }

    /**
     * 平台：type 为平台（1 自有广告），key1 为平台的 app id，key2 为广告位 id
     */
    public static class KeyInfo {
        /**
         * Defaults to 0 when never set.
         */
        private int type;
        private String key1;
        private String key2;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKey1() {
            return key1;
        }

        public void setKey1(String key1) {
            this.key1 = key1;
        }

        public String getKey2() {
            return key2;
        }

        public void setKey2(String key2) {
            this.key2 = key2;
        }
    }
}
