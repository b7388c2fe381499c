package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads {@link ProtoBlob} instances from Parcels.
 */

public final class ByteArrayCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel pParcel) {


        int parcelSize = Helpers.validateObjectHeader(pParcel);

        String pluginName = null;

        byte[] pluginPayload = null;

        byte[][] experimentIDs = null;

        byte[][] extensions = null;

        byte[][] expectedLogs = null;

        byte[][] expectedLogBytes = null;

        int[] testCodes = null;

        byte[][] mendelData = null;

        while (pParcel.dataPosition() < parcelSize) {

            int headerSize = pParcel.readInt();

            int tag = 0xFFFF & headerSize;

            switch (tag) {

                case 2:
                    pluginName = Helpers.createString(pParcel, headerSize);
                    break;

                case 3:
                    pluginPayload = Helpers.createByteArray(pParcel, headerSize);
                    break;

                case 4:
                    experimentIDs = Helpers.createByteArrayArray(pParcel, headerSize);
                    break;

                case 5:
                    extensions = Helpers.createByteArrayArray(pParcel, headerSize);
                    break;

                case 6:
                    expectedLogs = Helpers.createByteArrayArray(pParcel, headerSize);
                    break;

                case 7:
                    expectedLogBytes = Helpers.createByteArrayArray(pParcel, headerSize);
                    break;

                case 8:
                    testCodes = Helpers.createIntArray(pParcel, headerSize);
                    break;

                case 9:
                    mendelData = Helpers.createByteArrayArray(pParcel, headerSize);
                    break;


                default:

                    Helpers.skipUnknownField(pParcel, headerSize);

                    break;
            }

        }

        Helpers.ensureAtEnd(pParcel, parcelSize);

        ProtoBlob protoBlob = new ProtoBlob(
                pluginName,
                pluginPayload,
                experimentIDs,
                extensions,
                expectedLogs,
                expectedLogBytes,
                testCodes, mendelData);

        return protoBlob;
    }

    @Override
    public final Object[] newArray(int pSize) {

        return new ProtoBlob[pSize];
    }
}
