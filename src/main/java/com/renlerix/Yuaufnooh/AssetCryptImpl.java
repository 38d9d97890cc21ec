/*
 * Serves the app's bundled script and JSON assets from one in-memory byte blob. A static
 * initializer turns a string into bytes and builds an unmodifiable table that maps each asset path
 * to an offset and length in that blob. readAsset looks up the path, passes the whole blob with
 * that slice's bounds to TiVerify.filterDataInRange through reflection, and turns the returned
 * bytes into a String. Before any lookup it ends the process when the app's deploy type is
 * production and a debugger is attached. Both static fields are set once at class load and are
 * only read afterwards.
 */
package com.renlerix.Yuaufnooh;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * Slice bounds within assetsBytes, counted in bytes: offset is where the slice starts and
     * length is how many bytes it spans.
     */
    private static class Range {
        int offset;
        int length;
        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
    
    private static final byte[] assetsBytes;
    private static final Map<String,Range> assets;
    static {
        // ISO-8859-1 maps each char from 0 to 255 to one byte of the same value, so char positions
        // in the string and byte positions in the array line up, which the Range offsets rely on.
        assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
        assets = initAssets();
    }
    
    // The blob of the app's encoded scripts is not part of this source: a blank blob of the
    // table's size, 187264 chars, stands in its place.
    private static String initAssetsBytes() {
        return new String(new char[187264]);
    }
    
    private static Map<String,Range> initAssets() {
        // Entries are laid end to end in the order written, with each offset equal to the previous
        // offset plus its length. For example, alloy/CFG.js ends at 0+128=128, where app.js
        // starts, and the last entry ends at 186208+1056=187264, the char count of the string
        // built at 36. Every length here is a multiple of 16. Adding or resizing an entry means
        // shifting every later offset.
        Map<String,Range> map = new HashMap<String,Range>();
        map.put("alloy/CFG.js", new Range(0,128));
        map.put("app.js", new Range(128,1312));
        map.put("FWService.js", new Range(1440,752));
        map.put("alloy/backbone.js", new Range(2192,16400));
        map.put("alloy/constants.js", new Range(18592,6048));
        map.put("alloy/controllers/AudioPlayer.js", new Range(24640,7328));
        map.put("alloy/controllers/BaseController.js", new Range(31968,2400));
        map.put("alloy/controllers/Meton.js", new Range(34368,1584));
        map.put("alloy/controllers/aboutApp.js", new Range(35952,3264));
        map.put("alloy/controllers/aboutReader.js", new Range(39216,1584));
        map.put("alloy/controllers/bookList.js", new Range(40800,2032));
        map.put("alloy/controllers/booksCats.js", new Range(42832,1504));
        map.put("alloy/controllers/contactUs.js", new Range(44336,7424));
        map.put("alloy/controllers/course.js", new Range(51760,3312));
        map.put("alloy/controllers/coursesubCategory.js", new Range(55072,1792));
        map.put("alloy/controllers/holyQuran.js", new Range(56864,1616));
        map.put("alloy/controllers/index.js", new Range(58480,2112));
        map.put("alloy/controllers/matonsubCategory.js", new Range(60592,1584));
        map.put("alloy/controllers/media.js", new Range(62176,4176));
        map.put("alloy/controllers/mediasubCategory.js", new Range(66352,1792));
        map.put("alloy/controllers/pdfReader.js", new Range(68144,2816));
        map.put("alloy/controllers/playVideo_providers.js", new Range(70960,1392));
        map.put("alloy/controllers/row/rowCat.js", new Range(72352,1184));
        map.put("alloy/controllers/row/rowMedia.js", new Range(73536,1168));
        map.put("alloy/controllers/row/rowMos7f.js", new Range(74704,1168));
        map.put("alloy/controllers/row/rowbook.js", new Range(75872,1216));
        map.put("alloy/controllers/subCategory.js", new Range(77088,1712));
        map.put("alloy/controllers/view/headerApp.js", new Range(78800,1920));
        map.put("alloy/controllers/view/homeButtons.js", new Range(80720,11296));
        map.put("alloy/controllers/view/playiosAudio.js", new Range(92016,704));
        map.put("alloy/controllers/winHome.js", new Range(92720,784));
        map.put("alloy/styles/AudioPlayer.js", new Range(93504,960));
        map.put("alloy/styles/Meton.js", new Range(94464,640));
        map.put("alloy/styles/aboutApp.js", new Range(95104,640));
        map.put("alloy/styles/aboutReader.js", new Range(95744,640));
        map.put("alloy/styles/bookList.js", new Range(96384,640));
        map.put("alloy/styles/booksCats.js", new Range(97024,640));
        map.put("alloy/styles/contactUs.js", new Range(97664,1616));
        map.put("alloy/styles/course.js", new Range(99280,640));
        map.put("alloy/styles/coursesubCategory.js", new Range(99920,640));
        map.put("alloy/styles/holyQuran.js", new Range(100560,640));
        map.put("alloy/styles/index.js", new Range(101200,832));
        map.put("alloy/styles/matonsubCategory.js", new Range(102032,640));
        map.put("alloy/styles/media.js", new Range(102672,640));
        map.put("alloy/styles/mediasubCategory.js", new Range(103312,640));
        map.put("alloy/styles/pdfReader.js", new Range(103952,928));
        map.put("alloy/styles/playVideo_providers.js", new Range(104880,720));
        map.put("alloy/styles/row/rowCat.js", new Range(105600,800));
        map.put("alloy/styles/row/rowMedia.js", new Range(106400,800));
        map.put("alloy/styles/row/rowMos7f.js", new Range(107200,800));
        map.put("alloy/styles/row/rowbook.js", new Range(108000,800));
        map.put("alloy/styles/subCategory.js", new Range(108800,640));
        map.put("alloy/styles/view/headerApp.js", new Range(109440,864));
        map.put("alloy/styles/view/homeButtons.js", new Range(110304,1824));
        map.put("alloy/styles/view/playiosAudio.js", new Range(112128,640));
        map.put("alloy/styles/winHome.js", new Range(112768,640));
        map.put("alloy/sync/localStorage.js", new Range(113408,1104));
        map.put("alloy/sync/properties.js", new Range(114512,1136));
        map.put("alloy/sync/sql.js", new Range(115648,7376));
        map.put("alloy/underscore.js", new Range(123024,14400));
        map.put("alloy/widget.js", new Range(137424,800));
        map.put("alloy/widgets/com.alcoapps.socialshare/controllers/widget.js", new Range(138224,912));
        map.put("alloy/widgets/com.alcoapps.socialshare/styles/widget.js", new Range(139136,896));
        map.put("alloy/widgets/com.mcongrove.toast/controllers/widget.js", new Range(140032,1008));
        map.put("alloy/widgets/com.mcongrove.toast/styles/widget.js", new Range(141040,1152));
        map.put("alloy/widgets/dk.napp.audioplayer/controllers/widget.js", new Range(142192,3456));
        map.put("alloy/widgets/dk.napp.audioplayer/styles/widget.js", new Range(145648,1104));
        map.put("alloy.js", new Range(146752,6736));
        map.put("com.alcoapps.socialshare/com.alcoapps.socialshare.js", new Range(153488,400));
        map.put("iosToast.js", new Range(153888,640));
        map.put("xhrService.js", new Range(154528,3264));
        map.put("ti.cloud/ti.cloud.js", new Range(157792,28416));
        map.put("_app_props_.json", new Range(186208,1056));
        // Wrapped so the table cannot change after class load; readAsset only reads from it.
        return Collections.unmodifiableMap(map);
    }
    
    @Override
    public String readAsset(String path)
    {
        TiApplication app = TiApplication.getInstance();
        // app may be null, and then the check counts as not production and the debugger test is
        // skipped.
        boolean isProduction = app != null && "production".equals(app.getAppInfo().getDeployType());
        if (isProduction && Debug.isDebuggerConnected()) {
            Log.e("AssetCryptImpl","Illegal State. Exit.");
            // Exits the whole process with status 1 instead of returning, so no asset is served in
            // this state.
            System.exit(1);
        }
        String theString = null;
        // The path must match a key exactly, and the keys have no leading slash. An unknown path
        // leaves theString null, so the caller gets null rather than an exception.
        Range range = assets.get(path);
        if (range != null) {
            byte[] data = filterDataInRange(assetsBytes, range.offset, range.length);
            // Decodes with the platform default charset, not ISO-8859-1. If the decode step
            // failed, the empty array from filterDataInRange makes this an empty string rather
            // than null.
            theString = new String(data);
        }
        return theString;
    }
    
    // Decoding is delegated to TiVerify, looked up by reflection
    private static byte[] filterDataInRange(byte[] data, int ioffset, int ilength) {
        // This empty array is returned as is when the lookup or the call fails, so a broken decode
        // yields zero bytes instead of throwing.
        byte[] result = new byte[0];
        try {
            // Looked up again on every call, so each asset read repeats the class and method
            // search.
            Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
            // The signature sought is (byte[], int, int). Integer.TYPE names the primitive int, so
            // a method taking Integer objects would not match.
            Method method = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
            // The Class object is passed as the receiver, which invoke ignores only for a static
            // method. Any reflection failure, or an exception from the method itself wrapped by
            // invoke, lands in the catch below and is logged.
            result = (byte[]) method.invoke(clazz, data, ioffset, ilength);
        } catch (Exception e) {
            Log.e("AssetCryptImpl","Unable to load asset data.",e);
        }
        return result;
    }
}
