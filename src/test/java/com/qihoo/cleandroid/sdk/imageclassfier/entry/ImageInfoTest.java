/*
 * Checks that ImageInfo survives a Parcel round trip with every field, and that equals and
 * hashCode cover those fields, including isSelected. It also checks that addLabel ignores
 * duplicates and removeLabel ignores labels that are absent.
 */
package com.qihoo.cleandroid.sdk.imageclassfier.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImageInfoTest {

    @Test
    public void parcelRoundTripKeepsEveryField() {
        ImageInfo info = new ImageInfo();
        info.mPath = "/sdcard/a.jpg";
        // This value needs more than 32 bits, so a write or read as int would drop the high part
        // and break the equality.
        info.mLastModified = 0x100000002L;
        info.mSize = 4096;
        info.addLabel("cat");
        info.addLabel("dog");
        info.isSelected = true;
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinding is required; without it createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        ImageInfo copy = ImageInfo.CREATOR.createFromParcel(parcel);
        assertEquals(info, copy);
        assertEquals(Arrays.asList("cat", "dog"), copy.mLabels);
        assertEquals(info.hashCode(), copy.hashCode());
        copy.isSelected = false;
        assertNotEquals(info, copy);
    }

    @Test
    public void labelsNeverRepeat() {
        ImageInfo info = new ImageInfo();
        info.addLabel("cat");
        info.addLabel("cat");
        assertEquals(Collections.singletonList("cat"), info.mLabels);
        // Removing "dog", which was never added, changes nothing; removing "cat" empties the list.
        info.removeLabel("dog");
        info.removeLabel("cat");
        assertEquals(Collections.emptyList(), info.mLabels);
    }
}
