/*
 * Rebuilds a ModalBottomSheet.UnitData from a parcel by reading emotion and then unit, the order
 * writeToParcel used, with each class's loader. newArray supplies typed arrays of the requested
 * size.
 */
package com.tormeto.emotions.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

public final class UnitDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        ModalBottomSheet.UnitData unitData = new ModalBottomSheet.UnitData();
        unitData.emotion = in.readParcelable(Emotion.class.getClassLoader());
        unitData.unit = in.readParcelable(Unit.class.getClassLoader());
        return unitData;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModalBottomSheet.UnitData[size];
    }
}
