/*
 * Immutable flag: the no-argument constructor makes it true, and the byte constructor makes it
 * false and ignores its argument.
 */
package unnamed;

public final class FlagHolder2
{
	public final boolean enabled;

	public FlagHolder2()
	{
		enabled = true;
	}

	public FlagHolder2(byte empty)
	{
		enabled = false;
	}
}
