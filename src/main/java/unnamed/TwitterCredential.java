/*
 * Twitter credential holding a token and a secret, both required to be non-null. It can be copied,
 * turned into a sign-in request or written to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TwitterCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new TwitterCredentialCreator();
    public String idToken;
    public String secret;

    public TwitterCredential(String idToken, String secret) {
        Preconditions.checkNotNull(idToken);
        this.idToken = idToken;
        Preconditions.checkNotNull(secret);
        this.secret = secret;
    }

    /**
     * Puts the token and secret in their slots of a SignInRequest with twitter.com as the
     * provider. The given string is passed through, and the remaining fields are null.
     */
    public static SignInRequest createTwitterCredential(TwitterCredential twitterCredential, String str) {
        Preconditions.checkNotNull(twitterCredential);
        return new SignInRequest(null, twitterCredential.idToken, "twitter.com", twitterCredential.secret, null, str, null);
    }

    @Override
    public String A() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential zza() {
        // The copy shares the same two strings, which is harmless because Java strings are
        // immutable.
        return new TwitterCredential(this.idToken, this.secret);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The token and secret are written as ids 1 and 2 inside an object header, and reading
        // must use the same ids.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 2, this.secret, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
