/*
 * A high-score entry holding a name, a score label and a time. toString shows the name and label,
 * and ScCompare orders entries by time.
 */
package com.fenvario.reggaerunningz;

class Score {
	private String score;
	private String name;
	private double time;

	public Score(String name, String score, double time) {
		this.name = name;
		this.score = score;
		this.time = time;
	}

	public String toString() {
		return name + ": " + score;
	}

	public String getScore() {
		return score;
	}

	public String getName() {
		return name;
	}

	public double getTime() {
		return time;
	}
}
