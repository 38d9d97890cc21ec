// Plain stand-in for the app framework's TiRootActivity: on launch it verifies the app's custom modules and reads app.js. No script engine runs it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		String script = KrollAssetHelper.readAsset("app.js");
		Log.i("TiRootActivity", "app.js read: " + (script == null ? "none" : script.length() + " chars"));
	}
}
