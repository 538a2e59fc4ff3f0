/*
 * Rebuilds a zze from a parcel written as a tagged-field object. The object header gives the end
 * position, and each field header carries an id that picks which value to read.
 */
package ads.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;

import parcel.ParcelUtil;

public final class ClientParcelCreator implements Parcelable.Creator<zze> {
    @Override
    public final zze createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        String text = null;
        IBinder iBinder = null;
        zze nested = null;
        String extraText = null;
        int code = 0;
        // Fields may arrive in any order, and any absent field keeps its default. For example, a
        // parcel with only field 1 set to 3 gives zze(3, null, null, null, null). Unknown ids are
        // skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                code = ParcelUtil.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = ParcelUtil.readString(parcel, header);
            } else if (fieldId == 3) {
                extraText = ParcelUtil.readString(parcel, header);
            } else if (fieldId == 4) {
                // Field 4 holds another zze, which is decoded recursively through the same
                // CREATOR.
                nested = ParcelUtil.readParcelable(parcel, header, zze.CREATOR);
            } else if (fieldId != 5) {
                ParcelUtil.skipField(parcel, header);
            } else {
                iBinder = ParcelUtil.readBinder(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new zze(code, text, extraText, nested, iBinder);
    }

    @Override
    public final zze[] newArray(int size) {
        return new zze[size];
    }
}
