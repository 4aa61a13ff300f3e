package com.fenvario.reggaerunningz;

import java.util.Comparator;

/**
 * Orders scores by ascending time; equal times compare as 0.
 */
class ScCompare implements Comparator<Score> {
	@Override
	public int compare(Score score1, Score score2) {

		double time1 = score1.getTime();
		double time2 = score2.getTime();
		
		// Times below 1.0 are treated as 100.0 so they sort last
		if(time1<1.0) 
			 time1=100.0;
		if(time2<1.0) 
			 time2=100.0;

		return time1 > time2 ? 1 : (time1 < time2 ? -1 : 0);
	}
}
