/*
 * ValueCallback specialized to MixFlavorsFragment, with a matching Factory type.
 */
package unnamed;

public interface JobListener extends ValueCallback<MixFlavorsFragment> {
    interface Factory extends ValueCallback.Factory<MixFlavorsFragment> {
    }
}
