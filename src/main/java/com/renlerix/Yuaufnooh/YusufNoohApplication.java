/*
 * Sets up the Titanium application when Android creates it. onCreate registers app metadata and
 * installs asset decryption. It then builds a V8 JavaScript runtime, adds the hyperloop module to
 * it before KrollRuntime.init receives it, and afterwards notifies hyperloop and records that
 * module's info.
 */
package com.renlerix.Yuaufnooh;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

public final class YusufNoohApplication extends TiApplication
{

	private static final String TAG = "YusufNoohApplication";

	public void onCreate()
	{
		super.onCreate();
		// appInfo is assigned before postAppInfo runs, so the metadata is already in place when it
		// is posted.
		appInfo = new YusufNoohAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		final V8Runtime v8Runtime = new V8Runtime();
		v8Runtime.addExternalModule("hyperloop", hyperloop.HyperloopBootstrap.class);
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		hyperloop.HyperloopModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "2.1.0", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2016 Appcelerator, Inc."));
	}

	public void verifyCustomModules(TiRootActivity rootActivity) 
	{
		new TiVerify(rootActivity, this).verify();

	}
}
