/*
 * Plays and unloads one sample by the id the shared SoundPool assigned it; both channels get the
 * same volume, with no looping and at normal rate.
 */
package com.fenvario.framework;

import android.media.SoundPool;

/**
 * A sound loaded into the SoundPool.
 */
public class AndroidSound implements Sound {
	int soundId;
	SoundPool soundPool;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	public void dispose() {
		soundPool.unload(soundId);
	}
}
