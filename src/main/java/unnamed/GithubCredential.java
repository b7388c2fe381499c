/*
 * A credential for the github.com provider that holds one non-null string and writes it as field 1
 * of a SafeParcel. zza returns a fresh copy with the same string, A returns the provider host, and
 * buildCredential packs the string and a caller-supplied value into a CredentialData.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public class GithubCredential extends AuthCredential {
    public String name;

    @Override
    public final AuthCredential zza() {
        return new GithubCredential(this.name);
    }

    @Override
    public String A() {
        return "github.com";
    }

    public static CredentialData buildCredential(GithubCredential credential, String str) {
        // Throws if credential is null; the string goes in the second slot, "github.com" in the
        // third and str in the sixth, with the other slots null.
        Preconditions.checkNotNull(credential);
        return new CredentialData(null, credential.name, "github.com", null, null, str, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in, so every
        // field write must stay between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public static final Parcelable.Creator<GithubCredential> CREATOR = new GithubCredentialCreator();

    public GithubCredential(String str) {
        // Rejects a null string up front, so name is non-null when construction finishes.
        Preconditions.checkNotNull(str);
        this.name = str;
    }
}
