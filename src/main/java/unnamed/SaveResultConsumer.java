/*
 * Takes a Boolean save-failure flag from a stream and passes it, together with the held activity,
 * to MixExpandedActivity.onTrendingDrinkError.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import com.renrirex.freestyle.feature.popular.MixExpandedActivity;

public final class SaveResultConsumer<T> implements Consumer {
   public final MixExpandedActivity activity;

   @Override
   public void accept(Object value) {
      MixExpandedActivity activity = this.activity;
      Boolean saveFailed = (Boolean) value;
      // A null value throws here, naming toSaveOperationFailed, before the activity is called.
      Intrinsics.checkExpressionValueIsNotNull(saveFailed, "toSaveOperationFailed");
      MixExpandedActivity.onTrendingDrinkError(activity, saveFailed.booleanValue());
   }

   public SaveResultConsumer(MixExpandedActivity activity) {
      this.activity = activity;
   }
}
