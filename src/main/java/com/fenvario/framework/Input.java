package com.fenvario.framework;

import java.util.List;

/**
 * Touches on the game's view, in the 800x480 game space.
 */
public interface Input {

	/** type 0 is the press, 1 the release. */
	public static class TouchEvent {
		public int type;
		public int x, y;
	}

	/** The touches since the last call. */
	public List<TouchEvent> getTouchEvents();
}
