/*
 * Models one chat room's full state and carries it across Android components as a Parcelable. That
 * state covers identity, owner and manager ids, display text, feature switches, seat and manager
 * lists, ranking rates, signal messages and the activity countdown. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, so any added field must go into both at the same
 * position. setType also resolves a display name through RoomTypeManager, while copy refreshes
 * only the basic editable fields from another instance.
 */
package com.yn.club.groupchatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.model.RoomSignalIncome;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.model.room.RoomBaseInfo;
import com.yn.paopao.model.room.RoomType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RoomDetail extends BaseBean implements Parcelable {

    private long id;
    private String show_id;
    private long creator_id;
    private long manager_id;
    private String name;
    private String icon;
    /**
     * This is a boxed Integer so that a missing background id stays null. It is parceled with
     * writeValue and readValue, which keep that null, unlike the primitive writers used for the
     * other numbers.
     */
    private Integer bg_img_id;
    private String people_count;
    private String notice;
    /**
     * Stored as a long although setType takes an int. The RoomBaseInfo constructor and copy assign
     * it directly, so only setType updates typeName.
     */
    private long type;
    private String share_url;
    private boolean enable;
    private boolean txt_chat;
    private boolean microphone_free;
    private boolean receive_position;
    private boolean boss_position;
    private boolean refresh_reward;
    private String password;
    /**
     * creator and match_maker are both RoomCreator instances, and either may be null. They are
     * parceled with writeParcelable, which records the class so that readParcelable can find
     * RoomCreator.CREATOR.
     */
    private RoomCreator creator;
    private RoomCreator match_maker;
    private List<RoomManager> manager;
    private List<RoomMicro> micro_phone_position;
    private int queue_micro_phone_len;
    //    排名倍数
    private float hot_user_rate;
    private float hot_income_rate;
    private RoomCreatableExplain explain;
    private List<RoomSignalIncome> reward;
    private ConfigShareAppModel share;
    /**
     * getSignalMessages replaces a null value with an empty list, so this field can be null only
     * until that getter first runs.
     */
    private ArrayList<RoomSignalMessage> mSignalMessages;
    private String type_desc;
    private String civilized_notice;
    private List<String> civilized_notices;
    private List<String> btn_title;
    private boolean is_collect;
    /**
     * This is separate from countdown below: it has its own CountDownTime accessors and is
     * parceled independently, so updating one does not change the other.
     */
    private int mCountDownTime;
    private String creator_name;
    /**
     * Has no setter. It is filled only by the setType callback or restored from a Parcel.
     */
    private String typeName;
    private String hot;
    private String total_money;
    private String create_type;
    /**
     * The initializer and the no-argument constructor both set 1, and the RoomBaseInfo constructor
     * relies on the initializer alone. Only the Parcel constructor or setProgram_type changes it.
     */
    private int program_type = 1;//1是房间、2是活动  默认1
    /*
      * --------------活动倒计时-------------------
      *当 program_type == 2 时表示正在进行活动，
      * countdown > 0 表示 距离活动结束还有多少秒
      * countdown == 0  表示 活动结束	这个由服务端发送 RoomActivityStatus 广播
      * countdown = -1  表示 活动无时间限制
      * ------------------------------------------
     */
    private int countdown;

    public RoomDetail(){
        program_type = 1;
    }

    /**
     * Takes only name, notice, type, password and icon from the base info, so ids, lists and flags
     * stay at their defaults. typeName is not resolved, because type is assigned without going
     * through setType.
     */
    public RoomDetail(RoomBaseInfo roomBaseInfo) {
        this.name = roomBaseInfo.getName();
        this.notice = roomBaseInfo.getNotice();
        this.type = roomBaseInfo.getType();
        this.password = roomBaseInfo.getPassword();
        this.icon = roomBaseInfo.getIcon();
    }

    /**
     * Copies icon, name, notice, type and password from another detail while keeping this object's
     * ids, lists and flags. Because type is assigned directly, typeName is not refreshed. The log
     * runs after assignment, so both sides of its arrow show the new notice.
     */
    public void copy(RoomDetail roomDetail) {
        this.icon = roomDetail.getIcon();
        this.name = roomDetail.getName();
        this.notice = roomDetail.getNotice();
        this.type = roomDetail.getType();
        this.password = roomDetail.getPassword();
        LogUtil.i(getClass().getSimpleName(), "copy:" + roomDetail.notice + "=>" + this.notice);
    }


    public List<String> getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(List<String> btn_title) {
        this.btn_title = btn_title;
    }

    public String getCreate_type() {
        return create_type;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getCivilized_notice() {
        return civilized_notice;
    }

    public void setCivilized_notice(String civilized_notice) {
        this.civilized_notice = civilized_notice;
    }

    public List<String> getCivilized_notices() {
        return civilized_notices;
    }

    public void setCivilized_notices(List<String> civilized_notices) {
        this.civilized_notices = civilized_notices;
    }

    public String getTypeName() {
        return typeName;
    }


    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public ConfigShareAppModel getShare() {
        return share;
    }

    public void setShare(ConfigShareAppModel share) {
        this.share = share;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;

    }

    public String getName() {
        return name;
    }

    /**
     * The manager, creator and room id accessors box and unbox against primitive long fields, so
     * these getters never return null.
     */
    public void setManager_id(Long manager_id) {
        this.manager_id = manager_id;
    }

    public Long getManager_id() {
        return manager_id;
    }

    public void setCreator_id(Long creator_id) {
        this.creator_id = creator_id;
    }

    public Long getCreator_id() {
        return creator_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }


    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public void setPeople_count(String people_count) {
        this.people_count = people_count;
    }

    public String getPeople_count() {
        return people_count;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Stores the type, then asks RoomTypeManager for its RoomType. The callback sets typeName to
     * that type's name, or to the room name when null comes back. If the callback runs later,
     * typeName keeps its old value until then. name must already be set for the fallback to give a
     * label.
     */
    public void setType(int type) {
        this.type = type;
        RoomTypeManager.getInstance().getRoomType(this.type, new Action1() {
            @Override
            public void call(Object o) {
                if (o != null) {
                    typeName = ((RoomType) o).getName();
                } else {
                    typeName = name;
                }
            }
        });
    }

    public long getType() {
        return type;
    }

    /**
     * The Boolean flag setters unbox into primitive fields and the matching getters box them back,
     * so a read always yields true or false.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setTxt_chat(Boolean txt_chat) {
        this.txt_chat = txt_chat;
    }

    public Boolean getTxt_chat() {
        return txt_chat;
    }

    public void setMicrophone_free(Boolean microphone_free) {
        this.microphone_free = microphone_free;
    }

    public Boolean getMicrophone_free() {
        return microphone_free;
    }

    public void setReceive_position(Boolean receive_position) {
        this.receive_position = receive_position;
    }

    public Boolean getReceive_position() {
        return receive_position;
    }

    public void setBoss_position(Boolean boss_position) {
        this.boss_position = boss_position;
    }

    public Boolean getBoss_position() {
        return boss_position;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setCreator(RoomCreator creator) {
        this.creator = creator;
    }

    public RoomCreator getCreator() {
        return creator;
    }

    public RoomCreator getMatch_maker() {
        return match_maker;
    }

    public void setMatch_maker(RoomCreator match_maker) {
        this.match_maker = match_maker;
    }

    public void setManager(List<RoomManager> manager) {
        this.manager = manager;
    }

    public List<RoomManager> getManager() {
        return manager;
    }

    public void setMicro_phone_position(List<RoomMicro> micro_phone_position) {
        this.micro_phone_position = micro_phone_position;
    }

    public List<RoomMicro> getMicro_phone_position() {
        return micro_phone_position;
    }

    public void setBg_img_id(Integer bg_img_id) {
        this.bg_img_id = bg_img_id;
    }

    public Integer getBg_img_id() {
        return bg_img_id;
    }

    public void setRefresh_reward(boolean refresh_reward) {
        this.refresh_reward = refresh_reward;
    }

    public boolean getRefresh_reward() {
        return refresh_reward;
    }

    public void setQueue_micro_phone_len(int queue_micro_phone_len) {
        this.queue_micro_phone_len = queue_micro_phone_len;
    }

    public int getQueue_micro_phone_len() {
        return queue_micro_phone_len;
    }

    public void setExplain(RoomCreatableExplain explain) {
        this.explain = explain;
    }

    public RoomCreatableExplain getExplain() {
        return explain;
    }

    public void setSignalMessages(ArrayList<RoomSignalMessage> signalMessages) {
        mSignalMessages = signalMessages;
    }

    /**
     * Creates and stores an empty list on the first call when none is set. Callers can therefore
     * add to the result, and the additions stay on this object.
     */
    public List<RoomSignalMessage> getSignalMessages() {
        if (mSignalMessages == null)
            mSignalMessages = new ArrayList<>();
        return mSignalMessages;
    }

    /**
     * Counts managers with grade 2; for example, grades [1, 2, 2, 3] give 2. The loop reads
     * manager directly, so the list must be set before this is called.
     */
    public int getNormalManagerNumber() {
        int number = 0;
        for (RoomManager roomManager : manager) {
            if (roomManager.getGrade() == 2) {
                number++;
            }
        }
        return number;

    }

    /**
     * Uses the same loop as above but counts grade 1; grades [1, 2, 2, 3] give 1.
     */
    public int getReceptionManagerNumber() {
        int number = 0;
        for (RoomManager roomManager : manager) {
            if (roomManager.getGrade() == 1) {
                number++;
            }
        }
        return number;
    }

    public void setReward(List<RoomSignalIncome> reward) {
        this.reward = reward;
    }

    public List<RoomSignalIncome> getReward() {
        return reward;
    }

    public void setHot_user_rate(float hot_user_rate) {
        this.hot_user_rate = hot_user_rate;
    }

    public float getHot_user_rate() {
        return hot_user_rate;
    }

    public void setHot_income_rate(float hot_income_rate) {
        this.hot_income_rate = hot_income_rate;
    }

    public float getHot_income_rate() {
        return hot_income_rate;
    }

    public void setCountDownTime(int countTime) {
        mCountDownTime = countTime;
    }

    public int getCountDownTime() {
        return mCountDownTime;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout, and the Parcel constructor reads every field
        // back in the same sequence. Inserting, removing or swapping a write without the matching
        // read shifts all later values.
        dest.writeLong(this.id);
        dest.writeString(this.show_id);
        dest.writeLong(this.creator_id);
        dest.writeLong(this.manager_id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeValue(this.bg_img_id);
        dest.writeString(this.people_count);
        dest.writeString(this.notice);
        dest.writeLong(this.type);
        dest.writeString(this.share_url);
        // Each boolean is written as one byte, 1 for true and 0 for false, and is read back as
        // true for any nonzero byte.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.txt_chat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.microphone_free ? (byte) 1 : (byte) 0);
        dest.writeByte(this.receive_position ? (byte) 1 : (byte) 0);
        dest.writeByte(this.boss_position ? (byte) 1 : (byte) 0);
        dest.writeByte(this.refresh_reward ? (byte) 1 : (byte) 0);
        dest.writeString(this.password);
        dest.writeParcelable(this.creator, flags);
        dest.writeParcelable(this.match_maker, flags);
        // writeTypedList records the list size before the items. A null list is written as a
        // marker that createTypedArrayList turns back into null, so empty and null lists stay
        // distinct.
        dest.writeTypedList(this.manager);
        dest.writeTypedList(this.micro_phone_position);
        dest.writeInt(this.queue_micro_phone_len);
        dest.writeFloat(this.hot_user_rate);
        dest.writeFloat(this.hot_income_rate);
        dest.writeParcelable(this.explain, flags);
        dest.writeTypedList(this.reward);
        dest.writeParcelable(this.share, flags);
        dest.writeTypedList(this.mSignalMessages);
        dest.writeString(this.type_desc);
        dest.writeString(this.civilized_notice);
        // String lists are handled the same way by writeStringList and createStringArrayList.
        dest.writeStringList(this.civilized_notices);
        dest.writeStringList(this.btn_title);
        dest.writeByte(this.is_collect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mCountDownTime);
        dest.writeString(this.creator_name);
        // typeName is parceled so that a restored room keeps its resolved type label without
        // calling setType again.
        dest.writeString(this.typeName);
        dest.writeString(this.hot);
        dest.writeString(this.total_money);
        dest.writeString(this.create_type);
        //活动数据
        dest.writeInt(this.program_type);
        dest.writeInt(this.countdown);
    }

    /**
     * Restores the fields in write order. Each typed list is rebuilt with its element type's
     * CREATOR, and each parcelable field uses the class loader of its declared type. The type is
     * read straight into the long field, so setType and its lookup are not triggered.
     */
    protected RoomDetail(Parcel in) {
        this.id = in.readLong();
        this.show_id = in.readString();
        this.creator_id = in.readLong();
        this.manager_id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        // The cast matches writeValue above; readValue returns null when null was written.
        this.bg_img_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.people_count = in.readString();
        this.notice = in.readString();
        this.type = in.readLong();
        this.share_url = in.readString();
        this.enable = in.readByte() != 0;
        this.txt_chat = in.readByte() != 0;
        this.microphone_free = in.readByte() != 0;
        this.receive_position = in.readByte() != 0;
        this.boss_position = in.readByte() != 0;
        this.refresh_reward = in.readByte() != 0;
        this.password = in.readString();
        this.creator = in.readParcelable(RoomCreator.class.getClassLoader());
        this.match_maker = in.readParcelable(RoomCreator.class.getClassLoader());
        this.manager = in.createTypedArrayList(RoomManager.CREATOR);
        this.micro_phone_position = in.createTypedArrayList(RoomMicro.CREATOR);
        this.queue_micro_phone_len = in.readInt();
        this.hot_user_rate = in.readFloat();
        this.hot_income_rate = in.readFloat();
        this.explain = in.readParcelable(RoomCreatableExplain.class.getClassLoader());
        this.reward = in.createTypedArrayList(RoomSignalIncome.CREATOR);
        this.share = in.readParcelable(ConfigShareAppModel.class.getClassLoader());
        this.mSignalMessages = in.createTypedArrayList(RoomSignalMessage.CREATOR);
        this.type_desc = in.readString();
        this.civilized_notice = in.readString();
        this.civilized_notices = in.createStringArrayList();
        this.btn_title = in.createStringArrayList();
        this.is_collect = in.readByte() != 0;
        this.mCountDownTime = in.readInt();
        this.creator_name = in.readString();
        this.typeName = in.readString();
        this.hot = in.readString();
        this.total_money = in.readString();
        this.create_type = in.readString();
        this.program_type = in.readInt();
        this.countdown = in.readInt();
    }

    /**
     * Lets Android rebuild RoomDetail instances, singly or as arrays, from a Parcel. It must stay
     * public, static, final and named CREATOR to be found.
     */
    public static final Creator<RoomDetail> CREATOR = new Creator<RoomDetail>() {
        @Override
        public RoomDetail createFromParcel(Parcel source) {
            return new RoomDetail(source);
        }

        @Override
        public RoomDetail[] newArray(int size) {
            return new RoomDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
