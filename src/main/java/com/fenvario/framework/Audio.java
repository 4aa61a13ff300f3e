package com.fenvario.framework;

/**
 * Music and sounds from assets/.
 */
public interface Audio {
	public Music createMusic(String file);

	public Sound createSound(String file);
}
