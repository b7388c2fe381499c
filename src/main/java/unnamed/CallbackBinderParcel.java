/*
 * Carries a result-callback binder across a Parcel. Writing lazily creates a local IResultReceiver
 * stub whose send calls back into this object, and reading wraps the incoming binder as an
 * IResultReceiver. Results that arrive through send reach onResult, either posted through handler
 * or called directly when handler is null. Access to binder during writing is synchronized on this
 * instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class CallbackBinderParcel implements Parcelable {

   public IResultReceiver binder;

   public final Handler handler = null;

   /**
    * Empty hook, so results are dropped unless a subclass overrides it.
    */
   public void onResult(int resultCode, Bundle resultData) {
   }

   public static final Parcelable.Creator<CallbackBinderParcel> CREATOR = new Parcelable.Creator<CallbackBinderParcel>() {

      @Override
      public CallbackBinderParcel createFromParcel(Parcel parcel) {
         return new CallbackBinderParcel(parcel);
      }

      @Override
      public CallbackBinderParcel[] newArray(int i) {
         return new CallbackBinderParcel[i];
      }
   };

   public CallbackBinderParcel(Parcel parcel) {
      super();
      // When the binder comes from another process this yields a proxy, so a later writeToParcel
      // forwards that same remote receiver instead of making a local stub.
      binder = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      synchronized (this) {
         // Only an instance without a binder gets a local stub, and the lock keeps two concurrent
         // writes from creating two different stubs.
         if (binder == null) {
            binder = new BinderStub();
         }
         parcel.writeStrongBinder(binder.asBinder());
      }
   }

   public class BinderStub extends IResultReceiver.Stub {

      @Override
      public void send(int resultCode, Bundle resultData) {
         // handler is a final null here, so send takes the direct branch and runs onResult on the
         // thread that delivered send.
         if (handler != null) {
            handler.post(new CallbackRunnable(resultCode, resultData));
         } else {
            onResult(resultCode, resultData);
         }
      }
   }


   public class CallbackRunnable implements Runnable {

      public final Bundle resultData;
      public final int resultCode;

      public CallbackRunnable(int resultCode, Bundle resultData) {
         this.resultCode = resultCode;
         this.resultData = resultData;
      }

      @Override
      public void run() {
         onResult(resultCode, resultData);
      }
   }
}
