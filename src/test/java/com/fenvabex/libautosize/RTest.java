/*
 * Robolectric tests that check the generated resources: every R id resolves to a resource of
 * matching type and name, qb_px dimensions give their pixel counts, and base_dpi and the app name
 * hold expected values.
 */
package com.fenvabex.libautosize;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final Resources resources = application.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.dimen.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so reading them with a null instance yields the id.
                int id = field.getInt(null);
                // The field name serves as failure message; the type name must equal the nested
                // class name, such as dimen.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sizesArePixelsOfThe720Draft() {
        // Under xhdpi each qb_px_N must resolve to exactly N pixels.
        assertEquals(1, resources.getDimensionPixelSize(R.dimen.qb_px_1));
        assertEquals(99, resources.getDimensionPixelSize(R.dimen.qb_px_99));
        assertEquals(720, resources.getDimensionPixelSize(R.dimen.qb_px_720));
    }

    @Test
    public void baseWidthIs360() {
        // base_dpi must equal qb_px_720 at the default density, with zero tolerance.
        assertEquals(resources.getDimension(R.dimen.qb_px_720), resources.getDimension(R.dimen.base_dpi), 0f);
        assertEquals("360", resources.getString(R.string.base_dpi));
    }

    @Test
    public void nameIsLibAutoSize() {
        assertEquals("LibAutoSize", resources.getString(R.string.app_name));
        // The manifest label, loaded through the package manager, must resolve to the same text.
        assertEquals("LibAutoSize", application.getApplicationInfo().loadLabel(application.getPackageManager()).toString());
    }
}
