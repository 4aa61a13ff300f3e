package com.fenvario.reggaerunningz;

import java.util.Comparator;

/**
 * Orders scores by ascending time; equal times compare as 0.
 */
class ScCompare implements Comparator<Score> {
	@Override
	public int compare(Score score1, Score score2) {

		double sco1 = score1.getTime();
		double sco2 = score2.getTime();
		
		// Times below 1.0 are treated as 100.0 so they sort last
		if(sco1<1.0) 
			 sco1=100.0;
		if(sco2<1.0) 
			 sco2=100.0;

		return sco1 > sco2 ? 1 : (sco1 < sco2 ? -1 : 0);
	}
}
