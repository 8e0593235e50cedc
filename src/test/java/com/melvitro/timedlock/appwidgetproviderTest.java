/*
 * Robolectric test that creates two widgets for the provider, delivers an update broadcast through
 * the main looper, then clicks one widget and checks which activity starts.
 */
package com.melvitro.timedlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class appwidgetproviderTest {

	@Test
	public void clickOpensMainActivity() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int[] ids = widgets.createWidgets(appwidgetprovider.class, R.layout.widget1, 2);
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		// Runs the queued broadcast so the provider's update applies before the click.
		shadowOf(Looper.getMainLooper()).idle();
		widgets.getViewFor(ids[1]).performClick();
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		// The default of 0 makes the check fail if the extra is missing.
		assertEquals(1, i.getIntExtra("appw", 0));
	}
}
