package unnamed;

import android.content.Context;

import java.io.File;

/**
 * @param <Result> - The result of {@link #doInBackground()}
 */
public abstract class FabricKit<Result> implements Comparable {

    public ActivityLifecycleDelegate2 kitInfo;
    public Context context;
    public Callback<Result> listener;
    public InitializationCallback initializationCallback;
    public InitializationTask<Result> initializationTask = new InitializationTask<>(this);

    public final KitDependencies moduleInfo = getClass().getAnnotation(KitDependencies.class);

    public abstract String getVersion();

    /**
     * @return the identifier of this Kit, also used in its data path.
     */
    public abstract String getIdentifier();

    public boolean shouldInitialize() {
        return true;
    }

    public void onPreExecute() {
        // do nothing;
    }

    public abstract Result doInBackground();

    public void onPostExecute() {
        // do nothing;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public int compareTo(Object o) {
        FabricKit fabricKit = (FabricKit) o;
        // a kit sorts after the kits it depends on, and annotated kits sort after unannotated ones
        if (dependsOn(fabricKit)) {
            return 1;
        } else if (fabricKit.dependsOn(this)) {
            return -1;
        } else if (hasAnnotation() && !fabricKit.hasAnnotation()) {
            return 1;
        } else if (!hasAnnotation() && fabricKit.hasAnnotation()) {
            return -1;
        }
        return 0;
    }

    /**
     * @return true if this Kit has a dependency annotation
     */
    public boolean hasAnnotation() {
        return moduleInfo != null;
    }

    /**
     * @param result the other kit which may potentially be a dependency of {@code this}.
     * @return true if the class of {@code result} is listed in this kit's dependency annotation.
     */
    public boolean dependsOn(FabricKit result) {
        if (!hasAnnotation()) {
            return false;
        }

        for (Class<?> dependency : moduleInfo.value()) {
            if (dependency.isAssignableFrom(result.getClass())) {
                return true;
            }
        }

        return false;
    }

    public void initialize(Context context, ActivityLifecycleDelegate2 listener, Callback<Result> callback, InitializationCallback initializationCallback) {
        this.kitInfo = listener;
        this.context = new KitContext(context, getIdentifier(), getFabricPath());
        this.listener = callback;
        this.initializationCallback = initializationCallback;
    }

    public String getFabricPath() {
        return ".Fabric" + File.separator + getIdentifier();
    }

    public final void startInitialization() {
        initializationTask.executeOnExecutor(kitInfo.executor, new Void[]{null});
    }
}
