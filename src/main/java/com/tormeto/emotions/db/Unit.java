package com.tormeto.emotions.db;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel writes id, emotionId, rate, cause, solution, dateTime and status in that order,
 * and CREATOR must read them in the same order. status is parcelled but not shown by toString.
 */
public class Unit implements Parcelable {
    public static final Creator<Unit> CREATOR = new TypedParcelCreator(5);
    public int id;
    public int emotionId;
    public String dateTime;
    public int rate;
    public String cause;
    public String solution;
    public int status;

    /**
     * id and status stay 0. dateTime must use "yyyy-MM-dd HH:mm:ss", because ModalBottomSheet
     * parses it with that exact pattern.
     */
    public Unit(int emotionId, int rate, String cause, String solution, String dateTime) {
        this.emotionId = emotionId;
        this.rate = rate;
        this.cause = cause;
        this.solution = solution;
        this.dateTime = dateTime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Unit{" +
                "id=" + id +
                ", emotionId=" + emotionId +
                ", rate=" + rate +
                ", cause='" + cause + '\'' +
                ", solution='" + solution + '\'' +
                ", dateTime='" + dateTime + '\'' +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(emotionId);
        parcel.writeInt(rate);
        parcel.writeString(cause);
        parcel.writeString(solution);
        parcel.writeString(dateTime);
        parcel.writeInt(status);
    }

    public Unit() {
    }
}
