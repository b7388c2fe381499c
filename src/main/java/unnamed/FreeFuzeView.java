/*
 * ValueCallback and its nested Factory, both fixed to FreeFuzeActivity.
 */
package unnamed;

import com.renrirex.freestyle.feature.promo.FreeFuzeActivity;

public interface FreeFuzeView extends ValueCallback<FreeFuzeActivity> {

    interface Callback extends ValueCallback.Factory<FreeFuzeActivity> {

    }
}
