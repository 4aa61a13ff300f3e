/*
 * Keeps a list of Score entries handed in by the caller, sorted with ScCompare, and formats them
 * as text. The list is stored as given, so getScores, addScore and both string methods sort and
 * read that one list.
 */
package com.fenvario.reggaerunningz;

import java.util.ArrayList;
import java.util.Collections;

class HiScorMaintenance {

	private ArrayList<Score> scores;

	public HiScorMaintenance(ArrayList<Score> scores) {
		this.scores = scores;		
	}

	/**
	 * Sorts in place on every call, then returns the stored list itself.
	 */
	public ArrayList<Score> getScores() {		
		sort(scores);
		return scores;
	}
	//sort scores
	private void sort(ArrayList<Score> list) {
		ScCompare comparator = new ScCompare();
		Collections.sort(list, comparator);
	}
	
	//add a score and sort
	public void addScore(String name, String score, double time) {
		scores.add(new Score(name, score, time));
		sort(scores);
	}

	/**
	 * Builds a header and then at most five numbered rows. With 7 scores, rows 1 to 5 are shown;
	 * an empty list gives the header alone.
	 */
	public String getHighscoreString(ArrayList<Score> scor) {
		String hiScoreStr = "No. Name            Score         Time\n";
		final int max = 5; // Show max. 5 HighScores
		int rows;	
		ArrayList<Score> scores = getScores();
		rows = scores.size();
		if (rows > max) {
			rows = max;
		}
		for (int i=0;i<rows;i++) {
			hiScoreStr += (i+1) + ". " + scores.get(i).getName() + " " + 
					scores.get(i).getScore() + " " + scores.get(i).getTime() + "\n";
		}
		return hiScoreStr;
	}
	
	/**
	 * index is a position in the list. Out of range, get throws IndexOutOfBoundsException.
	 */
	public String getHighscoreString2(int index) {
		// Joins the three fields with slashes, as name/score/time.
		return scores.get(index).getName() + "/" + 
				scores.get(index).getScore() + "/" + scores.get(index).getTime();
	}
}
