/*
 * Robolectric tests check that the package metadata matches the generated build constants and that
 * every generated resource id resolves back to its own type and field name.
 */
package com.brilatia.koboi;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void packageReportsBuildConfig() throws Exception {
    var info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRResolves() throws Exception {
    var res = context.getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Each field is a static int, so a null receiver is enough to read it.
        int id = field.getInt(null);
        // The resolved name has the form package:type/entry, so
        // "com.brilatia.koboi:string/launcher_name" becomes "string/launcher_name". Dots become
        // underscores to match how they appear in field names.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(id).replace(BuildConfig.APPLICATION_ID + ":", "").replace('.', '_'));
      }
    }
    assertEquals("Koboi", res.getString(R.string.launcher_name));
    // The expected value is opaque white in ARGB.
    assertEquals(0xFFFFFFFF, res.getColor(R.color.cdv_splashscreen_background, null));
  }
}
