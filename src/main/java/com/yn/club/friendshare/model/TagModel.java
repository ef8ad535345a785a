/*
 * Wraps a topic string as a tag that can be parceled and inserted into mentions text. charSequence
 * renders "#topic# " for display, and formatData wraps this tag in a converter that builds the tag
 * markup. color supplies the highlight colour, and only topic is written to a parcel.
 */
package com.yn.club.friendshare.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.yn.club.friendshare.widget.mentions.edit.listener.InsertData;
import com.yn.club.friendshare.widget.mentions.model.FormatRange;

public class TagModel implements Parcelable, InsertData {

    private String topic;

    public TagModel() {
        super();
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only topic; the Parcel constructor must read fields back in this same order.
        parcel.writeString(this.topic);
    }

    protected TagModel(Parcel in) {
        super();
        this.topic = in.readString();
    }

    @Override
    public CharSequence charSequence() {
        // A null topic yields "#null# ", and the trailing space keeps the tag apart from whatever
        // text follows it.
        return "#" + topic + "# ";
    }

    private class TagConvert implements FormatRange.FormatData {
        public static final String TAG_FORMAT = "&nbsp;<tag id='%s' name='%s'>%s</tag>&nbsp;";
        private final TagModel tag;

        public TagConvert(TagModel tag) {
            this.tag = tag;
        }

        @Override
        public CharSequence formatCharSequence() {
            // For topic "travel" this gives "&nbsp;<tag id='travel'
            // name='travel'>#travel#</tag>&nbsp;". The topic is inserted without escaping, so
            // quotes or angle brackets in it end up in the markup as is.
            return String.format(TAG_FORMAT, tag.getTopic(), tag.getTopic(), "#" + tag.getTopic() + "#");
        }

    }

    @Override
    public FormatRange.FormatData formatData() {
        // Passes itself, so the converter's tag is always this instance.
        return new TagConvert(this);
    }

    @Override
    public int color() {
        // Parses the constant on each call and returns an ARGB int with full alpha.
        return Color.parseColor("#6C8FA3");
    }
}
