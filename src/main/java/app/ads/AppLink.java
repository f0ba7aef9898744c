/*
 * Holds one app link and carries it between components as a Parcelable, writing and reading its
 * three strings in one fixed order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the links file: an app's package, its text and its link.
 */
public class AppLink implements Parcelable {

    /**
     * Rebuilds links through the Parcel constructor, so that constructor's read order must match
     * writeToParcel or values land in the wrong fields.
     */
    public static final Creator<AppLink> CREATOR = new Creator<AppLink>() {

        @Override
        public AppLink createFromParcel(Parcel source) {
            return new AppLink(source);
        }

        @Override
        public AppLink[] newArray(int size) {
            return new AppLink[size];
        }
    };
    public String packageName;
    public String text;
    public String link;

    public AppLink(String aPackageName, String aText, String aLink) {
        packageName = aPackageName;
        text = aText;
        link = aLink;
    }

    /**
     * Reads packageName, text and link in the order writeToParcel writes them; a null string comes
     * back as null.
     */
    public AppLink(Parcel in) {
        packageName = in.readString();
        text = in.readString();
        link = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(text);
        dest.writeString(link);
    }
}
