package com.fenvario.reggaerunningz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: plays the steps of -Dsteps, separated by ';' (wait MS, tap X Y,
 * swipe X1 Y1 X2 Y2, back, pause, resume, dialog [TEXT], shot FILE), printing after each the
 * current screen and each toast, dialog or started activity that appeared.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() throws Exception {
		String steps = System.getProperty("steps", "wait 3000; shot target/menu.png");
		GameHost host = new GameHost();
		System.out.println("started: " + host.screen().getClass().getSimpleName());
		for (String step : steps.split(";")) {
			String[] w = step.trim().split("\\s+", 2);
			String arg = w.length > 1 ? w[1] : "";
			String[] n = arg.split("\\s+");
			switch (w[0]) {
			case "wait":
				host.run(Long.parseLong(arg));
				break;
			case "tap":
				host.tap(Integer.parseInt(n[0]), Integer.parseInt(n[1]));
				break;
			case "swipe":
				host.swipe(Integer.parseInt(n[0]), Integer.parseInt(n[1]),
						Integer.parseInt(n[2]), Integer.parseInt(n[3]));
				break;
			case "back":
				host.back();
				break;
			case "pause":
				host.pause();
				break;
			case "resume":
				host.resume();
				break;
			case "dialog":
				host.dialog(arg.isEmpty() ? null : arg);
				break;
			case "shot":
				host.shot(arg);
				break;
			case "":
				continue;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.println(step.trim() + " -> " + host.screen().getClass().getSimpleName());
			for (String news : host.news())
				System.out.println("  " + news);
			if (host.game.isFinishing())
				System.out.println("  the app has ended");
		}
	}
}
