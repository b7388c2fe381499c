/*
 * Auth credential that holds a Play Games player id and reports playgames.google.com as its
 * provider. It can copy itself, write the id into a safe-parcel, and turn itself into an
 * AuthRequest that carries the id and a value from the caller. The constructor rejects a null id,
 * so every instance has one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public class PlayGamesCredentials extends AuthCredential {
    public static final Parcelable.Creator<PlayGamesCredentials> CREATOR = new CredentialCreator();
    public final String playerId;

    public PlayGamesCredentials(String playerId) {
        Preconditions.checkNotNull(playerId);
        this.playerId = playerId;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential copyForEdit() {
        return new PlayGamesCredentials(this.playerId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The player id is written as field 1, so a creator that reads it back must use the same
        // id.
        SafeParcelWriter.writeString(parcel, 1, this.playerId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static AuthRequest createAuthRequest(PlayGamesCredentials playGamesCredentials, String value) {
        // A null credential throws NullPointerException before its id is read.
        Preconditions.checkNotNull(playGamesCredentials);
        // Passes the provider name, the player id and the caller's value; the other arguments are
        // null.
        return new AuthRequest(null, null, "playgames.google.com", null, playGamesCredentials.playerId, value, null);
    }
}
