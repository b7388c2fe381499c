/*
 * Dagger factory that asks AppModule for FirebaseAuth on each get call and throws if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthProvider implements Factory {
  public final AppModule module;

  public FirebaseAuthProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseAuth auth = module.provideFirebaseAuth();
    Preconditions.checkNotNull(auth, "Cannot return null from a non-@Nullable @Provides method");
    return auth;
  }
}
