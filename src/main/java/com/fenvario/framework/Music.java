package com.fenvario.framework;

/**
 * A streamed track; play() while it is playing keeps it playing.
 */
public interface Music {
	public void play();

	public void stop();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
