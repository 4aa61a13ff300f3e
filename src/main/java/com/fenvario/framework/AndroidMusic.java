/*
 * Wraps one MediaPlayer prepared from an asset descriptor. isPrepared records whether start() may
 * be called: stop() clears it and play() prepares again first. play and stop share the object's
 * lock.
 */
package com.fenvario.framework;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A track played by a MediaPlayer; after stop(), play() prepares it again.
 */
public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			assetDescriptor.close();
			mediaPlayer.prepare();
			isPrepared = true;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music", e);
		}
	}

	public synchronized void play() {
		// A second play() while the track is playing returns early, so the position keeps running
		// instead of restarting.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!isPrepared)
				mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music", e);
		}
	}

	public synchronized void stop() {
		// stop() is skipped on a player that has not been prepared.
		if (isPrepared)
			mediaPlayer.stop();
		isPrepared = false;
	}

	public void setLooping(boolean isLooping) {
		mediaPlayer.setLooping(isLooping);
	}

	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
