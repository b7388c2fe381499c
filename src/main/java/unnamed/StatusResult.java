/*
 * Carries one Status as a Result and writes it to a parcel as field 1 inside a safe-parcel object
 * header; reading it back is left to the StatusCreator set in the static initializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * 用来存储Status信息
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This header position must be passed to finishObjectHeader so the object's size can be
        // filled in.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    static {
        new StatusResult(Status.RESULT_SUCCESS);
        CREATOR = new StatusCreator();
    }
}
