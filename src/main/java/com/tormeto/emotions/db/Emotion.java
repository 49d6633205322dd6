/*
 * Parcelable record of one emotion: a row id, a display name, an integer type and an icon string.
 * writeToParcel writes id, name, type and icon in that order, and CREATOR must read them back in
 * the same order.
 */
package com.tormeto.emotions.db;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class Emotion implements Parcelable {

    public static final Creator<Emotion> CREATOR = new TypedParcelCreator(4);
    public int id;
    public String name;
    /**
     * Used as the filter in EmotionRateFragment's emotion query, and compared with 1 and 2 there
     * to pick the button tints.
     */
    public int type;
    public String icon;

    public Emotion(String name, int type, String icon) {
        this.name = name;
        this.type = type;
        this.icon = icon;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Emotion{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", icon='" + icon + '\'' +
                '}';

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeString(icon);
    }

    public Emotion() {
    }
}
