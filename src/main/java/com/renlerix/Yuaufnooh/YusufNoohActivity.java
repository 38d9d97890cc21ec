/*
 * Root activity for the app; it adds nothing, so all behavior comes from TiRootActivity.
 */
package com.renlerix.Yuaufnooh;

import org.appcelerator.titanium.TiRootActivity;

public final class YusufNoohActivity extends TiRootActivity
{
}
