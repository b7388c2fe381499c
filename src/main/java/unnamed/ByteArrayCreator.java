/*
 * Decodes one safe-parcel object field by field. The reader checks the object header to find where
 * the object ends, then loops over fields until that position. Each field starts with an int
 * header whose low 16 bits pick one of ids 2 through 9, and the value is stored in a matching
 * local; other ids are skipped. After confirming the read stopped exactly at the end, it builds a
 * ProtoBlob from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads {@link ProtoBlob} instances from Parcels.
 */

public final class ByteArrayCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel pParcel) {


        // Returns the parcel position where this object ends, which bounds the loop and the final
        // end check.
        int parcelSize = SafeParcelReader.validateObjectHeader(pParcel);

        // Every field starts null and stays null if its id never appears in the parcel.
        String pluginName = null;

        byte[] pluginPayload = null;

        byte[][] experimentIDs = null;

        byte[][] extensions = null;

        byte[][] expectedLogs = null;

        byte[][] expectedLogBytes = null;

        int[] testCodes = null;

        byte[][] mendelData = null;

        while (pParcel.dataPosition() < parcelSize) {

            // The whole header int is handed to each reader, which works out the field's length
            // from it.
            int headerSize = pParcel.readInt();

            // Low 16 bits are the field id; for example a header of 0x00100003 gives id 3 and is
            // read as a byte array.
            int tag = 0xFFFF & headerSize;

            switch (tag) {

                case 2:
                    pluginName = SafeParcelReader.createString(pParcel, headerSize);
                    break;

                case 3:
                    pluginPayload = SafeParcelReader.createByteArray(pParcel, headerSize);
                    break;

                case 4:
                    experimentIDs = SafeParcelReader.createByteArrayArray(pParcel, headerSize);
                    break;

                case 5:
                    extensions = SafeParcelReader.createByteArrayArray(pParcel, headerSize);
                    break;

                case 6:
                    expectedLogs = SafeParcelReader.createByteArrayArray(pParcel, headerSize);
                    break;

                case 7:
                    expectedLogBytes = SafeParcelReader.createByteArrayArray(pParcel, headerSize);
                    break;

                case 8:
                    testCodes = SafeParcelReader.createIntArray(pParcel, headerSize);
                    break;

                case 9:
                    mendelData = SafeParcelReader.createByteArrayArray(pParcel, headerSize);
                    break;


                default:

                    // Ids outside 2–9 are skipped by their encoded length, so extra fields from a
                    // sender do not break decoding.
                    SafeParcelReader.skipUnknownField(pParcel, headerSize);

                    break;
            }

        }

        // Throws if reading stopped anywhere other than the declared end, which catches field
        // lengths that disagree with the object size.
        SafeParcelReader.ensureAtEnd(pParcel, parcelSize);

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

        // Typed array used for Parcelable bulk reads; every entry starts null.
        return new ProtoBlob[pSize];
    }
}
