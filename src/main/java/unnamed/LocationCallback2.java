/*
 * Holds one Location and delivers it to each listener it is given, which must be a
 * LocationUpdateListener or the cast fails; onStart does nothing.
 */
package unnamed;

import android.location.Location;

public final class LocationCallback2 implements ListenerRegistry.Notifier
{
	public final Location location;
	public LocationCallback2(final Location location)
	{
		this.location = location;
	}

	@Override
	public final void onStart(){}

	@Override
	public final void notifyListener(final Object listener)
	{
		((LocationUpdateListener)listener).onLocationChanged(location);
	}
}
