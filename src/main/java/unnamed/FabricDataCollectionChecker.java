/*
 * Two reflection- and resource-based checks. isDataCollectionEnabledByFirebase loads FirebaseApp
 * through the context's class loader and calls a method on its instance. When Firebase cannot be
 * reached, it reports true. When reaching it works but the call fails, it reports false.
 * isApiKeyMissing looks at resource flags, google_app_id, a device id and two API key string
 * names.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 通过反射读取 FirebaseApp 的数据收集设置，并检查 API key 配置
 */
public class FabricDataCollectionChecker {

  public boolean isDataCollectionEnabledByFirebase(Context context) {
    FirebaseAppHandle firebaseAppHandle = null;

    try {
      Class<?> firebaseApp = context.getClassLoader().loadClass("com.google.firebase.FirebaseApp");
      Method getInstance = firebaseApp.getDeclaredMethod("getInstance");
      // The Class object is passed as the receiver; for a static method Java reflection ignores
      // the receiver.
      Object instance = getInstance.invoke(firebaseApp);
      firebaseAppHandle = new FirebaseAppHandle(firebaseApp, instance);
    } catch (ClassNotFoundException e) {
      if (ActivityLifecycleDelegate2.getLogger().shouldLog("Fabric", Log.DEBUG)) {
        Log.d("Fabric", "Could not find class: com.google.firebase.FirebaseApp", null);
      }
    } catch (NoSuchMethodException e) {
      if (ActivityLifecycleDelegate2.getLogger().shouldLog("Fabric", Log.DEBUG)) {
        Log.d("Fabric", "Could not find method: " + e.getMessage(), null);
      }
    } catch (Exception e) {
      if (ActivityLifecycleDelegate2.getLogger().shouldLog("Fabric", Log.DEBUG)) {
        Log.d("Fabric", "Unexpected error loading FirebaseApp instance.", e);
      }
    }

    // FirebaseApp absent or unreachable: data collection counts as enabled.
    if (firebaseAppHandle == null) {
      return true;
    }

    // If the reflective call below fails, this stays false, so an error here means disabled.
    boolean enabled = false;

    try {
      // Both a non-Boolean result (ClassCastException) and a null one (NullPointerException when
      // unboxing) end up in the catch below.
      enabled = ((Boolean) firebaseAppHandle.method.invoke(firebaseAppHandle.instance)).booleanValue();
    } catch (Exception e) {
      if (ActivityLifecycleDelegate2.getLogger().shouldLog("Fabric", Log.DEBUG)) {
        Log.d("Fabric", "Cannot check isDataCollectionDefaultEnabled on FirebaseApp.", e);
      }
    }
    return enabled;
  }

  public boolean isApiKeyMissing(Context context) {
    boolean missing = false;

    // A true com.crashlytics.useFirebaseAppId flag returns true at once, before any key lookup.
    if (ResourceUtils.getBooleanResource(context, "com.crashlytics.useFirebaseAppId", false)) {
      return true;
    }

    int stringResourceId = ResourceUtils.getStringResourceId(context, "google_app_id", "string");
    // A resource id of 0 counts as absent and gives null.
    String stringFromResourceId = stringResourceId != 0 ? context.getResources().getString(stringResourceId) : null;


    // Without a non-empty google_app_id, missing stays false.
    if (!TextUtils.isEmpty(stringFromResourceId)) {
      // A non-empty device id from DeviceIdProvider is enough; the API key strings are read only
      // when it is empty.
      boolean z = !TextUtils.isEmpty(new DeviceIdProvider().getDeviceId(context));
      if (!z) {
        // io.fabric.ApiKey is tried first, and com.crashlytics.ApiKey only when that id is 0.
        int stringResourceId2 = ResourceUtils.getStringResourceId(context, "io.fabric.ApiKey", "string");
        if (stringResourceId2 == 0) {
          if (ActivityLifecycleDelegate2.getLogger().shouldLog("Fabric", Log.DEBUG)) {
            Log.d("Fabric", "Falling back to Crashlytics key lookup from Strings", null);
          }
          stringResourceId2 = ResourceUtils.getStringResourceId(context, "com.crashlytics.ApiKey", "string");
        }
        String stringFromResourceId2 = stringResourceId2 != 0 ? context.getResources().getString(stringResourceId2) : null;
        z = !TextUtils.isEmpty(stringFromResourceId2);
      }
      // true only when google_app_id exists but both the device id and every key string are empty.
      if (!z) {
        missing = true;
      }
    }
    return missing;
  }
}
