/*
 * A 40-pixel level tile maps a type code and level to an image, scrolls with the background, and
 * keeps the runner on ground tops and out of walls. update moves the tile's box, then runs
 * checkVerticalCollision followed by checkSideCollision only when the box overlaps
 * runner.yellowRed and the type is nonzero. Both checks take runner.rect as the top rectangle and
 * rect2 as the bottom one.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;

import com.fenvario.framework.Image;

public class Tile {
	// Tile characteristics
	private int tileX;
	private int tileY;
	public int type;
	Rect r;
	double dctime;

	// Player and Background instances
	private Runner runner = GameScreen.getRunner();
	private Background bg = GameScreen.getBg1();
	private int speedX;
	public Image tileImage;

	/* Tile Instantiation */
	public Tile(int tx, int ty, int typeInt, int level) {
		// Grid coordinates become pixels: column 3, row 11 gives 120, 440.
		tileX = tx * 40;
		tileY = ty * 40;
		type = typeInt;
		r = new Rect();

		// Codes other than 1 to 6 and 8 become type 0, with no image, and such tiles never
		// collide. For type 8, a level outside 1 to 8 leaves tileImage null.
		if (type == 5) {
			// If dirt, use dirt image
			tileImage = Assets.tiledirt;
		}

		else if (type == 8) {
			// Ground top image depends on level

			if (level == 1)
				tileImage = Assets.tilegrassTop;
			if (level == 2)
				tileImage = Assets.tilesgrass;

			if (level == 3)
				tileImage = Assets.tilecement;

			if (level == 4)
				tileImage = Assets.tilesgrass;

			if (level == 5)
				tileImage = Assets.tilerock;

			if (level == 6)
				tileImage = Assets.tilesand;

			if (level == 7)
				tileImage = Assets.tilerock;

			if (level == 8)
				tileImage = Assets.tilesand;

		} else if (type == 4)
			tileImage = Assets.tilegrassLeft;
		else if (type == 6)
			tileImage = Assets.tilegrassRight;
		else if (type == 2)
			tileImage = Assets.tilegrassBot;
		else if (type == 1)
			tileImage = Assets.tileMud;
		else if (type == 3)
			tileImage = Assets.tileWater;
		else
			type = 0;
	}

	public void update(double dtime) {
		dctime = dtime;
		// Scrolling at hardcoded speed
		speedX = bg.getSpeedX() * 5;
		tileX += speedX;

		// Updates Tile's Rectangle
		r.set(tileX, tileY, tileX + 40, tileY + 40);
		if (Rect.intersects(r, runner.yellowRed)) {
			if (type != 0) {
				checkVerticalCollision(runner.rect, runner.rect2);
				checkSideCollision(runner.rect, runner.rect2);
			}
		}
	}

	public void checkVerticalCollision(Rect rtop, Rect rbot) {

		// Only a ground-top tile, type 8, lands the runner: it ends the jump, stops
		// GameScreen.jumpTime, zeroes vertical speed and sets center y to 12 above the tile's top.
		if (Rect.intersects(rbot, r)) {
			if (type == 8) {
				runner.setJumped(false);
				GameScreen.jumpTime.stop();
				runner.setSpeedY(0);
				runner.setCenterY(tileY - 12);
			}

		}

	}

	public int getTileX() {
		return tileX;
	}

	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public void setTileY(int tileY) {
		this.tileY = tileY;
	}

	/**
	 * This uses the same mapping as the constructor, but an unmatched level for type 8 keeps
	 * whatever image the tile already had.
	 */
	public void setTileType(int tileType, int level) {
		type = tileType;
		if (type == 5) {
			// If dirt, use dirt image
			tileImage = Assets.tiledirt;
		}

		else if (type == 8) {
			// Ground top image depends on level

			if (level == 1)
				tileImage = Assets.tilegrassTop;

			if (level == 2)
				tileImage = Assets.tilesgrass;

			if (level == 3)
				tileImage = Assets.tilecement;

			if (level == 4)
				tileImage = Assets.tilesgrass;

			if (level == 5)
				tileImage = Assets.tilerock;

			if (level == 6)
				tileImage = Assets.tilesand;

			if (level == 7)
				tileImage = Assets.tilerock;

			if (level == 8)
				tileImage = Assets.tilesand;

		} else if (type == 4)
			tileImage = Assets.tilegrassLeft;
		else if (type == 6)
			tileImage = Assets.tilegrassRight;
		else if (type == 2)
			tileImage = Assets.tilegrassBot;
		else if (type == 1)
			tileImage = Assets.tileMud;
		else if (type == 3)
			tileImage = Assets.tileWater;
		else
			type = 0;
	}

	public Image getTileImage() {
		return tileImage;
	}

	public void setTileImage(Image image) {
		tileImage = image;
	}

	public void checkSideCollision(Rect rtop, Rect rbot) {
		// Of the types the constructor and setTileType keep, only 4, 6 and 8 reach the push-back
		// test, and none do in race mode.
		if (!LevelScreen.raceMode) {
			if (type != 5) {
				if (type != 2) {
					if (type != 0) {
						if (type != 1) {
							if (type != 3) {
		if (Rect.intersects(rtop, r)) {
			// With tileX 200 the runner goes to 98, or to 138 when rbot also overlaps.
			runner.setCenterX(tileX - 102);
			runner.setSpeedX(0);
			// GameScreen.adj is set whenever the top rectangle is pushed back.
			GameScreen.adj = true;
			if (Rect.intersects(rbot, r)) {
				runner.setCenterX(tileX - 62);
				runner.setSpeedX(0);

			}
		}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * This gives the same landing as checkVerticalCollision, without the type check and without
	 * stopping jumpTime.
	 */
	public void groundRunner() {
		runner.setJumped(false);
		runner.setSpeedY(0);
		runner.setCenterY(tileY - 12);
	}

}
