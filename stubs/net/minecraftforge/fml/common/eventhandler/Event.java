// Stand-in for Forge 1.8.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	/**
	 * Never checks cancelability; Forge throws for non-cancelable events.
	 */
	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
