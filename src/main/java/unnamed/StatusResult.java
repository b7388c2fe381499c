package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * 用来存储Status信息
 */
public final class StatusResult extends AbstractSafeParcelable implements ResultStatus {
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
        // The position returned here is what finishObjectHeader needs to close the object, so all
        // field writes must sit between the two calls.
        int i = Helpers.beginObjectHeader(dest);
        Helpers.writeParcelable(dest, 1, status, flags, false);
        Helpers.finishObjectHeader(dest, i);
    }

    static {
        new StatusResult(Status.g);
        CREATOR = new StatusCreator();
    }
}
