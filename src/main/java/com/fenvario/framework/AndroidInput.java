/*
 * Turns the view's touches into TouchEvent records on the UI thread and hands them to the game
 * loop in batches. onTouch appends under this object's lock, and getTouchEvents swaps in a fresh
 * list, so each event is returned only once.
 */
package com.fenvario.framework;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects presses and releases on the game's view, scaled to the 800x480 game space.
 */
public class AndroidInput implements Input, View.OnTouchListener {
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		int type;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			type = 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			type = 1;
			break;
		default:
			// Moves and any other actions are consumed but not recorded.
			return true;
		}
		int index = event.getActionIndex();
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		// The view is scaled to game space: in a 400-wide view, x=200 becomes 200*800/400=400,
		// truncated toward zero.
		touchEvent.x = (int) (event.getX(index) * AndroidGame.WIDTH / v.getWidth());
		touchEvent.y = (int) (event.getY(index) * AndroidGame.HEIGHT / v.getHeight());
		synchronized (this) {
			touchEventsBuffer.add(touchEvent);
		}
		return true;
	}

	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<TouchEvent>();
		return touchEvents;
	}
}
