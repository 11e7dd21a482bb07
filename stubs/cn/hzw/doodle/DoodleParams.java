// Stand-in for the Doodle library's DoodleParams (cn.hzw.doodle), the drawing screen's settings; not the real library.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {
    /** Where the picture is saved. */
    public String b;
    public boolean c;
    public boolean g;
    /** Brush size. */
    public float i;
    /** Brush colour. */
    public int l;
    public boolean m;
    /** Theme image resource id. */
    public int n;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        b = in.readString();
        c = in.readInt() != 0;
        g = in.readInt() != 0;
        i = in.readFloat();
        l = in.readInt();
        m = in.readInt() != 0;
        n = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        out.writeInt(c ? 1 : 0);
        out.writeInt(g ? 1 : 0);
        out.writeFloat(i);
        out.writeInt(l);
        out.writeInt(m ? 1 : 0);
        out.writeInt(n);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
