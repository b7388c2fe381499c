/*
 * Carries an app's identity and measurement settings as a Parcelable built on the SafeParcelable
 * scheme. Fields are set once by either constructor and never change afterwards. writeToParcel
 * puts each field under a numeric id inside one object header, and CREATOR is the factory Android
 * uses to rebuild instances from a parcel. The first constructor checks and normalizes its input.
 * The second copies every argument as given, with its parameters in the same order as the field
 * ids 2 through 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppInfoParcel extends AbstractSafeParcelable {

  /**
   * Android looks up this static field by name when unparcelling, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator<AppInfoParcel> CREATOR = new AppInfoParcelCreator();

  public final String appId;
  public final String appName;
  public final String appVersion;
  public final long creationTime;
  public final String appInstanceId;
  public final long firstOpenTime;
  public final long lastOpenTime;
  public final String origin;
  public final boolean enabled;
  public final boolean consentGiven;
  public final String eventName;
  public final long sessionTimeout;
  public final long sessionStart;
  public final int sessionCount;
  public final boolean analyticsEnabled;
  public final boolean adsEnabled;
  public final boolean crashed;
  public final String providerName;
  /**
   * A boxed Boolean, so a null value can mean that no choice has been recorded, which the
   * primitive flags cannot express.
   */
  public final Boolean optedIn;
  public final long lastEventTime;
  public final List<String> userProperties;
  public final String extraParams;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Reserves the object header and returns its start position. The finishObjectHeader call at
    // the end needs this value to fill in the total length, so every write has to happen between
    // the two calls.
    int version = SafeParcelWriter.beginObjectHeader(parcel);

    // The numeric id, not the order of the calls, identifies each field, so changing an id changes
    // the parcel format. The false argument means a null value is left out of the parcel rather
    // than written as an explicit null.
    SafeParcelWriter.writeString(parcel, 2, this.appId, false);
    SafeParcelWriter.writeString(parcel, 3, this.appName, false);
    SafeParcelWriter.writeString(parcel, 4, this.appVersion, false);
    SafeParcelWriter.writeString(parcel, 5, this.appInstanceId, false);
    SafeParcelWriter.writeLong(parcel, 6, this.firstOpenTime);
    SafeParcelWriter.writeLong(parcel, 7, this.lastOpenTime);
    SafeParcelWriter.writeString(parcel, 8, this.origin, false);
    SafeParcelWriter.writeBoolean(parcel, 9, this.enabled);
    SafeParcelWriter.writeBoolean(parcel, 10, this.consentGiven);
    SafeParcelWriter.writeLong(parcel, 11, this.creationTime);
    SafeParcelWriter.writeString(parcel, 12, this.eventName, false);
    SafeParcelWriter.writeLong(parcel, 13, this.sessionTimeout);
    SafeParcelWriter.writeLong(parcel, 14, this.sessionStart);
    SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
    SafeParcelWriter.writeBoolean(parcel, 16, this.analyticsEnabled);
    SafeParcelWriter.writeBoolean(parcel, 17, this.adsEnabled);
    SafeParcelWriter.writeBoolean(parcel, 18, this.crashed);
    SafeParcelWriter.writeString(parcel, 19, this.providerName, false);
    // Written as an object so that a null optedIn can be left out instead of being forced to true
    // or false.
    SafeParcelWriter.writeBooleanObject(parcel, 21, this.optedIn, false);
    SafeParcelWriter.writeLong(parcel, 22, this.lastEventTime);
    SafeParcelWriter.writeStringList(parcel, 23, this.userProperties, false);
    SafeParcelWriter.writeString(parcel, 24, this.extraParams, false);

    SafeParcelWriter.finishObjectHeader(parcel, version);
  }

  public AppInfoParcel(
    String appId,
    String appName,
    String appVersion,
    long creationTime,
    String appInstanceId,
    long firstOpenTime,
    long lastOpenTime,
    String origin,
    boolean enabled,
    boolean consentGiven,
    String eventName,
    long sessionTimeout,
    long sessionStart,
    int sessionCount,
    boolean analyticsEnabled,
    boolean adsEnabled,
    boolean crashed,
    String providerName,
    Boolean optedIn,
    long lastEventTime,
    List<String> userProperties,
    String extraParams) {
    
    // Throws when appId is null or empty, so an instance made here always has a non-empty appId.
    Preconditions.checkNotEmpty(appId);
    this.appId = appId;
    // An empty appName is stored as null, so readers only need to test for null. For example, ""
    // becomes null while "Maps" is kept.
    this.appName = TextUtils.isEmpty(appName) ? null : appName;
    this.appVersion = appVersion;
    this.creationTime = creationTime;
    this.appInstanceId = appInstanceId;
    this.firstOpenTime = firstOpenTime;
    this.lastOpenTime = lastOpenTime;
    this.origin = origin;
    this.enabled = enabled;
    this.consentGiven = consentGiven;
    this.eventName = eventName;
    this.sessionTimeout = sessionTimeout;
    this.sessionStart = sessionStart;
    this.sessionCount = sessionCount;
    this.analyticsEnabled = analyticsEnabled;
    this.adsEnabled = adsEnabled;
    this.crashed = crashed;
    this.providerName = providerName;
    this.optedIn = optedIn;
    this.lastEventTime = lastEventTime;
    this.userProperties = userProperties;
    this.extraParams = extraParams;
  }

  /**
   * Does no validation or normalization, so appId may be empty and appName may be "" here.
   */
  public AppInfoParcel(String appId, String appName, String appVersion, String appInstanceId, long firstOpenTime, long lastOpenTime, String origin, boolean enabled, boolean consentGiven, long creationTime, String eventName, long sessionTimeout, long sessionStart,
    int sessionCount, boolean analyticsEnabled, boolean adsEnabled, boolean crashed, String providerName, Boolean optedIn, long lastEventTime,
    List<String> userProperties, String extraParams) {
    this.appId = appId;
    this.appName = appName;
    this.appVersion = appVersion;
    this.creationTime = creationTime;
    this.appInstanceId = appInstanceId;
    this.firstOpenTime = firstOpenTime;
    this.lastOpenTime = lastOpenTime;
    this.origin = origin;
    this.enabled = enabled;
    this.consentGiven = consentGiven;
    this.eventName = eventName;
    this.sessionTimeout = sessionTimeout;
    this.sessionStart = sessionStart;
    this.sessionCount = sessionCount;
    this.analyticsEnabled = analyticsEnabled;
    this.adsEnabled = adsEnabled;
    this.crashed = crashed;
    this.providerName = providerName;
    this.optedIn = optedIn;
    this.lastEventTime = lastEventTime;
    this.userProperties = userProperties;
    this.extraParams = extraParams;
  }
}
