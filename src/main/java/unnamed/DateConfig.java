/*
 * Holds the ClockConfig passed in; the constructor keeps no other argument.
 */
package unnamed;

import java.util.Date;

final public class DateConfig{
	public final ClockConfig config;
	public DateConfig(Date x, int rate, ClockConfig m) {
		config = m;
	}
}
