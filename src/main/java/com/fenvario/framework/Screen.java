package com.fenvario.framework;

/**
 * One screen of the game; the game loop updates and then paints the current one.
 */
public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	/** deltaTime counts units of 10 ms since the last frame. */
	public abstract void update(double deltaTime);

	public abstract void paint(double deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public abstract void backButton();
}
