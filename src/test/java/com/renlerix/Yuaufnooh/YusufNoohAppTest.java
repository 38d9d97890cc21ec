/*
 * Checks under Robolectric that launching the manifest's launcher activity brings up the app's own
 * activity, application, app info, V8 runtime and hyperloop module, and that bundled scripts can
 * be read by path. The first test finds the launcher in the manifest rather than naming the
 * activity, so it follows whatever the manifest declares.
 */
package com.renlerix.Yuaufnooh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import hyperloop.HyperloopBootstrap;
import java.nio.file.Paths;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YusufNoohAppTest
{
	@Test
	public void launcherStartsTheAppWithItsRuntimeAndModules() throws Exception
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		String launcherName = null;
		// The path is relative, so the test must run with the module directory as its working
		// directory.
		AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null);
		for (ActivityData data : manifest.getActivityDatas().values())
		{
			for (IntentFilterData filter : data.getIntentFilters())
			{
				// If several activities match, the last one found wins; if none matches,
				// launcherName stays null and Class.forName throws a NullPointerException.
				if (filter.getActions().contains(Intent.ACTION_MAIN) && filter.getCategories().contains(Intent.CATEGORY_LAUNCHER))
				{
					launcherName = data.getName();
				}
			}
		}
		Class<? extends Activity> launcher = Class.forName(launcherName).asSubclass(Activity.class);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcherName);
		// setup() takes the activity through create, start and resume before the assertions read
		// the shared static state.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		assertTrue(activity instanceof YusufNoohActivity);
		assertTrue(app instanceof YusufNoohApplication);
		assertSame(app, TiApplication.getInstance());
		assertTrue(app.getAppInfo() instanceof YusufNoohAppInfo);
		assertSame(HyperloopBootstrap.class, ((V8Runtime) KrollRuntime.getInstance()).externalModules.get("hyperloop"));
		assertEquals("2.1.0", KrollModule.customModuleInfos.get("hyperloop").version);
		// Only the first TiVerify entry is checked, so hyperloop must be the first custom module
		// logged.
		assertEquals("Custom module not verified: hyperloop", ShadowLog.getLogsForTag("TiVerify").get(0).msg);
	}

	@Test
	public void bundledScriptsAreServedByPath()
	{
		// These lengths pin the exact bundled contents, and a missing path must give null rather
		// than throw.
		assertEquals(128, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(1056, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
