/*
 * Drives RotateMirrorPanel inside a Robolectric activity. Showing one panel through a shared
 * PanelManager makes it visible and current and hides the other panel. Each of the four buttons
 * fires its own listener, and hidePanel sets the panel back to GONE.
 */
package com.zentenia.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dorsaria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RotateMirrorPanelTest {

	@Test
	public void showClickAndHide() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout layout = new FrameLayout(activity);
		activity.setContentView(layout);
		RotateMirrorPanel panel = new RotateMirrorPanel(activity);
		// A second panel gives showPanel something to hide.
		RotateMirrorPanel other = new RotateMirrorPanel(activity);
		layout.addView(panel);
		layout.addView(other);
		PanelManager manager = new PanelManager();
		// Both panels use one manager, which tracks the current panel.
		panel.setPanelManager(manager);
		other.setPanelManager(manager);
		// Starting hidden makes the VISIBLE checked below a real change.
		panel.setVisibility(View.GONE);

		panel.showPanel(other);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertSame(panel, manager.getCurrPanel());
		assertEquals(View.GONE, other.getVisibility());

		final List<String> heard = new ArrayList<String>();
		panel.setOnBtnRotateLeftClickListener(v -> heard.add("rotate left"));
		panel.setOnBtnRotateRightClickListener(v -> heard.add("rotate right"));
		panel.setOnBtnMirrorVerticalClickListener(v -> heard.add("mirror vertical"));
		panel.setOnBtnMirrorHorizontalClickListener(v -> heard.add("mirror horizontal"));
		// The buttons are clicked in the order the listeners were set, so the recorded order
		// proves each button reaches its own listener.
		for (int id : new int[] { R.id.btnRotateLeft, R.id.btnRotateRight, R.id.BtnMirrorVertical,
				R.id.BtnMirrorHorizontal }) {
			panel.findViewById(id).performClick();
		}
		assertEquals(Arrays.asList("rotate left", "rotate right", "mirror vertical",
				"mirror horizontal"), heard);

		panel.hidePanel();
		assertEquals(View.GONE, panel.getVisibility());
	}
}
