/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Every getter returns a
 * hard-coded constant, so the values can change only by editing this class and rebuilding.
 */
package com.renlerix.Yuaufnooh;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class YusufNoohAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application passes itself in, but nothing is stored, so every instance reports identical
	 * values.
	 */
	public YusufNoohAppInfo(TiApplication app)
	{
	}
	public String getDeployType()
	{
		return "test";
	}
	public String getId()
	{
		return "com.renlerix.Yuaufnooh";
	}
	public String getName()
	{
		return "Yusuf nooh";
	}
	public String getVersion()
	{
		return "1.0";
	}
	public String getPublisher()
	{
		return "sample-publisher";
	}
	public String getUrl()
	{
		return "undefined";
	}
	public String getCopyright()
	{
		return "2017 by sample-publisher";
	}
	public String getDescription()
	{
		return "undefined";
	}
	public String getIcon()
	{
		return "appicon.png";
	}
	public boolean isAnalyticsEnabled()
	{
		return true;
	}
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	public boolean isFullscreen()
	{
		return false;
	}
	public String getBuildType()
	{
		// An empty string is returned rather than null, so callers receive a non-null build type.
		return "";
	}
}
