/*
 * Component factory that takes the FirebaseApp, Context and HeartBeatController from the container
 * and returns what ComponentFactoryImpl.create builds from them; INSTANCE is a shared instance.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseComponentRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new FirebaseComponentRegistrar();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ComponentFactoryImpl.create(componentContainer.get(FirebaseApp.class), componentContainer.get(Context.class), componentContainer.get(HeartBeatController.class));
    }
}
