/*
 * Single-method callback that receives a result of its type parameter.
 */
package unnamed;

public interface ResultCallback<TResult> {

	void onResult(TResult result);
}
