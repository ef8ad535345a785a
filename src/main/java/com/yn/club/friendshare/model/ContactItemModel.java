/*
 * Contact record that can travel between screens as a Parcelable and be inserted as a mention into
 * text. writeToParcel and the Parcel constructor move all eleven fields in one fixed order, and
 * CREATOR rebuilds instances from that stream. As InsertData, the class supplies the shown text
 * and the color, and through the inner UserConvert it supplies the markup that stands for the
 * mention.
 */
package com.yn.club.friendshare.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yn.club.friendshare.widget.mentions.edit.listener.InsertData;
import com.yn.club.friendshare.widget.mentions.model.FormatRange;

public class ContactItemModel implements Parcelable,InsertData{

    private String id;
    private String nick_name;
    private String avatar;
    private String personality_signature;
    private String audio_listen;
    private String channel_id;
    private int idle;
    private String idle_desc;
    private String letters;
    private boolean is_attention;
    private boolean is_attention_me;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonality_signature() {
        return personality_signature;
    }

    public void setPersonality_signature(String personality_signature) {
        this.personality_signature = personality_signature;
    }

    public String getAudio_listen() {
        return audio_listen;
    }

    public void setAudio_listen(String audio_listen) {
        this.audio_listen = audio_listen;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getIdle() {
        return idle;
    }

    public void setIdle(int idle) {
        this.idle = idle;
    }

    public String getIdle_desc() {
        return idle_desc;
    }

    public void setIdle_desc(String idle_desc) {
        this.idle_desc = idle_desc;
    }

    public boolean isIs_attention() {
        return is_attention;
    }

    public void setIs_attention(boolean is_attention) {
        this.is_attention = is_attention;
    }

    public boolean isIs_attention_me() {
        return is_attention_me;
    }

    public void setIs_attention_me(boolean is_attention_me) {
        this.is_attention_me = is_attention_me;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field;
        // adding, removing or moving one field on only one side shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.nick_name);
        dest.writeString(this.avatar);
        dest.writeString(this.personality_signature);
        dest.writeString(this.audio_listen);
        dest.writeString(this.channel_id);
        dest.writeInt(this.idle);
        dest.writeString(this.idle_desc);
        dest.writeString(this.letters);
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.is_attention ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_attention_me ? (byte) 1 : (byte) 0);
    }

    public ContactItemModel() {
    }

    protected ContactItemModel(Parcel in) {
        this.id = in.readString();
        this.nick_name = in.readString();
        this.avatar = in.readString();
        this.personality_signature = in.readString();
        this.audio_listen = in.readString();
        this.channel_id = in.readString();
        this.idle = in.readInt();
        this.idle_desc = in.readString();
        this.letters = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.is_attention = in.readByte() != 0;
        this.is_attention_me = in.readByte() != 0;
    }

    public static final Creator<ContactItemModel> CREATOR = new Creator<ContactItemModel>() {
        @Override
        public ContactItemModel createFromParcel(Parcel source) {
            return new ContactItemModel(source);
        }

        @Override
        public ContactItemModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the Parcel machinery to fill.
            return new ContactItemModel[size];
        }
    };

    @Override
    public CharSequence charSequence() {
        // The shown mention text is the nick name after an @ and followed by a space, so "Ann"
        // gives "@Ann "; string concatenation turns a null nick name into "@null ".
        return "@"+nick_name+" ";
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new UserConvert(this);
    }

    @Override
    public int color() {
        // The hex string is parsed again on each call.
        return Color.parseColor("#6C8FA3");
    }

    private static String escapeMarkup(String value) {
        // A null value passes through unchanged; any other value goes through
        // TextUtils.htmlEncode.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    private class UserConvert implements FormatRange.FormatData{
        private final ContactItemModel mModel;

        public UserConvert(ContactItemModel model) {
            mModel = model;
        }

        /**
         * The three placeholders take the id and then the encoded name twice, once as an attribute
         * and once as tag text, with a non-breaking space entity on each side of the tag.
         */
        public static final String USER_FORMART = "&nbsp;<user id='%s' name='%s'>%s</user>&nbsp;";

        @Override
        public CharSequence formatCharSequence() {
            // The nick name is entity-encoded, so a quote or angle bracket in it stays plain text in
            // the markup.
            String name = escapeMarkup(mModel.getNick_name());
            // For example, id "7" and nick name "Tom & Jo" give "&nbsp;<user id='7' name='Tom
            // &amp; Jo'>Tom &amp; Jo</user>&nbsp;".
            return String.format(USER_FORMART,mModel.getId(),name,name);
        }
    }
}
