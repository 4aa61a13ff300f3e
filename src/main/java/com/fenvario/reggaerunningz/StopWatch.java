package com.fenvario.reggaerunningz;

/**
 * Measures time in milliseconds from start to stop, or to now while still running.
 */
public class StopWatch {

	private long startTime = 0;
	private long stopTime = 0;
	private boolean running = false;

	/**
	 * Starts timing from now; calling it again restarts.
	 */
	public synchronized void start() {
		startTime = System.nanoTime();
		running = true;
	}

	/**
	 * Freezes the elapsed time. Calling it again, or before any start, changes nothing.
	 */
	public synchronized void stop() {
		if (running) {
			stopTime = System.nanoTime();
			running = false;
		}
	}

	/**
	 * Milliseconds from start to stop, or to now while running; 0 before the first start.
	 */
	public synchronized long getElapsedTime() {
		long end = running ? System.nanoTime() : stopTime;
		return (end - startTime) / 1000000;
	}

}
