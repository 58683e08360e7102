/*
 * Checks under Robolectric that every id in the generated R class resolves back to its own type
 * and name, that some resource values match, and that the manifest sets the app's package, label,
 * icons and theme.
 */
package com.talvezo.fichadaapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdOfRReachesItsOwnResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String name = field.getName();
        // R fields hold the dots of style names as underscores, so the name is mapped back before
        // comparing.
        if (type == R.style.class) {
          name = name.replace('_', '.');
        }
        // R fields are static, so getInt takes null.
        assertEquals("com.talvezo.fichadaapp:" + type.getSimpleName() + "/" + name,
            resources.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // Counts the fields of all R classes, so adding or removing a resource changes this number.
    assertEquals(51, count);
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void appStartsFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.talvezo.fichadaapp", app.getPackageName());
    assertEquals("fichadaapp", info.loadLabel(app.getPackageManager()).toString());
    // The manifest's icon and theme must resolve to these R constants.
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
