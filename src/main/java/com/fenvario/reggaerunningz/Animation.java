package com.fenvario.reggaerunningz;

import java.util.ArrayList;

import com.fenvario.framework.Image;

/**
 * A looping list of frames, each shown for its duration in the units the caller passes to update.
 */
public class Animation {

	private ArrayList<Image> images = new ArrayList<Image>();
	private ArrayList<Long> durations = new ArrayList<Long>();
	private long totalDuration = 0;
	// Time into the current pass, always below totalDuration once frames are added.
	private long animTime = 0;
	private int currentFrame = 0;

	/**
	 * Appends a frame; frames play in the order added, starting with the first.
	 */
	public synchronized void addFrame(Image image, long duration) {
		images.add(image);
		durations.add(duration);
		totalDuration += duration;
	}

	/**
	 * Advances by elapsedTime, wrapping to the start after the last frame. A zero or negative step,
	 * or frames with no total duration, leave the frame as it is.
	 */
	public synchronized void update(long elapsedTime) {
		if (elapsedTime <= 0 || totalDuration <= 0)
			return;
		animTime = (animTime + elapsedTime) % totalDuration;

		// The current frame is the first one whose end lies past animTime.
		long frameEnd = 0;
		for (int i = 0; i < durations.size(); i++) {
			frameEnd += durations.get(i);
			if (animTime < frameEnd) {
				currentFrame = i;
				break;
			}
		}
	}

	/**
	 * The current frame's image, or null when no frame was added.
	 */
	public synchronized Image getImage() {
		if (images.isEmpty())
			return null;
		return images.get(currentFrame);
	}

}
