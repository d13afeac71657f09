/*
 * Reads a DeviceMetaData from a safe-parcel Parcel with a header-then-fields loop. Ids 1 to 4 fill
 * an int, two booleans and a long, and other ids are skipped. The end-position check is left to
 * ParcelReader.ensureAtEnd before the constructor runs.
 */
package app.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

import safeparcel.ParcelReader;

public final class DeviceMetaDataCreator
    implements Parcelable.Creator
{

    public DeviceMetaDataCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readObjectHeader(parcel);
        // Absent fields keep these defaults, so an empty body gives DeviceMetaData(0, false, 0L,
        // false).
        long longValue = 0L;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                version = ParcelReader.readInt(parcel, header);
                break;

            case 2:
                firstFlag = ParcelReader.readBoolean(parcel, header);
                break;

            case 3:
                longValue = ParcelReader.readLong(parcel, header);
                break;

            case 4:
                secondFlag = ParcelReader.readBoolean(parcel, header);
                break;

            default:
                ParcelReader.skipField(parcel, header);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the id order: the boolean from id 2 comes second and
        // the long from id 3 comes third.
        return new DeviceMetaData(version, firstFlag, longValue, secondFlag);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new DeviceMetaData[i];
    }
}
