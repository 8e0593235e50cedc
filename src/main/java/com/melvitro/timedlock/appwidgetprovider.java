/*
 * Home-screen widget that, on any broadcast it receives, rebuilds every placed instance so that
 * tapping its layout opens MainActivity with an extra marking the launch as coming from the
 * widget.
 */
package com.melvitro.timedlock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

public class appwidgetprovider extends AppWidgetProvider {

	private static final String LOG_TAG = "timedlockWidget";

	@Override
	public void onReceive(Context ctx, Intent intent) 
	{
		// The base class first dispatches standard widget actions, such as updates and deletions,
		// to its callbacks.
		super.onReceive(ctx, intent);
		
		// Refresh every instance of this widget on any broadcast
		ComponentName thisAppWidgetComponentName =
		          new ComponentName(ctx.getPackageName(), getClass().getName());
		    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
		    int[] appWidgetIds =
		          appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
		    for (int widgetId : appWidgetIds) {
		      updateAppWidget(ctx, appWidgetManager, widgetId);
		    }
	}
	 
	public void updateAppWidget(Context context,
	        AppWidgetManager appWidgetManager, int appWidgetId)
	{
	    RemoteViews remoteViews = new RemoteViews(
	            context.getPackageName(), R.layout.widget1);
		
		Intent i = new Intent(context,MainActivity.class);
		// With SINGLE_TOP, an existing MainActivity at the top of its task receives this intent
		// through onNewIntent instead of a new instance being created.
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Bundle b = new Bundle();
		b.putInt("appw", 1);
		i.putExtras(b);
		// Request code 0 and FLAG_UPDATE_CURRENT make all widget instances share one
		// PendingIntent, and its extras are replaced on each update.
		PendingIntent mainIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.widgetlay, mainIntent);
	    appWidgetManager.updateAppWidget( appWidgetId, remoteViews );
	    
	    Log.i(LOG_TAG, "updateAppWidget");
	}
	
	
	
}
