package com.calvonor.content.widget.textview.attext;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.util.Locale;

/**
 * The span over one "@name" mention inside an edit field: it colours the mention and carries the
 * mentioned user's id. Parcelable, so drafts can keep their mentions.
 */
public class AtEditUserSpanner extends CharacterStyle implements UpdateAppearance, DataBindingSpan<String>, Parcelable {

    public String name;
    public String userId;
    public int color;

    public AtEditUserSpanner(String name, String userId, int color) {
        this.name = name;
        this.userId = userId;
        this.color = color;
    }

    protected AtEditUserSpanner(Parcel in) {
        this.name = in.readString();
        this.userId = in.readString();
        this.color = in.readInt();
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
    }

    /**
     * "@" plus the name, as the mention stands in the text.
     */
    @Override
    public String getFormatText() {
        return String.format(Locale.getDefault(), "@%s", name);
    }

    @Override
    public String bindingData() {
        return userId;
    }

    @Override
    public String getSourceText() {
        return name;
    }

    @Override
    public CharSequence spannedText() {
        return getFormatText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in this order by the Parcel constructor.
        dest.writeString(name);
        dest.writeString(userId);
        dest.writeInt(color);
    }

    public static final Creator<AtEditUserSpanner> CREATOR = new Creator<AtEditUserSpanner>() {
        @Override
        public AtEditUserSpanner createFromParcel(Parcel source) {
            return new AtEditUserSpanner(source);
        }

        @Override
        public AtEditUserSpanner[] newArray(int size) {
            return new AtEditUserSpanner[size];
        }
    };
}
