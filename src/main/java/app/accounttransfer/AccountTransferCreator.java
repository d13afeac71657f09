/*
 * Rebuilds an account-transfer value from a safe-parcel Parcel. It reads the object header to get
 * the end position, then reads field headers until that end, storing each known field by its id
 * and skipping any other. The ids it saw go, with the values, to the zzw constructor, so an absent
 * field can be told apart from one that was written with a default.
 */
package app.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;

import java.util.HashSet;
import java.util.Set;

import safeparcel.ParcelReader;

public final class AccountTransferCreator
    implements Parcelable.Creator
{

    public AccountTransferCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readObjectHeader(parcel);
        // ids of the fields found in the parcel
        Set set = new HashSet();
        // Fields missing from the parcel keep these defaults. For example, a parcel with only ids
        // 1 and 2 gives status 0, bytes null and the set {1, 2}.
        int version = 0;
        String name = null;
        int status = 0;
        byte bytes[] = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                version = ParcelReader.readInt(parcel, header);
                set.add(1);
                break;

            case 2:
                name = ParcelReader.readString(parcel, header);
                set.add(2);
                break;

            case 3:
                status = ParcelReader.readInt(parcel, header);
                set.add(3);
                break;

            case 4:
                bytes = ParcelReader.readByteArray(parcel, header);
                set.add(4);
                break;

            case 5:
                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                set.add(5);
                break;

            case 6:
                deviceMetaData = ParcelReader.readParcelable(parcel, header, DeviceMetaData.CREATOR);
                set.add(6);
                break;

            default:
                // Unknown ids are skipped so that the next read starts on the following field
                // header.
                ParcelReader.skipField(parcel, header);
                break;
            }
        } while(true);
        // The loop stops once the position reaches or passes end. A position past end means the
        // last field ran over the declared size, so the read fails instead of returning a value.
        if(parcel.dataPosition() != end)
            throw new ParcelReader.ReadException("Overread allowed size end=" + end, parcel);
        else
            return new zzw(set, version, name, status, bytes, pendingIntent, deviceMetaData);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzw[i];
    }
}
