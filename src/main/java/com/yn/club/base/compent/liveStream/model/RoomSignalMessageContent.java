/*
 * Carries the payload of one room signal message as a flat set of fields and lets it pass between
 * Android components as a Parcelable. Most members are plain accessors: some setters return this
 * so calls can be chained, while the rest return void. The account, receiver and at fields are
 * kept as raw JSON text and only turned into RoomSignalAccount objects when their getters run. The
 * Parcel constructor and writeToParcel must walk the fields in the same order, so a new field has
 * to be added at the same place in both.
 */
package com.yn.club.base.compent.liveStream.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RoomSignalMessageContent implements Parcelable {

    private int act;
    private int program_type;
    private int countdown;
    private int choose_id;//选择用户id
    private String left_avatar;//左头像
    private String left_nickname;
    private String right_avatar;//右头像
    private String right_nickname;
    private String date;
    private String account;
    private String receiver;
    private int type;
    private String msg;
    private int position_id;
    /**
     * Kept as one string; nothing in this class splits it into single positions.
     */
    private String position_ids;
    private String field;
    private int value;
    private String text;
    private int duration;

    public int getSpeakUserId() {
        return speakUserId;
    }

    public void setSpeakUserId(int speakUserId) {
        this.speakUserId = speakUserId;
    }

    /**
     * Declared after its accessors but parceled like the other fields, near the end of the stream
     * just before position.
     */
    private int speakUserId;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getEnding_name() {
        return ending_name;
    }

    /**
     * Chainable because it returns this, e.g. new
     * RoomSignalMessageContent().setEnding_name(n).setMsg(m) fills both fields in one expression.
     */
    public RoomSignalMessageContent setEnding_name(String ending_name) {
        this.ending_name = ending_name;
        return this;
    }

    private String ending_name;
    private String notice;
    private String id;
    private String channel_id;
    private String channel_name;
    private int count;
    private String manager_id;
    private String uid;
    /**
     * A nested Parcelable that travels inside this object's parcel through writeParcelable and
     * readParcelable.
     */
    private RoomMicroHolder actor;
    private boolean ban_mic;
    private String cid;
    private String avatar;//头像
    private String gift_icon;//图片
    /**
     * setTo and getTo store and hand out the array itself, so a caller's later edits to that array
     * show up here too.
     */
    private String[] to;
    private String gift_code;
    private long gift_id;//礼物id
    private int gift_count;
    private String gift_svga;//礼物svga
    private String gift_name;//礼物名称
    private float gift_price;
    private int ban_position;
    private String ban_positions;// 闭麦麦位列表
    private int status;
    private int grade;
    private String hot;
    private String total;
    /**
     * Written to and read from the parcel along with the other fields.
     */
    private Bitmap mBitmap;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR always has a null drawable.
     */
    private Drawable mDrawable;

    private String sex;
    private String civilized_notice;
    private float money;
    /**
     * In a copy rebuilt from a parcel this is a new list filled through RoomSignalIncome.CREATOR;
     * getIncomes returns the list itself, not a copy.
     */
    private  List<RoomSignalIncome> incomes;
    private String nick_name;
    private String vip;
    private int age;
    private String headwear;
    private String riding;
    private String at;
    private String name;
    private String url;
    private String desc;
    private String bubble_type;
    private String nobility;
    private boolean position;//麦位还是头像


    public String getLeft_avatar() {
        return left_avatar;
    }

    public void setLeft_avatar(String left_avatar) {
        this.left_avatar = left_avatar;
    }

    public String getLeft_nickname() {
        return left_nickname;
    }

    public void setLeft_nickname(String left_nickname) {
        this.left_nickname = left_nickname;
    }

    public String getRight_avatar() {
        return right_avatar;
    }

    public void setRight_avatar(String right_avatar) {
        this.right_avatar = right_avatar;
    }

    public String getRight_nickname() {
        return right_nickname;
    }

    public void setRight_nickname(String right_nickname) {
        this.right_nickname = right_nickname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getChoose_id() {
        return choose_id;
    }

    public void setChoose_id(int choose_id) {
        this.choose_id = choose_id;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Stores the JSON text exactly as given; it is parsed only when getAccount is called.
     */
    public RoomSignalMessageContent setAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * Parses the stored JSON text into a new RoomSignalAccount on every call, so edits to the
     * returned object are not kept; to change the account, pass new JSON text to setAccount.
     */
    public RoomSignalAccount getAccount() {
        return JSON.parseObject(account, RoomSignalAccount.class);
    }

    public RoomSignalMessageContent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public RoomSignalMessageContent setPosition_id(int position_id) {
        this.position_id = position_id;
        return this;
    }

    public int getPosition_id() {
        return position_id;
    }

    public RoomSignalMessageContent setPosition_ids(String position_ids) {
        this.position_ids = position_ids;
        return this;
    }

    public String getPosition_ids() {
        return position_ids;
    }

    public RoomSignalMessageContent setField(String field) {
        this.field = field;
        return this;
    }

    public String getField() {
        return field;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException; getValue boxes the int back and so never returns null, reading 0 if
     * nothing was set.
     */
    public RoomSignalMessageContent setValue(Integer value) {
        this.value = value;
        return this;
    }

    public Integer getValue() {
        return value;
    }

    public RoomSignalMessageContent setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public RoomSignalMessageContent setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public String getNotice() {
        return notice;
    }

    public RoomSignalMessageContent setId(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public RoomSignalMessageContent setChannel_id(String channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public void setBubble_type(String bubble_type) {
        this.bubble_type = bubble_type;
    }

    public String getBubble_type() {
        return bubble_type;
    }

    public void setNobility(String nobility) {
        this.nobility = nobility;
    }

    public String getNobility() {
        return nobility;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public RoomSignalMessageContent setChannel_name(String channel_name) {
        this.channel_name = channel_name;
        return this;
    }

    public String getChannel_name() {
        return channel_name;
    }

    /**
     * Same unboxing as setValue: a null count throws NullPointerException, and a count that was
     * never set reads back as 0.
     */
    public void setCount(Integer count) {
        this.count = count;
    }
    public Integer getCount() {
        return count;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }
    public String getManager_id() {
        return manager_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getUid() {
        return uid;
    }

    public void setActor(RoomMicroHolder actor) {
        this.actor = actor;
    }
    public RoomMicroHolder getActor() {
        return actor;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
    /**
     * Like getAccount, builds a fresh RoomSignalAccount from the stored JSON text each time it is
     * called.
     */
    public RoomSignalAccount getReceiver() {
        return JSON.parseObject(receiver, RoomSignalAccount.class);
    }

   public void setType(Integer type) {
        this.type = type;
   }
   public Integer getType() {
        return type;
    }

   /**
    * A null Boolean throws when it is unboxed; isBan_mic returns false until the flag is set to
    * true.
    */
   public void setBan_mic(Boolean ban_mic) {
        this.ban_mic = ban_mic;
   }
   public Boolean isBan_mic() {
        return ban_mic;
    }

   public void setBan_position(Integer ban_position) {
        this.ban_position = ban_position;
   }
   public Integer getBan_position() {
        return ban_position;
    }

   public void setBan_positions(String ban_positions) {
       this.ban_positions = ban_positions;
   }
   public String getBan_positions() {
        return ban_positions;
   }

   public RoomSignalMessageContent setCid(String cid) {
       this.cid = cid;
       return this;
   }
    public String getCid() {
       return cid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getAvatar() {
        return avatar;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }
    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_code(String gift_code) {
        this.gift_code = gift_code;
    }
    public String getGift_code() {
        return gift_code;
    }

    public void setGift_id(Long gift_id) {
        this.gift_id = gift_id;
    }

    public Long getGift_id() {
        return gift_id;
    }

    public void setGift_count(Integer gift_count) {
        this.gift_count = gift_count;
    }
    public Integer getGift_count() {
        return gift_count;
    }

    public void setGift_svga(String gift_svga) {
        this.gift_svga = gift_svga;
    }
    public String getGift_svga() {
        return gift_svga;
    }

    public RoomSignalMessageContent setTo(String[] to) {
        this.to = to;
        return this;
    }
    public String[] getTo() {
        return to;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }
    public String getGift_name() {
        return gift_name;
    }

    /**
     * Takes a Float while getMoney returns a primitive float; null input throws when it is
     * unboxed, and an unset value reads as 0.0.
     */
    public void setMoney(Float money) {
        this.money = money;
    }

    public float getMoney() {
        return money;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }


    public List<RoomSignalIncome> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<RoomSignalIncome> incomes) {
        this.incomes = incomes;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }
    public String getHot() {
        return hot;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Takes a primitive float, unlike most setters here, so it cannot receive null.
     */
    public void setGift_price(float gift_price) {
        this.gift_price = gift_price;
    }

    public float getGift_price() {
        return gift_price;
    }

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }
    public Drawable getDrawable() {
        return mDrawable;
    }

    public boolean isPosition() {
        return position;
    }

    public void setPosition(boolean position) {
        this.position = position;
    }

    public  RoomSignalMessageContent setCivilized_notice(String civilized_notice) {
        this.civilized_notice = civilized_notice;
        return this;
    }
    public String getCivilized_notice() {
        return civilized_notice;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeadwear() {
        return headwear;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public String getRiding() {
        return riding;
    }

    public void setRiding(String riding) {
        this.riding = riding;
    }

    /**
     * JSONObject inherits the static parseObject from JSON, so this parses the same way as
     * getAccount and returns a fresh object on each call.
     */
    public RoomSignalAccount getAt() {
        return JSONObject.parseObject(at, RoomSignalAccount.class);
    }
    public void setAt(String at) {
        this.at = at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Leaves every field at its Java default: null references, zero numbers and false booleans.
     */
    public RoomSignalMessageContent() {
    }

    /**
     * Rebuilds a message by reading each field in exactly the order writeToParcel wrote it; a read
     * that falls out of step shifts every value after it, e.g. swapping the reads of type and msg
     * would read an int where a string was written. CREATOR calls this constructor.
     */
    protected RoomSignalMessageContent(Parcel in) {
        account = in.readString();
        receiver = in.readString();
        type = in.readInt();
        msg = in.readString();
        position_id = in.readInt();
        position_ids = in.readString();
        // The class loader lets the parcel find RoomMicroHolder when it rebuilds the nested actor.
        actor = in.readParcelable(RoomMicroHolder.class.getClassLoader());
        act = in.readInt();
        field = in.readString();
        value = in.readInt();
        text = in.readString();
        notice = in.readString();
        channel_id = in.readString();
        channel_name = in.readString();
        count = in.readInt();
        manager_id = in.readString();
        uid = in.readString();
        // Booleans travel as one byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        ban_mic = in.readByte() != 0;
        ban_position = in.readInt();
        ban_positions = in.readString();
        cid = in.readString();
        gift_icon = in.readString();
        gift_code = in.readString();
        gift_id = in.readLong();
        // Pairs with writeStringArray in writeToParcel.
        to = in.createStringArray();
        gift_count = in.readInt();
        gift_price = in.readFloat();
        gift_svga = in.readString();
        gift_name = in.readString();
        money = in.readFloat();
        grade = in.readInt();
        hot = in.readString();
        total = in.readString();
        // Pairs with writeTypedList; each element is rebuilt through RoomSignalIncome.CREATOR.
        incomes = in.createTypedArrayList(RoomSignalIncome.CREATOR);
        mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        civilized_notice = in.readString();
        id = in.readString();
        nick_name = in.readString();
        avatar = in.readString();
        vip = in.readString();
        sex = in.readString();
        age = in.readInt();
        headwear = in.readString();
        riding = in.readString();
        bubble_type = in.readString();
        nobility = in.readString();
        name = in.readString();
        status = in.readInt();
        url = in.readString();
        desc = in.readString();
        at = in.readString();
        ending_name = in.readString();
        program_type = in.readInt();
        countdown = in.readInt();
        choose_id = in.readInt();
        left_avatar = in.readString();
        left_nickname = in.readString();
        right_avatar = in.readString();
        right_nickname = in.readString();
        date = in.readString();
        duration = in.readInt();
        speakUserId = in.readInt();
        // Last value in the stream; a new field should be read after it and written after its
        // match at the end of writeToParcel.
        position = in.readByte() != 0 ;
    }



    /**
     * Writes every field except mDrawable, in the order the Parcel constructor reads them; flags
     * are passed on to the nested actor and bitmap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(receiver);
        dest.writeInt(type);
        dest.writeString(msg);
        dest.writeInt(position_id);
        dest.writeString(position_ids);
        dest.writeParcelable(actor, flags);
        dest.writeInt(act);
        dest.writeString(field);
        dest.writeInt(value);
        dest.writeString(text);
        dest.writeString(notice);
        dest.writeString(channel_id);
        dest.writeString(channel_name);
        dest.writeInt(count);
        dest.writeString(manager_id);
        dest.writeString(uid);
        // true becomes 1 and false becomes 0, and the reader turns it back by comparing with 0.
        dest.writeByte((byte) (ban_mic ? 1 : 0));
        dest.writeInt(ban_position);
        dest.writeString(ban_positions);
        dest.writeString(cid);
        dest.writeString(gift_icon);
        dest.writeString(gift_code);
        dest.writeLong(gift_id);
        dest.writeStringArray(to);
        dest.writeInt(gift_count);
        dest.writeFloat(gift_price);
        dest.writeString(gift_svga);
        dest.writeString(gift_name);
        dest.writeFloat(money);
        dest.writeInt(grade);
        dest.writeString(hot);
        dest.writeString(total);
        // Written as a typed list so the reader can rebuild each element with
        // RoomSignalIncome.CREATOR.
        dest.writeTypedList(incomes);
        dest.writeParcelable(mBitmap, flags);
        dest.writeString(civilized_notice);
        dest.writeString(id);
        dest.writeString(nick_name);
        dest.writeString(avatar);
        dest.writeString(vip);
        dest.writeString(sex);
        dest.writeInt(age);
        dest.writeString(headwear);
        dest.writeString(riding);
        dest.writeString(bubble_type);
        dest.writeString(nobility);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(url);
        dest.writeString(desc);
        dest.writeString(at);
        dest.writeString(ending_name);
        dest.writeInt(program_type);
        dest.writeInt(countdown);
        dest.writeInt(choose_id);
        dest.writeString(left_avatar);
        dest.writeString(left_nickname);
        dest.writeString(right_avatar);
        dest.writeString(right_nickname);
        dest.writeString(date);
        dest.writeInt(duration);
        dest.writeInt(speakUserId);
        dest.writeByte( (byte) (position ? 1 : 0));
    }

    /**
     * Returns 0, so the parcel reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild instances: createFromParcel hands off to the
     * protected Parcel constructor, and newArray makes an array of the given size with every slot
     * null.
     */
    public static final Creator<RoomSignalMessageContent> CREATOR = new Creator<RoomSignalMessageContent>() {
        @Override
        public RoomSignalMessageContent createFromParcel(Parcel in) {
            return new RoomSignalMessageContent(in);
        }

        @Override
        public RoomSignalMessageContent[] newArray(int size) {
            return new RoomSignalMessageContent[size];
        }
    };
}
