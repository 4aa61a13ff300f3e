/*
 * Robolectric tests that run the real SampleGame activity through GameHost, which pumps the main
 * looper in real time, and check the framework from outside. They cover the order of Screen
 * callbacks across setScreen, pause and resume, and that the frame buffer reaches the window. They
 * also check touch scaling and batching, replaying music after stop, and the Animation and
 * Background arithmetic. Recorder is the probe screen: it logs each callback into a list the
 * assertions read.
 */
package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.fenvario.framework.AndroidInput;
import com.fenvario.framework.Game;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input.TouchEvent;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The framework's loop, screen switch, drawing, input and music, and the game's frame timing. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	/** Records what the framework calls, and paints a red square at 100,100. */
	static class Recorder extends Screen {
		List<String> calls = new ArrayList<String>();

		Recorder(Game game) {
			super(game);
		}

		public void update(double deltaTime) {
			// A zero delta marks the update that setScreen issues itself, which tells it apart
			// from the loop's frames.
			calls.add(deltaTime == 0 ? "update0" : "update");
		}

		public void paint(double deltaTime) {
			// Each paint redraws the black screen and the red rectangle, so any captured frame
			// shows both.
			game.getGraphics().clearScreen(Color.BLACK);
			game.getGraphics().drawRect(100, 100, 50, 20, Color.RED);
			calls.add("paint");
		}

		public void pause() {
			calls.add("pause");
		}

		public void resume() {
			calls.add("resume");
		}

		public void dispose() {
			calls.add("dispose");
		}

		public void backButton() {
			calls.add("back");
		}
	}

	@Test
	public void loopSwitchesScreensAndDrawsTheCurrentOne() {
		GameHost host = new GameHost();
		// The first 300 ms let the initial screen run before it is replaced.
		host.run(300);
		Recorder first = new Recorder(host.game), second = new Recorder(host.game);
		host.game.setScreen(first);
		host.run(200);
		host.game.setScreen(second);
		assertSame(second, host.screen());
		// These two entries mirror setScreen's order: resume, then the zero-time update.
		assertEquals("resume", first.calls.get(0));
		assertEquals("update0", first.calls.get(1));
		assertEquals(List.of("pause", "dispose"),
				first.calls.subList(first.calls.size() - 2, first.calls.size()));
		assertEquals(List.of("resume", "update0"), second.calls);

		host.run(200);
		int frames = second.calls.size();
		// 200 ms at about 16 ms per frame gives roughly a dozen frames of two calls each; more
		// than 6 calls only asks for a few frames.
		assertTrue(frames > 6);
		assertEquals(List.of("update", "paint"), second.calls.subList(frames - 2, frames));
		// Back reaches Recorder.backButton because AndroidGame.onBackPressed forwards it without
		// closing the activity.
		host.back();
		assertTrue(second.calls.contains("back"));

		// The frame buffer reaches the screen: the rectangle spans x 100..149, y 100..119.
		Bitmap shown = host.capture();
		assertEquals(Color.RED, shown.getPixel(125, 110));
		assertEquals(Color.BLACK, shown.getPixel(155, 110));
		assertEquals(Color.BLACK, shown.getPixel(125, 125));

		// Once paused, the loop's callbacks are removed, so 200 ms more adds no calls.
		host.pause();
		int paused = second.calls.size();
		host.run(200);
		assertEquals(paused, second.calls.size());
		host.resume();
		host.run(200);
		// After resuming there are more than two new calls, the resume plus at least one update
		// and paint frame.
		assertTrue(second.calls.size() > paused + 2);
	}

	@Test
	public void touchesComeInGameSpaceOncePerCall() {
		View view = new View(RuntimeEnvironment.getApplication());
		AndroidInput input = new AndroidInput(view);
		// The view is 400x240, half the game space, so each coordinate doubles: 200,60 becomes
		// 400,120 and 300,120 becomes 600,240; the move in between is dropped, which leaves 2
		// events.
		view.layout(0, 0, 400, 240);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 60, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 210, 60, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 120, 0));
		List<TouchEvent> events = input.getTouchEvents();
		assertEquals(2, events.size());
		assertEquals(0, events.get(0).type);
		assertEquals(400, events.get(0).x);
		assertEquals(120, events.get(0).y);
		assertEquals(1, events.get(1).type);
		assertEquals(600, events.get(1).x);
		assertEquals(240, events.get(1).y);
		// The first call drained the buffer, so the second returns an empty list.
		assertTrue(input.getTouchEvents().isEmpty());
	}

	@Test
	public void musicKeepsPlayingAndPlaysAgainAfterStop() throws Exception {
		GameHost host = new GameHost();
		// 1500 ms gives the game time to start Assets.theme3, which the assertions expect to be
		// playing.
		host.run(1500);
		Music theme = Assets.theme3;
		// GameHost reads the private mediaPlayer field by reflection.
		MediaPlayer player = GameHost.player(theme);
		assertTrue(player.isPlaying());
		host.run(500);
		int position = player.getCurrentPosition();
		assertTrue(position > 0);
		// play() on a playing track must not send the position back to the start.
		theme.play();
		assertTrue(player.getCurrentPosition() >= position);
		theme.stop();
		assertFalse(player.isPlaying());
		// After stop(), play() has to prepare the player again before it starts.
		theme.play();
		assertTrue(player.isPlaying());
	}

	@Test
	public void animationLoopsAndBackgroundsFollowEachOther() {
		// Image has one method, so each lambda is a distinct image.
		Image a = () -> { }, b = () -> { };
		Animation animation = new Animation();
		animation.addFrame(a, 100);
		animation.addFrame(b, 50);
		assertSame(a, animation.getImage());
		// 120 into the 150-unit cycle is past the first frame's 100, so frame b shows.
		animation.update(120);
		assertSame(b, animation.getImage());
		// 120+40=160, and 160 mod 150 = 10, which falls in frame a.
		animation.update(40);
		assertSame(a, animation.getImage());

		Background bg1 = new Background(0, 0), bg2 = new Background(2160, 0);
		bg1.setSpeedX(-20);
		bg2.setSpeedX(-20);
		// 108 steps of -20 move each panel by 2160: bg2 goes from 2160 to 0, and bg1 reaches -2160
		// and jumps by 4320 to 2160.
		for (int i = 0; i < 108; i++) {
			bg1.update();
			bg2.update();
		}
		assertEquals(0, bg2.getBgX());
		assertEquals(2160, bg1.getBgX());
	}
}
