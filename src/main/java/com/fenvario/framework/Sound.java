package com.fenvario.framework;

/**
 * A short sound held in memory.
 */
public interface Sound {
	public void play(float volume);

	public void dispose();
}
