/*
 * Holds one advertisement as plain fields with getters and setters. The full constructor fills
 * every field at once, and the empty one leaves them at Java defaults for the setters to fill.
 */
package paopao.yn.com.advertisementplatform.model;

/**
 * 广告（存于广告库 ADVERTISEMENT 表）：adtype 1003 为开屏广告，duration 为展示秒数，img_banner 横图，
 * img_vertical 竖图（开屏），link 为点击打开的地址。
 */
public class Advertisement {
    /**
     * Boxed Long rather than long, so unlike duration it can hold null.
     */
    private Long id;
    private String adid;
    private String adname;
    private String adtype;
    /**
     * The getter and setter keep this spelling (getPostion_id), so renaming one side alone breaks
     * any mapping by name.
     */
    private String postion_id;
    private String delivery_type;
    /**
     * The only primitive field: with the empty constructor it starts at 0, so a zero cannot be
     * told apart from an unset value.
     */
    private int duration;
    private String img_banner;
    private String img_vertical;
    private String link;

    /**
     * Several neighbouring parameters are all String, so a swapped argument (for example adtype
     * and postion_id) compiles silently; callers must keep this exact order.
     */
    public Advertisement(Long id, String adid, String adname, String adtype, String postion_id, String delivery_type, int duration, String img_banner, String img_vertical, String link) {
        this.id = id;
        this.adid = adid;
        this.adname = adname;
        this.adtype = adtype;
        this.postion_id = postion_id;
        this.delivery_type = delivery_type;
        this.duration = duration;
        this.img_banner = img_banner;
        this.img_vertical = img_vertical;
        this.link = link;
    }

    /**
     * Leaves duration at 0 and every other field null until the setters run.
     */
    public Advertisement() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getPostion_id() {
        return postion_id;
    }

    public void setPostion_id(String postion_id) {
        this.postion_id = postion_id;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImg_banner() {
        return img_banner;
    }

    public void setImg_banner(String img_banner) {
        this.img_banner = img_banner;
    }

    public String getImg_vertical() {
        return img_vertical;
    }

    public void setImg_vertical(String img_vertical) {
        this.img_vertical = img_vertical;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
