/*
 * Rebuilds a zzff from a tagged-field parcel that holds two ints under ids 1 and 2.
 */
package ads.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzff;

import parcel.ParcelUtil;

public final class IntPairParcelCreator implements Parcelable.Creator<zzff> {
    @Override
    public final zzff createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        // Missing fields stay 0 and other ids are skipped, so a parcel holding only field 2 with
        // value 7 yields zzff(0, 7).
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelUtil.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelUtil.skipField(parcel, header);
            } else {
                second = ParcelUtil.readInt(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new zzff(first, second);
    }

    @Override
    public final zzff[] newArray(int size) {
        return new zzff[size];
    }
}
