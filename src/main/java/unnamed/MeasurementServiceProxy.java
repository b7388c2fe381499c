/*
 * Client-side Binder proxy for a remote measurement service identified by the given interface
 * name. Every method follows one pattern: obtain a request parcel, write the arguments in a fixed
 * order, and send it with a transaction code. One-way calls stop there, while calls with a result
 * read the reply parcel and recycle it after reading. Argument order, encoding and code must match
 * what the service expects, so none of them can be changed on this side alone.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementServiceInterface
{

    public MeasurementServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List<ParcelableRecord2> getConditionalUserProperties(String s, String s1, String s2)
    {
        // The three strings go in the order given, and the reply is read as a typed list of
        // ParcelableRecord2 through its CREATOR before the reply parcel is recycled.
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        Parcel reply = transactWithReply(17, parcel);
        ArrayList<ParcelableRecord2> list = reply.createTypedArrayList(ParcelableRecord2.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetAppData(AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, appInfo);
        // Sent with transactWithoutReply, so nothing is read back and no reply parcel is recycled
        // here.
        transactWithoutReply(6, parcel);
    }

    @Override
    public final void setUserPropertyForApp(UserAttributeParcel userAttribute, AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        // The user attribute is written before the app info; swapping them would misalign what the
        // service reads.
        ParcelUtils.writeParcelable(parcel, userAttribute);
        ParcelUtils.writeParcelable(parcel, appInfo);
        transactWithoutReply(2, parcel);
    }

    @Override
    public final List<UserAttributeParcel> getUserProperties(AppInfoParcel appInfo, boolean flag)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, appInfo);
        // The flag is written by hand as int 1 or 0, while getUserPropertiesForApp and
        // getFilteredUserProperties use ParcelUtils.writeBoolean instead.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = transactWithReply(7, parcel);
        ArrayList<UserAttributeParcel> list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConditionalUserPropertyForApp(ParcelableRecord2 record, AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, record);
        ParcelUtils.writeParcelable(parcel, appInfo);
        transactWithoutReply(12, parcel);
    }

    @Override
    public final List<UserAttributeParcel> getUserPropertiesForApp(String s, String s1, boolean flag, AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        // The boolean sits between the strings and the app info; its position in the parcel is
        // part of the call's format.
        ParcelUtils.writeBoolean(parcel, flag);
        ParcelUtils.writeParcelable(parcel, appInfo);
        Parcel reply = transactWithReply(14, parcel);
        ArrayList<UserAttributeParcel> list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConditionalUserProperty(ParcelableRecord2 record)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, record);
        // Writes the same record as the first half of setConditionalUserPropertyForApp, but
        // without app info and under its own code.
        transactWithoutReply(13, parcel);
    }

    @Override
    public final List<ParcelableRecord2> getConditionalUserPropertiesForApp(String s, String s1, AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelUtils.writeParcelable(parcel, appInfo);
        Parcel reply = transactWithReply(16, parcel);
        ArrayList<ParcelableRecord2> list = reply.createTypedArrayList(ParcelableRecord2.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEventTime(long l, String s, String s1, String s2)
    {
        Parcel parcel = obtainRequest();
        // The long is written first, followed by the three strings in order.
        parcel.writeLong(l);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        transactWithoutReply(10, parcel);
    }

    @Override
    public final List<UserAttributeParcel> getFilteredUserProperties(String s, String s1, String s2, boolean flag)
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        ParcelUtils.writeBoolean(parcel, flag);
        Parcel reply = transactWithReply(15, parcel);
        ArrayList<UserAttributeParcel> list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEventWithOrigin(EventParcel event, String s, String s1)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        parcel.writeString(s);
        parcel.writeString(s1);
        transactWithoutReply(5, parcel);
    }

    @Override
    public final void logEventForApp(EventParcel event, AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        ParcelUtils.writeParcelable(parcel, appInfo);
        transactWithoutReply(1, parcel);
    }

    @Override
    public final byte[] bundleEventBytes(EventParcel event, String s)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        parcel.writeString(s);
        Parcel reply = transactWithReply(9, parcel);
        // The result is a new byte array read from the reply, taken out before the reply is
        // recycled.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void unregisterApp(AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, appInfo);
        transactWithoutReply(18, parcel);
    }

    @Override
    public final void endSession(AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, appInfo);
        transactWithoutReply(4, parcel);
    }

    @Override
    public final String getAppInstanceId(AppInfoParcel appInfo)
    {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, appInfo);
        Parcel reply = transactWithReply(11, parcel);
        // The instance ID is read as a single string from the reply.
        String s = reply.readString();
        reply.recycle();
        return s;
    }
}
