/*
 * Value holder that carries three strings, a list of strings and an array of strings across a
 * Parcel. CREATOR rebuilds it through the Parcel constructor.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelableRecord implements Parcelable {

    public static final Creator<ParcelableRecord> CREATOR = new Creator() {

        @Override
        public ParcelableRecord createFromParcel(Parcel source) {
            return new ParcelableRecord(source);
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };
    public String firstText;
    public String secondText;
    public String thirdText;
    public ArrayList<String> stringList;
    public String[] stringArray;

    /**
     * Parameters map to fields in a different order than they are written: aTitle goes to
     * firstText, aText to secondText, and anId to thirdText.
     */
    public ParcelableRecord(ArrayList<String> aStringList, String aTitle, String aText, String[] aStringArray, String anId) {
        stringList = aStringList;
        firstText = aTitle;
        secondText = aText;
        stringArray = aStringArray;
        thirdText = anId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order: list, first, second, array,
        // third. Reordering either side mixes up the fields.
        dest.writeStringList(stringList);
        dest.writeString(firstText);
        dest.writeString(secondText);
        dest.writeStringArray(stringArray);
        dest.writeString(thirdText);
    }

    public ParcelableRecord(Parcel in) {
        stringList = in.createStringArrayList();
        firstText = in.readString();
        secondText = in.readString();
        stringArray = in.createStringArray();
        thirdText = in.readString();

    }
}
