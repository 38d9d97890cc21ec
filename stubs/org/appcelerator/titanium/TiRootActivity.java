// Plain stand-in for the app framework's TiRootActivity: the launcher's start.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity
{
}
