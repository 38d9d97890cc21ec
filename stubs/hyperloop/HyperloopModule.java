// Plain stand-in for the hyperloop module.
package hyperloop;

import org.appcelerator.titanium.TiApplication;

public class HyperloopModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
