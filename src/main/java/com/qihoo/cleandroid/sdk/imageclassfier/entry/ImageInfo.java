/*
 * Holds one image file's path, last-modified time, size, label list and selection flag, and can be
 * sent through an Android Parcel and compared by value. The Parcel constructor and writeToParcel
 * must handle the fields in the same order. The no-argument constructor and the label helpers keep
 * the label list free of duplicate entries.
 */
package com.qihoo.cleandroid.sdk.imageclassfier.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageInfo implements Parcelable, Cloneable {

    public String mPath; // file path
    public long mLastModified; // file last modify timestamp
    public long mSize; // file size
    public List<String> mLabels; // file label list
    public boolean isSelected; // selected state

    /**
     * The path starts as an empty string, not null, because equals and hashCode call methods on
     * mPath directly. Labels start in a synchronized list.
     */
    public ImageInfo() {
        mPath = "";
        mLabels = Collections.synchronizedList(new ArrayList<String>());
    }

    /**
     * A label is added only if no equal string is already present, so labels added here appear at
     * most once.
     */
    public void addLabel(String label) {
        if (!mLabels.contains(label)) {
            mLabels.add(label);
        }
    }

    /**
     * Removes the first equal entry. An absent label leaves the list unchanged.
     */
    public void removeLabel(String label) {
        if (mLabels.contains(label)) {
            mLabels.remove(label);
        }
    }

    public void clearLabels() {
        mLabels.clear();
    }

    /**
     * Reads path, last-modified time, size, labels and flag in exactly the order writeToParcel
     * writes them. Changing one side without the other misreads every later field. The label list
     * here comes from the parcel, not from the synchronized wrapper used by the other constructor.
     */
    public ImageInfo(Parcel in) {
        mPath = in.readString();
        mLastModified = in.readLong();
        mSize = in.readLong();
        mLabels = in.createStringArrayList();
        // The flag travels as one byte, and any nonzero value counts as selected.
        isSelected = in.readByte() != 0;
    }

    /**
     * The Parcelable framework uses this static creator to rebuild single objects and arrays.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeLong(mLastModified);
        dest.writeLong(mSize);
        dest.writeStringList(mLabels);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfo imageInfo = (ImageInfo) o;

        if (mLastModified != imageInfo.mLastModified) return false;
        if (mSize != imageInfo.mSize) return false;
        if (isSelected != imageInfo.isSelected) return false;
        if (!mPath.equals(imageInfo.mPath)) return false;
        // List equality compares labels in order, so the same labels in a different order make two
        // objects unequal.
        return mLabels.equals(imageInfo.mLabels);
    }

    @Override
    public int hashCode() {
        int result = mPath.hashCode();
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves. For example,
        // 0x1_00000002 XOR 0x1 gives 0x1_00000003, which casts to 3.
        result = 31 * result + (int) (mLastModified ^ (mLastModified >>> 32));
        result = 31 * result + (int) (mSize ^ (mSize >>> 32));
        result = 31 * result + mLabels.hashCode();
        // Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageInfo{");
        sb.append("mPath='").append(mPath).append('\'');
        sb.append(", mLastModified=").append(mLastModified);
        sb.append(", mSize=").append(mSize);
        sb.append(", mLabels=").append(mLabels);
        sb.append(", isSelected=").append(isSelected);
        sb.append('}');
        return sb.toString();
    }

}
