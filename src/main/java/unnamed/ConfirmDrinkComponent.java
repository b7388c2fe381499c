/*
 * Ties ValueCallback to ConfirmDrinkActivity, with a nested Builder typed as the matching
 * ValueCallback.Factory.
 */
package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;

public interface ConfirmDrinkComponent extends ValueCallback<ConfirmDrinkActivity> {

  interface Builder extends ValueCallback.Factory<ConfirmDrinkActivity> {

  }
}
