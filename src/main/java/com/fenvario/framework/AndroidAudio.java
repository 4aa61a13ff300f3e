/*
 * Loads game audio from the app's assets. createMusic hands an opened asset descriptor to
 * AndroidMusic, which streams it, while createSound decodes the file into the one SoundPool that
 * every returned Sound shares. A missing or unreadable file becomes a RuntimeException naming it.
 */
package com.fenvario.framework;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Music streams through MediaPlayer, sounds play from a SoundPool; both from assets/.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// While this activity is in front, the hardware volume keys adjust the music stream that
		// both players use.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 sounds of this pool play at the same time.
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	public Music createMusic(String file) {
		try {
			return new AndroidMusic(assets.openFd(file));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + file + "'", e);
		}
	}

	public Sound createSound(String file) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(file);
			int soundId = soundPool.load(assetDescriptor, 0);
			assetDescriptor.close();
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + file + "'", e);
		}
	}
}
