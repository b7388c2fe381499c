/*
 * Supplies one shared UserSession: the static initializer builds INSTANCE, whose provider wraps a
 * SessionFactory in a CachedProvider and passes that through MapsUtils.memoize, and get() reads
 * from the result.
 */
package unnamed;

import javax.inject.Provider;

 public final class ProviderHolder implements Provider {
	
	 public static ProviderHolder INSTANCE;
	 public final Provider<UserSession> provider;

	    static
	    {
	    	 INSTANCE =  new ProviderHolder();
	    }


	    public ProviderHolder()
	    {

	    	SessionFactory sessionFactory =  new SessionFactory();
	        CachedProvider cachedProvider = new CachedProvider<>(sessionFactory);
	        provider = MapsUtils.memoize(cachedProvider);
	    }

	@Override
	public final Object get() {
		
		 // The cast only narrows the type, because provider is already typed as
		 // Provider<UserSession>.
		 return (UserSession)provider.get();
	}

}
