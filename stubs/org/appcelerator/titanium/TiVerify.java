// Plain stand-in for the app framework's TiVerify. Its module verification and asset decoding are not rebuilt.
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;
import java.util.Arrays;
import org.appcelerator.kroll.KrollModule;

public class TiVerify
{
	public TiVerify(Activity activity, TiApplication app)
	{
	}

	public void verify()
	{
		for (String id : KrollModule.customModuleInfos.keySet())
		{
			Log.w("TiVerify", "Custom module not verified: " + id);
		}
	}

	// The scripts' decoding is not rebuilt: the range comes back as it stands.
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		if (offset < 0 || length < 0 || offset + length > data.length)
		{
			throw new IllegalArgumentException("Range outside the data");
		}
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
